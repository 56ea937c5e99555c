/*
 * Defines the home screen's MVP roles. The presenter offers index loading, moment detail, comment,
 * like, delete, share and notification-count calls, plus an activity detail lookup. The view
 * exposes one callback per result, such as showIndex for index data and hasAuth for activity
 * detail.
 */
package com.dorderia.teacher.ui.home;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.CourseActivityDetailBean;
import com.dorderia.teacher.bean.IndexBean;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.MomentNotifyCountBean;
import com.dorderia.teacher.bean.ShareMoment;

import java.util.Map;

public interface HomeContract {

    interface Model extends BaseContract.Model{
    }

    interface View extends BaseContract.View{
        void showIndex(IndexBean indexBean);
        void setItemMoment(Moment moment);
        void setItemDeleteMomentComment(boolean isDelete);
        void shareMoment(ShareMoment moment);
        void onGetMomentNotifyCount(MomentNotifyCountBean notifyCountBean);
        void hasAuth(CourseActivityDetailBean data);
    }

    interface Presenter extends BaseContract.Presenter {
        void getIndex();
        void getMomentDetail(String momentId);
        /**
         * The map is sent as the comment request body, and HomePresenter also reads its momentId
         * key to reload comments afterward.
         */
        void createMomentComment(Map<String, Object> map);
        void deleteComment(String commentId);
        void likeMoment(String momentId);
        void getMomentCommentList(String momentId);
        void deleteMoment(String momentId);
        void shareMoment(String momentId);
        void getMomentNotifyCount();
        void getActivitDetail(String activityId, String studentId);
    }
}
