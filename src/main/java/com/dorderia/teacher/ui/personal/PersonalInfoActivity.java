/*
 * Lets the signed-in user view and change their profile, covering avatar, name and password, and
 * log out. Each time the screen resumes it asks the presenter for user data, and showUser renders
 * the name and avatar. An avatar change runs through several steps: the camera or gallery
 * permission, a PictureSelector result, a local preview, an object name built from the file, and
 * mPresenter.generatepresigneduri. After that, showAli builds an OSS client from the returned
 * credentials, and upload sends the file and reports the key through mPresenter.updateUserImg.
 * uploadFilePath, objectName and oss are shared across these steps, so a new pick overwrites the
 * state of the previous one.
 */
package com.dorderia.teacher.ui.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.CacheDiskStaticUtils;
import com.dorderia.frame.utils.FileUtils;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.frame.utils.LogUtils;
import com.dorderia.frame.utils.MD5Util;
import com.dorderia.frame.utils.PermissionUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.AliUploadBean;
import com.dorderia.teacher.bean.UserBean;
import com.dorderia.teacher.ui.moment.adpater.GridImageAdapter;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.utils.AliFileUtils;
import com.dorderia.teacher.utils.ButtonUtil;
import com.dorderia.teacher.utils.PictureAnimationStyleUtils;
import com.dorderia.teacher.widget.circleview.CircleImageView;
import com.dorderia.teacher.widget.dialog.NameInputDailog;
import com.dorderia.teacher.widget.dialog.PictureItemSelectedDialog;
import com.dorderia.teacher.widget.pictureselector.GlideCacheEngine;
import com.dorderia.teacher.widget.pictureselector.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends DaggerActivity implements PersonalContract.View, OnItemClickListener, View.OnClickListener {
    /**
     * Injected presenter that handles every server call here: loading user info, renaming, logout,
     * requesting upload credentials and saving the new avatar key.
     */
    @Inject
    PersonalPresenter mPresenter;
    /**
     * 素材选择配置
     **/
    private PictureSelectionConfig config = new PictureSelectionConfig();

    /**
     * 裁剪比例
     **/
    private int aspect_ratio_x = 0, aspect_ratio_y = 0;
    /**
     * 选择的媒体类型
     **/
    private int chooseMode = PictureMimeType.ofAll();
    /**
     * 允许选择音频
     **/
    private boolean voice;
    /**
     * 允许裁剪
     **/
    private boolean crop;
    /**
     * 压缩图片
     **/
    private boolean compress;
    /**
     * 隐藏底部工具栏
     **/
    private boolean hide;

    /**
     * 裁剪圆形
     **/
    private boolean crop_circular;
    /**
     * 微信风格
     **/
    private boolean isWeChatStyle = false;
    private boolean isUpward;
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;
    /**
     * 是否显示GIF格式的图片
     */
    private boolean isGif;
    /**
     * 是否开启点击声音
     */
    private boolean openClickSound;
    /**
     * 选择相片样式
     */
    private boolean styleCrop;
    /**
     * 选择性裁剪框架
     */
    private boolean showCropFrame;
    /**
     * 选择性裁剪网格
     */
    private boolean showCropGrid;

    /**
     * 主题色
     */
    private int themeId;
    /**
     * true：相册选择，false：拍照
     */
    private boolean mode;
    /**
     * 是否显示拍照按钮
     */
    private boolean isCamera;

    /**
     * 只能单选与裁剪
     */
    private boolean choose_mode;

    /**
     * 允许预览拍照图片
     */
    private boolean preview_img;

    /**
     * 允许预览视频图片
     */
    private boolean preview_video;

    /**
     * 允许预览音频图片
     */
    private boolean preview_audio;

    /**
     * Passed to setLanguage in the gallery branch only; -1 is handed through unchanged.
     */
    private int language = -1; //语言
    /**
     * Assigned the default UI style in init and used only by the gallery branch of
     * toPictureActivity.
     */
    private PictureSelectorUIStyle mSelectorUIStyle = null; //主题
    /**
     * Filled by toPicture before each picker launch.
     */
    private PictureParameterStyle mPictureParameterStyle = null; //样式
    private PictureCropParameterStyle mCropParameterStyle = null; // 裁剪样式
    /**
     * Window animation used by both the gallery and the camera branch.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle(); //窗口动画


    /**
     * Passed unchanged to setRecyclerAnimationMode when the gallery opens.
     */
    private int animationMode = -1;

    /**
     * 最大照片数量
     **/
    private int maxSelectNum = 1;
    /**
     * Created in init with a null second argument and handed to MyResultCallback, which holds it
     * only through a weak reference.
     */
    private GridImageAdapter mAdapter;

    /**
     * Passed to the picker as selectionData and replaced by each result list, so the next picker
     * launch starts from the last picked items.
     */
    public List<LocalMedia> imageSelectList = new ArrayList<>();

    /**
     * OSS客户端
     */
    private OSS oss = null;
    /**
     * Key that the file is uploaded under and that is sent to updateUserImg. It comes from the
     * AliUploadBean in showAli, not from the locally built objectName.
     */
    private String objectKey;
    /**
     * Target bucket, copied from the AliUploadBean in showAli.
     */
    private String bucketName;
    /**
     * 上传的文件路径
     */
    private String uploadFilePath;

    /**
     * 头像返回链接信息
     */
    private String signedUrl;
    /**
     * Endpoint and temporary credentials copied from each AliUploadBean, then passed to
     * AliFileUtils.initAliOSS to build a new OSS client.
     */
    private String endPoint;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;
    /**
     * Locally derived upload name: the MD5 of FileUtils.getFileName(path), then ".", then
     * FileUtils.getFileExtension(path). It is the argument to generatepresigneduri.
     */
    private String objectName;
    /**
     * Read once in init from SPUtils under "lang". It decides the order in which showUser joins
     * first and last name, and an empty value makes the shown name blank.
     */
    private String lang = "";

    /**
     * Set by showUser. firstName and lastName keep their earlier values when showUser gets a null
     * bean.
     */
    private String nickName;
    private String firstName;
    private String lastName;

    /**
     * View references bound by findViewById in init; none of them is usable before init runs.
     */
    CircleImageView iv_avatar;
    TextView toolbar_title_text;
    TextView tv_nickname;
    ImageButton toolbar_back_btn;

    /**
     * Inflates the profile layout together with the shared title-bar layout.
     */
    @Override
    protected ActivityConfig getConfig(ActivityConfig configuration) {
        return configuration.layoutId(R.layout.activity_personal_info).toolBarLayoutId(R.layout.layout_title_common);
    }

    /**
     * Binds the views, sets the title, reads the language once, and registers this activity as
     * click handler for the five tappable views. Because lang is read only here, a language change
     * while the screen is alive is not reflected until the activity is created again.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text);
        toolbar_back_btn = findViewById(R.id.toolbar_back_btn);
        iv_avatar = findViewById(R.id.iv_avatar);
        tv_nickname = findViewById(R.id.tv_nickname);
        toolbar_title_text.setText(getString(R.string.personal_info));

        // Read before any showUser call, because showUser uses lang to format the name.
        lang = SPUtils.getInstance().getString("lang");
        mAdapter = new GridImageAdapter(this, null);
        mSelectorUIStyle = PictureSelectorUIStyle.ofDefaultStyle();

        findViewById(R.id.toolbar_right_btn).setOnClickListener(this);
        findViewById(R.id.rl_avatar).setOnClickListener(this);
        findViewById(R.id.rl_nick_name).setOnClickListener(this);
        findViewById(R.id.rl_modify).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    /**
     * Reloads user info on every resume, so the screen refreshes after returning from the password
     * page, the picker or the OS permission page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUserInfo();
    }

    /**
     * Closes the loading dialog and fills the name and avatar. The server nick name is always
     * replaced by a name built from first and last name. With lang "en", first "Ann" and last
     * "Lee" become "Ann Lee". Any other non-empty lang gives "LeeAnn", surname first with no
     * space. An empty lang gives "". A null bean shows an empty name and passes an empty URL to
     * Glide, which falls back to the theme colour placeholder.
     */
    protected void showUser(UserBean bean) {
        cancelLoadingDialog();
        String headUrl = "";
        nickName = "";
        if (null != bean) {
            nickName = bean.getNickName();
            headUrl = bean.getHeadURL();
            firstName = bean.getFirstName();
            lastName = bean.getLastName();
            if (!TextUtils.isEmpty(lang)) {
                if (lang.equals("en")) {
                    nickName = firstName + " " + lastName;
                } else {
                    nickName = lastName + firstName;
                }
            } else {
                nickName = "";
            }
        }
        tv_nickname.setText(nickName);
        GlideUtils.loadImg(this, headUrl, iv_avatar, R.color.color_theme);
    }


    /**
     * Routes taps by view id. The avatar row opens the source picker, the name row opens the
     * rename dialog, the modify row opens ModifyPsdActivity, and the logout button asks for
     * confirmation. Other ids do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_avatar) {
            startCamera();
        } else if (view.getId() == R.id.rl_nick_name) {
            inputNameDialog();
        } else if (view.getId() == R.id.rl_modify) {
            ActivityUtils.startActivity(new Intent(this, ModifyPsdActivity.class));
        } else if (view.getId() == R.id.btn_logout) {
            // Confirmation dialog that cannot be dismissed by back or an outside tap. Only the
            // positive button triggers mPresenter.logout, and the negative listener adds no action
            // of its own.
            new TUIKitDialog(getActivity())
                    .builder()
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .setTitle(getString(R.string.logout_tip))
                    .setDialogWidth(0.75f)
                    .setPositiveButton(getString(R.string.submit), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.logout();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();


        }
    }

    /**
     * Signs out of the TUIKit IM session, then performs the local logout in both the success and
     * the error callback. An IM failure therefore only shows a toast with the error code and
     * message, and never keeps the user signed in locally.
     */
    public void imLogout() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                logout();
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                ToastUtil.toastLongMessage("logout fail: " + errCode + "=" + errMsg);
                logout();
            }
        });
    }

    /**
     * Clears local session data and restarts at the login screen. It deletes the cached moment
     * file, clears preferences with SPUtils.clear(true), clears the disk cache, then starts
     * LoginActivity with the "logout" extra set to true.
     */
    private void logout() {
        // Picks the cache file by package name. Any package name containing "id" selects
        // "moment_test.json", and every other name selects "moment.json".
        boolean isTest = getPackageName().contains("id");
        String fileName = isTest ? "moment_test.json" : "moment.json";
        FileUtils.delete(FileUtils.getCacheMomentFilePath(fileName, PersonalInfoActivity.this));
        LogUtils.i(TAG, "logout");
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so back
        // cannot return to this screen after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("logout", true);
        SPUtils.getInstance().clear(true);
        CacheDiskStaticUtils.clear();
        ActivityUtils.startActivity(intent);
    }

    /**
     * Kept as a field because the positive-button listener is created inside the builder chain
     * that produces the dialog. The listener reads the field only when clicked, after the
     * assignment has finished.
     */
    private NameInputDailog dialog;

    /**
     * Shows a non-cancellable dialog asking for last and first name. Submit trims both inputs and
     * checks last name before first name, so an empty last name shows only its own toast. Only
     * when both are non-empty is mPresenter.modifyName called, with last name as the first
     * argument.
     */
    private void inputNameDialog() {
        dialog = new NameInputDailog(this)
                .builder()
                .setCancelable(false)
                .setCancelOutside(false)
                .setTitle(getString(R.string.input_name))
                .setDialogWidth(0.75f)
                .setPositiveButton(getString(R.string.submit), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These locals shadow the lastName and firstName fields, so the typed
                        // values do not touch the stored fields here.
                        String lastName = dialog.mLastNameEdit.getText().toString().trim();
                        String firstName = dialog.mFirstNameEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(lastName)) {
                            ToastUtils.showShort(getString(R.string.input_lastname));
                            return;
                        }
                        if (TextUtils.isEmpty(firstName)) {
                            ToastUtils.showShort(getString(R.string.input_firstname));
                            return;
                        }
                        mPresenter.modifyName(lastName, firstName);
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        dialog.show();
    }

    /**
     * 开启相册与拍照
     */
    public void startCamera() {
        // Ignores a second tap that ButtonUtil reports as too fast, so only one source dialog
        // opens at a time.
        if (!ButtonUtil.isFastDoubleClick()) {
            PictureItemSelectedDialog dialog = PictureItemSelectedDialog.newInstance();
            // A choice in the bottom dialog comes back to onItemClick with the tapped position.
            dialog.setOnItemClickListener(this::onItemClick);
            dialog.show(getSupportFragmentManager(), "PhotoItemSelectedDialog");
        }
    }


    /**
     * 点击事件统一回调
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // Position 0 means camera and 1 means gallery, and any other position is ignored. Both
        // paths use request code 1 and open app settings automatically when the permission is
        // denied permanently. Only a grant moves on: it sets mode, restricts chooseMode to images,
        // keeps the limit at one item and launches the picker. The dismiss callbacks do nothing
        // beyond the base class.
        switch (position) {
            case 0:// 拍照
                EasyPermission.build().mRequestCode(1)
                        .mPerms(Manifest.permission.CAMERA)
                        .setAutoOpenAppDetails(true)
                        .mAlertInfo(new PermissionAlertInfo("需要申请摄像头权限", "需要申请摄像头拍摄权限，通过拍照更换您帐号的头像；拍照上传时光记录。拒绝或取消授权将影响以上功能，不影响使用其他服务"))
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                // false selects the camera branch in both initPictureSelectorAtt
                                // and toPictureActivity. It must be set before toPicture, which
                                // reads it.
                                mode = false;
                                chooseMode = PictureMimeType.ofImage();
                                maxSelectNum = 1;
                                initPictureSelectorAtt();
                                toPicture();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> permissionsDeniedForever) {
                                super.onPermissionsDismiss(requestCode, permissionsDeniedForever);
                            }
                        }).requestPermission();
                break;
            case 1:// 相册
                EasyPermission.build().mRequestCode(1)
                        .mPerms(PermissionUtils.getPermissionsREAD())
                        .setAutoOpenAppDetails(true)
                        .mAlertInfo(new PermissionAlertInfo("需要申请存储权限", "需要申请存储权限，通过选择图片更换您帐号的头像；选择图片上传时光记录。拒绝或取消授权将影响以上功能，不影响使用其他服务"))
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                // true selects the gallery branch. maxSelectNum being assigned
                                // after initPictureSelectorAtt has no effect on the result, since
                                // that method never touches it.
                                mode = true;
                                chooseMode = PictureMimeType.ofImage();
                                initPictureSelectorAtt();
                                maxSelectNum = 1;
                                toPicture();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> permissionsDeniedForever) {
                                super.onPermissionsDismiss(requestCode, permissionsDeniedForever);
                            }
                        }).requestPermission();
                break;
        }
    }

    /**
     * Loads the picker and crop styles, resets the selector flags again for the current mode, then
     * launches the picker. The caller must set mode and chooseMode first.
     */
    private void toPicture() {
        mPictureParameterStyle = PictureAnimationStyleUtils.getDefaultStyle(this);//设置样式
        mCropParameterStyle = PictureAnimationStyleUtils.getCropParameterStyle(this);//设置裁剪样式
        initPictureSelectorAtt();
        toPictureActivity();
    }

    /**
     * 初始化图片选择相关属性
     */
    private void initPictureSelectorAtt() {
        voice = false; //允许录音
        isCamera = false; //是否显示拍照按钮
        isGif = false; //是否显示gif图片
        crop = false; //是否裁剪
        compress = true; //是否压缩
        hide = false; //是否隐藏uCrop工具栏
        crop_circular = false; //是否圆形裁剪
        styleCrop = false; //是否使用选择相册样式
        showCropGrid = false; //是否显示裁剪网格
        showCropFrame = false; //是否显示裁剪边框
        openClickSound = false; //是否开启点击声音
        if (mode) {
            //相册选择
            compress = true;
            preview_img = true; //预览图片
            preview_video = false; //预览视频
            preview_audio = false; //预览音频
        } else {
            //拍照
            isCamera = true; //是否显示拍照按钮
            compress = true;
            preview_img = false; //预览图片
            preview_video = false; //预览视频
            preview_audio = false; //预览音频
        }
    }

    // 跳转到相册或拍照页面
    private void toPictureActivity() {
        // Gallery launch. It opens with ofAll rather than chooseMode, uses MULTIPLE mode capped by
        // maxSelectNum (1 here) and returns directly after a single pick. Cropping is off. Images
        // of 2048 KB or more are compressed at quality 90, and smaller ones are left as they are.
        // isReturnEmpty lets the picker return an empty list, which onResult handles.
        if (mode) {
            //相册选择
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureUIStyle(mSelectorUIStyle)
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .isWeChatStyle(false)
                    .isUseCustomCamera(false)
                    .setLanguage(language)
                    .isPageStrategy(true)
                    .setRecyclerAnimationMode(animationMode)
                    .isWithVideoImage(false)
                    .isMaxSelectEnabledMask(true)
                    .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.app_color_blue))
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                    .isOriginalImageControl(false)// 是否显示原图控制按钮
                    .selectionMode(PictureConfig.MULTIPLE)// 是否多选
                    .isSingleDirectReturn(true)//单选模式下是否直接返回
                    .isPreviewImage(true)//是否可预览图片
                    .isPreviewVideo(true)//是否可预览视频
                    .isEnablePreviewAudio(false) // 是否可播放音频
                    .isCamera(false)//是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .compressQuality(90)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(false)//同步true或异步false 压缩
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                    .hideBottomControls(false)//是否隐藏uCrop工具栏
                    .isGif(false)//是否显示gif图片
                    .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(imageSelectList)// 已选数据
                    .videoMinSecond(1)
                    .videoMaxSecond(300)// 显示多少秒以内的视频
                    .recordVideoSecond(300)//视频录制秒数
                    .cutOutQuality(90)//裁剪输出质量
                    .minimumCompressSize(2048)// 将小于多少KB的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        } else {
            // Camera launch for chooseMode, which is images here, in SINGLE mode. Cropping is
            // enabled with the crop frame freely draggable, and the aspect ratio comes from
            // aspect_ratio_x and aspect_ratio_y (both 0 as declared). Compression uses the same
            // quality 90 and 2048 KB threshold as the gallery branch.
            PictureSelector.create(this)
                    .openCamera(chooseMode)// ofAll:全部, ofImage:图片, ofVideo:视频, ofAudio:音频
                    .theme(themeId)// 主题样式设置
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                    .maxSelectNum(maxSelectNum)
                    .isUseCustomCamera(false)
                    .minSelectNum(1)// 最小选择数量
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换
                    .selectionMode(PictureConfig.SINGLE)// 单选
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 用于获取图片的本地地址
                    .isPreviewImage(false)//是否可预览图片
                    .isPreviewVideo(false)//是否可预览视频
                    .isEnablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)//是否显示拍照按钮
                    .isEnableCrop(true)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .compressQuality(90)// 图片压缩后输出质量 0~ 100
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                    .hideBottomControls(false)//是否隐藏uCrop工具栏
                    .isGif(false)//是否显示gif图片
                    .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(imageSelectList)// 已选数据
                    .minimumCompressSize(2048)// 将小于多少KB的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));//结果回调
        }
    }

    /**
     * 返回结果回调
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Weak reference, so this callback does not by itself keep the adapter reachable.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
            }
            imageSelectList = result;
            if (imageSelectList != null && !imageSelectList.isEmpty()) {
                // Only the first item is used, since avatar selection is limited to one image.
                uploadFilePath = imageSelectList.get(0).getCompressPath();
                GlideUtils.loadImg(PersonalInfoActivity.this, uploadFilePath, iv_avatar, R.color.color_theme);
                if (!TextUtils.isEmpty(uploadFilePath)) {
                    String fileName = FileUtils.getFileName(uploadFilePath); //获取文件名
                    String md5Name = MD5Util.md5(fileName); //获取md5加之后的文件名
                    String fileType = FileUtils.getFileExtension(uploadFilePath); //获取文件类型
                    objectName = md5Name + "." + fileType;
                    // Starts the server step. The upload itself continues in showAli.
                    mPresenter.generatepresigneduri(objectName);
                }
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Handles a RESULT_OK result for request code 188. The upload path is chosen in this order:
     * the compressed path if it is non-empty, then the Android Q sandbox copy, then the original
     * path. A loading dialog is shown before the credentials request and is closed again at once
     * if no path is left. Other codes and results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                    if (selectListPic != null && !selectListPic.isEmpty()) {
                        if (selectListPic.get(0).getCompressPath() != null && selectListPic.get(0).getCompressPath().length() > 0) {
                            uploadFilePath = selectListPic.get(0).getCompressPath();
                        } else if (selectListPic.get(0).getAndroidQToPath() != null && selectListPic.get(0).getAndroidQToPath().length() > 0) {
                            uploadFilePath = selectListPic.get(0).getAndroidQToPath();
                        } else {
                            uploadFilePath = selectListPic.get(0).getPath();
                        }

                        GlideUtils.loadImg(PersonalInfoActivity.this, uploadFilePath, iv_avatar, R.color.color_theme);
                        showLoadingDialog();
                        if (!TextUtils.isEmpty(uploadFilePath)) {
                            String fileName = FileUtils.getFileName(uploadFilePath); //获取文件名
                            String md5Name = MD5Util.md5(fileName); //获取md5加之后的文件名
                            String fileType = FileUtils.getFileExtension(uploadFilePath); //获取文件类型
                            objectName = md5Name + "." + fileType;
                            mPresenter.generatepresigneduri(objectName);
                        } else {
                            cancelLoadingDialog();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores the returned endpoint, credentials and bucket, and builds a new OSS client on every
     * call. The upload starts only when uploadFilePath is non-empty and uses the bean's object
     * name as the key. A null bean shows the upload-failed toast and uploads nothing.
     */
    @Override
    public void showAli(AliUploadBean bean) {
        if (null != bean) {
            signedUrl = bean.getSignedUrl();
            endPoint = bean.getEndPoint();
            accessKeyId = bean.getAccessKeyId();
            accessKeySecret = bean.getAccessKeySecret();
            securityToken = bean.getSecurityToken();
            expiration = bean.getExpiration();
            bucketName = bean.getBucketName();

            oss = AliFileUtils.initAliOSS(this, endPoint, accessKeyId, accessKeySecret, securityToken);
            if (!TextUtils.isEmpty(uploadFilePath)) {
                objectKey = bean.getObjectName();
                upload(bucketName, objectKey, uploadFilePath);
            }
        } else {
            ToastUtils.showShort(getString(R.string.file_upload_fail));
        }
    }

    /**
     * Uploads the local file asynchronously with a progress log. On success it asks OSS for the
     * public URL of the key and passes objectKey to mPresenter.updateUserImg. The parameters
     * shadow the fields of the same names, so the values passed in are the ones used.
     */
    private void upload(String bucketName, String objectKey, String uploadFilePath) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("PutObject", "UploadSuccess");
                oss.presignPublicObjectURL(bucketName, objectKey);
                mPresenter.updateUserImg(objectKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Client-side errors, such as network failures, are printed. Any failure shows the
                // failure toast and reloads the user so the avatar matches the server.
                if (clientException != null) {
                    // 本地异常如网络异常等。
                    clientException.printStackTrace();
                }
                ToastUtils.showShort(getResources().getText(R.string.file_upload_fail));
                mPresenter.getUserInfo();
            }
        });
    }

    /**
     * Returns this activity as the Activity used for the dialogs and intents.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
