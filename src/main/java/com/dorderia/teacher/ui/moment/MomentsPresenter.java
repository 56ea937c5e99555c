/*
 * Drives the moments screen by turning each user action into an ApiService call made through the
 * inherited request helper, then routing the HttpCallback result back to MomentsActivity or to a
 * short toast. Several actions chain into one another: a successful comment reloads that moment's
 * comment list, and a like or a share refetches the single moment through getMomentDetail so the
 * view can replace that item. getMomentList checks connectivity first and, when offline, asks the
 * view to load cached moments instead of calling the server.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.ClassBean;
import com.dorderia.teacher.bean.Comment;
import com.dorderia.teacher.bean.LikeBean;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.MomentBean;
import com.dorderia.teacher.bean.MomentParam;
import com.dorderia.teacher.bean.ShareMoment;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * View and model come from BasePresenter through getView() and getModel(); the injected
 * constructor lets the dependency graph build the presenter together with the activity it serves.
 */
public class MomentsPresenter extends BasePresenter<MomentsActivity, ApiService> implements MomentContract.Presenter {
    @Inject
    public MomentsPresenter(MomentsActivity view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void getClassList() {
        // Only this method shows the loading dialog itself, and both callbacks dismiss it before
        // doing anything else, so a failed request cannot leave it on screen.
        getView().showLoadingDialog();
        request(getModel().getClassList(), new HttpCallback<List<ClassBean>>() {
            @Override
            public void onSuccess(String message, List<ClassBean> data) {
                getView().cancelLoadingDialog();
                getView().setClassList(data);
            }

            @Override
            public void onFailure(int stateCode, String message) {
                getView().cancelLoadingDialog();
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void getMomentList(final MomentParam param) {
        // The connectivity check reports through a callback, so the request or the cache fallback
        // runs later, not before this method returns.
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (isAvailable) {
                request(getModel().getMomentList(param), new HttpCallback<MomentBean>() {
                    @Override
                    public void onSuccess(String message, MomentBean moment) {
                        // The loading dialog is dismissed on all three outcomes (success, failure
                        // and offline), so a dialog shown before this call is always closed.
                        getView().cancelLoadingDialog();
                        // A null body is dropped without telling the view, so nothing on screen
                        // changes.
                        if (moment != null) {
                            getView().showMoment(moment);
                        }
                    }

                    @Override
                    public void onFailure(int stateCode, String message) {
                        getView().cancelLoadingDialog();
                        ToastUtils.showShort(message);
                    }
                });
            } else {
                // Offline: fall back to cached moments
                getView().cancelLoadingDialog();
                ToastUtils.showShort(getView().getString(R.string.network_error));
                getView().getCacheMoments();
            }
        });
    }

    @Override
    public void getMomentDetail(String momentId) {
        request(getModel().getMomentDetail(momentId), new HttpCallback<Moment>() {
            @Override
            public void onSuccess(String message, Moment data) {
                if (data != null) {
                    getView().setItemMoment(data);
                }
            }

            @Override
            public void onFailure(int stateCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void createMomentComment(Map<String, Object> params) {
        // The id is read before the request so the success callback can reload the right comment
        // list; it is null if the map lacks the key, and a non-String value throws
        // ClassCastException here.
        final String momentId = (String) params.get("momentId");
        request(getModel().createMomentComment(params), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean data) {
                // Boolean.TRUE.equals treats a null result like false, so both fall through to the
                // server message toast; for example, data=true reloads the comments for the
                // momentId taken from params.
                if (Boolean.TRUE.equals(data)) {
                    getMomentCommentList(momentId);
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onFailure(int stateCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void deleteComment(String commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", commentId);
        request(getModel().deleteMomentComment(params), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean data) {
                // A null result does nothing at all, with no toast and no view update; only data
                // == true reaches the view, so setItemDeleteMomentComment always receives true.
                if (data != null) {
                    if (data) {
                        getView().setItemDeleteMomentComment(data);
                    } else {
                        ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
                    }
                }
            }

            @Override
            public void onFailure(int stateCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void getMomentCommentList(final String momentId) {

        request(getModel().getMomentCommentList(momentId), new HttpCallback<List<Comment>>() {
            @Override
            public void onSuccess(String message, List<Comment> data) {
                getView().setItemComment(momentId, data);
            }

            @Override
            public void onFailure(int stateCode, String message) {
                // Unlike the other calls here, a failure goes to the view's showError instead of a
                // toast.
                getView().showError(message);
            }
        });
    }

    @Override
    public void likeMoment(final String momentId) {
        request(getModel().likeMoment(momentId), new HttpCallback<LikeBean>() {
            @Override
            public void onSuccess(String message, LikeBean data) {
                // The LikeBean contents are never read; any non-null result triggers a refetch of
                // the moment so its item is refreshed from the server.
                if (data != null) {
                    getMomentDetail(momentId);
                } else {
                    ToastUtils.showShort(getView().getString(R.string.like_fail));
                }
            }

            @Override
            public void onFailure(int stateCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void deleteMoment(String momentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("momentId", momentId);
        request(getModel().deleteMoment(params), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean data) {
                // All three failure paths (false, null and a failed request) show the same
                // delete_comment_fail string and ignore the server's message.
                if (data != null) {
                    if (data) {
                        // The item is removed locally only after the server confirms with true.
                        getView().deleteItemMoment(momentId);
                    } else {
                        ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
                    }
                } else {
                    ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
                }
            }

            @Override
            public void onFailure(int stateCode, String message) {
                ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
            }
        });
    }

    @Override
    public void shareMoment(final String momentId) {
        request(getModel().shareMoment(momentId), new HttpCallback<String>() {
            @Override
            public void onSuccess(String message, String data) {
                // The returned string is unused; the call succeeding is enough to refetch the
                // moment and refresh its item.
                getMomentDetail(momentId);
            }

            @Override
            public void onFailure(int stateCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void shareMomentByWX(final String momentId) {
        request(getModel().shareMomentByWX(momentId), new HttpCallback<ShareMoment>() {
            @Override
            public void onSuccess(String message, ShareMoment data) {
                // The share payload is passed on unchecked, so a null body reaches
                // shareMomentWechat as null.
                getView().shareMomentWechat(data);
            }

            @Override
            public void onFailure(int stateCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void getSkillList(List<String> params) {

    }
}
