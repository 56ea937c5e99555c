/*
 * Event carrying one SkillExplainBean, passed to the constructor and replaceable later through the
 * setter.
 */
package com.dorderia.teacher.bean;

public class EventBusAbilitEvaluate {
    public EventBusAbilitEvaluate(SkillExplainBean skillExplainBean) {
        this.skillExplainBean = skillExplainBean;
    }
    /**
     * The initializer runs before the constructor body, so this default is always overwritten by
     * the argument, even when that is null.
     */
    public SkillExplainBean skillExplainBean = new SkillExplainBean();

    public SkillExplainBean getSkillExplainBean() {
        return skillExplainBean;
    }

    public void setSkillExplainBean(SkillExplainBean skillExplainBean) {
        this.skillExplainBean = skillExplainBean;
    }
}
