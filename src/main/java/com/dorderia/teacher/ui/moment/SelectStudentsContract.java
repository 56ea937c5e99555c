/*
 * Groups the model, view and presenter interfaces for the student-selection screen: the presenter
 * loads the children of a class id and the view receives the resulting list.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.ChildInfoBean;

import java.util.List;

/**
 * function: SelectStudentsContract
 */

public interface SelectStudentsContract {
    interface Model extends BaseContract.Model {

    }

    interface View extends BaseContract.View {
        void setChildList(List<ChildInfoBean> dto);
    }

    interface Presenter extends BaseContract.Presenter {
        void getChildList(String classId);
        void initData(String classId);
    }
}
