/*
 * A skill domain as parsed: id, names, a color string, its skills and its child domains.
 * subDomainList nests the same type, so domains form a tree of any depth. Lists absent from the
 * input stay null.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class AbilityBean implements Serializable {

    private String domainId;
    private String domainName;
    private String domainShortName;
    private String domainColor;
    private List<SkillBean> skillList;
    private List<AbilityBean> subDomainList;

    public String getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getDomainShortName() {
        return domainShortName;
    }

    public String getDomainColor() {
        return domainColor;
    }

    public List<SkillBean> getSkillList() {
        return skillList;
    }

    public List<AbilityBean> getSubDomainList() {
        return subDomainList;
    }
}
