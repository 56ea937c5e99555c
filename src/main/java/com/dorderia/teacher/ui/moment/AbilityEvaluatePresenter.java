/*
 * Presenter for ability evaluation, injected with its AbilityEvaluateActivity as the view and
 * ApiService as the model, both passed unchanged to BasePresenter.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.teacher.http.ApiService;

import javax.inject.Inject;

public class AbilityEvaluatePresenter extends BasePresenter<AbilityEvaluateContract.View, ApiService> implements AbilityEvaluateContract.Presenter {

    @Inject
    public AbilityEvaluatePresenter(AbilityEvaluateActivity view, ApiService model) {
        super(view, model);
    }


    @Override
    public void getSkillList(String classId) {

    }
}
