/*
 * Defines the city screen's MVP roles: the view accepts a list of Delegate rows, and the presenter
 * offers an init step and a request step.
 */
package com.dorderia.teacher.ui.fragment.city;

import com.dorderia.frame.delegate.Delegate;
import com.dorderia.frame.mvp.BaseContract;

import java.util.List;

public interface CityContract {

    interface View extends BaseContract.View{
        void showCities(List<Delegate> list);
    }

    interface Model extends BaseContract.Model{
    }

    interface Presenter extends BaseContract.Presenter{
        void init();
        void request();
    }
}
