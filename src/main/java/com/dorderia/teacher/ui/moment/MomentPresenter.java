/*
 * Presenter for the moment feed fragment. Each method sends one ApiService call through the base
 * request helper. Its HttpCallback then passes the result to the MomentFragment view or shows the
 * message in a short toast. Only the class list and moment list calls manage the loading dialog.
 * The moment list call first checks connectivity asynchronously and falls back to the view's
 * cached moments when offline. Commenting, liking and sharing do not patch the view directly: each
 * chains a follow-up fetch of the comment list or moment detail, so the view is refreshed from
 * server state.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.frame.utils.Utils;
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

public class MomentPresenter extends BasePresenter<MomentFragment, ApiService> implements MomentContract.Presenter {
    /**
     * Dagger builds this through MomentPresenter_Factory, with the fragment as the view and
     * ApiService as the model, later read back through getView() and getModel().
     */
    @Inject
    public MomentPresenter(MomentFragment view, ApiService model) {
        super(view, model);
    }

    @Override
    public void getClassList() {
        // The dialog is shown here and cancelled in both callbacks, so it is cleared whether the
        // request succeeds or fails.
        getView().showLoadingDialog();
        request(getModel().getClassList(), new HttpCallback<List<ClassBean>>() {
            @Override
            public void onSuccess(String message, List<ClassBean> data) {
                getView().cancelLoadingDialog();
                // Unlike most callbacks here, data is passed on as received, without a null check.
                getView().setClassList(data);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                getView().cancelLoadingDialog();
                ToastUtils.showShort(message);
            }
        });

    }

    @Override
    public void getMomentList(MomentParam param) {
        // The request is sent, or the cache used, only once the availability answer reaches this
        // consumer.
        NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean isAvailable) {
                if (isAvailable) {
                    request(getModel().getMomentList(param), new HttpCallback<MomentBean>() {
                        @Override
                        public void onSuccess(String message, MomentBean data) {
                            // The dialog is cancelled on success, failure and offline alike, but
                            // this method never shows it.
                            getView().cancelLoadingDialog();
                            // A null body only closes the dialog and leaves the displayed list
                            // unchanged.
                            if (data != null) {
                                getView().showMoment(data);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String message) {
                            getView().cancelLoadingDialog();
                            ToastUtils.showShort(message);
                        }
                    });
                } else {
                    getView().cancelLoadingDialog();
                    ToastUtils.showShort(getView().getString(R.string.network_error));
                    // Offline path: no request is sent. After the network-error toast, the view is
                    // asked to load its cached moments.
                    getView().getCacheMoments();
                }
            }
        });


    }

    @Override
    public void getSkillList(List<String> ids) {

    }

    @Override
    public void getMomentDetail(String momentId) {
        // The result replaces a single item through setItemMoment. The method also serves as the
        // refresh step after likeMoment and shareMoment.
        request(getModel().getMomentDetail(momentId), new HttpCallback<Moment>() {
            @Override
            public void onSuccess(String message, Moment moment) {
                if (moment != null) {
                    getView().setItemMoment(moment);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void createMomentComment(Map<String, Object> param) {
        // The id is read before the request so the success callback can refresh the right comment
        // list. The cast throws ClassCastException if the value is not a String, and a missing key
        // yields null.
        String momentId = (String) param.get("momentId");
        request(getModel().createMomentComment(param), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean data) {
                // Boolean.TRUE.equals treats null and false alike: both show the server message
                // instead of refreshing.
                if (Boolean.TRUE.equals(data)) {
                    getMomentCommentList(momentId);
                } else {
                    ToastUtils.showShort(message);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void deleteComment(String commentId) {
        Map<String, Object> param = new HashMap<>();
        param.put("commentId", commentId);
        request(getModel().deleteMomentComment(param), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean data) {
                // Three outcomes: a null body shows nothing, true notifies the view, and false
                // shows the delete-failed toast.
                if (data != null) {
                    if (data) {
                        // data is always true on this branch.
                        getView().setItemDeleteMomentComment(data);
                    } else {
                        ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void getMomentCommentList(String momentId) {
        request(getModel().getMomentCommentList(momentId), new HttpCallback<List<Comment>>() {
            @Override
            public void onSuccess(String message, List<Comment> data) {
                // The momentId is passed along so the view can find the item to update. Errors go
                // to showError rather than a toast, unlike the other calls.
                getView().setItemComment(momentId, data);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                getView().showError(message);
            }
        });

    }

    @Override
    public void likeMoment(String momentId) {
        request(getModel().likeMoment(momentId), new HttpCallback<LikeBean>() {
            @Override
            public void onSuccess(String message, LikeBean data) {
                // Any non-null LikeBean counts as success. Its fields are not read; the moment
                // detail is fetched again instead.
                if (data != null) {
                    getMomentDetail(momentId);
                } else {
                    ToastUtils.showShort(getView().getString(R.string.like_fail));
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void deleteMoment(String momentId) {
        Map<String, Object> param = new HashMap<>();
        param.put("momentId", momentId);
        request(getModel().deleteMoment(param), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean data) {
                // Only a true body removes the item by id. A null body, false and a request
                // failure all end in the same failure toast.
                if (data != null) {
                    if (data) {
                        getView().deleteItemMoment(momentId);
                    } else {
                        ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
                    }
                } else {
                    ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showShort(getView().getString(R.string.delete_comment_fail));
            }
        });
    }

    @Override
    public void shareMoment(String momentId) {
        request(getModel().shareMoment(momentId), new HttpCallback<String>() {
            @Override
            public void onSuccess(String message, String data) {
                // The response data is ignored. The detail is fetched again so the view reflects
                // the share.
                getMomentDetail(momentId);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    public void shareMomentByWX(String momentId) {
        request(getModel().shareMomentByWX(momentId), new HttpCallback<ShareMoment>() {
            @Override
            public void onSuccess(String message, ShareMoment data) {
                // The ShareMoment is handed to the view as received, null included.
                getView().shareMomentWechat(data);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

}
