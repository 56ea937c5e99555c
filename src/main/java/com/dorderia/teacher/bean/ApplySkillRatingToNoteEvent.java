/*
 * Event that carries one SkillExplainBean, fixed at construction and read back through its getter.
 */
package com.dorderia.teacher.bean;

public class ApplySkillRatingToNoteEvent {
    private SkillExplainBean skillExplainBean;

    public ApplySkillRatingToNoteEvent(SkillExplainBean skillExplainBean) {
        this.skillExplainBean = skillExplainBean;
    }

    public SkillExplainBean getSkillExplainBean() {
        return skillExplainBean;
    }
}
