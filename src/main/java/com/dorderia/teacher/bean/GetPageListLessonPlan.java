/*
 * One page of lesson plans, each with an id, a title and an age label, together with totals for
 * paging.
 */
package com.dorderia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class GetPageListLessonPlan implements Serializable {

    private List<Plan> planList;
    private Page page;

    public List<Plan> getPlanList() {
        return planList;
    }

    public Page getPage() {
        return page;
    }

    public static class Plan implements Serializable {

        /**
         * Boxed, so null when missing from the input.
         */
        private Integer lsId;
        private String title;
        private String ageName;

        public Integer getLsId() {
            return lsId;
        }

        public String getTitle() {
            return title;
        }

        public String getAgeName() {
            return ageName;
        }
    }

    public static class Page implements Serializable {

        /**
         * Both counts are boxed Integers that are null when missing, so callers must check them
         * before unboxing into int arithmetic.
         */
        private Integer totalCount;
        private Integer totalPage;

        public Integer getTotalCount() {
            return totalCount;
        }

        public Integer getTotalPage() {
            return totalPage;
        }
    }
}
