/*
 * One page of daily-life records, with the page total beside the records themselves. Each
 * DailyLife row names a class, a date and an author, and carries counts of added and not-added
 * entries and whether the viewer may delete it. Every field is filled only by deserialization.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class DailyLifeBean implements Serializable {

    private Page page;
    private List<DailyLife> list;

    public Page getPage() {
        return page;
    }

    public List<DailyLife> getList() {
        return list;
    }

    public static class Page implements Serializable {

        private int totalCount;

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class DailyLife implements Serializable {

        private String classId;
        private String date;
        private String nick;
        private String faceUrl;
        /**
         * A boxed Integer, so it is null when the input leaves it out, and unboxing it into an int
         * then throws NullPointerException.
         */
        private Integer isShared;
        private int addedCount;
        private int unAddedCount;
        private boolean isCanDel;

        public String getClassId() {
            return classId;
        }

        public String getDate() {
            return date;
        }

        public String getNick() {
            return nick;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public Integer getIsShared() {
            return isShared;
        }

        public int getAddedCount() {
            return addedCount;
        }

        public int getUnAddedCount() {
            return unAddedCount;
        }

        public boolean isCanDel() {
            return isCanDel;
        }
    }
}
