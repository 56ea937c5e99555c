/*
 * Fetches a framework's ability groups through ApiService and hands them to
 * SelectAbilityListActivity via setSkillList. It shows a loading dialog during the request and, on
 * failure, a toast with the server message. getSkillList passes the groups on as received.
 * getSkillListSubs first turns each group without skills of its own into a flat list of sub-domain
 * headers, each followed by that sub-domain's skills, so one expandable list can show both levels.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.bean.AbilityBean;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.List;

import javax.inject.Inject;

public class SelectAbilityPresenter extends BasePresenter<SelectAbilityListActivity, ApiService>
        implements SelectAbilityContract.Presenter {
    @Inject
    public SelectAbilityPresenter(SelectAbilityListActivity view, ApiService model) {
        super(view, model);
    }

    @Override
    public void getSkillList(String frameworkId) {
        getView().showLoadingDialog();
        request(getModel().getSkillList(frameworkId), new HttpCallback<List<AbilityBean>>() {
            @Override
            public void onSuccess(String message, List<AbilityBean> data) {
                getView().cancelLoadingDialog();

                getView().setSkillList(data);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
                getView().cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getSkillListSubs(String frameworkId) {
        getView().showLoadingDialog();
        request(getModel().getSkillListSubs(frameworkId), new HttpCallback<List<AbilityBean>>() {
            @Override
            public void onSuccess(String message, List<AbilityBean> data) {
                getView().cancelLoadingDialog();

                // Flatten sub-domains into the skill list, each preceded by a header entry
                for (AbilityBean ability : data) {
                    List<SkillBean> skillList = ability.getSkillList();
                    // Groups that already have skills keep them, and their sub-domains are
                    // ignored. Example: a group with no skills and sub-domains S1 [a, b] and S2
                    // [c] ends with [header S1, a, b, header S2, c].
                    if (skillList.size() > 0) {
                        continue;
                    }

                    List<AbilityBean> subDomainList = ability.getSubDomainList();
                    for (AbilityBean subDomain : subDomainList) {
                        SkillBean skillBean = new SkillBean();
                        // The isSubDom flag marks the entry as a header, which the activity's
                        // child click ignores and never selects.
                        skillBean.setSubDom(true);
                        skillBean.setSubDomainName(subDomain.getDomainName());
                        skillBean.setSubDomainShort(subDomain.getDomainShortName());
                        ability.getSkillList().add(skillBean);
                        ability.getSkillList().addAll(subDomain.getSkillList());
                    }
                }
                getView().setSkillList(data);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(message);
                getView().cancelLoadingDialog();
            }
        });
    }
}
