/*
 * Event that pairs a list of selected children with a list of selected skills, both stored as the
 * references passed in.
 */
package com.dorderia.teacher.bean;

import java.util.ArrayList;

public class EventBusMomentRating {
    public EventBusMomentRating(ArrayList<ChildInfoBean> selectStudents, ArrayList<SkillBean> selectSkills) {
        this.selectStudents = selectStudents;
        this.selectSkills = selectSkills;
    }


    public ArrayList<ChildInfoBean> selectStudents;
    /**
     * The constructor overwrites this empty default, so a null argument leaves the field null.
     */
    public ArrayList<SkillBean> selectSkills = new ArrayList<>();
}
