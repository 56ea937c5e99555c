/*
 * Holder with public fields that pairs a child id with one skill and that skill's domain, plus a
 * name and a picture URL.
 */
package com.dorderia.teacher.bean;

public class ChildReportBean {
    public String childId;
    public String domainId;
    public String domainName;
    public String domainColor;
    public String skillId;
    public String skillName;
    public String skillShortName;

    public String name;
    public String picUrl;
}
