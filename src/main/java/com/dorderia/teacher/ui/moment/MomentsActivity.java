/*
 * Shows a paged feed of class moments and lets the teacher filter it and act on each entry: like,
 * comment, share, edit, delete, and translate or copy a caption. init wires the views and the
 * adapter, then picks one of two modes. In detail mode it loads a single moment by id; in list
 * mode it loads a class's moments, first fetching the class list when no class is saved. Every
 * list request is built by initMomentData from the filter fields, with counter and isMore
 * controlling paging. Item clicks and the adapter's Commend callback store the target moment and
 * reply ids in fields that the dialogs, popups and send button read later. EventBus events and
 * screen results trigger reloads.
 */
package com.dorderia.teacher.ui.moment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.CacheDiskStaticUtils;
import com.dorderia.frame.utils.GsonUtils;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.frame.utils.SoftKeyboardUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.ClassBean;
import com.dorderia.teacher.bean.Comment;
import com.dorderia.teacher.bean.DeleteCommentEvent;
import com.dorderia.teacher.bean.Like;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.MomentBean;
import com.dorderia.teacher.bean.MomentParam;
import com.dorderia.teacher.bean.NotifyEventBus;
import com.dorderia.teacher.bean.ShareMoment;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.bean.UploadMomentFinishedEventBus;
import com.dorderia.teacher.ui.learn.LearnSelectClassListActivity;
import com.dorderia.teacher.ui.moment.adpater.MomentsAdapter;
import com.dorderia.teacher.utils.CopyAndPasteUtil;
import com.dorderia.teacher.utils.share.WechatShareUtil;
import com.dorderia.teacher.utils.translator.TranlatorCallback;
import com.dorderia.teacher.utils.translator.TransitionUtils;
import com.dorderia.teacher.widget.decoration.SpaceDecoration;
import com.dorderia.teacher.widget.dialog.CommonViewDialog;
import com.dorderia.teacher.widget.dialog.TeacherDialog;
import com.dorderia.teacher.widget.likepop.LikePopupWindow;
import com.dorderia.teacher.widget.listener.OnPraiseOrCommentClickListener;
import com.dorderia.teacher.widget.listener.OnTranslateOrCopyClickListener;
import com.dorderia.teacher.widget.popwindow.CopyOrTranslatePopupWindow;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that acts as the moments view: it implements the presenter contract's view methods, the
 * adapter's Click callbacks (Commend, setItemDeleteMomentComment) and the click handler shared by
 * the toolbar, filter controls and send button.
 */
public class MomentsActivity extends DaggerActivity implements MomentContract.View, MomentsAdapter.Click, View.OnClickListener {

    private static String dstPath;
    private String childIdsJson;
    private CompositeDisposable compositeDisposable;
    TextView tv_classes;
    TextView tv_search;
    ImageView iv_filter;
    TextView msg_total_unread;
    RefreshLayout srl_moment;
    RecyclerView rv_moment;
    RelativeLayout rl_upload_num;
    LinearLayout ll_comment;
    EditText et_comment;
    TextView tv_send_comment;
    ImageButton toolbar_right_btn;
    TextView toolbar_right_report_btn;
    TextView toolbar_title_text;
    private ConstraintLayout clMessage;
    /**
     * Built once in initMomentsView over the same moments list, so each change to moments only
     * needs setList plus notifyDataSetChanged.
     */
    protected MomentsAdapter momentsAdapter;
    /**
     * Rows shown in the feed; cleared when a response arrives with counter at 0, otherwise each
     * page is appended to the end.
     */
    protected List<Moment> moments = new ArrayList<Moment>();
    /**
     * Last page received from the presenter, or the disk-cached copy loaded by getCacheMoments; it
     * may be null, and setMomentBean allows for that.
     */
    protected MomentBean momentBean = new MomentBean();
    protected final String TAG = this.getClass().getSimpleName();
    private DividerItemDecoration decoration = null;
    private LinearLayoutManager layoutManger;
    private String momentCaption;
    private int isMyLike = 0;
    private LikePopupWindow likePopupWindow;
    private CopyOrTranslatePopupWindow copyOrTranslatePopupWindow;
    /**
     * One request object reused for every list call; initMomentData overwrites all of its fields
     * each time, so no filter from an earlier call remains.
     */
    private MomentParam param = new MomentParam();
    /**
     * Paging cursor sent with each list request. It is set to 0 to ask for a fresh first page, and
     * replaced by the server's counter whenever that value is positive.
     */
    private int counter = 647985;
    /**
     * momentId is the moment most recently targeted by an item click, a comment tap (Commend) or a
     * detail event. The delete dialog, the comment send and the WeChat share all read it, so it
     * must be set before any of them runs.
     */
    private String momentId, circle_id, replyCommentId, content;
    /**
     * When isMy is 1 at send time, replyCommentId is cleared and the comment is posted without a
     * reply target. The comment popup sets it to 1, and Commend copies it from the tapped comment.
     */
    private int isMy = 0, isShare = 1;
    private String to_user_id;
    private String to_user_name;
    private String userId;
    private String userName;
    private List<String> childIds = new ArrayList<>();
    private ArrayList<String> tagIds = new ArrayList<>();
    /**
     * currentKeyboardH holds the last keyboard height measured by the layout listener, so a layout
     * pass with an unchanged height returns early.
     */
    private int currentKeyboardH, editTextBodyHeight, commentPosition, comPosition;
    private List<Comment> comments = new ArrayList<Comment>();
    private List<Like> likeBean;
    private Comment comment = new Comment();
    LinearLayout llScroll;
    LinearLayout rl_top;
    private List<SkillBean> skills = new ArrayList<>();
    private ArrayList<String> skillIds = new ArrayList<>();
    /**
     * Class and filter state; an empty string stands for "no value" throughout, and these fields
     * are copied into param on every request.
     */
    private String classId = "";
    private String className = "";
    private String ratingPeriodId = "";
    private String frameworkId = "";
    private String startDate = "";
    private String endDate = "";
    private int selectType = 1;
    private int accountType = 0;
    private int selectCommentItemOffset;
    @Inject
    MomentsPresenter mPresenter;
    /**
     * isMore is true for a load-more request and false for a refresh; setMomentBean reads it to
     * choose which refresh-layout finish call to make. hasMore comes from the server response.
     */
    protected boolean isMore = false;
    protected boolean hasMore = false;
    private String lang = "";
    /**
     * A non-empty value puts the screen in single-moment detail mode: the upload button and top
     * bar are hidden, refresh reloads only this moment, and load-more sends no request.
     */
    private String detail_momentId = "";
    private String childId = "";
    private String skillId = "";
    /**
     * Holds the classes received from setClassList (appended) or the selection returned from the
     * class picker (replaced).
     */
    private ArrayList<ClassBean> classes = new ArrayList<>();
    /**
     * Students picked in the selector; they are passed back into it so the previous picks are
     * shown as selected.
     */
    private ArrayList<ChildInfoBean> childInfos = new ArrayList<>();
    /**
     * When this intent extra is non-empty, the list starts pre-filtered by the child, skill,
     * rating period and dates passed in the intent, and the add button is made invisible.
     */
    private String learnProcessReport = "";
    Map<String, Object> cacheMap = new HashMap<>();

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        // Sets the content and toolbar layouts and enables the base activity's keyboard handling,
        // which the comment input box needs.
        return config.layoutId(R.layout.activity_moments)
                .toolBarLayoutId(R.layout.layout_title_upload)
                .keyboardEnable(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume so the pending-upload badge shows the current count after the
        // user returns from the upload or add screens.
        updateUploadState();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text);
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn);
        toolbar_right_report_btn = findViewById(R.id.toolbar_right_text_btn);
        rl_upload_num = (RelativeLayout) findViewById(R.id.rl_upload_num);
        msg_total_unread = (TextView) findViewById(R.id.msg_total_unread);
        tv_classes = findViewById(R.id.tv_classes);
        tv_search = findViewById(R.id.tv_search);
        iv_filter = findViewById(R.id.iv_filter);
        srl_moment = findViewById(R.id.srl_moment);
        rv_moment = findViewById(R.id.rv_moment);
        ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
        et_comment = (EditText) findViewById(R.id.et_comment);
        tv_send_comment = (TextView) findViewById(R.id.tv_send_comment);
        llScroll = (LinearLayout) findViewById(R.id.ll_scroll);
        rl_top = (LinearLayout) findViewById(R.id.rl_top);

        toolbar_right_btn.setOnClickListener(this);
        tv_send_comment.setOnClickListener(this);
        tv_classes.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        iv_filter.setOnClickListener(this);
        rl_upload_num.setOnClickListener(this);
        toolbar_title_text.setText(R.string.moment);
        toolbar_right_btn.setImageResource(R.drawable.ic_camera_theme);
        toolbar_right_btn.setVisibility(View.VISIBLE);//默认添加moment
        toolbar_right_report_btn.setVisibility(View.GONE);
        toolbar_right_report_btn.setText(R.string.learn_journey);//点击跳转generate report页面

        // A missing extra becomes an empty string, so the later length checks on detail_momentId
        // never meet null.
        detail_momentId = getIntent().getStringExtra("momentId");
        if (detail_momentId == null) {
            detail_momentId = "";
        }
        if (detail_momentId.length() > 0) {
            //点击分享moment 进入到moments页面
            toolbar_right_btn.setVisibility(View.GONE);
            rl_top.setVisibility(View.GONE);
            initMomentsView();
            mPresenter.getMomentDetail(detail_momentId);
        } else {
            initMomentsView();
            //最开始进入Moments页面
            List<Moment> cacheMomentList = TeacherApplication.getUploadUtil().getMoments();
            for (Moment modifyMomentBean : cacheMomentList) {
                modifyMomentBean.setUpload(false);
                //更新缓存数据
                TeacherApplication.getUploadUtil().saveToLocal(modifyMomentBean);
            }
            // Saved class selection from an earlier visit; initData loads moments directly only
            // when both classId and frameworkId are non-empty.
            frameworkId = SPUtils.getInstance().getString("frameworkId");
            classId = SPUtils.getInstance().getString("classId");
            className = SPUtils.getInstance().getString("className");
            learnProcessReport = getIntent().getStringExtra("learnProcessReport");
            if (!TextUtils.isEmpty(learnProcessReport)) {
                toolbar_right_btn.setVisibility(View.INVISIBLE);
                childId = getIntent().getStringExtra("childId");
                skillId = getIntent().getStringExtra("skillId");
                ratingPeriodId = getIntent().getStringExtra("ratingPeriodId");
                startDate = getIntent().getStringExtra("startDate");
                endDate = getIntent().getStringExtra("endDate");
                // A child or skill passed from the report screen becomes the only entry in its
                // filter list; missing values are normalized to empty strings.
                if (!TextUtils.isEmpty(childId)) {
                    childIds.add(childId);
                } else {
                    childId = "";
                }
                if (!TextUtils.isEmpty(skillId)) {
                    skillIds.add(skillId);
                } else {
                    skillId = "";
                }
                if (TextUtils.isEmpty(ratingPeriodId)) {
                    ratingPeriodId = "";
                }
            } else {
                toolbar_right_btn.setVisibility(View.VISIBLE);
            }
            tv_classes.setText(!TextUtils.isEmpty(className) ? className : "");
            //如果classId和frameworkId在SharedPreferences存在，直接取缓存
            initData();
        }
        // Registered in both modes, because the comment box can open in either one and is closed
        // when the keyboard goes away.
        setViewTreeObserver();
    }


    /**
     * Either fetches the class list, so that setClassList and then setClasses choose a class and
     * load its first page, or loads the first page at once when class and framework are both
     * known.
     */
    private void initData() {
        if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(frameworkId)) {
            mPresenter.getClassList();
        } else {
            isMore = false;
            counter = 0;
            initMomentData();
        }
    }

    /**
     * Restores the saved class from SharedPreferences and the last MomentBean from the disk cache,
     * then renders it through setMomentBean. When nothing was cached, momentBean is null and the
     * list is simply redrawn from the current rows.
     */
    protected void getCacheMoments() {
        frameworkId = SPUtils.getInstance().getString("frameworkId");
        classId = SPUtils.getInstance().getString("classId");
        className = SPUtils.getInstance().getString("className");
        momentBean = (MomentBean) CacheDiskStaticUtils.getSerializable("momentBean");
        if (tv_classes != null) {
            tv_classes.setText(TextUtils.isEmpty(className) ? "" : className);
        }
        setMomentBean();
    }

    //定义处理接收的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEventBus appraisalNotifyEventBus) {
        // A "momentList" event reloads the list through initData; a "momentDetail" event refetches
        // the moment held in momentId, and only when that id is non-empty.
        if (appraisalNotifyEventBus.flag == "momentList") {
            initData();
        } else if (appraisalNotifyEventBus.flag == "momentDetail") {
            if (!TextUtils.isEmpty(momentId)) {
                mPresenter.getMomentDetail(momentId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadMomentFinishedEventBus mUploadMomentFinishedEventBus) {
        // After an upload finishes, the badge count is refreshed and the first page is requested
        // again, so the new moment appears at the top.
        updateUploadState();
        isMore = false;
        counter = 0;
        initMomentData();
    }

    List<Moment> cacheMoments = new ArrayList<>();

    /**
     * The badge appears only when pending uploads exist. For example, three cached moments show
     * "3"; a null or empty list hides it.
     */
    private void updateUploadState() {
        cacheMoments = TeacherApplication.getUploadUtil().getMoments();
        if (cacheMoments != null && cacheMoments.size() > 0) {
            rl_upload_num.setVisibility(View.VISIBLE);
            msg_total_unread.setText(String.valueOf(cacheMoments.size()));
        } else {
            rl_upload_num.setVisibility(View.GONE);
        }
    }

    private String cacheMomentFilePath = "";

    @Override
    public void setItemDeleteMomentComment(boolean type) {
        mPresenter.getMomentCommentList(momentId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteCommentEvent mDeleteCommentEvent) {
        // Deletes a comment only for events tagged "momentList" that carry a non-empty comment id.
        if (!TextUtils.isEmpty(mDeleteCommentEvent.commentId) && mDeleteCommentEvent.deleteType == "momentList") {
            mPresenter.deleteComment(mDeleteCommentEvent.commentId);
        }
    }

    private void initMomentData() {
        // Every filter field is copied on every call, so the caller only needs to set counter and
        // isMore first: counter 0 asks for a first page, and a saved counter asks for the next
        // one.
        param.setClassId(classId);
        param.setAccountType(accountType);
        param.setStartDate(startDate);
        param.setEndDate(endDate);
        param.setChildIds(childIds);
        param.setTagIds(tagIds);
        param.setSkillIds(skillIds);
        param.setRatingPeriodId(ratingPeriodId);
        param.setCounter(counter);
        mPresenter.getMomentList(param);
    }

    @Override
    public void setClassList(List<ClassBean> classBeans) {
        // A null or empty result is turned into an empty list, so setClasses shows the "no data"
        // toast instead of failing. Results are appended to classes, not swapped in.
        if (classBeans == null || classBeans.size() <= 0) {
            classBeans = new ArrayList<>();
        }
        classes.addAll(classBeans);
        setClasses();
    }

    protected void setClasses() {
        // The class already chosen (a learning report's class) is kept, else the first class is
        // chosen; it is saved to SharedPreferences, so initData can load moments directly on later
        // entries. An empty frameworkId only shows a toast, and moments still load.
        CacheDiskStaticUtils.put("classList", classes);
        if (classes.size() > 0) {
            ClassBean chosen = classes.get(0);
            // The last class whose id equals the saved classId wins. For example, with classId "B"
            // and classes [A, B], B is chosen; when nothing matches, A (the first) is kept.
            for (ClassBean bean : classes) {
                if (bean.getClassId() != null && bean.getClassId().equals(classId)) {
                    chosen = bean;
                }
            }
            classId = chosen.getClassId();
            frameworkId = chosen.getFrameworkId();
            className = chosen.getClassName();
            if (TextUtils.isEmpty(frameworkId)) {
                ToastUtils.showShort("请重新选择班级");
            }
            tv_classes.setText(TextUtils.isEmpty(className) ? "" : className);
            SPUtils.getInstance().put("classId", classId);
            SPUtils.getInstance().put("className", className);
            SPUtils.getInstance().put("frameworkId", frameworkId);
            isMore = false;
            counter = 0;
            initMomentData();
        } else {
            ToastUtil.toastShortMessage(getString(R.string.no_data_empty));
        }
    }

    @Override
    public void showMoment(final MomentBean bean) {
        // A counter of 0 marks a refresh or first page, so the old rows are dropped before
        // setMomentBean appends the new ones. This must run first, because setMomentBean may
        // overwrite counter.
        if (counter == 0 && moments != null) {
            moments.clear();
        }
        momentBean = bean;
        setMomentBean();
    }

    /**
     * Appends the response's moments to the rows, redraws the adapter, and closes whichever
     * refresh or load-more gesture started the request.
     */
    protected void setMomentBean() {
        //分页
        if (momentBean != null) {
            hasMore = momentBean.isHasMore();
            List<Moment> list = momentBean.getMomentList();
            //保存服务端返回的分页计数器
            if (momentBean.getCounter() != null && momentBean.getCounter() > 0) {
                counter = momentBean.getCounter();
            }
            if (list != null && list.size() > 0) {
                moments.addAll(list);
            }
        }
        momentsAdapter.setList(moments);
        momentsAdapter.notifyDataSetChanged();
        // A load-more with more data remaining finishes normally. A load-more without more data
        // puts the footer into its no-more-data state. A refresh finishes the header.
        if (isMore) {
            if (hasMore) {
                srl_moment.finishLoadMore(true);
            } else {
                srl_moment.finishLoadMoreWithNoMoreData();
            }
        } else {
            srl_moment.finishRefresh(true);
        }
    }


    private void initMomentsView() {
        // The adapter receives the comment box and its input, so its own comment handling can show
        // them; this class hides them again through updateEditTextBodyVisible.
        momentsAdapter = new MomentsAdapter(this, moments, ll_comment, et_comment, this);
        layoutManger = new LinearLayoutManager(this);
        decoration = new DividerItemDecoration(this, layoutManger.getOrientation());
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_rv_divider_height10));//设置分割线drawable
        rv_moment.setLayoutManager(layoutManger);
        rv_moment.addItemDecoration(new SpaceDecoration(this)); // 设置item之间的间隔
        rv_moment.setAdapter(momentsAdapter);
        srl_moment.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        srl_moment.setReboundDuration(50);//回弹动画时长（毫秒）
        srl_moment.setHeaderHeight(100);//Header标准高度（显示下拉高度>=标准高度 把Header视为准备刷新 松开手触发刷新事件）
        srl_moment.setRefreshHeader(new ClassicsHeader(this));
        srl_moment.setRefreshFooter(new ClassicsFooter(this));
        srl_moment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always starts over from counter 0; in detail mode only the
                // single moment is fetched again.
                isMore = false;
                counter = 0;
                if (detail_momentId.length() > 0) {
                    mPresenter.getMomentDetail(detail_momentId);
                } else {
                    initMomentData();
                }
            }
        });
        toolbar_right_report_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MomentsActivity.this, LearnSelectClassListActivity.class));
            }
        });
        srl_moment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the request, so the response is treated as an extra page: rows are
                // kept, and the footer rather than the header is finished.
                isMore = true;
                if (detail_momentId.length() > 0) {

                } else {
                    initMomentData();
                }
            }
        });
        setListener();
    }


    @Override
    public void setItemMoment(Moment item) {
        if (detail_momentId.length() > 0) {
            moments.clear();
            moments.add(item);
            momentsAdapter.setList(moments);
            momentsAdapter.notifyDataSetChanged();
            srl_moment.finishRefresh(true);
        } else {
            if (item != null) {
                String momentId = item.getMomentId();
                if (moments != null && moments.size() > 0) {
                    int pos = 0;
                    for (int i = 0; i < moments.size(); i++) {
                        if (momentId.equals(moments.get(i).getMomentId())) {
                            Moment po = moments.get(i);
                            po.setClassId(item.getClassId());
                            po.setMomentId(item.getMomentId());
                            po.setIsMy(item.getIsMy());
                            po.setIsShare(item.getIsShare());
                            po.setDraft(item.isDraft());
                            po.setMomentType(item.getMomentType());
                            po.setMomentCaption(item.getMomentCaption());
                            po.setPictureUrls(item.getPictureUrls());
                            po.setVideoUrl(item.getVideoUrl());
                            po.setVideoThumbnailUrl(item.getVideoThumbnailUrl());
                            po.setCreateInfo(item.getCreateInfo());
                            po.setPublishedTime(item.getPublishedTime());
                            po.setTagList(item.getTagList());
                            po.setSkillList(item.getSkillList());
                            po.setPersonalNoteList(item.getPersonalNoteList());
                            po.setSkillRatingList(item.getSkillRatingList());
                            po.setChildList(item.getChildList());
                            po.setIsMyLike(item.getIsMyLike());
                            po.setMomentLikeList(item.getMomentLikeList());
                            po.setMomentCommentList(item.getMomentCommentList());//评论
                            item.setTranslation(po.getTranslation());
                            pos = i;
                            break;
                        }
                    }
                    momentsAdapter.setData(pos, item);
                    momentsAdapter.notifyDataSetChanged();
                }
            }
        }


    }

    /**
     * Swaps in the new comment list for the first moment with a matching id, then redraws the
     * whole list.
     */
    protected void setItemComment(String momentId, List<Comment> comments) {
        if (moments != null && moments.size() > 0) {
            for (Moment mp : moments) {
                if (momentId.equals(mp.getMomentId())) {
                    mp.setMomentCommentList(comments);
                    break;
                }
            }
            momentsAdapter.setList(moments);
            momentsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the first row whose id matches and redraws; the other rows keep their order.
     */
    protected void deleteItemMoment(String momentId) {
        if (moments != null && moments.size() > 0) {
            for (int i = 0; i < moments.size(); i++) {
                if (momentId.equals(moments.get(i).getMomentId())) {
                    moments.remove(i);
                    break;
                }
            }
            momentsAdapter.setList(moments);
            momentsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置评论弹窗相关监听
     */
    private void setListener() {

        //触摸moment views时候，若弹出键盘则隐藏键盘并不处理其他
        rv_moment.setOnTouchListener((v, event) -> {
            // A touch on the list while the comment box is open only closes the box; returning
            // true consumes the touch, so the list does not scroll or click at the same time.
            if (ll_comment != null && ll_comment.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                return true;
            }
            return false;
        });
        momentsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A position past the end of the adapter data, which can happen after the list has
                // shrunk, is ignored.
                if (momentsAdapter.getData().size() <= position) {
                    return;
                }
                // The tapped row's like state, id, share state, likes and comments are stored in
                // fields before dispatch, because the delete dialog and the like popup read them
                // from there, not from the position.
                isMyLike = Objects.requireNonNull(momentsAdapter.getItem(position)).getIsMyLike();
                momentId = Objects.requireNonNull(momentsAdapter.getItem(position)).getMomentId();
                isShare = Objects.requireNonNull(momentsAdapter.getItem(position)).getIsShare();
                likeBean = new ArrayList<Like>();
                likeBean = momentsAdapter.getData().get(position).getMomentLikeList();
                comments = momentsAdapter.getData().get(position).getMomentCommentList();
                if (view.getId() == R.id.tv_modify) {
                    Intent intent = new Intent(MomentsActivity.this, MomentAddActivity.class);
                    intent.putExtra("classId", classId);
                    intent.putExtra("frameworkId", frameworkId);
                    intent.putExtra("momentId", momentId);
                    intent.putExtra("moment", moments.get(position));
                    ActivityUtils.startActivity(intent);
                } else if (view.getId() == R.id.tv_delete) {
                    deleteMomentDialog();
                } else if (view.getId() == R.id.rl_more) {
                    showLikePopupWindow(view, position);
                } else if (view.getId() == R.id.iv_eye) {
                    // Both dialogs confirm the same shareMoment request for the tapped row; only
                    // the title differs, chosen by whether the row's isShare is 0.
                    if (momentsAdapter.getData().get(position).getIsShare() == 0) {
                        new CommonViewDialog(MomentsActivity.this).builder()
                                .setCancelable(false)
                                .setCancelOutside(false)
                                .setTitle(getString(R.string.revoke_notify_sure))
                                .setDialogWidth(0.75f)
                                .setPositiveButton(getString(R.string.submit), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String momentId = momentsAdapter.getData().get(position).getMomentId() + "";
                                        mPresenter.shareMoment(momentId);

                                    }
                                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    } else {
                        new CommonViewDialog(MomentsActivity.this).builder()
                                .setCancelable(false)
                                .setCancelOutside(false)
                                .setTitle(getString(R.string.sure_share))
                                .setDialogWidth(0.75f)
                                .setPositiveButton(getString(R.string.submit), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String momentId = momentsAdapter.getData().get(position).getMomentId() + "";
                                        mPresenter.shareMoment(momentId);

                                    }
                                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                }
            }
        });
        momentsAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (momentsAdapter.getData().size() <= position) {
                    return false;
                }
                Moment item = Objects.requireNonNull(momentsAdapter.getItem(position));
                // The translated flag is read now, at press time, and passed into the popup, so
                // the popup's toggle works from the state the row had when it was pressed.
                boolean trans = Objects.requireNonNull(momentsAdapter.getItem(position)).isTranslated();
                if ((view.getId() == R.id.tv_content || view.getId() == R.id.tv_note) && !TextUtils.isEmpty(item.getMomentCaption())) {
                    if (TextUtils.isEmpty(item.getTranslation())) {
                        // The caption and private note are translated together, joined by a
                        // newline. The results come back through a callback, and the popup is
                        // shown with runOnUiThread because it touches views. On error, the popup
                        // opens without the translate option.
                        TransitionUtils.transiate(item.getMomentCaption() + "\n" + item.getPrivateNote(), "moment_caption", new TranlatorCallback() {
                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTranslateOrCopyWindow(view, position, item, false, false);
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(String translation) {
                                super.onSuccess(translation);
                                // Stored both on the item and on the list row, so the next long
                                // press finds the translation and shows the popup without a new
                                // request.
                                item.setTranslation(translation);
                                moments.get(position).setTranslation(translation);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTranslateOrCopyWindow(view, position, item, true, trans);
                                    }
                                });
                            }
                        });

                    } else {
                        showTranslateOrCopyWindow(view, position, item, true, trans);
                    }
                }
                return true;
            }
        });
    }

    /**
     * The dialog deletes the moment held in momentId, which the item click handler set just before
     * opening it.
     */
    private void deleteMomentDialog() {
        new TeacherDialog(MomentsActivity.this).builder()
                .setCancelable(false)
                .setCancelOutside(false)
                .setTitle(getString(R.string.delete_moment_tip))
                .setDialogWidth(0.75f)
                .setPositiveButton(getString(R.string.delete), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deleteMoment(momentId);
                    }
                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Only VISIBLE and GONE are handled; any other value leaves the box unchanged. Both branches
     * clear the typed text, so an unsent comment is discarded.
     */
    public void updateEditTextBodyVisible(int visibility) {
        if (View.VISIBLE == visibility) {
            ll_comment.setVisibility(View.VISIBLE);
            et_comment.setHint("");
            et_comment.setText("");
            // Focus and the keyboard are requested 40 ms after the box is made visible, not in the
            // same frame.
            ll_comment.postDelayed(new Runnable() {
                @Override
                public void run() {

                    ll_comment.requestFocus();
                    SoftKeyboardUtils.showSoftInput(et_comment.getContext(), et_comment);
                }
            }, 40);
        } else if (View.GONE == visibility) {
            // Clearing focus and hiding the keyboard together keep the layout listener from
            // measuring an open keyboard with no box visible.
            ll_comment.setVisibility(View.GONE);
            et_comment.setText("");
            et_comment.clearFocus();
            SoftKeyboardUtils.hideSoftInput(et_comment.getContext(), et_comment);
        }
    }


    /**
     * Returns the view's top edge in screen pixels, as filled in by getLocationOnScreen.
     */
    private int getCoordinateY(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Detects the keyboard's height after each layout pass and closes the comment box when the
     * keyboard has gone away.
     */
    private void setViewTreeObserver() {
        ViewTreeObserver swipeRefreshLayoutVTO = llScroll.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            llScroll.getWindowVisibleDisplayFrame(r);
            int statusBarH = com.luck.picture.lib.tools.ScreenUtils.getStatusBarHeight(MomentsActivity.this);//状态栏高度
            int screenH = llScroll.getRootView().getHeight();
            if (r.top != statusBarH) {
                //r.top代表的是状态栏高度，在沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
                r.top = statusBarH;
            }
            // Keyboard height is the root view height minus the visible frame height. For example,
            // with a root of 2400, a status bar of 80 and r.bottom 1500, the result is 2400 -
            // (1500 - 80) = 980. With r.bottom 2400, the result is 80.
            int keyboardH = screenH - (r.bottom - r.top);
            Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

            // Layout passes repeat while the keyboard height is unchanged; returning early stops
            // them from hiding the box over and over.
            if (keyboardH == currentKeyboardH) {
                return;
            }
            currentKeyboardH = keyboardH;
            editTextBodyHeight = ll_comment.getHeight();
            // A height below 200 is treated as the keyboard being closed, so the comment box is
            // closed to match; the 80 in the example above falls into this case.
            if (keyboardH < 200) {
                updateEditTextBodyVisible(View.GONE);
                return;
            }

        });
    }


    /**
     * @param view
     * @param position
     * @param moment
     * @param showTranslated 是否显示翻译
     * @param Translated     翻译状态
     */
    private void showTranslateOrCopyWindow(View view, int position, Moment moment, Boolean showTranslated, boolean Translated) {
        if (copyOrTranslatePopupWindow == null) {
            copyOrTranslatePopupWindow = new CopyOrTranslatePopupWindow(this, TextUtils.isEmpty(moment.getMomentCaption()));
        }
        copyOrTranslatePopupWindow.setOnTranslateOrCopyClickListener(new OnTranslateOrCopyClickListener() {
            @Override
            public void onTranslateClick(int p) {
                copyOrTranslatePopupWindow.dismiss();
                // The flag is flipped from the value captured at press time, then the row is
                // redrawn. For example, a row pressed while untranslated switches to showing its
                // translation.
                if (!Translated) {
                    moment.setTranslated(true);
                    momentsAdapter.setData(p, moment);
                    momentsAdapter.notifyDataSetChanged();
                } else {
                    moment.setTranslated(false);
                    momentsAdapter.setData(p, moment);
                    momentsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCopyClick(int p) {
                copyOrTranslatePopupWindow.dismiss();
                // Only the caption is copied; the private note that was translated along with it
                // is not included.
                CopyAndPasteUtil.copy(moment.getMomentCaption());
            }
        }).showTranslated(showTranslated)
                .setTranslated(Translated)
                .setCurrentPosition(position);

        // A second long press while the popup is open closes it. Showing is skipped when the
        // activity is finishing or destroyed, because a popup cannot be attached to a window that
        // is going away.
        if (copyOrTranslatePopupWindow.isShowing()) {
            copyOrTranslatePopupWindow.dismiss();
        } else if (!isFinishing() && !isDestroyed()) {
            copyOrTranslatePopupWindow.showPopupWindow(view);
        }

    }


    /**
     * Estimates how far the list has scrolled, assuming every row has the height of the first
     * visible child. For example, first position 2, row height 300 and decorated bottom 120 give 3
     * * 300 - 120 = 780.
     */
    private int getDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_moment.getLayoutManager();
        View firstView = rv_moment.getChildAt(0);

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.getItemCount();
        int screenHeight = rv_moment.getHeight();

        int distance = firstPosition + 1;
        distance = distance * firstView.getHeight();
        distance = distance - layoutManager.getDecoratedBottom(firstView);
        return distance;
    }


    private void showLikePopupWindow(View view, int position) {
        // The bottom edge of the tapped control is taken now, before any scrolling, and is later
        // used to line the row up with the comment box.
        int mBottomY = getCoordinateY(view) + view.getHeight();
        if (likePopupWindow == null) {
            // The popup is created once with the first row's values; setLikeImage and setShare
            // below refresh them for each row it opens on.
            likePopupWindow = new LikePopupWindow(this, isMyLike, isShare);
        }
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int p) {
                likePopupWindow.dismiss();
                String momentId = moments.get(p).getMomentId() + "";
                mPresenter.likeMoment(momentId);
            }


            @Override
            public void onCommentClick(int p) {
                // Set to 1 so the send button posts a comment without a reply target, even if an
                // earlier comment tap had set replyCommentId.
                isMy = 1;
                likePopupWindow.dismiss();
                // This runs 30 ms later, after updateEditTextBodyVisible below has already made
                // the box visible. It scrolls by the gap between the tapped row's bottom and a
                // point above the input. For example, with density 3, a status bar of 80 and the
                // input at 1600, the point is 1600 - (80 + 162) * 3 = 874, so a bottom edge at
                // 1200 scrolls the list by 326.
                view.postDelayed(() -> {
                    int statusBarH = com.luck.picture.lib.tools.ScreenUtils.getStatusBarHeight(MomentsActivity.this);
                    int commentInputPosition = (int) (getCoordinateY(ll_comment) - (statusBarH + 162) * com.dorderia.frame.utils.ScreenUtils.getScreenDensity());
                    rv_moment.smoothScrollBy(0, mBottomY - commentInputPosition);
                    et_comment.requestFocus();
                }, 30);
                updateEditTextBodyVisible(View.VISIBLE);
            }

            @Override
            public void onClickFrendCircleTopBg(int p) {
                // Uses the momentId field from the last item click, not the popup position p.
                mPresenter.shareMomentByWX(momentId);
            }

            @Override
            public void onShareClick(int p) {
                String momentId = moments.get(p).getMomentId() + "";
                mPresenter.shareMoment(momentId);
            }
        }).setLikeImage(isMyLike)
                .setShare(isShare)
                .setCurrentPosition(position);


        // Opening the popup while it is already showing closes it instead, so a second tap on the
        // same control toggles it.
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else if (!this.isFinishing() && !this.isDestroyed()) {
            likePopupWindow.showPopupWindow(view);
        }

    }

    /**
     * Opens the WeChat share dialog for the share data given by the caller.
     */
    public void shareMomentWechat(ShareMoment shareBean) {
        WechatShareUtil.getInstance().showShareDialog(this, shareBean);
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_upload_num) {
            Intent uploadMomentIntent = new Intent(this, MomentUploadActivity.class);
            ActivityUtils.startActivity(uploadMomentIntent);
        } else if
        (i == R.id.toolbar_right_btn) {
            Intent intent = new Intent(MomentsActivity.this, MomentAddActivity.class);
            intent.putExtra("classId", classId);
            intent.putExtra("frameworkId", frameworkId);
            ActivityUtils.startActivity(intent);
        } else if (i == R.id.tv_classes) {
            Intent intent1 = new Intent(this, SelectClassListActivity.class);
            intent1.putExtra("classId", classId);
            ActivityUtils.startActivityForResult(this, intent1, 4);
        } else if (i == R.id.tv_search) {
            Intent intent1 = new Intent(this, SelectStudentsActivity.class);
            intent1.putExtra("classId", classId);
            intent1.putExtra("selectStudents", childInfos);
            intent1.putExtra("selectSkills", new ArrayList<SkillBean>());
            ActivityUtils.startActivityForResult(this, intent1, 1);
        } else if (i == R.id.iv_filter) {
            Intent intent2 = new Intent(this, SearchFilterActivity.class);
            intent2.putExtra("classId", classId);
            intent2.putExtra("frameworkId", frameworkId);
            intent2.putExtra("selectType", selectType);
            intent2.putExtra("accountType", accountType);
            intent2.putExtra("ratingPeriodId", ratingPeriodId);
            intent2.putExtra("startDate", startDate);
            intent2.putExtra("endDate", endDate);
            intent2.putExtra("tagIds", tagIds);
            intent2.putExtra("skillIds", skillIds);
            ActivityUtils.startActivityForResult(this, intent2, 2);
        } else if (i == R.id.tv_send_comment) {
            // Only a completely empty box is rejected; text made only of spaces passes this check
            // and is sent trimmed.
            if (TextUtils.isEmpty(et_comment.getText().toString())) {
                ToastUtils.showShort(getString(R.string.input_comment));
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("comment", et_comment.getText().toString().trim());
            map.put("momentId", momentId);
            // replyCommentId stays as the last Commend set it unless isMy is 1, in which case the
            // comment is posted with an empty reply id.
            if (isMy == 1) {
                replyCommentId = "";
            }
            map.put("replyCommentId", replyCommentId);
            mPresenter.createMomentComment(map);
            updateEditTextBodyVisible(View.GONE);
        }
    }

    @Override
    public void Commend(int position, Comment comment) {
        commentPosition = position;
        momentId = comment.getMomentId();
        replyCommentId = comment.getMomentCommentId();
        isMy = comment.getIsMy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            String childName = "";
            switch (requestCode) {
                case 1:
                    childInfos = (ArrayList<ChildInfoBean>) data.getSerializableExtra("selectStudents");
                    StringBuilder res = new StringBuilder();
                    childIds = new ArrayList<>();
                    if (childInfos != null && childInfos.size() > 0) {
                        // Names are joined with commas, and the last comma is trimmed. For
                        // example, ["Ann", "Bo"] shows "Ann,Bo". A child with an empty name still
                        // has its id added to the filter.
                        for (ChildInfoBean childInfo : childInfos) {
                            childName = childInfo.getNick();
                            if (!TextUtils.isEmpty(childName)) {
                                res.append(childName).append(",");
                            }
                            childIds.add(childInfo.getChildId());
                        }
                        if (!TextUtils.isEmpty(res.toString())) {
                            childName = res.toString().substring(0, res.toString().lastIndexOf(","));
                        }
                        tv_search.setText(childName);
                    } else {
                        tv_search.setText("");
                    }
                    isMore = false;
                    counter = 0;
                    initMomentData();
                    break;
                case 2:
                    // The tag, skill, type and date filters are reset before the returned values
                    // are read, so a result with no extras leaves those filters empty.
                    tagIds = new ArrayList<>();
                    skillIds = new ArrayList<>();
                    accountType = data.getIntExtra("accountType", 0);
                    startDate = "";
                    endDate = "";
                    if (data != null) {
                        rv_moment.scrollToPosition(0); //挪动到顶部
                        selectType = data.getIntExtra("selectType", 0);
                        ratingPeriodId = data.getStringExtra("ratingPeriodId");
                        accountType = data.getIntExtra("accountType", 0);
                        startDate = data.getStringExtra("startDate");
                        endDate = data.getStringExtra("endDate");
                        ratingPeriodId = "";
                        tagIds = (ArrayList<String>) data.getSerializableExtra("tagIds");
                        // Null or empty lists from the filter screen become new empty lists, so
                        // param always gets a non-null list.
                        if (tagIds == null || tagIds.size() <= 0) {
                            tagIds = new ArrayList<>();
                        }
                        skillIds = (ArrayList<String>) data.getSerializableExtra("skillIds");
                        if (skillIds == null || skillIds.size() <= 0) {
                            skillIds = new ArrayList<>();
                        }
                        LogUtils.e("skillIds-----", GsonUtils.toJson(skillIds));
                    }
                    isMore = false;
                    counter = 0;
                    initMomentData();
                    break;
                case 4:
                    //切换班级
                    classes = (ArrayList<ClassBean>) data.getSerializableExtra("selectClasses");
                    if (classes != null && classes.size() > 0) {
                        className = classes.get(0).getClassName();
                        classId = classes.get(0).getClassId();
                        frameworkId = classes.get(0).getFrameworkId();
                        if (TextUtils.isEmpty(frameworkId)) {
                            ToastUtils.showShort("请重新选择班级");
                        }
                        SPUtils.getInstance().put("classId", classId);
                        SPUtils.getInstance().put("className", className);
                        SPUtils.getInstance().put("frameworkId", frameworkId);
                        tv_classes.setText(className);
                    }
                    // The student, tag, skill, period and date filters belong to the previous
                    // class, so they are cleared here even when no class came back.
                    childInfos.clear();
                    childIds.clear();
                    tagIds.clear();
                    skillIds.clear();
                    ratingPeriodId = "";
                    startDate = "";
                    endDate = "";
                    accountType = 0;
                    tv_search.setText("");
                    isMore = false;
                    counter = 0;
                    initMomentData();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            // Back with the comment input showing closes the box, and the key is still passed to
            // the base handler, which goes on with its default handling.
            if (et_comment != null && et_comment.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
