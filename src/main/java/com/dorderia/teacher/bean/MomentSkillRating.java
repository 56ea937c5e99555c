/*
 * A mutable rating record keyed by childId and skillId, holding the chosen guide's id and its
 * display name side by side.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;

/**
 * 时刻技能评分: the rating guide chosen for one skill of one child in a moment.
 */
public class MomentSkillRating implements Serializable {

    private String childId;
    private String skillId;
    private String ratingGuideId;
    private String ratingGuideName;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getRatingGuideId() {
        return ratingGuideId;
    }

    /**
     * Id and name are set separately, so change both together or the name shown no longer matches
     * the guide id.
     */
    public void setRatingGuideId(String ratingGuideId) {
        this.ratingGuideId = ratingGuideId;
    }

    public String getRatingGuideName() {
        return ratingGuideName;
    }

    public void setRatingGuideName(String ratingGuideName) {
        this.ratingGuideName = ratingGuideName;
    }
}
