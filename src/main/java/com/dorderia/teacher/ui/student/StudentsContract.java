/*
 * Defines the students screen's MVP contract. The view receives a list of ChildBean.Child entries
 * and exposes its Activity, the presenter offers an initial load and a child list fetch, and the
 * model adds nothing.
 */
package com.dorderia.teacher.ui.student;

import android.app.Activity;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.ChildBean;

import java.util.List;

public interface StudentsContract {

    interface View extends BaseContract.View{
        void setChildList(List<ChildBean.Child> childList);

        Activity getActivity();
    }

    interface Model extends BaseContract.Model {
    }

    interface Presenter extends BaseContract.Presenter{
        void initData();
        void getChildList();
    }
}
