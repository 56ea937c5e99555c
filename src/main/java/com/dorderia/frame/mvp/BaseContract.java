/*
 * Marker interfaces that every screen's Contract builds on; only View carries methods, the ones it
 * inherits from BaseView.
 */
package com.dorderia.frame.mvp;

/**
 * The roots that each screen's Contract extends.
 */
public interface BaseContract {

    interface Model {
    }

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
