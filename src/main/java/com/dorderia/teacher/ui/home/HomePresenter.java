/*
 * Drives the home feed screen over ApiService: each public method sends one request and, in its
 * HttpCallback, pushes the result into HomeTwoFragment or shows a toast. Several actions chain
 * into another request instead of changing local state. A created comment reloads the comment
 * list, and a like or share reloads the moment detail, so the view gets fresh server data. The
 * view type is the concrete HomeTwoFragment rather than the contract interface, which lets
 * callbacks use fragment methods such as setItemComment, deleteItemMoment and getString.
 */
package com.dorderia.teacher.ui.home;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.Comment;
import com.dorderia.teacher.bean.CourseActivityDetailBean;
import com.dorderia.teacher.bean.IndexBean;
import com.dorderia.teacher.bean.LikeBean;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.MomentNotifyCountBean;
import com.dorderia.teacher.bean.ShareMoment;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeTwoFragment, ApiService> implements HomeContract.Presenter {

    @Override
    public void getActivitDetail(String activityId, String studentId) {
        // The loading dialog opens before the request and is closed in both the success and the
        // failure callback.
        getView().showLoadingDialog();
        request(getModel().getActivityDetail(activityId,studentId), new HttpCallback<CourseActivityDetailBean>() {
            @Override
            public void onSuccess(String message, CourseActivityDetailBean data) {
                getView().cancelLoadingDialog();
                getView().hasAuth(data);
            }

            @Override
            public void onFailure(int code, String error) {
                getView().cancelLoadingDialog();
                // A failure toasts through a different toast helper than the other methods use,
                // and hasAuth is not called.
                ToastUtil.toastShortMessage(error);
            }
        });
    }


    @Inject
    public HomePresenter(HomeTwoFragment view, ApiService model) {
        super(view, model);
    }

    /**
     * 获取首页首页数据
     */
    @Override
    public void getIndex() {
        // No dialog is opened here, yet both callbacks cancel one. A caller can therefore show the
        // dialog before calling getIndex and expect it to close.
        request(getModel().getIndex(), new HttpCallback<IndexBean>() {
            @Override
            public void onSuccess(String message, IndexBean data) {
                getView().cancelLoadingDialog();
                getView().showIndex(data);
            }

            @Override
            public void onFailure(int code, String error) {
                getView().cancelLoadingDialog();
                ToastUtils.showShort(error);
                LogUtils.d(error);
            }
        });
    }

    /**
     * 获取动态详情
     *
     * @param momentId
     */
    @Override
    public void getMomentDetail(String momentId) {
        request(getModel().getMomentDetail(momentId), new HttpCallback<Moment>() {
            @Override
            public void onSuccess(String message, Moment moment) {
                // A null moment is ignored, so the view's current item stays unchanged.
                if (moment != null) {
                    getView().setItemMoment(moment);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 回复评论
     *
     * @param map
     */
    @Override
    public void createMomentComment(Map<String, Object> map) {
        // momentId is read before the request so the success callback can reload that moment's
        // comments. A missing key gives null, and a non-String value throws ClassCastException
        // here.
        String momentId = (String) map.get("momentId");
        request(getModel().createMomentComment(map), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean isSuccess) {
                // Boolean.TRUE.equals treats both false and null as failure, and shows the server
                // message instead.
                if (Boolean.TRUE.equals(isSuccess)) {
                    getMomentCommentList(momentId);
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });

    }

    /**
     * 删除评论
     *
     * @param commentId
     */
    @Override
    public void deleteComment(String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);

        request(getModel().deleteMomentComment(map), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean isDelete) {
                // A null result does nothing. True tells the view to remove the comment, and false
                // shows a delete-failed toast.
                if (isDelete != null) {
                    if (isDelete) {
                        getView().setItemDeleteMomentComment(isDelete);
                    } else {
                        ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
                    }
                }

            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }


    /**
     * 获取评论列表
     *
     * @param momentId
     */
    @Override
    public void getMomentCommentList(String momentId) {
        request(getModel().getMomentCommentList(momentId), new HttpCallback<List<Comment>>() {
            @Override
            public void onSuccess(String message, List<Comment> commentList) {
                // The momentId captured from the call is passed with the list, tying the comments
                // to that moment.
                getView().setItemComment(momentId, commentList);
            }

            @Override
            public void onFailure(int code, String error) {
                // Unlike the other actions, a failed comment load puts the view into its error
                // state rather than only showing a toast.
                getView().showError(error);
            }
        });
    }

    /**
     * 点赞
     *
     * @param momentId
     */
    @Override
    public void likeMoment(String momentId) {
        request(getModel().likeMoment(momentId), new HttpCallback<LikeBean>() {
            @Override
            public void onSuccess(String message, LikeBean likeBean) {
                // Any non-null LikeBean counts as success and its contents are not read. The
                // moment is then fetched again so the view gets the updated like state.
                if (likeBean != null) {
                    getMomentDetail(momentId);
                } else {
                    ToastUtils.showShort(getView().getString(R.string.like_fail));
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 删除动态
     *
     * @param momentId
     */
    @Override
    public void deleteMoment(String momentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("momentId", momentId);
        request(getModel().deleteMoment(map), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean isDelete) {
                // Only an explicit true removes the item from the view by id. False, null and a
                // request failure all show the same failure toast.
                if (isDelete != null) {
                    if (isDelete) {
                        getView().deleteItemMoment(momentId);
                    } else {
                        ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
                    }
                } else {
                    ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
                }

            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
            }
        });
    }

    /**
     * Not part of HomeContract. It fetches share content for the moment and hands it to the view's
     * shareMoment, which is separate from the shareMoment request below.
     */
    public void shareMomentByWX(String momentId) {
        request(getModel().shareMomentByWX(momentId), new HttpCallback<ShareMoment>() {
            @Override
            public void onSuccess(String message, ShareMoment shareMoment) {
                getView().shareMoment(shareMoment);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void shareMoment(String momentId) {
        request(getModel().shareMoment(momentId), new HttpCallback<String>() {
            @Override
            public void onSuccess(String message, String data) {
                // The returned string is ignored, and success only reloads the moment detail.
                getMomentDetail(momentId);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 获取 Moment 通知数量
     */

    @Override
    public void getMomentNotifyCount() {
        request(getModel().getMomentNotifyCount(), new HttpCallback<MomentNotifyCountBean>() {
            @Override
            public void onSuccess(String message, MomentNotifyCountBean data) {
                // The bean is passed to the view as received, even when it is null.
                getView().onGetMomentNotifyCount(data);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showShort(error);
            }
        });
    }
}
