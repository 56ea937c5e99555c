/*
 * Event that bundles moment skill ratings with the selected skills and the selected children, each
 * stored as the list reference handed to the constructor.
 */
package com.dorderia.teacher.bean;

import java.util.ArrayList;

public class EventBusSelectAbilityList {

    public EventBusSelectAbilityList(ArrayList<MomentSkillRating> momentSkillRatings, ArrayList<SkillBean> selectSkills, ArrayList<ChildInfoBean>
            selectStudents) {
        this.momentSkillRatings = momentSkillRatings;
        this.selectSkills = selectSkills;
        this.selectStudents = selectStudents;
    }


    /**
     * The empty-list defaults on this field and the next are always replaced by the constructor
     * arguments, so readers get exactly the lists passed in, null included.
     */
    public ArrayList<MomentSkillRating> momentSkillRatings = new ArrayList<>();
    public ArrayList<SkillBean> selectSkills = new ArrayList<>();
    public ArrayList<ChildInfoBean> selectStudents;
}
