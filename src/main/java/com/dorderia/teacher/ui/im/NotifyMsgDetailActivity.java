/*
 * Shows one notification message passed in the Intent extra "notifyMsgBean": init fills the
 * creator header, group tags, text body and attachment list from that bean, and asks the presenter
 * to send updateMsgUnread when the bean's isRead is not 1. The revoke button opens a confirmation
 * dialog whose confirm button calls the presenter's cancelNotifyMessage, and the presenter's
 * onNotifyMsgCancel callback closes the screen. Tapping an attachment picks a viewer from its
 * fileTypeExt: an image preview, the video player or the document reader. The attachment list is
 * shared by the adapter and the click handler, so adapter positions index straight into it.
 */
package com.dorderia.teacher.ui.im;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.DaggerActivity;
import com.dorderia.frame.utils.ActivityUtils;
import com.dorderia.frame.utils.DateUtils;
import com.dorderia.frame.utils.FileUtils;
import com.dorderia.frame.utils.GlideUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.CourseActivityDetailBean;
import com.dorderia.teacher.bean.CreatorInfo;
import com.dorderia.teacher.bean.NotifyMsgBean;
import com.dorderia.teacher.ui.course.FileReaderActivity;
import com.dorderia.teacher.ui.personal.adapter.NotifyDetailsTagAdapter;
import com.dorderia.teacher.ui.personal.adapter.NotifyFileDetailsAdapter;
import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity;
import com.dorderia.teacher.ui.video.VideoPlayActivity;
import com.dorderia.teacher.utils.ButtonUtil;
import com.dorderia.teacher.utils.PictureAnimationStyleUtils;
import com.dorderia.teacher.widget.circleview.CircleImageView;
import com.dorderia.teacher.widget.dialog.CommonViewDialog;
import com.dorderia.teacher.widget.pictureselector.GlideEngine;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 消息通知详情
 *
 */
public class NotifyMsgDetailActivity extends DaggerActivity implements NotifyMsgDetailContract.View {

    /**
     * Set by NotifyMsgDetailActivity_MembersInjector; init uses it for both the read request and
     * the revoke request, so it must be assigned before init runs.
     */
    @Inject
    NotifyMsgDetailPresenter mPresenter;

    TextView toolbar_title_text;
    Button toolbar_submit_btn;

    CircleImageView iv_avatar;
    TextView tv_msg_status;
    TextView tv_name;
    TextView tv_time;
    RecyclerView rv_tags;
    TextView tv_title;
    LinearLayout ll_text;
    TextView tv_text_content;
    RecyclerView rv_files;

    /**
     * These defaults stay in place when the Intent carries no bean, so the header views then show
     * empty text rather than receiving null.
     */
    private String title = "";
    private String nickName = "";
    private String imageURL = "";
    private String msgContent = "";
    private int msgType = 0;
    private int msgContentType = 0;
    private int isRead = 0;
    private String publishedTime = "";
    private CreatorInfo createInfo = new CreatorInfo();
    /**
     * Holds the attachments; the file adapter shows this list and onItemClick reads it by
     * position, so both must keep using the same list.
     */
    private List<NotifyMsgBean.NotifyMsg.MsgFileBean> groupSummaryList = new ArrayList<>();
    private int groupCount = 0;
    private int status = 0;
    private String url = "";
    private String picUrl = "";
    private int total;
    private int readed;

    // 群组名称列表
    private List<String> tagList = new ArrayList<>();

    // 群组标签适配器
    private NotifyDetailsTagAdapter adapter = null;
    private FlexboxLayoutManager manager = null;
    private FlexboxItemDecoration decoration = null;

    // 附件适配器
    private NotifyFileDetailsAdapter fileDetailsAdapter = null;
    private LinearLayoutManager linearLayoutManager = null;
    private DividerItemDecoration dividerItemDecoration = null;

    /**
     * Taken from the Intent in init; stays null when the extra is missing.
     */
    private NotifyMsgBean.NotifyMsg notifyMsg = null;
    /**
     * Read once in init and captured by the revoke dialog's confirm button.
     */
    private int msgId;
    private NotifyMsgBean.NotifyMsg.MsgFileBean msgFileBean;

    /**
     * Gives the base activity the content layout and the shared title-bar layout.
     */
    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {

        return config
                .layoutId(R.layout.activity_notify_msg_detail)
                .toolBarLayoutId(R.layout.layout_title_common);
    }

    /**
     * Views are looked up first because every later step writes into them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        // 初始化控件
        toolbar_title_text = findViewById(R.id.toolbar_title_text);
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn);
        iv_avatar = findViewById(R.id.iv_avatar);
        tv_msg_status = findViewById(R.id.tv_msg_status);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        rv_tags = findViewById(R.id.rv_tags);

        tv_title = findViewById(R.id.tv_title);
        tv_text_content = findViewById(R.id.tv_text_content);
        rv_files = findViewById(R.id.rv_files);

        // 设置标题
        toolbar_title_text.setText(getString(R.string.notify));
        // The revoke button starts out visible; a bean with status 2 hides it again below.
        toolbar_submit_btn.setVisibility(View.VISIBLE);
        toolbar_submit_btn.setText(getString(R.string.revoke_notify));

        Intent intent = getIntent();
        // A missing extra yields null, in which case no fields are copied and no read request is
        // sent.
        notifyMsg = (NotifyMsgBean.NotifyMsg) intent.getSerializableExtra("notifyMsgBean");

        if (notifyMsg != null) {
            // Status 2 both hides the revoke button and shows the status label.
            if (notifyMsg.getStatus() == 2){
                toolbar_submit_btn.setVisibility(View.GONE);
            }
            if (notifyMsg.getStatus() == 2){
                tv_msg_status.setVisibility(View.VISIBLE);
            }
            title = notifyMsg.getTitle();
            msgId = notifyMsg.getMsgId();
            msgContent = notifyMsg.getMsgContent();
            groupSummaryList = notifyMsg.getGroupSummaryList();
            msgType = notifyMsg.getMsgType();
            tagList = notifyMsg.getTaglist();
            createInfo = notifyMsg.getCreateInfo();
            publishedTime = notifyMsg.getPublishedTime();
            if (createInfo != null) {
                nickName = createInfo.getNickName();
                imageURL = createInfo.getImageURL();
            }
            // Converted from UTC to local time only when present, so an empty or null value
            // reaches tv_time unchanged.
            if (!TextUtils.isEmpty(publishedTime)) {
                publishedTime = DateUtils.utc2Local(publishedTime);
            }
            // Any isRead value other than 1 (for example 0) triggers one request each time the
            // screen is opened; the presenter only shows an error on failure or empty data and
            // does not change this screen.
            if (notifyMsg.getIsRead() != 1) {
                mPresenter.updateMsgUnread(msgId);
            }
        }

        // Only the title is normalised here; a null title from the bean becomes "" before setText.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        tv_title.setText(title);
        tv_name.setText(nickName);
        tv_time.setText(publishedTime);
        GlideUtils.loadImg(NotifyMsgDetailActivity.this, imageURL, iv_avatar, R.color.white);

        // 初始化标签
        adapter = new NotifyDetailsTagAdapter();
        adapter.setList(tagList);
        manager = new FlexboxLayoutManager(NotifyMsgDetailActivity.this);
        decoration = new FlexboxItemDecoration(NotifyMsgDetailActivity.this);
        decoration.setDrawable(getResources().getDrawable(R.drawable.bg_divider));
        rv_tags.setLayoutManager(manager);
        rv_tags.addItemDecoration(decoration);
        rv_tags.setAdapter(adapter);

        tv_text_content.setText(msgContent);

        // 初始化附件
        fileDetailsAdapter = new NotifyFileDetailsAdapter();
        linearLayoutManager = new LinearLayoutManager(NotifyMsgDetailActivity.this);
        dividerItemDecoration = new DividerItemDecoration(NotifyMsgDetailActivity.this, linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.bg_divider));
        fileDetailsAdapter.setList(groupSummaryList);
        rv_files.setLayoutManager(linearLayoutManager);
        rv_files.addItemDecoration(dividerItemDecoration);
        rv_files.setAdapter(fileDetailsAdapter);

        //事件绑定
        toolbar_submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonViewDialog commonViewDialog = new CommonViewDialog(NotifyMsgDetailActivity.this);
                commonViewDialog.builder()
                        .setCancelable(false)
                        .setCancelOutside(false)
                        .setTitle(getString(R.string.revoke_notify_sure))
                        .setDialogWidth(0.75f)
                        .setPositiveButton(getString(R.string.submit), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 撤回消息
                                mPresenter.cancelNotifyMessage(msgId);
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }
        });

        //文件适配器 点击事件
        fileDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Guards against a click position that is not inside groupSummaryList.
                if (position >= groupSummaryList.size()) {
                    return;
                }
                List<LocalMedia> vieoList = new ArrayList<>();
                List<LocalMedia> pictrueList = new ArrayList<>();
                NotifyMsgBean.NotifyMsg.MsgFileBean bean = groupSummaryList.get(position);
                // 1 is an image, 4 a video, and 23, 21 and 2 are documents; any other value does
                // nothing. The value is unboxed for each comparison.
                Integer fileTypeExt = bean.getFileTypeExt();
                if (fileTypeExt == 1) {

                    // 图片
                    String image = bean.getImage();
                    LocalMedia media = new LocalMedia();
                    String fileName = FileUtils.getFileName(image);
                    // The extension is compared case-sensitively with no dot, so "png" gives a PNG
                    // type and "jpg" or "jpeg" a JPEG type; any other string, such as "PNG" or
                    // "gif", leaves the MIME type unset.
                    String fileExtension = FileUtils.getFileExtension(image);
                    if (fileExtension.equals("png")) {
                        media.setMimeType(PictureMimeType.ofPNG());
                    } else if (fileExtension.equals("jpeg") || fileExtension.equals("jpg")) {
                        media.setMimeType(PictureMimeType.ofJPEG());
                    }
                    media.setPath(image);
                    media.setFileName(fileName);
                    pictrueList.add(media);

                    // The preview opens only when the library maps the MIME type set above to 1.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    if (mimeType == 1) {
                        PictureSelector.create(NotifyMsgDetailActivity.this)
                                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                                .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(NotifyMsgDetailActivity.this))
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine());
                        // Opens the one-element list at index 0 with an empty moment id.
                        externalPicturePreview("", 0, pictrueList, com.luck.picture.lib.R.style.picture_default_style);
                    }
                } else if (fileTypeExt == 4) {
                    // 视频
                    String fileUrl = bean.getFileUrl();
                    // A video without a URL is ignored rather than opening an empty player.
                    if (fileUrl == null || fileUrl.length() == 0) {
                        return;
                    }
                    String image = bean.getImage();
                    String fileName = FileUtils.getFileName(fileUrl);
                    LocalMedia media = new LocalMedia();
                    media.setFileName(fileName);
                    // The same URL serves as path, original path and Android Q path, and the type
                    // is always MP4 whatever the URL's extension.
                    media.setAndroidQToPath(fileUrl);
                    media.setOriginalPath(fileUrl);
                    media.setMimeType(PictureMimeType.ofMP4());
                    media.setPath(fileUrl);
                    vieoList.add(media);

                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());

                    PictureAnimationStyleUtils.getWhiteStyle(NotifyMsgDetailActivity.this);
                    // The player starts only when the library maps the MP4 type to 2; the
                    // attachment's image is passed as its thumbnail.
                    if (mimeType == 2) {
                        PictureSelector.create(NotifyMsgDetailActivity.this)
                                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                                .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(NotifyMsgDetailActivity.this));
                        externalPictureVideo("", image, fileUrl);
                    }
                } else if (fileTypeExt == 23 || fileTypeExt == 21 || fileTypeExt == 2) {
                    // 文件
                    CourseActivityDetailBean.ActivityContent activityFileContent = new CourseActivityDetailBean.ActivityContent();
                    activityFileContent.setFileName(FileUtils.getFileName(bean.getFileUrl()));
                    if (fileTypeExt == 23) {
                        activityFileContent.setFileType("pdf");
                    } else if (fileTypeExt == 21) {
                        activityFileContent.setFileType("doc");
                    } else if (fileTypeExt == 2) {
                        activityFileContent.setFileType("txt");
                    }
                    activityFileContent.setFileUrl(bean.getFileUrl());
                    Intent intent = new Intent(NotifyMsgDetailActivity.this, FileReaderActivity.class);
                    intent.putExtra("fileActivityContent", activityFileContent);
                    startActivity(intent);
                }
            }
        });
    }

    // 外部预览视频
    public void externalPictureVideo(String momentId, String img, String videoPath) {
        if (!ButtonUtil.isFastDoubleClick()) {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("videoPath", videoPath);
            intent.putExtra("isExternalPreviewVideo", true);
            intent.putExtra("momentId", momentId);
            intent.putExtra("videoURL", videoPath);
            intent.putExtra("thumbnailURL", img);
            startActivity(intent);
        }
    }

    // 外部预览图片
    public void externalPicturePreview(String momentId, int position, List<LocalMedia> previewSelectList, int themeStyle) {
        if (!ButtonUtil.isFastDoubleClick()) {
            Intent intent = new Intent(this, PictureExternalPreviewNewActivity.class);
            intent.putParcelableArrayListExtra("previewSelectList", (ArrayList<? extends Parcelable>) previewSelectList);
            intent.putExtra("position", position);
            intent.putExtra("momentId", momentId);
            startActivity(intent);
        }
    }


    /**
     * 撤回消息成功回调
     *
     * @param result
     */
    @Override
    public void onNotifyMsgCancel(Boolean result) {
        ActivityUtils.finishActivity(NotifyMsgDetailActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void updateLayout(){

    }

}
