package com.dorderia.frame.mvp;

/**
 * What every presenter may ask of its screen: show and hide the loading dialog.
 */
public interface BaseView {

    void showLoadingDialog();

    void cancelLoadingDialog();
}
