/*
 * Screen that lists moments queued for upload and shows their progress. On init it takes the list
 * from the application-wide upload utility, starts the upload and binds the list to a RecyclerView
 * adapter. EventBus subscribers on the main thread then keep the adapter in step. Queue changes
 * reload the list from the utility, and a null-moment event empties it. A network change marks the
 * uploading moment as failed, and progress events copy the percentage onto the matching item.
 * Every handler re-binds the whole list and calls notifyDataSetChanged.
 */
package com.dorderia.teacher.ui.moment;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.OSS;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.event.NetWorkEvent;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.AddMomentParam;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.MomentNullEventBus;
import com.dorderia.teacher.bean.MomentSkillRating;
import com.dorderia.teacher.bean.MomentUpdateProgressEvent;
import com.dorderia.teacher.bean.NoteBean;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.bean.TagBean;
import com.dorderia.teacher.bean.UploadMomentEventBus;
import com.dorderia.teacher.ui.moment.adpater.MomentUploadAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MomentUploadActivity extends DaggerActivity implements MomentUploadContract.View {

    TextView toolbar_title_text;
    ImageButton toolbar_right_btn;
    RecyclerView rv_main;

    DividerItemDecoration decoration;
    LinearLayoutManager manager;
    MomentUploadAdapter mAdapter;

    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_moment_upload).toolBarLayoutId(R.layout.layout_title_common);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The views are looked up before initView, which needs rv_main to attach the manager,
        // divider and adapter.
        toolbar_title_text = ((TextView) (findViewById(R.id.toolbar_title_text)));
        toolbar_right_btn = ((ImageButton) (findViewById(R.id.toolbar_right_btn)));
        rv_main = findViewById(R.id.rv_main);
        toolbar_title_text.setText(R.string.moment_upload_title);

        // initView must run first because it creates mAdapter, which initData dereferences;
        // reversing the two calls throws NullPointerException.
        initView();
        initData();

    }

    private void initData() {
        // The queue is read before startUpload is called, then bound and redrawn in the same step.
        moments = TeacherApplication.getUploadUtil().getMoments();
        TeacherApplication.getUploadUtil().startUpload();

        mAdapter.setList(moments);
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        manager = new LinearLayoutManager(this);
        decoration = new DividerItemDecoration(this, manager.getOrientation());
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_rv_divider_height4));
        mAdapter = new MomentUploadAdapter();
        // At this point moments still holds the empty list from its field initializer, so the
        // adapter starts empty until initData fills it.
        mAdapter.setList(moments);

        rv_main.setLayoutManager(manager);
        rv_main.addItemDecoration(decoration);
        rv_main.setAdapter(mAdapter);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadMomentEventBus event) {
        // The waiting flag only adds a toast; the list is reloaded from the utility either way.
        if (event.isWaiting()) {
            ToastUtils.showLong("已有任务在上传");
        }
        moments = TeacherApplication.getUploadUtil().getMoments();
        mAdapter.setList(moments);
        mAdapter.notifyDataSetChanged();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MomentNullEventBus bus) {
        // A new empty list replaces the field rather than clearing the old one, so whatever list
        // the upload utility holds is not modified.
        moments = new ArrayList<>();
        mAdapter.setList(moments);
        mAdapter.notifyDataSetChanged();

    }


    private String uploadMomentId;
    private TextView uploadTv;
    private TextView deleteTv;
    private String expiration;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String signedUrl;
    private String bucketName;
    private String endPoint;
    private String objectKey;


    private ArrayList<ChildInfoBean> selectStudents = new ArrayList<>();
    private AddMomentParam momentBean = new AddMomentParam();
    public ArrayList<LocalMedia> imageSelectList = new ArrayList<>();
    private int isDraft = 0;
    private int isShare = 0;
    private int isMy = 1;


    protected String momentType = "text";

    protected ArrayList<String> pictureURLs = new ArrayList<>();
    protected ArrayList<String> urlList = new ArrayList<>();
    protected ArrayList<String> momentMediaUrls = new ArrayList<>();

    protected String videoURL = "";
    protected String videoThumbnailURL = "";

    private String momentCaption = "";

    private ArrayList<String> childIds = new ArrayList<>();
    private ArrayList<String> tagIds = new ArrayList<>();
    private ArrayList<String> skillIds = new ArrayList<>();

    private ArrayList<SkillBean> selectSkills = new ArrayList<>();

    protected String masterId = "";
    protected String isCourseDetail = "";
    protected String introspection = "";
    protected String classId = "";
    protected String frameworkId = "";


    protected String notes = "";
    private ArrayList<MomentSkillRating> momentSkillRatings = new ArrayList<>();

    protected ArrayList<NoteBean> personalNoteList = new ArrayList<>();
    protected ArrayList<TagBean> tagList = new ArrayList<>();

    private String momentId = "";
    private String templateId = "";

    private Moment moment = new Moment();

    /**
     * The list the adapter shows. init and each event handler reassign it and then re-bind it to
     * mAdapter.
     */
    private List<Moment> moments = new ArrayList<>();

    protected OSS oss = null;


    private boolean isUploadFailure = false;//是否上传失败

    private int momentPosition = 0;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On a network change, marks the moment currently being uploaded as failed.
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetWorkEvent event) {
        // Matching is by reference (==), so only the exact object the utility reports as uploading
        // is flagged.
        Moment uploadingMoment = TeacherApplication.getUploadUtil().getUploadingMoment();
        if (uploadingMoment != null) {
            for (Moment moment : moments) {
                if (moment == uploadingMoment) {
                    moment.setUploadFailure(true);

                    // The loop does not break, so every slot holding that same reference is
                    // flagged, and the utility's uploading reference is cleared.
                    TeacherApplication.getUploadUtil().setUploadingMoment(null);
                }
            }

        }
        // The list is re-bound even when nothing was uploading, so every network event redraws it.
        mAdapter.setList(moments);
        mAdapter.notifyDataSetChanged();
        LogUtils.i("onEvent: 网络发生了变化");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MomentUpdateProgressEvent event) {

        for (Moment moment : moments) {
            // Moments are matched on creation time, stopping at the first match. An event for a
            // moment not in the list changes nothing, yet the adapter is still refreshed.
            if (moment.getCreateTime() == (event.getMoment().getCreateTime())) {
                // Only the progress value is copied from the event's moment; its other fields are
                // ignored.
                moment.setUploadProgress(event.getMoment().getUploadProgress());
                LogUtils.d("progress=====" + event.getMoment().getUploadProgress());
                break;
            }
        }
        mAdapter.setList(moments);
        mAdapter.notifyDataSetChanged();

    }


}
