/*
 * Moment-feed roles: the presenter loads classes, filtered moment lists, skills by id list,
 * comments and single moments, and likes, comments on, deletes and shares by id. The view receives
 * classes, a MomentBean, one Moment and a comment-deletion result.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.ClassBean;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.MomentBean;
import com.dorderia.teacher.bean.MomentParam;

import java.util.List;
import java.util.Map;

/**
 * 时刻 契约类
 */
public interface MomentContract {
    interface View extends BaseContract.View{
        void setClassList(List<ClassBean> classes);

        //时刻
        void showMoment(MomentBean moment);

        void setItemMoment(Moment moment);

        void setItemDeleteMomentComment(boolean result);
    }

    interface Model extends BaseContract.Model{

    }

    interface Presenter extends BaseContract.Presenter{
        void getClassList();


        //时刻
        void getMomentList(MomentParam param);

        void getSkillList(List<String> skillIds);

        void getMomentCommentList(String momentId);

        void getMomentDetail(String momentId);

        void likeMoment(String momentId);

        /**
         * Takes an untyped key-value map, so the field names it needs are not fixed by this
         * interface.
         */
        void createMomentComment(Map<String,Object> params);

        void deleteComment(String commentId);

        void deleteMoment(String momentId);

        void shareMoment(String momentId);
    }
}
