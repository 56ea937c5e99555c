/*
 * Home screen fragment that shows a banner carousel, a short list of moments, a course list and a
 * teacher training list. All four are filled from one IndexBean, which comes either from the
 * presenter through showIndex or from the disk cache under the key "homeIndex" when the network is
 * down. setData is the single path that copies homeIndex into the lists and adapters and ends the
 * pull-to-refresh. When a moment's child views are tapped, the tapped moment's id, like and share
 * flags and comments are saved into fields first. Popups, dialogs and the send button read those
 * fields later, so the tap must come before the action. EventBus events and presenter callbacks
 * refresh single moments or comment lists, and a global layout listener hides the comment bar when
 * the keyboard closes.
 */
package com.dorderia.teacher.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorderia.frame.event.NetWorkEvent;
import com.dorderia.frame.fragment.DaggerFragment;
import com.dorderia.frame.fragment.FragmentConfig;
import com.dorderia.frame.permission.RxPermissions;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.CacheDiskStaticUtils;
import com.dorderia.frame.utils.DensityUtils;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.SoftKeyboardUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.frame.utils.Utils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.Comment;
import com.dorderia.teacher.bean.CourseActivityDetailBean;
import com.dorderia.teacher.bean.DeleteCommentEvent;
import com.dorderia.teacher.bean.GetPageListActivityPackage;
import com.dorderia.teacher.bean.IndexBean;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.MomentNotifyCountBean;
import com.dorderia.teacher.bean.NotifyEventBus;
import com.dorderia.teacher.bean.NotifyMomentUpdateEvent;
import com.dorderia.teacher.bean.ShareMoment;
import com.dorderia.teacher.ui.course.CourseActivityDetailActivity;
import com.dorderia.teacher.ui.course.CourseActivityPackageDetailActivity;
import com.dorderia.teacher.ui.course.CoursesActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifesActivity;
import com.dorderia.teacher.ui.home.adapter.CourseListAdapter;
import com.dorderia.teacher.ui.home.adapter.ImageNetAdapter;
import com.dorderia.teacher.ui.home.adapter.TeacherTrainListAdapter;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.ui.moment.adpater.HomeMomentAdapter;
import com.dorderia.teacher.ui.moment.adpater.MomentsAdapter;
import com.dorderia.teacher.ui.support.SupportActivity;
import com.dorderia.teacher.utils.ButtonUtil;
import com.dorderia.teacher.utils.CopyAndPasteUtil;
import com.dorderia.teacher.utils.share.WechatShareUtil;
import com.dorderia.teacher.utils.translator.TranlatorCallback;
import com.dorderia.teacher.utils.translator.TransitionUtils;
import com.dorderia.teacher.widget.banner.Banner;
import com.dorderia.teacher.widget.banner.BannerView;
import com.dorderia.teacher.widget.banner.indicator.CircleIndicator;
import com.dorderia.teacher.widget.banner.listener.OnBannerListener;
import com.dorderia.teacher.widget.dialog.CommonViewDialog;
import com.dorderia.teacher.widget.dialog.TeacherDialog;
import com.dorderia.teacher.widget.likepop.LikePopupWindow;
import com.dorderia.teacher.widget.listener.OnPraiseOrCommentClickListener;
import com.dorderia.teacher.widget.listener.OnTranslateOrCopyClickListener;
import com.dorderia.teacher.widget.popwindow.CopyOrTranslatePopupWindow;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the HomeContract view for HomePresenter and as the moments adapter's Click callback,
 * through which Commend receives tapped comments. It is also the click listener for the section
 * headers and the comment send button.
 */
public class HomeTwoFragment extends DaggerFragment implements HomeContract.View, MomentsAdapter.Click, View.OnClickListener {
    public static String[] titles = {"每周7件Tee不重样", "俏皮又知性 适合上班族的漂亮衬衫", "名侦探柯南", "境界之轮回", "我的英雄学院", "全职猎人"};
    public static String[] urls = {"https://s2.mogucdn.com/mlcdn/c45406/170422_678did070ec6le09de3g15c1l7l36_750x500.jpg", "https://s2.mogucdn.com/mlcdn/c45406/170420_1hcbb7h5b58ihilkdec43bd6c2ll6_750x500.jpg", "http://s18.mogucdn.com/p2/170122/upload_66g1g3h491bj9kfb6ggd3i1j4c7be_750x500.jpg", "http://s18.mogucdn.com/p2/170204/upload_657jk682b5071bi611d9ka6c3j232_750x500.jpg", "http://s16.mogucdn.com/p2/170204/upload_56631h6616g4e2e45hc6hf6b7g08f_750x500.jpg", "http://s16.mogucdn.com/p2/170206/upload_1759d25k9a3djeb125a5bcg0c43eg_750x500.jpg"};

    /**
     * Argument keys under which init reads two optional strings from the fragment's arguments
     * bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Injected presenter. init already calls getMomentNotifyCount on it, so injection must be done
     * before init runs.
     */
    @Inject
    HomePresenter mPresenter;

    private RxPermissions rxPermissions;

    Banner banner;
    SmartRefreshLayout srl_moment;

    private List<IndexBean.Banner> bannerBeans = new ArrayList<>();

    LinearLayout ll_moment, ll_dailylife, ll_course, teacher_train,llScroll;
    TextView tv_moment_more;
    RecyclerView rv_moment, rv_course, rv_teacher_train;
    TextView tv_course_more, tv_teacher_train_more;

    protected HomeMomentAdapter momentsAdapter;
    protected List<Moment> moments = new ArrayList<>();
    /**
     * Flags of the moment last tapped in the list, copied in onItemChildClick. They are passed to
     * the like popup to pick its icons, and they are 0/1 values according to the existing
     * comments.
     */
    private int isMyLike = 0; //是否已点赞
    private int isShare = 0; // 是否分享
    /**
     * When this is 1, the send button drops replyCommentId, so the text is posted on the moment
     * instead of as a reply. It is set from a tapped comment in Commend, or from the moment's
     * first comment in onCommentClick.
     */
    private int isMy = 0;   // 是否是自己的
    private List<String> childIds = new ArrayList<>();
    private List<String> paChildIds = new ArrayList<>();
    /**
     * Comment list of the moment last tapped. onCommentClick reads only its first element, to
     * decide isMy.
     */
    private List<Comment> comments = new ArrayList<>();
    private Comment comment = new Comment();
    /**
     * Id of the moment last acted on, set by child clicks and by Commend. Sending a comment, the
     * delete dialog, the WeChat share, NotifyEventBus and setItemDeleteMomentComment all use it.
     */
    private String momentId;
    /**
     * Target comment of a reply. An empty string means the text is posted on the moment itself.
     */
    private String replyCommentId;
    private LikePopupWindow likePopupWindow;
    private CopyOrTranslatePopupWindow copyOrTranslatePopupWindow;
    private DividerItemDecoration decoration;
    View bar_status;
    ImageButton toolbar_right_btn;
    TextView toolbar_title_text;
    EditText et_comment;
    TextView tv_send_comment;
    LinearLayout ll_comment;
    /**
     * Reassigned for each of the three RecyclerViews in initView. After initView it refers to the
     * teacher training list's manager.
     */
    private LinearLayoutManager layoutManger;
    private int editTextBodyHeight;
    /**
     * Keyboard height seen on the last layout pass, starting at 0. The layout listener compares
     * against it so that it reacts only to changes.
     */
    private int currentKeyboardH;
    private int commentPosition;

    /**
     * Passed to ImageNetAdapter at construction and replaced by setData. The banner click handler
     * indexes this field by position, and it matches the list most recently handed to the adapter
     * through setDatas.
     */
    private List<IndexBean.Banner> bannerList = new ArrayList<>();
    private List<GetPageListActivityPackage.ActivityPackage> courses = new ArrayList<>();
    private List<GetPageListActivityPackage.ActivityPackage> teacherTrains = new ArrayList<>();
    private ImageNetAdapter imageNetAdapter = null;
    protected CourseListAdapter courseAdapter;
    protected TeacherTrainListAdapter teacherTrainAdapter;
    /**
     * Starts as an empty bean. It can become null after a cache read with no default, and setData
     * handles that case in its else branch.
     */
    private IndexBean homeIndex = new IndexBean();


    /**
     * Supplies the fragment layout and the shared toolbar layout to the base class, which inflates
     * them.
     */
    @Override
    protected FragmentConfig getConfig(FragmentConfig config) {
        return config.layoutId(R.layout.fragment_home_two)
                .toolBarLayoutId(R.layout.layout_title_common);
    }

    /**
     * Order matters here: initView creates the views and adapters that setListener and
     * setViewTreeObserver then attach listeners to.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        initView();
        setListener();
        setViewTreeObserver();
        //查看是否有消息
        mPresenter.getMomentNotifyCount();
    }

    /**
     * Refreshes the notification badge and the home data on every resume. With no network it shows
     * a toast and redraws from the cached bean instead of requesting.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getMomentNotifyCount();
        NetworkUtils.isAvailableAsync(isAvailable -> {
            if (isAvailable) {
                mPresenter.getIndex();
            }else{
                ToastUtils.showShort(getString(R.string.network_error));
                // This read passes no default, so an empty cache leaves homeIndex null and setData
                // takes its null branch.
                homeIndex = (IndexBean) CacheDiskStaticUtils.getSerializable("homeIndex");
                setData();
            }
        });
    }

    /**
     * When connectivity is lost, the screen redraws from the cache. Unlike onResume, this read
     * supplies a new IndexBean as the default value.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetWorkEvent netWorkEvent) {
        if (!netWorkEvent.isAvailable()){
            homeIndex = (IndexBean) CacheDiskStaticUtils.getSerializable("homeIndex",new IndexBean());
            setData();
        }
    }



    /**
     * Reloads the detail of the moment last acted on, and only when such a moment exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEventBus notifyEventBus) {
        if (!TextUtils.isEmpty(momentId)) {
            mPresenter.getMomentDetail(momentId);
        }
    }

    /**
     * Reloads the moment named by the event itself, whichever moment was tapped last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyMomentUpdateEvent notifyMomentUpdateEvent) {
        if (!TextUtils.isEmpty(notifyMomentUpdateEvent.getMomentId())) {
            mPresenter.getMomentDetail(notifyMomentUpdateEvent.getMomentId());
        }
    }

    /**
     * The toolbar bell switches to its selected drawable when the unread count is above zero.
     * Otherwise it is reset to the plain one.
     */
    @Override
    public void onGetMomentNotifyCount(MomentNotifyCountBean bean) {
        if (bean.getCount() > 0) {
            toolbar_right_btn.setImageResource(R.drawable.ico_notify_sel);
        } else {
            toolbar_right_btn.setImageResource(R.drawable.ico_notify);
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * The result flag is not checked: the comment list for momentId is requested again in every
     * case.
     */
    @Override
    public void setItemDeleteMomentComment(boolean isSuccess) {
        //根据momentId获取评论列表
        mPresenter.getMomentCommentList(momentId);
    }

    /**
     * Handles only deletions tagged "momentHome" with a non-empty id, so delete events raised by
     * other screens are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteCommentEvent deleteCommentEvent) {
        if (!TextUtils.isEmpty(deleteCommentEvent.commentId) && "momentHome".equals(deleteCommentEvent.deleteType)) {
            mPresenter.deleteComment(deleteCommentEvent.commentId);
        }
    }


    /**
     * Presenter callback for a loaded index. It stores the bean and redraws all sections through
     * setData.
     */
    @Override
    public void showIndex(IndexBean index) {
        this.homeIndex = index;
        setData();
    }

    /**
     * Pushes homeIndex into the four sections. With a non-null bean, it writes the bean back to
     * the cache and replaces the list references with the bean's lists. With null, the old lists
     * stay, so the previous content stays on screen after the toast.
     */
    private void setData() {
        if (homeIndex != null){
            //缓存数据
            CacheDiskStaticUtils.put("homeIndex",homeIndex);
            moments = homeIndex.getMList();
            bannerList = homeIndex.getBList();
            courses = homeIndex.getAList();
            teacherTrains = homeIndex.getPList();
        }else{
            ToastUtils.showShort(getText(R.string.no_data_empty));
            CacheDiskStaticUtils.put("homeIndex",homeIndex);
        }
        // An empty banner list collapses the carousel. Otherwise the adapter gets the new list and
        // redraws.
        if (bannerList.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.getAdapter().setDatas(bannerList);
            banner.getAdapter().notifyDataSetChanged();

        }

        // Ends by stopping the refresh header and turning load-more off, so only pull-down refresh
        // is possible on this screen.
        mPresenter.getMomentNotifyCount();
        momentsAdapter.setList(moments);
        momentsAdapter.notifyDataSetChanged();
        courseAdapter.setList(courses);
        courseAdapter.notifyDataSetChanged();
        teacherTrainAdapter.setList(teacherTrains);
        teacherTrainAdapter.notifyDataSetChanged();
        srl_moment.finishRefresh();
        srl_moment.setEnableLoadMore(false);
        srl_moment.setEnableFooterFollowWhenNoMoreData(false);
    }

    /**
     * Binds the views, routes section clicks to onClick, sets up the toolbar and builds the banner
     * and the three RecyclerViews. The adapters created here must exist before setListener
     * attaches item listeners to them.
     */
    private void initView() {
        srl_moment = findView(R.id.srl_moment);
        banner = findView(R.id.banner);
        ll_moment = findView(R.id.ll_moment);
        ll_dailylife = findView(R.id.ll_dailylife);
        ll_course = findView(R.id.ll_course);
        teacher_train = findView(R.id.teacher_train);
        rv_moment = findView(R.id.rv_moment);
        tv_moment_more = findView(R.id.tv_moment_more);
        rv_course = findView(R.id.rv_course);
        tv_course_more = findView(R.id.tv_course_more);
        rv_teacher_train = findView(R.id.rv_teacher_train);
        tv_teacher_train_more = findView(R.id.tv_teacher_train_more);
        ll_comment = findView(R.id.ll_comment);
        et_comment = findView(R.id.et_comment);
        tv_send_comment = findView(R.id.tv_send_comment);
        llScroll = findView(R.id.ll_scroll);
        tv_send_comment.setOnClickListener(this);

        ll_moment.setOnClickListener(this);
        ll_dailylife.setOnClickListener(this);
        findView(R.id.tv_daily_life).setOnClickListener(this);
        tv_moment_more.setOnClickListener(this);
        tv_course_more.setOnClickListener(this);
        ll_course.setOnClickListener(this);
        teacher_train.setOnClickListener(this);
        tv_teacher_train_more.setOnClickListener(this);


        bar_status = findView(R.id.bar_status);
        toolbar_right_btn = findView(R.id.toolbar_right_btn);
        toolbar_title_text = findView(R.id.toolbar_title_text);
        // Gives the status bar placeholder a minimum height derived from the system status bar
        // height.
        bar_status.setMinimumHeight(DensityUtils.px2sp(ScreenUtil.getStatusBarHeight()));
        toolbar_right_btn.setVisibility(View.VISIBLE);
        toolbar_right_btn.setImageResource(R.drawable.ico_notify);
        toolbar_title_text.setText(R.string.home);
        // The bell opens the moment message screen.
        toolbar_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MomentMsgActivity.class);
                startActivity(intent);
            }
        });


        // The banner adapter starts with the initially empty bannerList. setData later supplies
        // real data through setDatas.
        imageNetAdapter = new ImageNetAdapter(bannerList);
        banner.setAdapter(imageNetAdapter);
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setIndicatorGravity(1);
        // position indexes the bannerList field. Each banner opens a web page, with its name as
        // the title and its link URL passed as extras.
        banner.setOnBannerListener(new OnBannerListener() {
                                       @Override
                                       public void OnBannerClick(Object data, int position) {
                                           IndexBean.Banner banner = bannerList.get(position);
                                           if (banner != null) {
                                               String linkUrl = banner.getLinkUrl();
                                               String name = banner.getName();
                                               Intent intent = new Intent(getActivity(), BannerWebActivity.class);
                                               intent.putExtra("title", name);
                                               intent.putExtra("linkUrl", linkUrl);
                                               startActivity(intent);
                                           }
                                       }
                                   }
        );


        // The moments adapter receives the comment bar, its EditText and this fragment, so it can
        // show the bar and report tapped comments through Commend.
        momentsAdapter = new HomeMomentAdapter(getActivity(), moments, ll_comment, et_comment, this);
        layoutManger = new LinearLayoutManager(getActivity());
        // Stacking from the end lays items out from the bottom of the RecyclerView when they do
        // not fill it.
        layoutManger.setStackFromEnd(true);
        decoration = new DividerItemDecoration(getActivity(), layoutManger.getOrientation());
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_rv_divider_height10));
        rv_moment.setLayoutManager(layoutManger);
        // The divider is added only when the RecyclerView has none, so it is never drawn twice on
        // this list. The course and training lists add theirs without this check.
        if (rv_moment.getItemDecorationCount() == 0) {
            rv_moment.addItemDecoration(decoration);
        }
        rv_moment.setAdapter(momentsAdapter);

        //设置刷新样式
        srl_moment.setDragRate(0.5f);
        srl_moment.setReboundDuration(50);
        srl_moment.setHeaderHeight(100);
        srl_moment.setRefreshHeader(new ClassicsHeader(getActivity()));
        srl_moment.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-to-refresh repeats the onResume logic. Online, getIndex leads to showIndex, then
        // setData, which calls finishRefresh. Offline, the cached bean is shown and setData also
        // ends the refresh.
        srl_moment.setOnRefreshListener(new OnRefreshListener() {
                                            @Override
                                            public void onRefresh(RefreshLayout refreshlayout) {

                                                NetworkUtils.isAvailableAsync(isAvailable -> {
                                                    if (isAvailable) {
                                                        mPresenter.getIndex();
                                                    }else{
                                                        ToastUtils.showShort(getString(R.string.network_error));
                                                        homeIndex = (IndexBean) CacheDiskStaticUtils.getSerializable("homeIndex");
                                                        setData();
                                                    }
                                                });
                                            }
                                        }
        );



        // The course list starts from the current courses list. Its item clicks are wired in
        // setListener.
        courseAdapter = new CourseListAdapter();
        courseAdapter.setList(courses);
        layoutManger = new LinearLayoutManager(getActivity());
        decoration = new DividerItemDecoration(getActivity(), layoutManger.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_rv_divider_white_10));
        rv_course.setLayoutManager(layoutManger);
        rv_course.addItemDecoration(decoration);
        rv_course.setAdapter(courseAdapter);

        // The teacher training list is built like the course list, with its own manager and white
        // divider.
        teacherTrainAdapter = new TeacherTrainListAdapter();
        teacherTrainAdapter.setList(teacherTrains);
        layoutManger = new LinearLayoutManager(getActivity());
        decoration = new DividerItemDecoration(getActivity(), layoutManger.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_rv_divider_white_10));
        rv_teacher_train.setLayoutManager(layoutManger);
        rv_teacher_train.addItemDecoration(decoration);
        rv_teacher_train.setAdapter(teacherTrainAdapter);

    }


    /**
     * Finds the list item with the same momentId as the fresh moment and copies every field onto
     * it. The adapter slot is then replaced with the fresh object. For example, with three moments
     * and a match at index 1, the loop breaks with i = 1 and setData(1, moment) runs. With no
     * match, i ends equal to the size and nothing is replaced.
     */
    @Override
    public void setItemMoment(Moment moment) {
        if (moment == null) {
            return;
        }
        String momentId = moment.getMomentId();
        if (moments == null || moments.size() <= 0) {
            return;
        }
        Moment momentIten = null;

        int i = 0;
        for (; i < moments.size(); i++) {
            momentIten = moments.get(i);
            if (momentId.equals(momentIten.getMomentId())) {
                momentIten.setClassId(moment.getClassId());
                momentIten.setMomentId(moment.getMomentId());
                momentIten.setIsMy(moment.getIsMy());
                momentIten.setIsShare(moment.getIsShare());
                momentIten.setDraft(moment.isDraft());
                momentIten.setMomentType(moment.getMomentType());
                momentIten.setMomentCaption(moment.getMomentCaption());
                momentIten.setPictureUrls(moment.getPictureUrls());
                momentIten.setVideoUrl(moment.getVideoUrl());
                momentIten.setVideoThumbnailUrl(moment.getVideoThumbnailUrl());
                momentIten.setCreateInfo(moment.getCreateInfo());
                momentIten.setPublishedTime(moment.getPublishedTime());
                momentIten.setTagList(moment.getTagList());
                momentIten.setSkillList(moment.getSkillList());
                momentIten.setPersonalNoteList(moment.getPersonalNoteList());
                momentIten.setSkillRatingList(moment.getSkillRatingList());
                momentIten.setChildList(moment.getChildList());
                momentIten.setIsMyLike(moment.getIsMyLike());
                momentIten.setMomentLikeList(moment.getMomentLikeList());
                momentIten.setMomentCommentList(moment.getMomentCommentList());
                // Copies in the other direction, so a translation already stored on the list item
                // is carried by the object that replaces it.
                moment.setTranslation(momentIten.getTranslation());
                break;
            }
        }
        //列表中没有该条朋友圈时不替换
        if (i < moments.size()) {
            momentsAdapter.setData(i, moment);
            momentsAdapter.notifyDataSetChanged();
        }
    }

    //设置评论
    protected void setItemComment(String momentId, List<Comment> comments) {
        if (moments == null || moments.size() <= 0) {
            return;
        }
        for (Moment momentItem : moments) {
            if (momentId.equals(momentItem.getMomentId())) {
                momentItem.setMomentCommentList(comments);
                break;
            }
        }
        momentsAdapter.setList(moments);
        momentsAdapter.notifyDataSetChanged();
    }

    //删除朋友圈
    protected void deleteItemMoment(String momentId) {
        if (moments == null || moments.size() <= 0) {
            return;
        }

        for (int i = 0; i < moments.size(); i++) {
            if (momentId.equals(moments.get(i).getMomentId())) {
                moments.remove(i);
                break;
            }
        }
        momentsAdapter.setList(moments);
        momentsAdapter.notifyDataSetChanged();
    }


    /**
     * 点击评论分享按钮后，弹出popwindow
     *
     * @param v        显示评论模块
     * @param position 点击位置
     */
    private void showLikePopupWindow(View v, int position) {
        // Screen y of the tapped view's bottom edge. The comment callback uses it to scroll that
        // row above the comment bar.
        int mBottomY = getCoordinateY(v) + v.getHeight();
        if (likePopupWindow == null) {
            likePopupWindow = new LikePopupWindow(getActivity(), isMyLike, isShare);
        }
        likePopupWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int currentPosition) {
                // Liking uses the popup's currentPosition to look up the moment id in moments.
                likePopupWindow.dismiss();
                //点赞
                String s = moments.get(currentPosition).getMomentId() + "";
                mPresenter.likeMoment(s);
            }

            @Override
            public void onCommentClick(int currentPosition) {
                // A comment from the popup is on the moment itself, so a reply target left by an
                // earlier tap on a comment (maybe on another moment) is dropped. isMy comes from
                // the first comment of the tapped moment; with no comments it is set to 1.
                replyCommentId = "";
                if (comments != null && comments.size() > 0) {
                    comment = comments.get(0);
                    if (comment != null) {
                        isMy = comment.getIsMy();
                    }
                } else {
                    isMy = 1;
                }

                likePopupWindow.dismiss();
                // updateEditTextBodyVisible below runs at once and the scroll runs 30 ms later, so
                // ll_comment is already visible when its position is measured.
                v.postDelayed(() -> {
                    //将列表滚动到输入框上方
                    int index = (int) (getCoordinateY(ll_comment) - com.dorderia.frame.utils.ScreenUtils.getScreenDensity() * 34);
                    rv_moment.smoothScrollBy(0, mBottomY - index);
                    //输入框获取焦点
                    et_comment.requestFocus();
                }, 30);
                //弹出软键盘
                updateEditTextBodyVisible(View.VISIBLE);
            }

            // Unlike the other callbacks, the WeChat share uses the momentId field rather than
            // currentPosition.
            @Override
            public void onClickFrendCircleTopBg(int currentPosition) {
               mPresenter.shareMomentByWX(momentId);
            }

            // Sharing dismisses the popup and asks the presenter to share the moment at the
            // popup's position.
            @Override
            public void onShareClick(int currentPosition) {
                likePopupWindow.dismiss();
                String s = moments.get(currentPosition).getMomentId() + "";
                //分享
                mPresenter.shareMoment(s);
            }
        }).setLikeImage(isMyLike).setShare(isShare).setCurrentPosition(position);
        if (likePopupWindow.isShowing()) {
            likePopupWindow.dismiss();
        } else {
            // The popup is shown only while the host activity is neither finishing nor destroyed,
            // so no window is attached to an activity that is going away.
            if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                likePopupWindow.showPopupWindow(v);
            }
        }
    }


    /**
     * The copy/translate popup is created once, and its empty-caption flag comes from the first
     * moment it opened for. isShowTranslate is false after a failed translation, so only copying
     * is offered. isTranslate is the moment's state at the long press, and a translate click flips
     * it.
     */
    private void showTranslateOrCopyWindow(View v, int position, Moment moment, boolean isShowTranslate, boolean isTranslate) {
        if (copyOrTranslatePopupWindow == null) {
            copyOrTranslatePopupWindow = new CopyOrTranslatePopupWindow(getActivity(), TextUtils.isEmpty(moment.getMomentCaption()));
        }
        copyOrTranslatePopupWindow.setOnTranslateOrCopyClickListener(new OnTranslateOrCopyClickListener() {
            @Override
            public void onTranslateClick(int currentPosition) {
                copyOrTranslatePopupWindow.dismiss();
                // Toggles the moment's translated flag from the value captured at the long press
                // and redraws that slot, so the adapter can switch between the caption and its
                // translation.
                if (!isTranslate) {
                    moment.setTranslated(true);
                    momentsAdapter.setData(currentPosition, moment);
                    momentsAdapter.notifyDataSetChanged();
                } else {
                    moment.setTranslated(false);
                    momentsAdapter.setData(currentPosition, moment);
                    momentsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCopyClick(int currentPosition) {
                copyOrTranslatePopupWindow.dismiss();
                // Copy always takes the original caption, not the translation.
                CopyAndPasteUtil.copy(moment.getMomentCaption());
            }
        }).showTranslated(isShowTranslate).setTranslated(isTranslate).setCurrentPosition(position);
        if (copyOrTranslatePopupWindow.isShowing()) {
            copyOrTranslatePopupWindow.dismiss();
        } else {
            if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                copyOrTranslatePopupWindow.showPopupWindow(v);
            }
        }
    }


    /**
     * Routes the clicks of the section headers, their "more" links and the send button by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_moment) {
            ActivityUtils.startActivity(MomentContainerActivity.class);
        } else if (id == R.id.ll_dailylife) {
            Intent intent = new Intent(getActivity(), DailyLifesActivity.class);
            intent.putExtra("classId", "classId");
            ActivityUtils.startActivity(intent);
        } else if (id == R.id.tv_daily_life) {
            ActivityUtils.startActivity(DailyLifesActivity.class);
        } else if (id == R.id.tv_moment_more) {
            ActivityUtils.startActivity(MomentsActivity.class);
        } else if (id == R.id.ll_course) {
            Intent intent = new Intent(getActivity(), CoursesActivity.class);
            intent.putExtra("index", 0);
            ActivityUtils.startActivity(intent);
        } else if (id == R.id.tv_course_more) {
            Intent intent = new Intent(getActivity(), CoursesActivity.class);
            intent.putExtra("index", 0);
            ActivityUtils.startActivity(intent);
        } else if (id == R.id.teacher_train) {
            Intent intent = new Intent(getActivity(), SupportActivity.class);
            intent.putExtra("index", 3);
            ActivityUtils.startActivity(intent);
        } else if (id == R.id.tv_teacher_train_more) {
            Intent intent = new Intent(getActivity(), CoursesActivity.class);
            intent.putExtra("index", 3);
            ActivityUtils.startActivity(intent);
        } else if (id == R.id.tv_send_comment) {
            // An empty comment box only shows a toast; nothing is sent.
            if (TextUtils.isEmpty(et_comment.getText().toString())) {
                ToastUtils.showShort(getActivity().getString(R.string.input_comment));
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("comment", et_comment.getText().toString().trim());
            params.put("momentId", momentId);
            // A comment with isMy equal to 1 is posted on the moment itself. Otherwise it replies
            // to the comment recorded by Commend. After sending, the bar and keyboard are hidden.
            if (isMy == 1) {
                replyCommentId = "";
            }
            params.put("replyCommentId", replyCommentId);
            mPresenter.createMomentComment(params);
            updateEditTextBodyVisible(View.GONE);
        }
    }


    /**
     * Attaches the input, touch, long-press and item listeners. It relies on the adapters and
     * views created in initView.
     */
    private void setListener() {
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String contentStr = et_comment.getText().toString();
                int len = et_comment.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //评论弹框状态下，点击空白收起键盘
        rv_moment.setOnTouchListener((v, event) -> {
            if (ll_comment.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE);
                return true;
            }
            return false;
        });
        // The state of the tapped moment is recorded into fields before the action is chosen,
        // because the popups, dialogs and send button read these fields later. Positions outside
        // the adapter's data are ignored.
        momentsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (momentsAdapter.getData().size() <= position) {
                    return;
                }
                isMyLike = Objects.requireNonNull(momentsAdapter.getItem(position)).getIsMyLike();
                momentId = Objects.requireNonNull(momentsAdapter.getItem(position)).getMomentId();
                isShare = Objects.requireNonNull(momentsAdapter.getItem(position)).getIsShare();
                if (momentsAdapter.getData().size() > position) {
                    comments = momentsAdapter.getData().get(position).getMomentCommentList();
                }
                // Editing is guarded against fast double taps. It passes both the id and the
                // moment object from moments to MomentAddActivity.
                if (view.getId() == R.id.tv_modify) {
                    if (!ButtonUtil.isFastDoubleClick(R.id.tv_modify)) {
                        Intent intent = new Intent(getActivity(), MomentAddActivity.class);
                        intent.putExtra("momentId", momentId);
                        intent.putExtra("moment", moments.get(position));
                        ActivityUtils.startActivity(intent);
                    }

                } else if (view.getId() == R.id.tv_delete) {
                    // The delete dialog works on the momentId stored just above.
                    deleteMomentDialog();
                } else if (view.getId() == R.id.rl_more) {
                    showLikePopupWindow(view, position);
                } else if (view.getId() == R.id.iv_eye) {
                    //是否分享 0 未分享  1 分享
                    if (momentsAdapter.getData().get(position).getIsShare() == 0) {

                        new CommonViewDialog(getActivity()).builder().setCancelable(false).
                                setCancelOutside(false).setTitle(getString(R.string.revoke_notify_sure)).setDialogWidth(0.75f).
                                setPositiveButton(getString(R.string.submit), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String momentIds = momentsAdapter.getData().get(position).getMomentId() + "";
                                        mPresenter.shareMoment(momentIds);
                                    }
                                }).
                                setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    } else {


                        new CommonViewDialog(getActivity()).builder().setCancelable(false).
                                setCancelOutside(false).setTitle(getString(R.string.sure_share)).setDialogWidth(0.75f).
                                setPositiveButton(getString(R.string.submit), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String momentIds = momentsAdapter.getData().get(position).getMomentId() + "";
                                        mPresenter.shareMoment(momentIds);
                                    }
                                }).
                                setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }
                }
            }
        });
        // A long press on the caption or note opens the copy/translate popup. It returns false
        // only for an out-of-range position and consumes every other long press.
        momentsAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (momentsAdapter.getData().size() <= position) {
                    return false;
                }
                Moment moment = Objects.requireNonNull(momentsAdapter.getItem(position));
                boolean isTranslate = Objects.requireNonNull(momentsAdapter.getItem(position)).isTranslated();
                if (view.getId() == R.id.tv_content || view.getId() == R.id.tv_note) {
                    if (!TextUtils.isEmpty(moment.getMomentCaption())) {
                        // With no stored translation, the caption and the private note, joined by
                        // a newline, are sent for translation. The popup opens only once the
                        // callback arrives. A stored translation opens it at once.
                        if (TextUtils.isEmpty(moment.getTranslation())) {
                            TransitionUtils.transiate(moment.getMomentCaption() + "\n" + moment.getPrivateNote(), "moment_caption", new TranlatorCallback() {
                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    final Activity activity = getActivity();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            showTranslateOrCopyWindow(view, position, moment, false, false);
                                        }
                                    });
                                }

                                @Override
                                public void onSuccess(String response) {
                                    super.onSuccess(response);
                                    moment.setTranslation(response);
                                    moments.get(position).setTranslation(response);
                                    final Activity activity = getActivity();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            showTranslateOrCopyWindow(view, position, moment, true, isTranslate);
                                        }
                                    });
                                }
                            });
                        } else {
                            showTranslateOrCopyWindow(view, position, moment, true, isTranslate);
                        }
                    }
                }
                return true;
            }
        });

        //类型为1 则根据masterId获取详情，否则进入活动包详情
        teacherTrainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GetPageListActivityPackage.ActivityPackage activityPackage = teacherTrains.get(position);
                int lang = activityPackage.getLanguage();
                String masterId = activityPackage.getMasterId();
                int type = activityPackage.getType();
                String title = activityPackage.getTitle();
                if (type == 1) {
                    mPresenter.getActivitDetail(String.valueOf(lang), masterId);
                } else {
                    Intent intent = new Intent(getActivity(), CourseActivityPackageDetailActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("lang", lang);
                    intent.putExtra("masterId", masterId);
                    startActivity(intent);
                }
            }
        });
        // Course items are handled the same way as teacher training items, but indexed into
        // courses.
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GetPageListActivityPackage.ActivityPackage activityPackage = courses.get(position);
                int lang = activityPackage.getLanguage();
                String masterId = activityPackage.getMasterId();
                int type = activityPackage.getType();
                String title = activityPackage.getTitle();
                if (type == 1) {
                    mPresenter.getActivitDetail(String.valueOf(lang), masterId);
                } else {
                    Intent intent = new Intent(getActivity(), CourseActivityPackageDetailActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("lang", lang);
                    intent.putExtra("masterId", masterId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens the course activity detail screen, using the language and master id carried by the
     * returned bean.
     */
    @Override
    public void hasAuth(CourseActivityDetailBean activityDetailBean) {
        Intent intent = new Intent(getActivity(), CourseActivityDetailActivity.class);
        intent.putExtra("lang", activityDetailBean.getLanguage());
        intent.putExtra("masterId", activityDetailBean.getMasterId());
        startActivity(intent);
    }


    /**
     * A confirmation that cannot be dismissed by back or by an outside tap. Only the delete button
     * acts, on the current momentId.
     */
    private void deleteMomentDialog() {
        new TeacherDialog(getActivity()).builder().setCancelable(false).
                setCancelOutside(false).setTitle(getString(R.string.delete_moment_tip)).setDialogWidth(0.75f).
                setPositiveButton(getString(R.string.delete), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deleteMoment(momentId);
                    }
                }).
                setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    //显示或隐藏编辑框和发送按钮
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
     * 获取左上角y坐标
     *
     * @param view
     * @return 左上角y坐标
     */
    private int getCoordinateY(View view) {
        int[] result = new int[2];
        view.getLocationOnScreen(result);
        return result[1];
    }

    /**
     * 设置ViewTreeObserver监听视图的显示状态
     * 获取最外层布局显示的高度
     * 一开始没显示虚拟键盘时页面的高度与加载键盘时页面的高度的差值便是键盘的高度
     */
    private void setViewTreeObserver() {
        final ViewTreeObserver swipeRefreshLayoutVTO = llScroll.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(() -> {
            // Layout passes can arrive after the views or the activity are gone, so those cases
            // return early.
            if (llScroll == null || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            Rect r = new Rect();
            llScroll.getWindowVisibleDisplayFrame(r);
            int statusBarH = ScreenUtils.getStatusBarHeight(getActivity());//状态栏高度
            int screenH = llScroll.getRootView().getHeight();
            // Pinning r.top to the status bar height keeps the formula subtracting the same status
            // bar offset whatever top the window reports.
            if (r.top != statusBarH) {
                //r.top统一为状态栏高度
                r.top = statusBarH;
            }
            int keyboardH = screenH - (r.bottom - r.top);
            Log.e(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);
            // Leaving when the height has not changed means the bar is hidden once, when the
            // keyboard closes, and not on every later layout pass.
            if (keyboardH == currentKeyboardH) {//有变化时才处理
                return;
            }
            currentKeyboardH = keyboardH;
            editTextBodyHeight = ll_comment.getHeight();
            // Heights under 150 px are treated as a closed keyboard, so the comment bar is hidden
            // along with it. Larger heights are only logged.
            if (keyboardH < 150) {//说明是隐藏键盘的情况
                updateEditTextBodyVisible(View.GONE);
                return;
            }else{
                LogUtils.e(keyboardH);
            }
        });
    }

    /**
     * Adapter callback for a tapped comment. It records the moment id, the comment to reply to and
     * that comment's isMy flag, which the send button uses to choose between a reply and a plain
     * comment.
     */
    @Override
    public void Commend(int position, Comment comment) {
        commentPosition = position;
        momentId = comment.getMomentId();
        replyCommentId = comment.getMomentCommentId();
        isMy = comment.getIsMy();
    }


    /**
     * Builds one ImageView per banner and loads the picture with Glide. It uses the DATA disk
     * cache strategy, 5 dp rounded corners, and the theme colour as placeholder and error image.
     * The class is static and does not touch fragment state.
     */
    public static class BannerViewFactory implements BannerView.ViewFactory<IndexBean.Banner> {
        @Override
        public View create(IndexBean.Banner bannerBean, int i, ViewGroup viewGroup) {
            ImageView imageView = new ImageView(viewGroup.getContext());

            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(viewGroup.getContext())
                    .load(bannerBean.getPicUrl())
                    .apply(options.transform(new GlideUtils.GlideRoundTransform(DensityUtils.dp2px(5))).error(R.color.color_theme).placeholder(R.color.color_theme))
                    .into(imageView);
            return imageView;
        }
    }

    /**
     * Presenter callback with the share payload. It casts the host activity to AppCompatActivity
     * and opens the WeChat share dialog on it.
     */
    @Override
    public void shareMoment(ShareMoment shareMoment) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        WechatShareUtil.getInstance().showShareDialog(activity,shareMoment);
    }
}
