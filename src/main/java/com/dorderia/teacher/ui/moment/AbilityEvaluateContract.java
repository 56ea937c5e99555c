/*
 * Declares the ability-evaluation roles; only the presenter adds a method, getSkillList, which
 * takes a class id.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BaseContract;

/**
 * 能力评估 契约类
 */
public interface AbilityEvaluateContract {
    interface View extends BaseContract.View{

    }

    interface Model extends BaseContract.Model{

    }

    interface Presenter extends BaseContract.Presenter {
        void getSkillList(String classId);
    }
}
