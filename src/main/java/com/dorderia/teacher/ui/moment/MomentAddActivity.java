/*
 * Builds and saves one classroom moment: a caption, up to nine photos or one video, the chosen
 * children, tags, skills with ratings for each child, personal notes, a share switch and a publish
 * time. The screen can start from a moment passed in the intent, from a moment id fetched by the
 * presenter, or from a JSON draft written earlier. Child screens send their choices back through
 * onActivityResult or EventBus events. On every pause, initCacheMoment gathers the field state
 * into cacheMoment and setCacheMoment writes it to a file and sets a preference flag, which init
 * reads on the next launch. Publishing passes cacheMoment to the application's upload utility,
 * then deletes the draft file and clears the flag.
 */
package com.dorderia.teacher.ui.moment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.DateUtils;
import com.dorderia.frame.utils.FileIOUtils;
import com.dorderia.frame.utils.FileUtils;
import com.dorderia.frame.utils.GsonUtils;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.PermissionUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.frame.utils.TimeUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.AddMomentParam;
import com.dorderia.teacher.bean.AliUploadBean;
import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.CourseActivityDetailBean;
import com.dorderia.teacher.bean.EventBusMomentRating;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.MomentSkillRating;
import com.dorderia.teacher.bean.NoteBean;
import com.dorderia.teacher.bean.SelectStudentEvent;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.bean.TagBean;
import com.dorderia.teacher.bean.TemplateBean;
import com.dorderia.teacher.ui.moment.adpater.ChildInfoListUtils;
import com.dorderia.teacher.ui.moment.adpater.GridImageAdapter;
import com.dorderia.teacher.ui.moment.adpater.SelectStudentListAdapter;
import com.dorderia.teacher.utils.AliFileUtils;
import com.dorderia.teacher.utils.ButtonUtil;
import com.dorderia.teacher.utils.KeepLifeService;
import com.dorderia.teacher.utils.LocalMediaUtils;
import com.dorderia.teacher.utils.PictureAnimationStyleUtils;
import com.dorderia.teacher.utils.selectMedia.MediaUtil;
import com.dorderia.teacher.widget.dialog.CommonViewDialog;
import com.dorderia.teacher.widget.dialog.PictureItemSelectedDialog;
import com.dorderia.teacher.widget.picker.pickerview.builder.TimePickerBuilder;
import com.dorderia.teacher.widget.picker.pickerview.listener.CustomListener;
import com.dorderia.teacher.widget.picker.pickerview.listener.OnTimeSelectListener;
import com.dorderia.teacher.widget.picker.pickerview.view.TimePickerView;
import com.dorderia.teacher.widget.pictureselector.DragListener;
import com.dorderia.teacher.widget.pictureselector.FullyGridLayoutManager;
import com.dorderia.teacher.widget.pictureselector.GlideEngine;
import com.dorderia.teacher.widget.pictureselector.ImageCacheUtils;
import com.dorderia.teacher.widget.switchbutton.SwitchButton;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract View for the injected presenter, as the item listener of the picture source
 * dialog (position 0 camera, position 1 gallery), and as the one click handler shared by every
 * tappable row in the layout.
 */
public class MomentAddActivity extends DaggerActivity implements MomentAddContract.View, OnItemClickListener, View.OnClickListener {
    /**
     * Injected through the DaggerActivity base; this class calls it only for getMomentDetail when
     * the intent carries a momentId and for addTemplate when the current caption is saved as a
     * template.
     */
    @Inject
    MomentAddPresenter mPresenter;
    EditText edt_content;
    TextView tv_note;
    TextView tv_tags;
    TextView tv_ability;
    TextView tv_num;
    RecyclerView rv_image;
    ImageButton toolbar_back_btn;
    ImageButton toolbar_right_btn;
    Button toolbar_submit_btn;
    TextView toolbar_title_text;
    LinearLayout ll_student;

    TextView tv_save_template;

    TextView tv_select_template;

    /**
     * One horizontal manager created in initView; it is set on rv_students again each time the
     * student list changes, so the same instance is reused, not rebuilt.
     */
    private LinearLayoutManager layoutManager;
    RecyclerView rv_students;
    SwitchButton btnSwitch;
    TextView tv_publish_time;

    private SelectStudentListAdapter childListAdapter;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * This default is replaced in initView by a new style that has up and down animations, before
     * any picker or preview can open.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    private DragListener mDragListener;
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Starts at 9 and goes to the adapter in initView; the camera permission callback sets it to 1
     * and the gallery callback sets it back to 9. The long-press drag rule compares the adapter's
     * item count with this value.
     */
    private int maxSelectNum = 9;
    private boolean original;
    private boolean previewVideo;
    private boolean previewImg;
    private boolean compress;
    private boolean crop;
    private boolean hide;
    private boolean cropCircular;
    /**
     * False after camera permission is granted and true after gallery permission. MyResultCallback
     * reads it to decide whether one new photo is appended to the current list or the result
     * replaces the list.
     */
    private boolean mode;
    private boolean isGif;
    private boolean voice;
    private boolean isEnabledMask;
    private boolean previewAudio;
    private boolean isUseCustomCamera = true;
    private boolean isCustomCamera;
    private boolean isCamera;
    private boolean singleBack;
    private boolean styleCrop;
    private boolean isPage;
    private boolean isChooseMode;
    private boolean isWeChatStyle;
    private boolean openClickSound;
    private boolean showCropFrame;
    private boolean showCropGrid;
    private int aspect_ratio_x;
    private int aspect_ratio_y;
    /**
     * Set to true in getAnimationDuration and back to false in resetState when a drag is cleared.
     */
    private boolean isUpward;
    private PictureSelectorUIStyle mSelectorUIStyle;

    /**
     * Passed to nothing shown here; language is passed to selectPicture as -1.
     */
    private int chooseMode = PictureMimeType.ofAll();
    private int animationMode = -1;
    private int language = -1;
    private int x = 0;
    private int y = 0;
    /**
     * 是否需要放大缩小
     */
    private boolean needScaleBig = true;
    /**
     * Together with needScaleBig, this controls the drag scale animation: a long press sets both
     * to true, the first onChildDraw scales the item up and clears both, and getAnimationDuration
     * sets needScaleSmall again so the next draw scales it back down.
     */
    private boolean needScaleSmall = true;

    /**
     * 选中的图片或者视频
     */
    public List<LocalMedia> imageSelectList = new ArrayList<>();
    /**
     * 选中的学生
     */
    private ArrayList<ChildInfoBean> selectStudents = new ArrayList<>();
    private AddMomentParam momentBean = new AddMomentParam();

    private GridImageAdapter mAdapter;
    /**
     * Rebuilt on each uploadOssSign call from the credentials in the server bean, and upload uses
     * it straight after, so upload must not run before uploadOssSign has set it.
     */
    protected OSS oss = null;

    /**
     * These fields hold the latest values copied from AliUploadBean in uploadOssSign; objectKey is
     * set only when the path is non-empty, so an empty path reuses the previous key.
     */
    private String signedUrl;
    private String endPoint;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;
    private String bucketName;
    private String objectKey;

    /**
     * 1 when the loaded moment or draft reports isDraft, otherwise 0; publicCacheMoment takes its
     * draft flag from the button that was pressed, not from this field.
     */
    private int isDraft = 0;
    /**
     * Inverse of the switch: the listener in initView stores 0 when the switch is checked and 1
     * when it is unchecked, and setMomentDetail keeps the same mapping when it loads a moment.
     */
    private int isShare = 0;
    private int isMy = 1;

    //photo 照片 video 视频  text 文字
    protected String momentType = "text";

    /**
     * initCacheMoment resets this list on each call and refills it with the compress paths of
     * compressed photos; an upload success appends the OSS object key to it.
     */
    protected ArrayList<String> pictureURLs = new ArrayList<>();
    protected ArrayList<String> urlList = new ArrayList<>();
    protected ArrayList<String> momentMediaUrls = new ArrayList<>();
    /**
     * initCacheMoment copies this into cacheMoment only when it starts with "http"; a local path
     * just feeds the video thumbnail lookup.
     */
    protected String videoURL = "";

    protected String videoThumbnailURL = "";

    private String momentCaption = "";

    /**
     * childIds follows selectStudents, and tagIds follows tagList. setMomentDetail and
     * getCacheMoment append to them, while onActivityResult and initCacheMoment rebuild them from
     * scratch.
     */
    private ArrayList<String> childIds = new ArrayList<>();
    private ArrayList<String> tagIds = new ArrayList<>();
    private ArrayList<String> skillIds = new ArrayList<>();
    private ArrayList<SkillBean> selectSkills = new ArrayList<>();
    /**
     * 标签
     */
    protected ArrayList<TagBean> tagList = new ArrayList<>();
    /**
     * The course-detail fields come from intent extras and are replaced by "" when empty; masterId
     * is later written into cacheMoment.
     */
    protected String masterId = "";
    protected String isCourseDetail = "";
    protected String introspection = "";
    protected String classId = "";
    protected String frameworkId = "";
    protected String notes = "";
    /**
     * 记录技能评分后的结果
     */
    private ArrayList<MomentSkillRating> momentSkillRatings = new ArrayList<>();
    protected ArrayList<NoteBean> personalNoteList = new ArrayList<>();
    /**
     * The moment being edited. initCacheMoment copies its id into cacheMoment when it has one, so
     * republishing a loaded moment keeps its server id.
     */
    private Moment moment = new Moment();
    private String momentId = "";
    /**
     * Set from the template screen's result and sent back to that screen as the preselected
     * template; it is saved into cacheMoment and restored from the draft.
     */
    private String templateId = "";

    //跳转的flag
    private String flag = "momentList";


    /**
     * The snapshot that initCacheMoment fills from screen state. It is written to the draft file
     * on pause and handed to the upload utility on publish.
     */
    private Moment cacheMoment = new Moment();
    private String cacheMomentFilePath = "";
    private Map<String, Object> cacheMap = new HashMap<>();
    private Map<String, Object> cacheMomentsMap = new HashMap<>();
    protected boolean isCachePublicMoments = false;
    /**
     * Read from preferences in init only when no moment extra is present; true makes
     * getCacheMoment restore the draft file.
     */
    private boolean isMomentCache = false;

    /**
     * 广播
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Listens for the picture library's broadcast sent when an item is deleted during
            // preview, and removes that position from the grid adapter. A broadcast with no
            // action, or with no extras, is ignored.
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                //预览时删除的position
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    ToastUtils.showShort("delete image index:" + position);
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    };
    long startTime = 0;
    long endTime = 0;
    protected String compressVideoPath = "";
    /**
     * Becomes true after a publish succeeds. setCacheMoment then returns at once, so the onPause
     * that follows finishing cannot write the moment back as a draft.
     */
    boolean published = false;
    /**
     * Becomes true when the user confirms leaving in cacheDialog; onPause then skips
     * setCacheMoment, so the draft that clearCache just emptied stays empty.
     */
    boolean clear = false;

    /**
     * Tells the base activity which content layout and which toolbar layout to inflate before init
     * runs.
     */
    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        return config.layoutId(R.layout.activity_moment_add).toolBarLayoutId(R.layout.layout_title_common);
    }

    /**
     * Pairs with the registration at the end of initView; the receiver is registered for this one
     * action only, so it is unregistered for the same action.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Binds views and click targets, then calls initView before initData: initView creates
     * mAdapter and childListAdapter, which initData, setMomentDetail and getCacheMoment all write
     * to. Draft restore and the default publish time apply only when no moment extra is given;
     * otherwise initData has already set the time from the moment.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text);
        tv_publish_time = findViewById(R.id.tv_publish_time);
        toolbar_back_btn = findViewById(R.id.toolbar_back_btn);
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn);
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn);
        rv_image = findViewById(R.id.rv_image);
        ll_student = findViewById(R.id.ll_student);
        edt_content = findViewById(R.id.edt_content);
        tv_save_template = findViewById(R.id.tv_save_template);
        tv_select_template = findViewById(R.id.tv_select_template);
        tv_tags = findViewById(R.id.tv_tags);
        rv_students = findViewById(R.id.rv_students);
        tv_ability = findViewById(R.id.tv_ability);
        tv_note = findViewById(R.id.tv_note);
        btnSwitch = findViewById(R.id.btnSwitch);
        tv_num = findViewById(R.id.tv_num);
        tv_select_template.setOnClickListener(this);
        tv_save_template.setOnClickListener(this);
        findViewById(R.id.rl_select_type).setOnClickListener(this);
        findViewById(R.id.rl_ability).setOnClickListener(this);
        findViewById(R.id.rl_note).setOnClickListener(this);
        findViewById(R.id.rl_share).setOnClickListener(this);
        findViewById(R.id.btn_public).setOnClickListener(this);
        findViewById(R.id.rl_student).setOnClickListener(this);
        rv_students.setOnClickListener(this);
        findViewById(R.id.rl_publish_time).setOnClickListener(this);
        findViewById(R.id.btn_public_draft).setOnClickListener(this);

        toolbar_title_text.setText(R.string.add_moment);
        initView();
        initData();
        //获取创建的数据的本地存储
        if (!getIntent().hasExtra("moment")) {
            isMomentCache = SPUtils.getInstance().getBoolean("isMomentCache", false);
            LogUtils.e("isMomentCache---" + isMomentCache);
            if (isMomentCache) {
                getCacheMoment();
            }
            //设置发布时间
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            // publishTime is kept in "yyyy/MM/dd HH:mm" form because showTimePicker splits it on a
            // space, "/" and ":" to preselect the picker, and initCacheMoment parses it again when
            // it builds the snapshot.
            publishTime = simpleDateFormat.format(new Date());
            tv_publish_time.setText(publishTime);
        }
    }

    /**
     * 监听back键
     *
     * @param keyCode 键值
     * @param event   事件
     * @return 屏蔽back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back press opens the leave dialog, even when nothing has been edited, whereas the
        // toolbar back button checks hasEditData first. The method returns false without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cacheDialog();
        }
        return false;
    }

    private void initData() {
        // Reads extras in a fixed order: course-detail prefill of the caption, ids, and skills
        // filtered by framework. It then picks one of three sources: a moment extra goes to
        // setMomentDetail, a momentId makes the presenter fetch, and otherwise a new moment starts
        // with cacheMoment's class and framework set.
        isCourseDetail = getIntent().getStringExtra("isCourseDetail");
        if (!TextUtils.isEmpty(isCourseDetail)) {
            masterId = getIntent().getStringExtra("masterId");
            introspection = getIntent().getStringExtra("introspection");
            if (TextUtils.isEmpty(masterId)) {
                masterId = "";
            }
            if (TextUtils.isEmpty(introspection)) {
                introspection = "";
            }
            edt_content.setText(introspection);
        }
        //获取传递的数据
        momentId = getIntent().getStringExtra("momentId");
        classId = getIntent().getStringExtra("classId");
        frameworkId = getIntent().getStringExtra("frameworkId");

        //封装技能
        if (getIntent().hasExtra("skillList")) {
            ArrayList<CourseActivityDetailBean.Skill> skillList = (ArrayList<CourseActivityDetailBean.Skill>) getIntent().getSerializableExtra("skillList");
            if (skillList != null) {
                for (CourseActivityDetailBean.Skill skill : skillList) {
                    // Only skills whose framework id equals the intent's frameworkId are kept.
                    // Each one adds its id to skillIds and a SkillBean holding its rating guide to
                    // selectSkills; for example, 5 skills with 3 matching gives an ability count
                    // of "3".
                    if (frameworkId.equals(skill.getFrameworkId())) {
                        String skillId = skill.getSkillId();
                        skillIds.add(skillId);
                        SkillBean skillBean = new SkillBean();
                        skillBean.setSkillId(skill.getSkillId());
                        skillBean.setRatingGuideId(skill.getRatingGuideId());
                        skillBean.setRatingGuideName(skill.getRatingGuideName());
                        selectSkills.add(skillBean);
                    }
                }
                if (selectSkills.size() > 0) {
                    tv_ability.setText(selectSkills.size() + "");
                }
            }
        }
        //跳转进入当前类型
        if (getIntent().hasExtra("moment")) {

            //设置发布时间
            moment = (Moment) getIntent().getSerializableExtra("moment");
            // The stored published time is UTC; it is converted to local time and saved in
            // publishTime, so the picker opens on the moment's own time and not on the current
            // time.
            if (moment.getPublishedTime() != null) {
                String utc2Local = DateUtils.utc2Local(moment.getPublishedTime());
                publishTime = utc2Local;
                tv_publish_time.setText(utc2Local);
            }
            setMomentDetail(moment);
        } else if (!TextUtils.isEmpty(momentId)) {
            mPresenter.getMomentDetail(this.momentId);
        } else {
            momentId = "";
            cacheMoment.setClassId(classId);
            cacheMoment.setFrameworkId(frameworkId);
            isShare = 0;
            btnSwitch.setChecked(true);
        }
        // Skipped when the moment extra was loaded, so setMomentDetail keeps the values it read
        // from the moment; the presenter fetch path can still set them later.
        if (!getIntent().hasExtra("moment")) {
            isShare = 0;
            btnSwitch.setChecked(true);
        }
    }


    protected void setMomentDetail(Moment moment) {
        // Copies a loaded moment into screen state. A null moment is ignored. tagIds, skillIds and
        // childIds are appended to, not reset, so calling this twice with the same moment would
        // list each id twice.
        if (moment == null) {
            return;
        }
        this.moment = moment;
        classId = moment.getClassId();
        momentId = this.moment.getMomentId();
        frameworkId = this.moment.getFrameworkId();
        isMy = this.moment.getIsMy();
        momentCaption = this.moment.getMomentCaption();
        if (TextUtils.isEmpty(momentCaption)) {
            momentCaption = "";
        }
        edt_content.setText(momentCaption);
        // The counter shows the caption length over a 2000 limit; a 12-character caption shows
        // "12/2000". The text watcher keeps the same format while the user types.
        if (momentCaption.length() > 0) {
            tv_num.setText(momentCaption.length() + "/2000");
        } else {
            tv_num.setText("0/2000");
        }

        //是否是草稿
        if (this.moment.isDraft()) {
            isDraft = 1;
        } else {
            isDraft = 0;
        }
        // A moment with isShare 1 shows the switch unchecked, and any other value shows it
        // checked, matching the switch listener's mapping.
        if (this.moment.getIsShare() == 1) {
            isShare = 1;

            btnSwitch.setChecked(false);
        } else {
            isShare = 0;
            btnSwitch.setChecked(true);
        }
        ArrayList<TagBean> tags = this.moment.getTagList();
        tagList = tags;
        if (tags != null && tags.size() > 0) {
            for (TagBean tag : tagList) {
                String tagId = tag.getTagId();
                tagIds.add(tagId);
            }
            tv_tags.setText(tagIds.size() + "");
        } else {
            tagList = new ArrayList<>();
        }
        ArrayList<SkillBean> skillBeans = this.moment.getSkillList();
        selectSkills = skillBeans;
        if (selectSkills != null && selectSkills.size() > 0) {
            for (SkillBean skill : selectSkills) {
                String skillId = skill.getSkillId();
                skillIds.add(skillId);
            }
            tv_ability.setText(selectSkills.size() + "");
        } else {
            selectSkills = new ArrayList<>();
            skillIds = new ArrayList<>();
        }
        // Children are rebuilt by joining the moment's child list with the selected skills, then
        // with the saved ratings, so each selected child carries its own rated skills into the
        // skill and notes screens.
        ArrayList<ChildInfoBean> childBeanList = ChildInfoListUtils.getChildBeanList(selectSkills, this.moment.getChildList());
        momentSkillRatings = this.moment.getSkillRatingList();
        if (childBeanList != null && childBeanList.size() > 0) {
            selectStudents = ChildInfoListUtils.getSelectStudents(childBeanList, momentSkillRatings);
            for (ChildInfoBean child : selectStudents) {
                String childId = child.getChildId();
                childIds.add(childId);
            }
        } else {
            selectStudents = new ArrayList<>();
        }
        childListAdapter.setList(selectStudents);
        childListAdapter.notifyDataSetChanged();
        rv_students.setLayoutManager(layoutManager);
        // A new spacing decoration is added on every call, with the span set to the number of
        // selected children.
        rv_students.addItemDecoration(new GridSpacingItemDecoration(selectStudents.size(), ScreenUtils.dip2px(this, 2), false));
        ArrayList<NoteBean> personalNoteBeans = this.moment.getPersonalNoteList();
        personalNoteList = personalNoteBeans;
        if (personalNoteList != null && personalNoteList.size() > 0) {
            tv_note.setText(personalNoteList.size() + "");
        } else {
            personalNoteList = new ArrayList<>();
        }

        // A photo moment and any type other than "photo" or "video" both turn each picture URL
        // into a LocalMedia; a video moment has its single entry built on a background thread. A
        // null or empty type leaves the grid unchanged.
        momentType = this.moment.getMomentType();
        if (!TextUtils.isEmpty(momentType)) {
            if (momentType.equals("photo")) {
                pictureURLs = this.moment.getPictureUrls();
                imageSelectList = new ArrayList<>();
                for (String url : pictureURLs) {
                    LocalMedia localMedia = new LocalMedia();
                    String fileName = FileUtils.getFileName(url);
                    String fileType = FileUtils.getFileExtension(url);
                    // The MIME type is set only for png, jpeg and jpg extensions; any other
                    // extension leaves it as LocalMedia's default.
                    if (fileType.equals("png")) {
                        localMedia.setMimeType(PictureMimeType.ofPNG());
                    } else if (fileType.equals("jpeg") || fileType.equals("jpg")) {
                        localMedia.setMimeType(PictureMimeType.ofJPEG());
                    }
                    // The remote URL is used as both path and compress path, and the item is
                    // marked compressed. This is the same marking MyResultCallback gives "http"
                    // items, so later snapshots treat these as already uploaded.
                    localMedia.setCompressPath(url);
                    localMedia.setCompressed(true);
                    localMedia.setPath(url);
                    localMedia.setFileName(fileName);
                    imageSelectList.add(localMedia);
                }

                mAdapter.setList(imageSelectList);
                mAdapter.notifyDataSetChanged();
                mAdapter.setSelectMax(9);
            } else if (momentType.equals("video")) {

                videoURL = this.moment.getVideoUrl();
                videoThumbnailURL = this.moment.getVideoThumbnailUrl();
                showLoadingDialog();
                // Reading the video's size and duration from its URL happens off the main thread
                // while a loading dialog is shown; the grid is changed only inside runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setMimeType(PictureMimeType.ofMP4());
                        localMedia.setPath(videoURL);
                        localMedia.setCompressPath(videoURL);
                        localMedia.setRealPath(videoURL);
                        MediaExtraInfo imageSize = MediaUtils.getImageSize(videoURL);
                        localMedia.setWidth(imageSize.getWidth());
                        localMedia.setHeight(imageSize.getHeight());
                        localMedia.setOrientation(-1);
                        localMedia.setDuration(MediaUtils.getVideoSize(MomentAddActivity.this, videoURL).getDuration());
                        // The item is added to imageSelectList on the UI thread, and the adapter's
                        // limit becomes 1 so no second item can be added next to a video.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cancelLoadingDialog();
                                imageSelectList.add(localMedia);
                                mAdapter.setSelectMax(1);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }).start();
            } else {
                // Any other non-empty type is loaded like a photo moment; the caption is read
                // again from the moment here.
                momentCaption = this.moment.getMomentCaption();
                pictureURLs = this.moment.getPictureUrls();
                imageSelectList = new ArrayList<>();
                for (String url : pictureURLs) {
                    LocalMedia localMedia = new LocalMedia();
                    String fileName = FileUtils.getFileName(url);
                    String fileType = FileUtils.getFileExtension(url);


                    if (fileType.equals("png")) {
                        localMedia.setMimeType(PictureMimeType.ofPNG());
                    } else if (fileType.equals("jpeg") || fileType.equals("jpg")) {
                        localMedia.setMimeType(PictureMimeType.ofJPEG());
                    }
                    localMedia.setCompressPath(url);
                    localMedia.setCompressed(true);
                    localMedia.setPath(url);
                    localMedia.setFileName(fileName);
                    imageSelectList.add(localMedia);
                }
                mAdapter.setList(imageSelectList);
                mAdapter.notifyDataSetChanged();
                mAdapter.setSelectMax(9);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Sends each click to its branch by view id. The screens opened for results use request
        // codes 5 (template), 1 (students), 3 (tags) and 8 (notes), which onActivityResult
        // switches on. The ability screen is opened without a result; its choices come back as an
        // EventBusMomentRating event.
        int id = v.getId();
        if (id == R.id.tv_select_template) {
            if (ButtonUtil.isFastDoubleClick(R.id.tv_select_template)) {
                return;
            }
            Intent intent = new Intent(this, SelectTemplatesActivity.class);
            intent.putExtra("templateId", templateId);
            ActivityUtils.startActivityForResult(this, intent, 5);
        } else if (id == R.id.tv_save_template) {
            // A second tap within the debounce window shows a toast here, not returning silently
            // as the other branches do.
            if (ButtonUtil.isFastDoubleClick(R.id.tv_save_template)) {
                ToastUtils.showShort(getString(R.string.select_template_error));
                return;
            }
            momentCaption = edt_content.getText().toString();
            if (TextUtils.isEmpty(momentCaption)) {
                ToastUtils.showShort(getString(R.string.please_input_content));
                return;
            }
            this.mPresenter.addTemplate(momentCaption);
        } else if (id == R.id.rl_student) {
            if (ButtonUtil.isFastDoubleClick(R.id.rl_student)) {
                return;
            }
            momentCaption = edt_content.getText().toString();
            // Choosing students is refused only when the caption is empty and no media is
            // selected; either one is enough to continue.
            if (TextUtils.isEmpty(momentCaption) && imageSelectList.size() <= 0) {
                ToastUtils.showShort(getString(R.string.please_input_content));
                return;
            }
            Intent selectStudent = new Intent(this, SelectStudentsActivity.class);
            selectStudent.putExtra("classId", classId);
            selectStudent.putExtra("selectStudents", selectStudents);
            selectStudent.putExtra("selectSkills", selectSkills);
            ActivityUtils.startActivityForResult(this, selectStudent, 1);
        } else if (id == R.id.rl_select_type) {
            if (ButtonUtil.isFastDoubleClick(R.id.rl_select_type)) {
                return;
            }
            Intent intent1 = new Intent(this, SelectTypeActivity.class);
            {
                // Makes sure a non-null list is sent as the tagIds extra.
                if (tagIds == null || tagIds.size() <= 0) {
                    tagIds = new ArrayList<>();
                }
            }
            intent1.putExtra("tagIds", tagIds);
            ActivityUtils.startActivityForResult(this, intent1, 3);
        } else if (id == R.id.rl_ability) {
            // The student and framework checks run before the debounce check, so a rejected tap
            // shows its toast without starting a debounce window.
            if (selectStudents == null || selectStudents.size() <= 0) {
                ToastUtils.showShort(getString(R.string.please_select_student));
                return;
            }
            if (TextUtils.isEmpty(frameworkId)) {
                ToastUtils.showShort("请重新选择班级");
                return;
            }
            if (ButtonUtil.isFastDoubleClick(R.id.rl_ability)) {
                return;
            }

            Intent intent2 = new Intent(this, SelectAbilityListActivity.class);
            intent2.putExtra("frameworkId", frameworkId);
            intent2.putExtra("selectSkills", selectSkills);
            intent2.putExtra("selectStudents", selectStudents);
            intent2.putExtra("skillIds", skillIds);
            ActivityUtils.startActivity(intent2);
        } else if (id == R.id.rl_note) {
            if (selectStudents == null || selectStudents.size() <= 0) {
                ToastUtils.showShort(R.string.please_select_student);
                return;
            }
            if (ButtonUtil.isFastDoubleClick(R.id.rl_note)) {
                return;
            }

            LogUtils.a("*********");
            LogUtils.a(GsonUtils.toJson(personalNoteList));

            Intent intent3 = new Intent(this, MomentNotesActivity.class);
            intent3.putExtra("selectStudents", selectStudents);
            intent3.putExtra("personalNoteList", personalNoteList);
            ActivityUtils.startActivityForResult(this, intent3, 8);
        } else if (id == R.id.btn_public) {
            if (ButtonUtil.isFastDoubleClick(R.id.btn_public)) {
                return;
            }
            // childIds is checked here, and publicCacheMoment checks again after initCacheMoment
            // has rebuilt the ids from selectStudents.
            if (childIds.size() == 0) {
                ToastUtils.showShort(getString(R.string.please_select_child));
                return;
            }
            // false publishes now, and true in the draft branch below saves a draft. Either way
            // the activity finishes only after publicCacheMoment returns true.
            boolean b = publicCacheMoment(false);
            if (b) {
                ActivityUtils.finishActivity(MomentAddActivity.class);
            }
        } else if (id == R.id.btn_public_draft) {
            if (ButtonUtil.isFastDoubleClick(R.id.btn_public)) {
                return;
            }
            if (childIds.size() == 0) {
                ToastUtils.showShort(getString(R.string.please_select_child));
                return;
            }
            boolean draft = publicCacheMoment(true);
            if (draft) {
                ActivityUtils.finishActivity(MomentAddActivity.class);
            }
        } else if (id == R.id.rl_publish_time) {
            showTimePicker();
        }
    }

    /**
     * Built once on first use and kept; publishTime, not the picker, holds the chosen value.
     */
    TimePickerView publishTimePicker;
    String publishTime = "";

    /**
     * Builds the picker once, then on every call points it at the time in publishTime, or at the
     * current time when publishTime is empty. The custom layout's submit button calls returnData,
     * which sends the selection to onTimeSelect; cancel only dismisses.
     */
    private void showTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 30);

        //时间选择器
        if (null == publishTimePicker) {
            publishTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date is formatted with the same pattern init uses, so the parsing
                    // in this method and in initCacheMoment can read it back.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
                    String format = simpleDateFormat.format(date);
                    publishTime = format;
                    tv_publish_time.setText(publishTime);
                }
            })
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_submit);
                            TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData must run before dismiss, since it is the call
                                    // that sends the wheel's value to onTimeSelect.
                                    publishTimePicker.returnData();
                                    publishTimePicker.dismiss();
                                }
                            });

                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    publishTimePicker.dismiss();
                                }
                            });
                        }
                    })
                    .setContentTextSize(18).setType(new boolean[]{true, true, true, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(1.2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.color_divider_gray)).setLineSpacingMultiplier(1.6f)
                    .build();
        }


        // Parses publishTime by position: split(" ") gives the date and time parts, the date part
        // splits on "/" and the time part on ":". For the time "14:07" the hour is 14 and the
        // minute 7. One is taken from the month because Calendar months start at zero.
        Calendar currentDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(publishTime)) {
            int year = Integer.parseInt(publishTime.split(" ")[0].split("/")[0]);
            int month = Integer.parseInt(publishTime.split(" ")[0].split("/")[1]) - 1;
            int day = Integer.parseInt(publishTime.split(" ")[0].split("/")[2]);
            int hour = Integer.parseInt(publishTime.split(" ")[1].split(":")[0]);
            int minute = Integer.parseInt(publishTime.split(" ")[1].split(":")[1]);
            currentDate.set(year, month, day, hour, minute);
        }
        publishTimePicker.setDate(currentDate);
        publishTimePicker.show();

    }

    /**
     * Reads the app's current configuration, not the device settings, and returns the first locale
     * in its list.
     */
    private Locale getLocale() {
        Resources resources = getResources();

        return getSystemLocale(resources.getConfiguration());
    }

    /**
     * Reads the single locale field of Configuration, the form available before locale lists
     * existed.
     */
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    /**
     * Uses the locale list added to Configuration in API 24 and returns its top entry.
     */
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    /**
     * 退出确认对话框，确认后清空缓存并关闭页面
     */
    private void cacheDialog() {
        // The dialog cannot be dismissed by tapping outside it or by back. Confirming sets clear
        // before clearCache and finish, so the onPause that follows does not write the draft
        // again; cancel only closes the dialog.
        new CommonViewDialog(this).builder().setCancelable(false)
                .setCancelOutside(false)
                .setTitle(getString(R.string.add_moment_back))
                .setDialogWidth(0.75f)
                .setPositiveButton(getString(R.string.submit), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clear = true;
                        clearCache();
                        ActivityUtils.finishActivity(MomentAddActivity.this);
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * 是否有编辑数据
     *
     * @return
     */
    private boolean hasEditData() {
        // Returns true for the first non-empty source it finds: media, caption, students, tags,
        // skills or notes. It also returns true when isShare is not 1, that is when the switch is
        // checked, which is the state initData sets for new moments.
        if (imageSelectList.size() > 0) {
            return true;
        }
        if (edt_content.getText().length() > 0) {
            return true;
        }
        if (selectStudents.size() > 0) {
            return true;
        }
        if (tagList.size() > 0) {
            return true;
        }
        if (selectSkills.size() > 0) {
            return true;
        }
        if (personalNoteList.size() > 0) {
            return true;
        }
        if (isShare != 1) {
            return true;
        }
        return false;
    }

    private void initView() {
        // Sets up the image grid, preview on tap, the student strip, the share switch, drag
        // reordering, the preview-delete broadcast and the caption counter. It runs before
        // initData, which relies on the adapters created here.
        toolbar_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasEditData()) {
                    cacheDialog();
                } else {
                    ActivityUtils.finishActivity(MomentAddActivity.this);
                }
            }
        });
        // A four-column grid with 8dp spacing; the adapter starts with imageSelectList and a limit
        // of maxSelectNum, which is 9 at this point.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_image.setLayoutManager(manager);
        rv_image.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(imageSelectList);
        mAdapter.setSelectMax(maxSelectNum);
        rv_image.setAdapter(mAdapter);
        mWindowAnimationStyle = new PictureWindowAnimationStyle();

        mWindowAnimationStyle.ofAllAnimation(com.luck.picture.lib.R.anim.picture_anim_up_in, com.luck.picture.lib.R.anim.picture_anim_down_out);
        mPictureParameterStyle = PictureAnimationStyleUtils.getDefaultStyle(this);
        mCropParameterStyle = PictureAnimationStyleUtils.getCropParameterStyle(this);
        // Preview on tap: when getMimeType returns 2 the item plays as a video, using its
        // AndroidQToPath when that is set; any other type opens the image viewer over the whole
        // list, starting at the tapped position, with download on long press turned off.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                LogUtils.e(media.getPath());
                switch (mediaType) {
                    case 2:
                        // 预览视频
                        PictureSelector.create(MomentAddActivity.this)
                                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(MomentAddActivity.this)
                                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        childListAdapter = new SelectStudentListAdapter();
        childListAdapter.setList(selectStudents);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_students.setLayoutManager(layoutManager);
        rv_students.setAdapter(childListAdapter);
        // The switch starts unchecked here. initData then sets it to checked for new moments, or
        // to the moment's own value, which is why the listener below is attached before initData
        // runs.
        btnSwitch.setChecked(false);
        btnSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    isShare = 0;
                } else {
                    isShare = 1;
                }
            }
        });

        // Long press resets both scale flags and starts a drag. When the grid holds exactly
        // maxSelectNum items, the last position is not dragged; for example, with 9 of 9 items,
        // position 8 does not move, while with 5 items any position can be dragged.
        mAdapter.setItemLongClickListener((holder, position, v) -> {
            needScaleBig = true;
            needScaleSmall = true;
            int size = mAdapter.getData().size();
            if (size != maxSelectNum) {
                mItemTouchHelper.startDrag(holder);
                return;
            }
            if (holder.getLayoutPosition() != size - 1) {
                mItemTouchHelper.startDrag(holder);
            }
        });

        mDragListener = new DragListener() {
            @Override
            public void deleteState(boolean isDelete) {

            }

            @Override
            public void dragState(boolean isStart) {
            }
        };

        // 条目类型 1 为添加按钮
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Items of any type other than 1 are dimmed to 70% opacity when the drag begins. Drag
            // is allowed in all four directions and swipe is turned off, so onSwiped is never
            // needed.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            // Moves the dragged item with adjacent swaps, which shifts the items between it and
            // the target by one place. Moving from 1 to 4 swaps (1,2), (2,3) and (3,4). A target
            // of type 1 is left in place. Any exception is printed and the method still returns
            // true.
            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder source,
                                  RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    //添加按钮不参与移动
                    if (target.getItemViewType() != 1) {
                        //正常拖动情况 条目切换
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                if (imageSelectList != null && imageSelectList.size() > 0) {
                                    Collections.swap(imageSelectList, i, i + 1);
                                }
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                if (imageSelectList != null && imageSelectList.size() > 0) {
                                    Collections.swap(imageSelectList, i, i - 1);
                                }
                            }
                        }
                        mAdapter.setList(imageSelectList);
                        mAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {

            }

            // Items of type 1 are not drawn as moving. For the others, the first draw after a long
            // press scales the item up by 10% and clears both flags, and a later draw after
            // getAnimationDuration has set needScaleSmall scales it back down. With no
            // DragListener, drawing stops here.
            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder, float dX,
                                    float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != 1) {
                    if (mDragListener == null) {
                        return;
                    }
                    if (needScaleBig) {
                        viewHolder.itemView.animate()
                                .scaleXBy(0.1f)
                                .scaleYBy(0.1f)
                                .setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    if (needScaleSmall) {
                        viewHolder.itemView.animate()
                                .scaleXBy(-0.1f)
                                .scaleYBy(-0.1f)
                                .setDuration(100);
                    }
                    mDragListener.deleteState(false);
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            /**
             * 长按开启拖拽
             */
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            // A null holder counts as type 1, so the drag-end call, which passes a null holder,
            // skips both the drag notice and the super call; only a non-add item starting a drag
            // reports dragState(true).
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                int type = 1;
                if (viewHolder != null) {
                    type = viewHolder.getItemViewType();
                }
                if (type != 1) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        if (mDragListener != null)
                            mDragListener.dragState(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }

            }

            // Called as a dragged item is released; it sets needScaleSmall so the next onChildDraw
            // scales the item back to normal size.
            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            // Restores full opacity and refreshes the whole grid so every item shows at its new
            // index, then clears the drag flags through resetState.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1F);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                    resetState();
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(rv_image);


        // Registered here and unregistered in onDestroy for the same action, which lets the
        // preview screen remove items from this grid.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");

        edt_content.addTextChangedListener(new TextWatcher() {
            // momentCaption is refreshed on every edit, so any other method sees the current text
            // even before initCacheMoment reads the field again.
            public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
                momentCaption = edt_content.getText().toString();
                if (TextUtils.isEmpty(momentCaption)) {
                    tv_num.setText("0/2000"); //设置TextView显示的内容
                } else {
                    int caption = momentCaption.length();
                    tv_num.setText(caption + "/2000"); //设置TextView显示的内容
                }


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Returning false lets the EditText's own long-press handling, such as text selection,
        // carry on.
        edt_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    /**
     * Tells the drag listener that drag and delete have both ended, and clears isUpward so the
     * next drag starts from the initial state.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        // 防止继续使用，归为初始值
        isUpward = false;
    }

    /**
     * 选择人
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectStudentEvent event) {
        // Runs on the main thread. When the event asks for selection, it opens the student screen
        // with the same extras and request code 1 as the student row.
        if (event.select) {
            Intent selectStudent = new Intent(this, SelectStudentsActivity.class);
            selectStudent.putExtra("classId", classId);
            selectStudent.putExtra("selectStudents", selectStudents);
            selectStudent.putExtra("selectSkills", selectSkills);
            ActivityUtils.startActivityForResult(this, selectStudent, 1);
        }
    }

    /**
     * 技能评分结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMomentRating event) {
        // Replaces skills and students with the rating screen's result and empties
        // momentSkillRatings, which initCacheMoment later rebuilds from each child's selected
        // skills. Each child flagged by isApplication gets a note holding its rating guide
        // description, added if missing or updated in place, and the note count is refreshed.
        selectSkills = event.selectSkills;
        selectStudents = event.selectStudents;
        momentSkillRatings = new ArrayList<>();
        if (selectSkills != null && selectSkills.size() > 0) {
            tv_ability.setText(selectSkills.size() + "");
        } else {
            tv_ability.setText("");
        }
        for (ChildInfoBean child : selectStudents) {
            if (child.isApplication()) {
                NoteBean noteBean = new NoteBean();
                noteBean.setChildId(child.getChildId());
                noteBean.setPaChildId(child.getPaChildId());
                noteBean.setFirstName(child.getFirstName());
                noteBean.setLastName(child.getLastName());
                noteBean.setNotes(child.getRatingGuideDesc());
                if (personalNoteList == null || personalNoteList.size() <= 0) {
                    personalNoteList.add(noteBean);
                } else {
                    boolean isContain = false;
                    for (NoteBean note : personalNoteList) {
                        // A child already in the list gets the new description when it differs
                        // from a non-null existing note; otherwise the note is set to that
                        // description as well. A child not yet listed is appended.
                        if (note.getChildId().equals(child.getChildId())) {
                            isContain = true;
                            if (note.getNotes() != null && !note.getNotes().equals(child.getRatingGuideDesc())) {
                                note.setNotes(child.getRatingGuideDesc());
                            } else {
                                note.setNotes(child.getRatingGuideDesc());
                            }
                            break;
                        }
                    }
                    if (!isContain) {
                        personalNoteList.add(noteBean);
                    }
                }
            }
        }

        if (personalNoteList.size() > 0) {
            tv_note.setText(personalNoteList.size() + "");
        } else {
            tv_note.setText("");
        }
    }

    /**
     * The grid's add tile opens the bottom picture source dialog, which then calls onItemClick.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPictureBottomDialog();
        }
    };

    /**
     * The draft file name depends on whether the package name contains "id". The file, when
     * present, is overwritten with an empty Moment's JSON instead of deleted, and the preference
     * flag is cleared so the next init does not restore it.
     */
    public void clearCache() {
        String fileName = getPackageName().contains("id") ? "moment_test.json" : "moment.json";
        if (FileUtils.isExits(fileName, MomentAddActivity.this)) {
            String filePath = FileUtils.getCacheMomentFilePath(fileName, MomentAddActivity.this);
            Moment moment = new Moment();
            FileIOUtils.writeFileFromString(filePath, GsonUtils.toJson(moment));
        }
        SPUtils.getInstance().put("isMomentCache", false);
    }

    protected void uploadOssSign(String path, AliUploadBean ossBean) {
        // Copies the server-issued credentials, builds the OSS client, then uploads. The object
        // key is "userfiles/moments/" plus the file's name, so a path ending in clip.mp4 gets the
        // key "userfiles/moments/clip.mp4". A null bean only shows an upload-failed toast.
        if (ossBean != null) {
            signedUrl = ossBean.getSignedUrl();
            endPoint = ossBean.getEndPoint();
            accessKeyId = ossBean.getAccessKeyId();
            accessKeySecret = ossBean.getAccessKeySecret();
            securityToken = ossBean.getSecurityToken();
            expiration = ossBean.getExpiration();
            bucketName = ossBean.getBucketName();
            if (!TextUtils.isEmpty(path)) {
                objectKey = "userfiles" + "/" + "moments" + "/" + FileUtils.getFileName(path);
            }

            oss = AliFileUtils.initAliOSS(this, endPoint, accessKeyId, accessKeySecret, securityToken);
            upload(bucketName, objectKey, path);
        } else {
            ToastUtils.showShort(getString(R.string.file_upload_fail));
        }
    }

    protected void upload(String bucketName, String objectKey, String uploadPath) {
        // Keeps resumable-upload checkpoints under a Dorderia/Teacher folder: in external storage
        // before Android Q, and in the app's pictures folder from Q on. The folder is created when
        // missing.
        Environment.getExternalStorageState();
        File mediaStorageDir;
        mediaStorageDir = !SdkVersionUtils.checkedAndroid_Q() ?
                Environment.getExternalStorageDirectory()
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        String recordFolderPath = mediaStorageDir.getAbsolutePath() + "/Dorderia/Teacher/";

        File recordFolder = new File(recordFolderPath);

        if (!recordFolder.exists()) {

            recordFolder.mkdirs();
        }
        // setDeleteUploadOnCancelling(false) keeps the checkpoint when an upload is cancelled, so
        // a later request for the same bucket, key and file can resume.
        ResumableUploadRequest resumableUploadRequest = new ResumableUploadRequest(bucketName, objectKey, uploadPath, recordFolderPath);
        // 断点上传时不删除记录点，记录点用于断点续传
        resumableUploadRequest.setDeleteUploadOnCancelling(false);
        // 设置上传过程的回调
        resumableUploadRequest.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                LogUtils.d("MomentAddActivity", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // On success, the object key goes into pictureURLs for both types; an "mp4" extension, in
        // any case, also stores the key as videoURL and sets the type to video, while any other
        // extension sets the type to photo.
        OSSAsyncTask resumableTask = oss.asyncResumableUpload(resumableUploadRequest, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                oss.presignPublicObjectURL(bucketName, objectKey);
                String extension = FileUtils.getFileExtension(objectKey);
                if ("mp4".equalsIgnoreCase(extension)) {
                    videoURL = objectKey;
                    momentType = "video";
                } else {
                    momentType = "photo";
                }
                pictureURLs.add(objectKey);
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                cancelLoadingDialog();
            }
        });
        // Blocks the calling thread until the upload finishes and its callbacks have run, so
        // callers see pictureURLs and momentType already updated when this method returns.
        resumableTask.waitUntilFinished();
    }


    /**
     * 拍摄或相册选择回调
     *
     * @param v
     * @param position
     */
    @Override
    public void onItemClick(View v, int position) {
        // Each source asks for its permissions first and starts the picker only in the granted
        // callback. The camera path asks for CAMERA and RECORD_AUDIO and sets single capture; the
        // gallery path asks for read permissions and sets up to 9 items. A denied request does
        // nothing more, and any other position is ignored.
        if (position == 0) {
            //拍照或录视频
            EasyPermission.build().mRequestCode(1)
                    .mPerms(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .setAutoOpenAppDetails(true)
                    .mAlertInfo(new PermissionAlertInfo("需要申请摄像头权限, 麦克风权限", "需要申请摄像头拍摄权限，麦克风权限，拍摄视频或拍照上传时光记录或保存到本地相册。拒绝或取消授权将影响以上功能，不影响使用其他服务"))
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            mode = false;
                            maxSelectNum = 1;
                            isUseCustomCamera = true;
                            selectCamera();
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                            super.onPermissionsDismiss(requestCode, permissions);
                        }
                    })
                    .requestPermission();
        } else if (position == 1) {
            Log.e("+++++", "hasPermission--    " + EasyPermission.build().hasPermission(PermissionUtils.getPermissionsREAD()));
            EasyPermission.build().mRequestCode(1)
                    .mPerms(PermissionUtils.getPermissionsREAD())
                    .setAutoOpenAppDetails(true)
                    .mAlertInfo(new PermissionAlertInfo("需要申请存储权限", "需要申请存储权限，选择图片上传时光记录。拒绝或取消授权将影响以上功能，不影响使用其他服务"))
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            mode = true;
                            maxSelectNum = 9;
                            isUseCustomCamera = false;
                            selectPicture();
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                            super.onPermissionsDismiss(requestCode, permissions);
                        }
                    })
                    .requestPermission();
        }
    }

    /**
     * 底部选择器
     */
    public void selectPictureBottomDialog() {
        // The debounce drops repeated taps on the add tile before a second dialog can open.
        if (ButtonUtil.isFastDoubleClick()) {
            return;
        }
        PictureItemSelectedDialog dialog = PictureItemSelectedDialog.newInstance();
        dialog.setOnItemClickListener(this::onItemClick);
        dialog.show(getSupportFragmentManager(), "PhotoItemSelectedDialog");
    }

    /**
     * 拍照录视频
     */
    private void selectCamera() {
        // Passes one of two mode values depending on whether media is already selected, with the
        // current list and a result callback bound to the grid adapter.
        MediaUtil.selectCamera(this, imageSelectList.size() > 0 ? 257 : 259, 9, this.imageSelectList, new MyResultCallback(mAdapter));
    }

    /**
     * 选择图片
     */
    private void selectPicture() {
        // Opens the gallery with a limit of 9 and the current list, and sends picks to the same
        // callback as the camera.
        MediaUtil.selectPicture(this, 9, true, language, this.imageSelectList, new MyResultCallback(mAdapter));
    }

    /**
     * Holds the grid adapter only through a weak reference for the final refresh; the list and
     * limit changes are applied to the activity's own fields.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            mAdapterWeakReference = new WeakReference<>(adapter);
        }

        /**
         * Remote items, those whose path starts with "http", are marked compressed with the path
         * as compress path, so initCacheMoment counts them as uploaded pictures. The loop then
         * stops at the first non-MP4 item. An MP4 makes the result the whole list with a limit of
         * 1. A photo from the camera (mode false) is appended when it is the only result, and
         * gallery results replace the list.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "绝对路径:" + media.getRealPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
                if (media.getPath().startsWith("http")) {
                    media.setCompressed(true);
                    media.setCompressPath(media.getPath());
                }

            }

            for (LocalMedia media : result) {
                String mimeType = media.getMimeType();
                if (mimeType.equals(PictureMimeType.ofMP4())) {
                    imageSelectList = result;
                    momentType = "video";
                    mAdapter.setSelectMax(1);
                } else {
                    momentType = "photo";
                    mAdapter.setSelectMax(9);
                    if (!mode) {
                        if (result.size() == 1) {
                            imageSelectList.addAll(result);
                        } else {
                            imageSelectList = result;
                        }
                    } else {
                        imageSelectList = result;
                    }
                    break;
                }
            }
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(imageSelectList);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //选择学生
                    if (data != null) {
                        selectStudents = (ArrayList<ChildInfoBean>) data.getSerializableExtra("selectStudents");
                        childListAdapter.setList(selectStudents);
                        childListAdapter.notifyDataSetChanged();
                        if (selectStudents != null && selectStudents.size() > 0) {
                            childIds = new ArrayList<>();
                            for (ChildInfoBean child : selectStudents) {
                                String childId = child.getChildId();
                                childIds.add(childId);
                            }
                        } else {
                            childIds.clear();
                            selectStudents = new ArrayList<>();

                        }
                        rv_students.setLayoutManager(layoutManager);
                        rv_students.addItemDecoration(new GridSpacingItemDecoration(selectStudents.size(), ScreenUtils.dip2px(this, 2), false));
                    }

                    break;
                case 3:
                    // Only tags marked checked are kept in both tagList and tagIds, so unticking
                    // every tag clears the count text.
                    ArrayList<TagBean> tags = (ArrayList<TagBean>) data.getSerializableExtra("tags");
                    tagList = new ArrayList<>();
                    tagIds = new ArrayList<>();
                    if (tags != null && tags.size() > 0) {
                        for (TagBean tag : tags) {
                            if (tag.isChecked()) {
                                String tagId = tag.getTagId();
                                tagIds.add(tagId);
                                tagList.add(tag);
                            }
                        }
                        if (tv_tags != null) {
                            if (tagIds.size() > 0) {
                                tv_tags.setText(tagIds.size() + "");
                            } else {
                                tv_tags.setText("");
                            }
                        }
                    } else {
                        tagIds = new ArrayList<>();
                        tv_tags.setText("");
                    }
                    break;
                case 5:
                    TemplateBean templateBean = (TemplateBean) data.getSerializableExtra("selectTemplate");
                    if (templateBean != null) {
                        templateId = templateBean.getId();
                        edt_content.setText(templateBean.getContent());
                        momentCaption = templateBean.getContent();
                        // Puts the cursor after the inserted template text, using the length of
                        // the text just set.
                        edt_content.setSelection(momentCaption.length());
                    } else {
                        templateId = "";
                    }
                    break;
                case 6:
                    if (selectSkills != null && selectSkills.size() > 0) {
                        tv_ability.setText(selectSkills.size() + "");
                    } else {
                        tv_ability.setText("");
                    }
                    break;
                case 8:
                    // The notes list is replaced, not merged. When the result is empty, the list
                    // becomes empty while the count text keeps its old value.
                    personalNoteList = new ArrayList<>();
                    ArrayList<NoteBean> noteBeans = (ArrayList<NoteBean>) data.getSerializableExtra("personalNoteList");
                    LogUtils.a("*********");
                    LogUtils.a(GsonUtils.toJson(noteBeans));
                    if (noteBeans != null && noteBeans.size() > 0) {
                        personalNoteList.addAll(noteBeans);
                        if (personalNoteList.size() > 0) {
                            tv_note.setText(personalNoteList.size() + "");
                        } else {
                            tv_note.setText("");
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this instanceof MomentAddActivity) {
            if (!clear) {
                LogUtils.d(TAG, "MomentAddActivity onSaveInstanceState method " + "cacheMoment data ");
                if (cacheMoment == null) {
                    cacheMoment = new Moment();
                }
                setCacheMoment();
            }
        }


        Intent intent = new Intent(this, KeepLifeService.class);
        startService(intent);
    }

    /**
     * Restores the draft file into screen state. The class and framework ids come from
     * preferences, not from the file; an empty framework shows a toast and is stored as "". Media
     * are rebuilt from the LocalMedia JSON kept in the snapshot, and a type that is neither photo
     * nor video clears the grid. When the file does not exist, moment becomes a new Moment.
     */
    private void getCacheMoment() {
        String fileName = getPackageName().contains("id") ? "moment_test.json" : "moment.json";
        boolean exits = FileUtils.isExits(fileName, MomentAddActivity.this);
        if (exits) {
            String content = FileIOUtils.readFile2String(FileUtils.getCacheMomentFilePath(fileName, MomentAddActivity.this));
            if (!TextUtils.isEmpty(content)) {
                cacheMoment = GsonUtils.fromJson(content, Moment.class);
                if (cacheMoment != null) {
                    cacheMoment.setFrameworkId(SPUtils.getInstance().getString("frameworkId"));
                    cacheMoment.setClassId(SPUtils.getInstance().getString("classId"));
                    frameworkId = cacheMoment.getFrameworkId();
                    if (TextUtils.isEmpty(frameworkId)) {
                        ToastUtils.showShort("请重新选择班级");
                        frameworkId = "";
                    }
                    isMy = cacheMoment.getIsMy();
                    momentCaption = cacheMoment.getMomentCaption();
                    templateId = cacheMoment.getTemplateId();
                    if (TextUtils.isEmpty(templateId)) {
                        templateId = "";
                    }
                    if (TextUtils.isEmpty(momentCaption)) {
                        momentCaption = "";
                    }
                    edt_content.setText(momentCaption);
                    //是否是草稿
                    if (cacheMoment.isDraft()) {
                        isDraft = 1;
                    } else {
                        isDraft = 0;
                    }
                    // A saved share value of 0 checks the switch, and any other value leaves it
                    // unchecked, matching the mapping used when a moment is loaded.
                    if (cacheMoment.getIsShare() == 0) {
                        btnSwitch.setChecked(true);
                    } else {
                        btnSwitch.setChecked(false);
                    }
                    ArrayList<TagBean> tags = cacheMoment.getTagList();
                    tagList = tags;
                    if (tags != null && tags.size() > 0) {
                        for (TagBean tag : tagList) {
                            String tagId = tag.getTagId();
                            tagIds.add(tagId);
                        }
                        tv_tags.setText(tagIds.size() + "");
                    } else {
                        tagList = new ArrayList<>();
                    }
                    ArrayList<SkillBean> skillBeans = cacheMoment.getSkillList();
                    selectSkills = skillBeans;
                    if (selectSkills != null && selectSkills.size() > 0) {
                        for (SkillBean skill : selectSkills) {
                            String skillId = skill.getSkillId();
                            skillIds.add(skillId);
                        }
                        tv_ability.setText(selectSkills.size() + "");
                    } else {
                        selectSkills = new ArrayList<>();
                        skillIds = new ArrayList<>();
                    }
                    ArrayList<ChildInfoBean> childBeanList = ChildInfoListUtils.getChildBeanList(selectSkills, cacheMoment.getChildList());
                    momentSkillRatings = cacheMoment.getSkillRatingList();
                    if (childBeanList != null && childBeanList.size() > 0) {
                        selectStudents = ChildInfoListUtils.getSelectStudents(childBeanList, momentSkillRatings);
                        for (ChildInfoBean child : selectStudents) {
                            String childId = child.getChildId();
                            childIds.add(childId);
                        }
                    } else {
                        selectStudents = new ArrayList<>();
                    }

                    childListAdapter.setList(selectStudents);
                    childListAdapter.notifyDataSetChanged();
                    ArrayList<NoteBean> personalNoteBeans = cacheMoment.getPersonalNoteList();
                    personalNoteList = personalNoteBeans;
                    if (personalNoteList != null && personalNoteList.size() > 0) {
                        tv_note.setText(personalNoteList.size() + "");
                    } else {
                        personalNoteList = new ArrayList<>();
                    }

                    momentType = cacheMoment.getMomentType();
                    if (!TextUtils.isEmpty(momentType)) {
                        pictureURLs = cacheMoment.getPictureUrls();
                        if (!TextUtils.isEmpty(cacheMoment.getLocalMedias())) {
                            // The whole LocalMedia list was serialized by initCacheMoment, so the
                            // grid comes back with its local paths, compress flags and MIME types,
                            // not just the uploaded URLs.
                            imageSelectList = GsonUtils.fromJson(cacheMoment.getLocalMedias(), new TypeToken<ArrayList<LocalMedia>>() {
                            }.getType());
                        }
                        mAdapter.setList(imageSelectList);
                        mAdapter.notifyDataSetChanged();
                        if (momentType.equals("photo")) {
                            mAdapter.setSelectMax(9);
                        } else if (momentType.equals("video")) {
                            mAdapter.setSelectMax(1);
                        } else {
                            mAdapter.setList(new ArrayList<>());
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setSelectMax(9);
                        }
                    }
                }
            } else {//缓存内容为空
                moment = new Moment();
            }
        }
    }


    private void initCacheMoment() {
        // Rebuilds cacheMoment from the current fields each time it runs. The first item's MIME
        // type decides photo or video. For photos, the snapshot's picture URLs become the "http"
        // paths in the grid. For a local video, the path and a thumbnail path are worked out. A
        // fresh random id is set on each call, and publishTime is rewritten as "yyyy-MM-dd
        // HH:mm:ss".
        momentCaption = edt_content.getText().toString();
        if (TextUtils.isEmpty(momentCaption)) {
            momentCaption = "";
        }
        if (moment.getMomentId() != null && moment.getMomentId() != null) {
            cacheMoment.setMomentId(moment.getMomentId());
        }
        pictureURLs = new ArrayList<>();
        urlList = new ArrayList<>();

        if (imageSelectList != null && imageSelectList.size() > 0) {
            // The full media list is kept as JSON so getCacheMoment can rebuild the grid. An empty
            // grid stores "", which publicCacheMoment treats as no media.
            cacheMoment.setLocalMedias(GsonUtils.toJson(imageSelectList));
            if (!imageSelectList.get(0).getMimeType().equals(PictureMimeType.ofMP4())) {
                momentType = "photo";
                //重置已上传图片地址，中间可能添加了新图片
                cacheMoment.getPictureUrls().clear();
                for (LocalMedia localMedia : imageSelectList) {
                    if (momentType == "photo") {
                        if (localMedia.getPath().startsWith("http")) {
                            cacheMoment.getPictureUrls().add(localMedia.getPath());
                        }
                    }
                }
            } else {
                momentType = "video";
                if (!imageSelectList.get(0).getPath().startsWith("http")) {
                    videoURL = LocalMediaUtils.getPath(imageSelectList.get(0));
                    videoThumbnailURL = ImageCacheUtils.getVideoThumbnailPath(this, videoURL);
                }
            }
        } else {
            cacheMoment.setLocalMedias("");
        }
        momentSkillRatings = new ArrayList<>();
        childIds = new ArrayList<>();
        if (selectStudents != null && selectStudents.size() > 0) {
            // Produces one rating for each pair of a child and one of that child's selected
            // skills; two children with three skills each give six entries. Children with no
            // skills add only their id.
            for (ChildInfoBean child : selectStudents) {
                String childId = child.getChildId();
                childIds.add(childId);
                ArrayList<SkillBean> skills = child.getSelectSkills();
                if (skills != null && skills.size() > 0) {
                    for (SkillBean skill : skills) {
                        String skillId = skill.getSkillId();
                        String ratingGuideId = skill.getRatingGuideId();
                        String ratingGuideName = skill.getRatingGuideName();
                        MomentSkillRating momentSkillRating = new MomentSkillRating();
                        momentSkillRating.setChildId(childId);
                        momentSkillRating.setSkillId(skillId);
                        momentSkillRating.setRatingGuideId(ratingGuideId);
                        momentSkillRating.setRatingGuideName(ratingGuideName);
                        momentSkillRatings.add(momentSkillRating);
                    }
                }


            }
        }
        if (momentSkillRatings == null) {
            momentSkillRatings = new ArrayList<>();
        }
        cacheMoment.setId(UUID.randomUUID().toString());

        cacheMoment.setFrameworkId(frameworkId);
        cacheMoment.setClassId(classId);
        cacheMoment.setMomentCaption(momentCaption);
        cacheMoment.setTemplateId(templateId);
        if (videoURL.startsWith("http")) {
            cacheMoment.setVideoUrl(videoURL);
            cacheMoment.setVideoThumbnailUrl(videoThumbnailURL);
        }
        if (momentType.equals("video")) {
            if (TextUtils.isEmpty(videoURL)) {
                videoURL = "";
            }
            if (TextUtils.isEmpty(videoThumbnailURL)) {
                videoThumbnailURL = "";
            }
        } else if (momentType.equals("photo")) {
            // pictureURLs receives the compress path of every item marked compressed, which covers
            // remote items marked when they were loaded or picked.
            for (LocalMedia localMedia : imageSelectList) {
                if (localMedia.isCompressed()) {
                    pictureURLs.add(localMedia.getCompressPath());
                }
            }
        }


        cacheMoment.setMomentType(momentType);
        cacheMoment.setDraft(false);
        cacheMoment.setIsShare(isShare);
        cacheMoment.setIsMy(isMy);
        cacheMoment.setChildList(selectStudents);
        cacheMoment.setChildIds(childIds);
        cacheMoment.setTagList(tagList);
        cacheMoment.setTagIds(tagIds);
        cacheMoment.setSkillList(selectSkills);
        cacheMoment.setPersonalNoteList(personalNoteList);
        cacheMoment.setSkillRatingList(momentSkillRatings);
        cacheMoment.setMasterId(masterId);

        // Parses the "yyyy/MM/dd HH:mm" text back into a Date using TimeUtils' year-to-minute
        // pattern, then formats it with seconds and dashes for the saved moment.
        Date date = TimeUtils.string2Date(publishTime, TimeUtils.YEAR_MONTH_DAY_HOUR_MI);
        String momentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

        cacheMoment.setPublishedTime(momentTime);

    }

    /**
     * 发布缓存并上传
     *
     * @param draft
     */
    protected boolean publicCacheMoment(Boolean draft) {
        // The snapshot is built first so the checks run on fresh data: at least one child, and
        // either a caption or stored media. A draft is always saved as not shared; otherwise the
        // switch decides, with checked giving 0. After saving, the draft file is deleted, the flag
        // is cleared and published is set, so the next pause does not cache it again.
        initCacheMoment();
        if (cacheMoment.getChildIds().size() == 0) {
            ToastUtils.showShort(getString(R.string.please_select_child));
            return false;
        }
        if (TextUtils.isEmpty(cacheMoment.getMomentCaption()) && TextUtils.isEmpty(cacheMoment.getLocalMedias())) {
            ToastUtils.showShort(getString(R.string.please_input_content));
            return false;
        }
        // The creation time is stored as epoch milliseconds in string form, taken when publishing,
        // not when editing began.
        cacheMoment.setCreateTime(String.valueOf(new Date().getTime()));
        cacheMoment.setDraft(draft);
        if (draft) {
            cacheMoment.setIsShare(1);
        } else {
            if (btnSwitch.isChecked()) {
                cacheMoment.setIsShare(0);
            } else {
                cacheMoment.setIsShare(1);
            }
        }
        TeacherApplication.getUploadUtil().saveMoment(cacheMoment);
        String fileName = getPackageName().contains("id") ? "moment_test.json" : "moment.json";
        FileUtils.delete(FileUtils.getCacheMomentFilePath(fileName, MomentAddActivity.this));
        SPUtils.getInstance().put("isMomentCache", false);
        published = true;
        return true;
    }


    /**
     * 发布缓存-离开编辑页 不是发布 是保存缓存文件
     */
    protected void setCacheMoment() {
        // After a publish this does nothing, so the cleared draft is not written again. Otherwise
        // it rebuilds the snapshot, writes it as JSON to the draft file and sets the flag that
        // makes init restore it.
        if (published) {
            return;
        }

        initCacheMoment();
        String fileName = getPackageName().contains("id") ? "moment_test.json" : "moment.json";
        FileIOUtils.writeFileFromString(FileUtils.getCacheMomentFilePath(fileName, MomentAddActivity.this), GsonUtils.toJson(cacheMoment));
        SPUtils.getInstance().put("isMomentCache", true);
    }

    /**
     * Bound to toolbar_right_btn; handled with the screen's other clicks.
     */
    public void OnSubmitClick(View view) {
        // The view's id picks the branch in onClick; an id with no branch there does nothing.
        onClick(view);
    }
}
