/*
 * A write-only query for moments. It has setters and no getters, so its values leave the object
 * only through reflection-based serialization, such as a JSON request body. Fields never set stay
 * null, or 0 for accountType and counter, and are sent that way.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class MomentParam implements Serializable {

    private String classId;
    private int accountType;
    private String startDate;
    private String endDate;
    /**
     * The id lists are stored as passed, not copied, so later changes to a caller's list show up
     * here.
     */
    private List<String> childIds;
    private List<String> tagIds;
    private List<String> skillIds;
    private String ratingPeriodId;
    private int counter;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setChildIds(List<String> childIds) {
        this.childIds = childIds;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public void setSkillIds(List<String> skillIds) {
        this.skillIds = skillIds;
    }

    public void setRatingPeriodId(String ratingPeriodId) {
        this.ratingPeriodId = ratingPeriodId;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
