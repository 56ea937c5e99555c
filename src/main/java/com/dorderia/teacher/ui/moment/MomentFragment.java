/*
 * Shows a paged feed of class moments, or a single moment when the host activity's intent carries
 * a non-empty "momentId". init finds the views, builds the adapter and pull-to-refresh, then
 * either requests that one moment's detail or restores the saved class and loads the list,
 * fetching the class list first when the class or framework id is missing. Every list request is
 * built by initMomentData from shared filter fields (class, children, tags, skills, dates, account
 * type and the paging counter). Presenter callbacks such as showMoment, setItemMoment and
 * setClassList merge their results into the single moments list that the adapter renders. Filters
 * picked in child activities come back through onActivityResult, which resets the counter to 0 and
 * reloads, while EventBus events and popup menus drive reloads, likes, comments, sharing,
 * translation and copying.
 */
package com.dorderia.teacher.ui.moment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.dorderia.frame.fragment.DaggerFragment;
import com.dorderia.frame.fragment.FragmentConfig;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.CacheDiskStaticUtils;
import com.dorderia.frame.utils.GsonUtils;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.frame.utils.SoftKeyboardUtils;
import com.dorderia.frame.utils.ThreadUtils;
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
 * Acts as the presenter's view, as the adapter's Click callback for taps on comments, and as the
 * click listener for the header buttons and the send button.
 */
public class MomentFragment extends DaggerFragment implements MomentContract.View, MomentsAdapter.Click, View.OnClickListener {

    private CompositeDisposable compositeDisposable;

    /**
     * Injected through the DaggerFragment base class; init calls it directly, so injection has to
     * be complete by then.
     */
    @Inject
    MomentPresenter mPresenter;
    /**
     * The only list backing the adapter. showMoment clears it for a first page, setMomentBean
     * appends to it, and setItemMoment, setItemComment and deleteItemMoment edit entries in place.
     */
    protected List<Moment> moments = new ArrayList<>();
    /**
     * Last page response from the presenter; getCacheMoments replaces it with the disk-cached
     * copy.
     */
    protected MomentBean momentBean = new MomentBean();
    protected final String TAG = getClass().getSimpleName();
    private DividerItemDecoration decoration = null;
    protected MomentsAdapter momentsAdapter;

    private static String dstPath;
    private String childIdsJson, circle_id;
    /**
     * Like state of the last tapped item, handed to the like popup so it can pick its like image.
     */
    private int isMyLike = 0;
    private String momentCaption;
    private List<Like> likeBean;
    private MomentParam param = new MomentParam();
    /**
     * Paging cursor sent as param.counter. It is set to 0 before any first-page request, and
     * setMomentBean replaces it with the server's counter whenever that counter is positive.
     */
    private int counter = 647985;
    /**
     * Set to 1 for a new top-level comment, or from comment.getIsMy() when a comment is tapped;
     * when it is 1, onClick sends an empty replyCommentId.
     */
    private int isMy = 0;
    /**
     * Share flag of the last tapped item, passed to the like popup.
     */
    private int isShare = 1;
    /**
     * Child filter sent with each list request; it can be filled from the launching intent or from
     * the student picker.
     */
    private List<String> childIds = new ArrayList<>();
    private ArrayList<String> tagIds = new ArrayList<>();
    private List<Comment> comments = new ArrayList<>();
    private Comment comment = new Comment();
    private List<SkillBean> skills = new ArrayList<>();
    private ArrayList<String> skillIds = new ArrayList<>();
    /**
     * initData loads the list directly only when both classId and frameworkId are non-empty;
     * otherwise it fetches the class list first.
     */
    private String classId = "", className = "", ratingPeriodId = "", frameworkId = "";
    private String startDate = "", endDate = "";
    /**
     * Filter mode passed to SearchFilterActivity and read back from its result.
     */
    private int selectType = 1;
    private int accountType = 0;
    /**
     * isMore is true while a load-more request is pending and decides which finish call
     * setMomentBean makes; hasMore mirrors the server's isHasMore flag.
     */
    protected boolean isMore = false, hasMore = false;
    /**
     * A non-empty detail_momentId switches the fragment into single-moment mode. momentId holds
     * the moment targeted by the last item tap or comment tap, and is used by delete, comment and
     * share actions.
     */
    private String userId, lang = "", userName, momentId, detail_momentId = "";
    /**
     * replyCommentId is the comment being answered; it is overwritten with "" for top-level
     * comments.
     */
    private String content, to_user_id, to_user_name, replyCommentId, childId = "", skillId = "";
    /**
     * Classes from the class list or the class picker; index 0 is treated as the active class.
     */
    private ArrayList<ClassBean> classes = new ArrayList<>();
    /**
     * Current student selection, passed back into SelectStudentsActivity so the picker opens with
     * it.
     */
    private ArrayList<ChildInfoBean> childInfos = new ArrayList<>();
    private String learnProcessReport = "";

    /**
     * View references assigned in init through findView; they stay null until init runs.
     */
    TextView tv_classes;
    LinearLayout rl_top;
    TextView tv_search;
    ImageView iv_filter;
    RefreshLayout srl_moment;
    RecyclerView rv_moment;
    LinearLayout ll_comment;
    EditText et_comment;
    TextView tv_send_comment;
    ConstraintLayout clMessage;
    LinearLayout llScroll;

    // 弹出窗口
    private LinearLayoutManager layoutManger;
    /**
     * Both popups are created lazily on first use and reused afterwards; each call swaps in a
     * fresh listener so it captures the current item.
     */
    private CopyOrTranslatePopupWindow copyOrTranslatePopupWindow;
    private LikePopupWindow likePopupWindow;


    /**
     * Gives the base class the layout that it inflates before init runs.
     */
    @Override
    protected FragmentConfig getConfig(FragmentConfig config) {
        return config.layoutId(R.layout.fragment_moment);
    }

    /**
     * Views are looked up first because initMomentsView passes ll_comment and et_comment into the
     * adapter, and the listeners need every view to be non-null.
     */
    @Override
    protected void init(Bundle bundle) {
        tv_classes = findView(R.id.tv_classes);
        rl_top = findView(R.id.rl_top);
        tv_search = findView(R.id.tv_search);
        iv_filter = findView(R.id.iv_filter);
        srl_moment = findView(R.id.srl_moment);
        rv_moment = findView(R.id.rv_moment);
        ll_comment = findView(R.id.ll_comment);
        et_comment = findView(R.id.et_comment);
        tv_send_comment = findView(R.id.tv_send_comment);
        llScroll = findView(R.id.ll_scroll);

        tv_send_comment.setOnClickListener(this);
        tv_classes.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        iv_filter.setOnClickListener(this);

        // A missing extra becomes "" so the later detail_momentId.length() checks never see null.
        detail_momentId = getActivity().getIntent().getStringExtra("momentId");
        if (detail_momentId == null) {
            detail_momentId = "";
        }

        // Detail mode hides the class and filter header and asks only for the one moment;
        // setItemMoment then fills the list.
        if (detail_momentId.length() > 0) {
            rl_top.setVisibility(View.GONE);
            initMomentsView();
            mPresenter.getMomentDetail(detail_momentId);
        } else {
            initMomentsView();
            // Clears the upload flag on each moment held by the upload helper and saves each one
            // back to local storage before the feed loads.
            for (Moment moment : TeacherApplication.getUploadUtil().getMoments()) {
                moment.setUpload(false);
                TeacherApplication.getUploadUtil().saveToLocal(moment);
            }
            // Restores the class last chosen, which setClasses or the class picker stored in
            // shared preferences.
            frameworkId = SPUtils.getInstance().getString("frameworkId");
            classId = SPUtils.getInstance().getString("classId");
            className = SPUtils.getInstance().getString("className");
            // When "learnProcessReport" is present, the intent also carries child, skill, rating
            // period and date filters, and these are applied to the first request. Empty child or
            // skill ids become "" and are kept out of the filter lists.
            learnProcessReport = getActivity().getIntent().getStringExtra("learnProcessReport");
            if(!TextUtils.isEmpty(learnProcessReport)){
                childId = getActivity().getIntent().getStringExtra("childId");
                skillId = getActivity().getIntent().getStringExtra("skillId");
                ratingPeriodId = getActivity().getIntent().getStringExtra("ratingPeriodId");
                startDate = getActivity().getIntent().getStringExtra("startDate");
                endDate = getActivity().getIntent().getStringExtra("endDate");
                if(!TextUtils.isEmpty(childId)){
                    childIds.add(childId);
                }else{
                    childId = "";
                }
                if(!TextUtils.isEmpty(skillId)){
                    skillIds.add(skillId);
                }else{
                    skillId = "";
                }
                if(TextUtils.isEmpty(ratingPeriodId)){
                    ratingPeriodId = "";
                }
            }
            tv_classes.setText(!TextUtils.isEmpty(className) ? className : "");
            initData();
        }
        // The keyboard observer is registered in both modes so the comment bar hides whenever the
        // keyboard closes.
        setViewTreeObserver();
    }

    /**
     * With both ids present it loads page one; otherwise getClassList reaches setClassList, which
     * picks the first class and loads from there.
     */
    private void initData() {
        if (!TextUtils.isEmpty(classId) && !TextUtils.isEmpty(frameworkId)) {
            isMore = false;
            counter = 0;
            initMomentData();
        } else {
            mPresenter.getClassList();
        }
    }

    /**
     * Restores the class from preferences and the moment page from the disk cache, then renders it
     * through setMomentBean. That call appends to moments, and a null cache only re-renders the
     * current list.
     */
    protected void getCacheMoments() {
        frameworkId = SPUtils.getInstance().getString("frameworkId");
        classId = SPUtils.getInstance().getString("classId");
        className = SPUtils.getInstance().getString("className");
        momentBean = (MomentBean) CacheDiskStaticUtils.getSerializable("momentBean");
        if (tv_classes != null)
            tv_classes.setText(TextUtils.isEmpty(className) ? "" : className);
        setMomentBean();
    }

    /**
     * A "momentList" flag reloads the feed through initData, and a "momentDetail" flag re-fetches
     * the moment last touched, as long as momentId has been set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEventBus bus) {
        if (bus.flag == "momentList") {
            initData();
        } else if (bus.flag == "momentDetail") {
            if (!TextUtils.isEmpty(momentId)) {
                mPresenter.getMomentDetail(momentId);
            }
        }
    }

    /**
     * After an upload finishes, the first page is requested again so the new moment shows up at
     * the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadMomentFinishedEventBus bus) {
        updateUploadState();
        isMore = false;
        counter = 0;
        initMomentData();
    }

    List<Moment> cacheMoments = new ArrayList<>();
    private String cacheMomentFilePath = "";
    Map<String, Object> cacheMap = new HashMap<>();

    /**
     * Reads the upload helper's pending moments into cacheMoments and counts them.
     */
    private void updateUploadState() {
        cacheMoments = TeacherApplication.getUploadUtil().getMoments();
        int count = cacheMoments != null ? cacheMoments.size() : 0;
        if (count > 0) {
        }
    }

    /**
     * Presenter callback after a comment is removed; it re-fetches the comment list of the current
     * momentId, whatever the flag says.
     */
    @Override
    public void setItemDeleteMomentComment(boolean isDelete) {
        mPresenter.getMomentCommentList(momentId);
    }

    /**
     * Reacts only to events that carry a comment id and whose deleteType is "momentList"; other
     * delete events are left to other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteCommentEvent event) {
        if (!TextUtils.isEmpty(event.commentId) && event.deleteType == "momentList") {
            mPresenter.deleteComment(event.commentId);
        }
    }

    /**
     * Copies every filter field into the single reused param object and requests a page. counter 0
     * asks for the first page, and a server-supplied counter asks for the next one.
     */
    private void initMomentData() {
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

    /**
     * A null or empty result becomes an empty list. Results are appended to classes, and
     * setClasses always uses index 0.
     */
    @Override
    public void setClassList(List<ClassBean> list) {
        if (list != null && list.size() > 0) {

        } else {
            list = new ArrayList<>();
        }
        classes.addAll(list);
        setClasses();

    }

    /**
     * Caches the list on disk and makes the first class active: its id, name and framework are
     * shown and saved to preferences, then page one loads. A class with no framework id still
     * loads, but the user is prompted to pick again. An empty list only shows a toast.
     */
    protected void setClasses() {
        CacheDiskStaticUtils.put("classList", classes);
        if (classes.size() > 0) {
            classId = classes.get(0).getClassId();
            frameworkId = classes.get(0).getFrameworkId();
            className = classes.get(0).getClassName();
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

    /**
     * The counter is checked before setMomentBean updates it. A refresh sets counter 0, so the old
     * list is cleared. If page one returns counter 20, a load-more then sends 20 and its result is
     * appended instead.
     */
    @Override
    public void showMoment(MomentBean momentBean) {
        if (counter == 0) {
            if (moments != null) {
                moments.clear();
            }
        }
        this.momentBean = momentBean;
        setMomentBean();
    }

    /**
     * A null bean still re-renders and ends the spinner. The counter is only replaced by a
     * positive server value, so a null or 0 counter keeps the previous cursor.
     */
    protected void setMomentBean() {
        if (momentBean != null) {
            hasMore = momentBean.isHasMore();
            List<Moment> list = momentBean.getMomentList();
            if (momentBean.getCounter() != null && momentBean.getCounter().intValue() > 0) {
                counter = momentBean.getCounter();
            }

            if (list != null && list.size() > 0) {
                moments.addAll(list);
            }
        }

        momentsAdapter.setList(moments);
        momentsAdapter.notifyDataSetChanged();
        // Load-more ends either normally or with the no-more-data footer, depending on hasMore;
        // any other request ends as a refresh.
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

    /**
     * The adapter gets the comment bar, its edit text and this fragment as its Click callback, so
     * comment taps on items can reach Commend.
     */
    private void initMomentsView() {
        momentsAdapter = new MomentsAdapter(getActivity(), moments, ll_comment, et_comment, this);
        layoutManger = new LinearLayoutManager(getActivity());

        decoration = new DividerItemDecoration(getActivity(), layoutManger.getOrientation());
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_rv_divider_height10));
        rv_moment.setLayoutManager(layoutManger);
        rv_moment.addItemDecoration(new SpaceDecoration(getActivity()));
        rv_moment.setAdapter(momentsAdapter);

        // Half-speed drag, a 50 ms rebound and a 100-unit header height, with the classic header
        // and footer for refresh and load-more.
        srl_moment.setDragRate(0.5f);
        srl_moment.setReboundDuration(50);
        srl_moment.setHeaderHeight(100);
        srl_moment.setRefreshHeader(new ClassicsHeader(getActivity()));
        srl_moment.setRefreshFooter(new ClassicsFooter(getActivity()));
        // A pull-down always restarts at counter 0; in detail mode it re-fetches the single moment
        // instead of the list.
        srl_moment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isMore = false;
                counter = 0;
                if (detail_momentId.length() > 0) {
                    mPresenter.getMomentDetail(detail_momentId);
                } else {
                    initMomentData();
                }
            }
        });

        // Load-more keeps the current counter so the server returns the following page; in detail
        // mode nothing is requested.
        srl_moment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isMore = true;
                if (detail_momentId.length() > 0) {
                } else {
                    initMomentData();
                }
            }
        });

        setListener();
    }

    /**
     * In detail mode the list is replaced by the single returned moment. Otherwise the entry with
     * the same id gets every field copied onto it, and the new object is written back at that
     * position.
     */
    @Override
    public void setItemMoment(Moment moment) {
        if (detail_momentId.length() > 0) {
            moments.clear();
            moments.add(moment);
            momentsAdapter.setList(moments);
            momentsAdapter.notifyDataSetChanged();
            srl_moment.finishRefresh(true);
        } else {
            if (moment != null) {
                String id = moment.getMomentId();
                if (moments != null && moments.size() > 0) {
                    int position = 0;
                    for (int i = 0; i < moments.size(); i++) {
                        Moment m = moments.get(i);
                        if (id.equals(m.getMomentId())) {
                            position = i;
                            m.setClassId(moment.getClassId());
                            m.setMomentId(moment.getMomentId());
                            m.setIsMy(moment.getIsMy());
                            m.setIsShare(moment.getIsShare());
                            m.setDraft(moment.isDraft());
                            m.setMomentType(moment.getMomentType());
                            m.setMomentCaption(moment.getMomentCaption());
                            m.setPictureUrls(moment.getPictureUrls());
                            m.setVideoUrl(moment.getVideoUrl());
                            m.setVideoThumbnailUrl(moment.getVideoThumbnailUrl());
                            m.setCreateInfo(moment.getCreateInfo());
                            m.setPublishedTime(moment.getPublishedTime());
                            m.setTagList(moment.getTagList());
                            m.setSkillList(moment.getSkillList());
                            m.setPersonalNoteList(moment.getPersonalNoteList());
                            m.setSkillRatingList(moment.getSkillRatingList());
                            m.setChildList(moment.getChildList());
                            m.setIsMyLike(moment.getIsMyLike());
                            m.setMomentLikeList(moment.getMomentLikeList());
                            m.setMomentCommentList(moment.getMomentCommentList());
                            // Carries the existing translation onto the incoming object so a
                            // translated caption survives the refresh of that item.
                            moment.setTranslation(m.getTranslation());
                            break;
                        }
                    }
                    momentsAdapter.setData(position, moment);
                    momentsAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Replaces the comment list of the first moment whose id matches, then re-renders the whole
     * list.
     */
    protected void setItemComment(String momentId, List<Comment> comments) {
        if (moments != null && moments.size() > 0) {
            for (Moment m : moments) {
                if (momentId.equals(m.getMomentId())) {
                    m.setMomentCommentList(comments);
                    break;
                }
            }
            momentsAdapter.setList(moments);
            momentsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first moment with a matching id; the adapter is reset from the same list
     * afterwards.
     */
    protected void deleteItemMoment(String momentId) {
        if (moments != null && moments.size() > 0) {
            for (int i = 0; i < moments.size(); i++) {
                Moment m = moments.get(i);
                if (momentId.equals(m.getMomentId())) {
                    moments.remove(i);
                    break;
                }
            }
            momentsAdapter.setList(moments);
            momentsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * While the comment bar is open, a touch on the list closes it and consumes the touch, so that
     * touch does not scroll.
     */
    private void setListener() {
        rv_moment.setOnTouchListener((v, event) -> {
            if (ll_comment != null && ll_comment.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                return true;
            }
            return false;
        });

        // Every child tap first copies the tapped item's like state, id, share flag, likes and
        // comments into fields that the delete dialog, like popup and comment sending read later.
        // The size check drops taps whose position no longer exists.
        momentsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (momentsAdapter.getData().size() <= position) {
                    return;
                }
                isMyLike = Objects.requireNonNull(momentsAdapter.getItem(position)).getIsMyLike();
                momentId = Objects.requireNonNull(momentsAdapter.getItem(position)).getMomentId();
                isShare = Objects.requireNonNull(momentsAdapter.getItem(position)).getIsShare();
                likeBean = new ArrayList<>(0);
                likeBean = momentsAdapter.getData().get(position).getMomentLikeList();
                comments = momentsAdapter.getData().get(position).getMomentCommentList();
                // Opens the editor with the current class, framework and the tapped moment, so an
                // edit can be saved against the same class.
                if (view.getId() == R.id.tv_modify) {
                    Intent intent = new Intent(getActivity(), MomentAddActivity.class);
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
                    if (momentsAdapter.getData().get(position).getIsShare() == 0) {
                        new CommonViewDialog(getActivity()).builder().setCancelable(false).setCancelOutside(false)
                                .setTitle(getString(R.string.revoke_notify_sure)).setDialogWidth(0.75f).setPositiveButton(getString(R.string.submit),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The id is read again when the button is pressed, from
                                        // the adapter data at that position.
                                        String momentId = momentsAdapter.getData().get(position).getMomentId() + "";
                                        mPresenter.shareMoment(momentId);
                                    }
                                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    } else {
                        new CommonViewDialog(getActivity()).builder().setCancelable(false).setCancelOutside(false)
                                .setTitle(getString(R.string.sure_share)).setDialogWidth(0.75f).setPositiveButton(getString(R.string.submit),
                                new View.OnClickListener() {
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

        // Long-pressing the caption or note translates the caption and private note, joined by a
        // newline, once per moment; later presses reuse the stored translation.
        momentsAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (momentsAdapter.getData().size() <= position) {
                    return false;
                }
                Moment moment = Objects.requireNonNull(momentsAdapter.getItem(position));
                // The translated flag is captured before the popup opens, so the popup's toggle
                // flips from this state.
                boolean translated = Objects.requireNonNull(momentsAdapter.getItem(position)).isTranslated();
                if (view.getId() == R.id.tv_content || view.getId() == R.id.tv_note) {
                    if (!TextUtils.isEmpty(moment.getMomentCaption())) {
                        if (TextUtils.isEmpty(moment.getTranslation())) {
                            TransitionUtils.transiate(moment.getMomentCaption() + "\n" + moment.getPrivateNote(), "moment_caption", new TranlatorCallback() {
                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    // Popup display is moved onto the UI thread and skipped when
                                    // the fragment no longer has an activity.
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            // On a failed translation the popup opens with
                                            // showTranslated false.
                                            showTranslateOrCopyWindow(view, position, moment, false, false);
                                        }
                                    });
                                }

                                @Override
                                public void onSuccess(String result) {
                                    super.onSuccess(result);
                                    // Stored on the captured moment and on the list entry, so a
                                    // later long press takes the cached branch.
                                    moment.setTranslation(result);
                                    moments.get(position).setTranslation(result);
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            showTranslateOrCopyWindow(view, position, moment, true, translated);
                                        }
                                    });
                                }
                            });
                        } else {
                            showTranslateOrCopyWindow(view, position, moment, true, translated);
                        }
                    }
                }
              // Returns true for every in-range long press, so it is always consumed, even outside
              // the caption views.
              return  true;
            }
        });
    }

    /**
     * Deletes the moment whose id the preceding item tap stored in momentId.
     */
    private void deleteMomentDialog() {
        new TeacherDialog(getActivity()).builder().setCancelable(false).setCancelOutside(false)
                .setTitle(getString(R.string.delete_moment_tip)).setDialogWidth(0.75f).setPositiveButton(getString(R.string.delete),
                new View.OnClickListener() {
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
     * VISIBLE clears the hint and text, then requests focus and opens the keyboard after 40 ms so
     * the bar is laid out first. GONE clears text and focus and closes the keyboard. Any other
     * value is ignored.
     */
    public void updateEditTextBodyVisible(int visibility) {
        if (View.VISIBLE == visibility) {
            ll_comment.setVisibility(View.VISIBLE);
            et_comment.setHint("");
            et_comment.setText("");
            ll_comment.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ll_comment.requestFocus();
                    SoftKeyboardUtils.showSoftInput(et_comment.getContext(), et_comment);
                }
            }, 40);
        } else if (View.GONE == visibility) {
            ll_comment.setVisibility(View.GONE);
            et_comment.setText("");
            et_comment.clearFocus();
            SoftKeyboardUtils.hideSoftInput(et_comment.getContext(), et_comment);
        }
    }

    /**
     * Keyboard and comment-bar measurements recorded by the layout observer.
     */
    private int editTextBodyHeight;
    private int currentKeyboardH;
    private int selectCommentItemOffset, commentPosition,
            comPosition;

    /**
     * Returns the view's top edge in screen coordinates.
     */
    private int getCoordinateY(View view) {
        int[] coordinate = new int[2];
        view.getLocationOnScreen(coordinate);
        return coordinate[1];
    }

    /**
     * Estimates keyboard height as root height minus visible frame height, with the frame's top
     * pinned to the status bar height. Example: root 2000, status bar 60, frame bottom 1200 gives
     * 2000 - 1140 = 860, so the keyboard is open; a frame bottom of 2000 gives 60, which is under
     * 200, so the comment bar is hidden.
     */
    private void setViewTreeObserver() {
        llScroll.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            llScroll.getWindowVisibleDisplayFrame(r);

            int statusBarH = ScreenUtils.getStatusBarHeight(getActivity());//状态栏高度
            int screenH = llScroll.getRootView().getHeight();
            if (r.top != statusBarH) {
                r.top = statusBarH;
            }
            int keyboardH = screenH - (r.bottom - r.top);
            Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);
            // Only a changed height is handled, which filters out the many layout passes that
            // leave the keyboard unchanged.
            if (keyboardH == currentKeyboardH) {//有变化时才处理
                return;
            }
            currentKeyboardH = keyboardH;
            editTextBodyHeight = ll_comment.getHeight();
            if (keyboardH < 200) {//说明是隐藏键盘的情况
                updateEditTextBodyVisible(View.GONE);
                return;
            }
        });
    }

    /**
     * The popup is built once, using the caption state of the first moment it is shown for. Each
     * call sets a new listener bound to the current moment, position and translated flag. Calling
     * it while the popup is showing only dismisses the popup.
     */
    private void showTranslateOrCopyWindow(View anchorView, int position, Moment innerMoment, Boolean showTranslated, boolean translated) {
        if (copyOrTranslatePopupWindow == null) {
            copyOrTranslatePopupWindow = new CopyOrTranslatePopupWindow(getActivity(), TextUtils.isEmpty(innerMoment.getMomentCaption()));
        }
        copyOrTranslatePopupWindow.setOnTranslateOrCopyClickListener(new OnTranslateOrCopyClickListener() {
            @Override
            public void onTranslateClick(int position) {
                copyOrTranslatePopupWindow.dismiss();
                // Flips the moment between original and translated text and redraws; the adapter
                // reads isTranslated to choose the text.
                if (!translated) {
                    innerMoment.setTranslated(true);
                    momentsAdapter.setData(position, innerMoment);
                    momentsAdapter.notifyDataSetChanged();
                } else {
                    innerMoment.setTranslated(false);
                    momentsAdapter.setData(position, innerMoment);
                    momentsAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onCopyClick(int position) {
                copyOrTranslatePopupWindow.dismiss();
                // Copies only the caption, never the private note or the translation.
                CopyAndPasteUtil.copy(innerMoment.getMomentCaption());
            }
        }).showTranslated(showTranslated).setTranslated(translated).setCurrentPosition(position);
        if (copyOrTranslatePopupWindow.isShowing()) {
            copyOrTranslatePopupWindow.dismiss();
            return;
        } else {
            // The popup is shown only while the activity is neither finishing nor destroyed.
            if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                copyOrTranslatePopupWindow.showPopupWindow(anchorView);
            }
        }
    }

    /**
     * Treats every item as having the height of the first visible child. Example: first visible
     * position 2, height 300, decorated bottom 100 gives (2 + 1) * 300 - 100 = 800 pixels
     * scrolled.
     */
    private int getDistance() {
        int distance = 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv_moment.getLayoutManager();

        View itemView = rv_moment.getChildAt(0);
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.getItemCount();
        int itemCount = rv_moment.getHeight();

        int height = itemView.getHeight();
        int bottom = layoutManager.getDecoratedBottom(itemView);

        distance = (first + 1) * height - bottom;
        return distance;
    }

    /**
     * mBottomY is the anchor's bottom edge on screen, captured before the popup opens, and is used
     * later to scroll the item above the comment bar. The popup is created with the first tap's
     * like and share state, and setLikeImage and setShare refresh it on each call.
     */
    private void showLikePopupWindow(View anchorView, int position) {
        final int mBottomY = getCoordinateY(anchorView) + anchorView.getHeight();
        if (likePopupWindow == null) {
            likePopupWindow = new LikePopupWindow(getActivity(), isMyLike,isShare);
        }
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                // Likes the moment at the popup's position in the moments list.
                likePopupWindow.dismiss();
                String momentId = moments.get(position).getMomentId() + "";
                mPresenter.likeMoment(momentId);
            }

            @Override
            public void onCommentClick(int position) {
                // isMy 1 marks a top-level comment, so the send button drops any reply id.
                isMy = 1;
                likePopupWindow.dismiss();
                anchorView.postDelayed(() -> {
                    int statusBarH = ScreenUtils.getStatusBarHeight(getActivity());//状态栏高度
                    // After 30 ms the list scrolls so the anchor's bottom meets a line (statusBarH
                    // + 162) times the density above the comment bar. Example: density 3 and
                    // statusBarH 60 give 666; with the bar at 1500 the target is 834, and an
                    // anchor bottom of 1200 scrolls by 366.
                    final int mCurrentBottomY = (int) (getCoordinateY(ll_comment) - (statusBarH + 162) * com.dorderia.frame.utils.ScreenUtils.getScreenDensity());
                    final int mDiffY = mBottomY - mCurrentBottomY;
                    rv_moment.smoothScrollBy(0, mDiffY);
                    et_comment.requestFocus();
                }, 30);
                updateEditTextBodyVisible(View.VISIBLE);
            }

            @Override
            public void onClickFrendCircleTopBg(int position) {
                //分享微信朋友圈
                mPresenter.shareMomentByWX(momentId);
            }

            @Override
            public void onShareClick(int position) {
                // Shares the moment at the popup's position through the same presenter call as the
                // eye icon.
                String momentId = moments.get(position).getMomentId() + "";
                mPresenter.shareMoment(momentId);
            }
        }).setLikeImage(isMyLike).setShare(isShare).setCurrentPosition(position);
        // A second tap while the popup is open closes it instead of reopening it.
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
            return;
        } else {
            if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                likePopupWindow.showPopupWindow(anchorView);
            }
        }
    }

    /**
     * Opens the share utility's dialog for the given moment data, anchored to the host activity.
     */
    public void shareMomentWechat(ShareMoment moment) {
        WechatShareUtil.getInstance().showShareDialog(getActivity(), moment);
    }

    /**
     * Request codes 4 (class), 1 (students) and 2 (filters) are the keys onActivityResult switches
     * on. Sending a comment posts the text, the moment id and the reply id to the presenter.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_classes) {
            Intent intent = new Intent(getActivity(), SelectClassListActivity.class);
            intent.putExtra("classId", classId);
            ActivityUtils.startActivityForResult(this, intent, 4);

        } else if (v.getId() == R.id.tv_search) {
            // Passes the current student selection and an empty skill list so the picker opens
            // with the existing children checked.
            Intent intent = new Intent(getActivity(), SelectStudentsActivity.class);
            intent.putExtra("classId", classId);
            intent.putExtra("selectStudents", childInfos);
            intent.putExtra("selectSkills", new ArrayList<>());
            ActivityUtils.startActivityForResult(this, intent, 1);


        } else if (v.getId() == R.id.iv_filter) {
            // Sends every active filter value so the filter screen opens with the current choices.
            Intent intent = new Intent(getActivity(), SearchFilterActivity.class);
            intent.putExtra("classId", classId);
            intent.putExtra("frameworkId", frameworkId);
            intent.putExtra("selectType", selectType);
            intent.putExtra("accountType", accountType);
            intent.putExtra("ratingPeriodId", ratingPeriodId);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            intent.putExtra("tagIds", tagIds);
            intent.putExtra("skillIds", skillIds);
            ActivityUtils.startActivityForResult(this, intent, 2);


        } else if (v.getId() == R.id.tv_send_comment) {
            if (TextUtils.isEmpty(et_comment.getText().toString())) {
                ToastUtils.showShort(getActivity().getString(R.string.input_comment));
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("comment", et_comment.getText().toString().trim());
            map.put("momentId", momentId);
            // A top-level comment is sent with an empty reply id, even if an earlier comment tap
            // left one behind.
            if (isMy == 1) {
                replyCommentId = "";
            }
            map.put("replyCommentId", replyCommentId);
            mPresenter.createMomentComment(map);
            // The bar is closed right after the request is issued, which also clears the text and
            // hides the keyboard.
            updateEditTextBodyVisible(View.GONE);

        }

    }

    //动态列表适配器中有设置此方法，这里是点击评论
    @Override
    public void Commend(int position, Comment comment) {
        //设置当前选中的position
        commentPosition = position;
        // Records which moment and which comment the next message answers; isMy comes from the
        // tapped comment and, when it equals 1, the reply id is cleared on send.
        momentId = comment.getMomentId();
        replyCommentId = comment.getMomentCommentId();
        isMy = comment.getIsMy();

    }

    /**
     * Results are only handled when the child activity returned RESULT_OK; canceled pickers leave
     * every filter unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == getActivity().RESULT_OK) {

            switch (requestCode) {
                case 4://选择班级
                    // A new class takes over the active class and is saved to preferences. Every
                    // other filter is then cleared and page one reloads.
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
                case 1:
                    // Builds the label from non-empty nicknames. Example: "Amy", "", "Bo" gives
                    // "Amy,Bo,", and cutting at the last comma shows "Amy,Bo". Each child id is
                    // added to the filter, even when its nickname is empty.
                    childInfos = (ArrayList<ChildInfoBean>) data.getSerializableExtra("selectStudents");
                    String nick = "";
                    StringBuilder childNames = new StringBuilder();
                    childIds = new ArrayList<>();
                    if (childInfos != null && childInfos.size() > 0) {
                        for (ChildInfoBean chid : childInfos) {
                            nick = chid.getNick();
                            if (!TextUtils.isEmpty(nick)) {
                                childNames.append(nick).append(",");
                            }
                            childIds.add(chid.getChildId());
                        }
                        // When no child has a nickname, nick keeps its last value, which is empty,
                        // so the label is blank.
                        nick = !TextUtils.isEmpty(childNames.toString()) ? childNames.toString().substring(0, childNames.toString().lastIndexOf(",")) : nick;
                        tv_search.setText(nick);
                    } else {
                        tv_search.setText("");
                    }

                    isMore = false;
                    counter = 0;
                    initMomentData();

                    break;
                case 2:
                    // Tag and skill filters start empty and are replaced only by non-empty lists
                    // from the result. The list scrolls to the top before the first page is
                    // requested with the new filters.
                    tagIds = new ArrayList<>();
                    skillIds = new ArrayList<>();
                    accountType = data.getIntExtra("accountType", 0);
                    startDate = "";
                    endDate = "";
                    if (data != null) {
                        rv_moment.scrollToPosition(0);
                        selectType = data.getIntExtra("selectType", 0);
                        ratingPeriodId = data.getStringExtra("ratingPeriodId");
                        accountType = data.getIntExtra("accountType", 0);
                        startDate = data.getStringExtra("startDate");
                        endDate = data.getStringExtra("endDate");
                        ratingPeriodId = "";

                        tagIds = (ArrayList<String>) data.getSerializableExtra("tagIds");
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


            }
        }
    }


}
