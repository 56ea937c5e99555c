/*
 * Builds and publishes a notice made of a title, body text, attachments, a publish scope of
 * classes and optional tags. Pickers and child screens report back through onActivityResult under
 * their request codes, and each attachment lands in `medias` as a NotifyItemBean keyed by its
 * path, with a later pick of the same key replacing the earlier one. The RecyclerView shows
 * `medias` through mediasAdapter. Publishing needs a non-empty classIds; after a range is chosen,
 * any attachments go to the presenter's ossUpload, while a notice without attachments clears
 * groupList and calls savePublicNotify after 500 ms. savePublicNotify copies each attachment's
 * description into the groupList entry with the same key and hands the SendMsgBean to
 * sendTearchMsg; filePosition links an item click to the description that later comes back under
 * code 10.
 */
package com.dorderia.teacher.ui.personal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorderia.frame.activity.ActivityConfig
import com.dorderia.frame.activity.DaggerActivity
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.FileUtils
import com.dorderia.frame.utils.PermissionUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.frame.utils.UriUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.bean.NotifyItemBean
import com.dorderia.teacher.bean.SendMsgBean
import com.dorderia.teacher.ui.im.PublicNofityMediasAdapter
import com.dorderia.teacher.ui.im.TextEditActivity
import com.dorderia.teacher.utils.ButtonUtil
import com.dorderia.teacher.utils.LocalMediaUtils
import com.dorderia.teacher.utils.PictureAnimationStyleUtils
import com.dorderia.teacher.widget.dialog.SelectedBottomTypeDialog
import com.dorderia.teacher.widget.pictureselector.GlideEngine
import com.google.android.material.textfield.TextInputEditText
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.SdkVersionUtils
import com.zyq.easypermission.EasyPermission
import com.zyq.easypermission.EasyPermissionResult
import com.zyq.easypermission.bean.PermissionAlertInfo

import java.io.File

import javax.inject.Inject

/**
 * Acts as the View of PublicNotifyContract, and the injected presenter does the upload and send
 * work for it.
 */
class PublicNotifyActivity : DaggerActivity(), PublicNotifyContract.View {

    /**
     * Injected before init runs; used for ossUpload on publish and for sendTearchMsg from
     * savePublicNotify.
     */
    @Inject
    lateinit var mPresenter: PublicNotifyPresenter
    /**
     * The view fields are bound with findViewById in init, so reading any of them before init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar_title_text: TextView
    lateinit var toolbar_right_btn: ImageButton
    lateinit var toolbar_submit_btn: Button
    lateinit var edit_title: TextInputEditText
    lateinit var edt_content: TextInputEditText
    lateinit var tv_num: TextView
    lateinit var iv_pic: ImageView
    lateinit var iv_video: ImageView
    lateinit var iv_file: ImageView
    lateinit var rl_scope: RelativeLayout
    lateinit var rl_tags: RelativeLayout
    lateinit var tv_message_tag: TextView
    lateinit var tv_publish_scope: TextView
    lateinit var rv_files: RecyclerView

    /**
     * Replaced by a fresh SendMsgBean on every savePublicNotify call, so nothing from an earlier
     * send is carried over.
     */
    var sendMsgBean: SendMsgBean? = SendMsgBean()
    /**
     * The JVM setter is renamed to setTitle(String), an overload next to
     * Activity.setTitle(CharSequence); Java callers that pass a String reach this setter, while
     * the getter keeps its default name.
     */
    @set:JvmName("setTitle")
    var title_2: String? = ""
    /**
     * Written by the content TextWatcher on each edit and again by savePublicNotify, in both cases
     * trimmed.
     */
    var content: String? = ""
    /**
     * Holds the last description returned by TextEditActivity under code 10; a null or empty
     * result is stored as "".
     */
    var fileConstant: String? = ""
    var fileUrls: MutableList<String>? = ArrayList()
    var picUrls: MutableList<String>? = ArrayList()
    var docUrls: MutableList<String>? = ArrayList()

    /**
     * Filled by the scope screen's result under code 4; the submit button only opens the range
     * dialog when this list is non-null and non-empty.
     */
    var classIds: MutableList<String>? = ArrayList()
    var className: String? = ""
    var tagName: String? = ""
    var tagId: String? = ""
    /**
     * Send range sent in SendMsgBean; onItemClick overwrites it by dialog position (0 gives 2, 1
     * gives 1, 2 gives 3), so the default 3 matches position 2.
     */
    var range: Int = 3
    /**
     * Tag ids from the code 3 result; a missing or empty extra becomes an empty list, so the bean
     * never receives null.
     */
    var tagIds: ArrayList<String>? = ArrayList()
    /**
     * Sent as SendMsgBean.groupList; savePublicNotify matches its entries to `medias` by key to
     * attach descriptions, and onItemClick empties it when there is nothing to upload.
     */
    var groupList: MutableList<SendMsgBean.FileContent>? = ArrayList()
    /**
     * The attachment list that backs the adapter; onActivityResult keeps one entry per
     * LocalMediaUtils.getPath key by removing a matching entry before appending.
     */
    var medias: MutableList<NotifyItemBean>? = ArrayList()
    /**
     * Last image picker result, fed back through selectionData in toImage so the picker opens with
     * it preselected.
     */
    var imageLocalMedias: MutableList<LocalMedia>? = ArrayList()
    /**
     * Last video picker result, fed back through selectionData in toVideo.
     */
    var videoLocalMedias: MutableList<LocalMedia>? = ArrayList()
    var fileLocalMedias: MutableList<LocalMedia> = ArrayList()
    var mediasAdapter: PublicNofityMediasAdapter? = null

    /**
     * Non-null assertion: a null config throws instead of returning a default layout.
     */
    override fun getConfig(config: ActivityConfig?): ActivityConfig {
        return config!!.layoutId(R.layout.activity_public_notify)
            .toolBarLayoutId(R.layout.layout_title_common)
    }

    /**
     * Views are bound before initView and initListener run, because both use them; initView must
     * also come first, since initListener dereferences mediasAdapter with !!.
     */
    override fun init(savedInstanceState: Bundle?) {
        toolbar_title_text = findViewById(R.id.toolbar_title_text)
        toolbar_right_btn = findViewById(R.id.toolbar_right_btn)
        toolbar_submit_btn = findViewById(R.id.toolbar_submit_btn)
        edit_title = findViewById(R.id.edit_title)
        edt_content = findViewById(R.id.edt_content)
        tv_num = findViewById(R.id.tv_num)
        iv_pic = findViewById(R.id.iv_pic)
        iv_video = findViewById(R.id.iv_video)
        iv_file = findViewById(R.id.iv_file)
        rl_scope = findViewById(R.id.rl_scope)
        rl_tags = findViewById(R.id.rl_tags)
        tv_message_tag = findViewById(R.id.tv_message_tag)
        tv_publish_scope = findViewById(R.id.tv_publish_scope)
        rv_files = findViewById(R.id.rv_files)

        toolbar_title_text.text = getString(R.string.public_notify)
        toolbar_submit_btn.visibility = View.VISIBLE
        toolbar_submit_btn.text = getString(R.string.publish)

        initView()
        initListener()
    }

    /**
     * Kept as fields after initView assigns them; the divider is built from the layout manager's
     * orientation, vertical by default.
     */
    var manager: LinearLayoutManager? = null
    var decotion: DividerItemDecoration? = null

    /**
     * Hands the adapter the `medias` list reference, then wires the vertical layout manager, a
     * drawable divider and the adapter to rv_files.
     */
    fun initView() {
        mediasAdapter = PublicNofityMediasAdapter()
        mediasAdapter!!.setList(medias)
        manager = LinearLayoutManager(this)
        decotion = DividerItemDecoration(
            this,
            manager!!.orientation
        )
        decotion!!.setDrawable(
            resources.getDrawable(R.drawable.shape_rv_divider_white_10)
        )
        rv_files.layoutManager = manager
        rv_files.addItemDecoration(decotion!!)
        rv_files.adapter = mediasAdapter
    }


    /**
     * Reads both text fields fresh instead of trusting the `content` field, so the sent text
     * matches the screen even if the watcher has not run.
     */
    fun savePublicNotify() {
        title_2 = edit_title.text.toString().trim()
        content = edt_content.text.toString().trim()
        sendMsgBean = SendMsgBean()

        // TextUtils.isEmpty also covers null, so these checks guarantee non-null strings before
        // the !! assignments below.
        if (TextUtils.isEmpty(title_2)) {
            title_2 = ""
        }

        if (TextUtils.isEmpty(content)) {
            content = ""
        }
        sendMsgBean!!.content = content!!
        sendMsgBean!!.msgTitle = title_2!!
        sendMsgBean!!.tagList = tagIds!!
        sendMsgBean!!.classIds = classIds!!
        sendMsgBean!!.groupList = groupList!!
        sendMsgBean!!.range = range

        // 过虑描述
        for (bean: NotifyItemBean in medias!!) {
            // For each attachment, every groupList entry with an identical key (case-sensitive,
            // since ignoreCase is false) takes that attachment's desc; for example, a media item
            // with key /a.jpg and desc "menu" sets content to "menu" on the group entry keyed
            // /a.jpg, while entries with no matching attachment keep their content.
            for (bean2: SendMsgBean.FileContent in groupList!!) {
                if (bean2.key.equals(bean.key, false)) {
                    bean2.content = bean.desc
                }
            }
        }

        // The bean, with groupList enriched in place, is handed to the presenter, which does the
        // actual network send.
        mPresenter.sendTearchMsg(sendMsgBean!!)
    }

    /**
     * Shows a dialog that cannot be cancelled by back or outside touch; only the positive button
     * runs onAgree, and it dismisses the dialog first, while the negative button just dismisses
     * it.
     */
    fun showPermissionExplainDialog(
        context: Context,
        permissionName: String,
        usageDesc: String,
        onAgree: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle("权限申请说明")
            .setMessage("应用需要申请 [$permissionName] ，用途如下：\n\n$usageDesc")
            .setCancelable(false)
            .setPositiveButton("我已了解并同意") { dialog, _ ->
                dialog.dismiss()
                onAgree()
            }
            .setNegativeButton("暂不允许") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Installs the counter watcher, the submit, attachment, scope and tag click handlers, and the
     * adapter child-click handler.
     */
    fun initListener() {
        edt_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the trimmed length against 2000 and stores the trimmed text in `content`; for
            // example, "  hello  " shows 5/2000. This counter only displays the length and sets no
            // limit.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    content = s.toString().trim()
                    if (TextUtils.isEmpty(content)) {
                        tv_num.text = "0/2000"
                        return
                    }
                    tv_num.text = "${content!!.length}/2000"
                } else {
                    tv_num.text = "0/2000"
                }
            }
        })

        // ButtonUtil.isFastDoubleClick, keyed by the button id, drops a tap that follows the
        // previous one too quickly, so a double tap cannot open two dialogs.
        toolbar_submit_btn.setOnClickListener {
            if (ButtonUtil.isFastDoubleClick(R.id.toolbar_submit_btn)) {
                return@setOnClickListener
            }

            // Publishing is blocked until a scope has been chosen under code 4; a null or empty
            // classIds only shows a toast.
            if (classIds != null && classIds!!.size != 0) {
                selectTypeBottomDialog()
            } else {
                ToastUtils.showShort(getString(R.string.select_class))
            }
        }

        // Asks for the read permissions from PermissionUtils through EasyPermission with request
        // code 1, and can open the app settings page; only a grant leads to toImage, and a
        // dismissal does nothing beyond the base class.
        iv_pic.setOnClickListener {
            EasyPermission.build()
                .mRequestCode(1)
                .mPerms(*PermissionUtils.getPermissionsREAD())
                    .setAutoOpenAppDetails(true)
                    .mAlertInfo(
                        PermissionAlertInfo(
                            "文件读取和写入权限",
                            "需要申请存储权限，用于获取照片和上传照片作为通知附件。拒绝或取消授权将影响以上功能，不影响使用其他服务",
                        )
                    )
                    .mResult(object : EasyPermissionResult() {
                        // Runs once the permissions are granted, either at once if already held or
                        // after the user accepts.
                        override fun onPermissionsAccess(requestCode: Int) {
                            super.onPermissionsAccess(requestCode)
                            toImage()
                        }

                        override fun onPermissionsDismiss(
                            requestCode: Int,
                            permissions: MutableList<String>
                        ) {
                            super.onPermissionsDismiss(requestCode, permissions)
                        }
                    })
                    .requestPermission()
        }

        // Same permission flow as the image button, with the same request code 1 and alert text,
        // and it ends in toFile on grant.
        iv_file.setOnClickListener {

            EasyPermission.build()
                .mRequestCode(1)
                .mPerms(*PermissionUtils.getPermissionsREAD())
                .setAutoOpenAppDetails(true)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "文件读取和写入权限",
                        "需要申请存储权限，用于获取照片和上传照片作为通知附件。拒绝或取消授权将影响以上功能，不影响使用其他服务",
                    )
                )
                .mResult(object : EasyPermissionResult() {
                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        // toFile checks storage access again itself before it opens any picker.
                        toFile()
                    }

                    override fun onPermissionsDismiss(
                        requestCode: Int,
                        permissions: MutableList<String>
                    ) {
                        super.onPermissionsDismiss(requestCode, permissions)
                    }
                })
                .requestPermission()
        }

        // Same permission flow again, and it ends in toVideo on grant.
        iv_video.setOnClickListener {
            EasyPermission.build()
                .mRequestCode(1)
                .mPerms(*PermissionUtils.getPermissionsREAD() )
                .setAutoOpenAppDetails(true)
                .mAlertInfo(
                    PermissionAlertInfo(
                        "文件读取和写入权限",
                        "需要申请存储权限，用于获取照片和上传照片作为通知附件。拒绝或取消授权将影响以上功能，不影响使用其他服务",
                    )
                )
                .mResult(object : EasyPermissionResult() {
                    override fun onPermissionsAccess(requestCode: Int) {
                        super.onPermissionsAccess(requestCode)
                        toVideo()
                    }

                    override fun onPermissionsDismiss(
                        requestCode: Int,
                        permissions: MutableList<String>
                    ) {
                        super.onPermissionsDismiss(requestCode, permissions)
                    }
                })
                .requestPermission()
        }


        // setIntent replaces this activity's own intent with the launch intent, and getIntent
        // reads it back, so afterwards getIntent() no longer returns the intent this screen was
        // started with; the result comes back under code 4.
        rl_scope.setOnClickListener {
            setIntent(Intent(this, PublicScopeActivity::class.java))
            ActivityUtils.startActivityForResult(this, getIntent()!!, 4)
        }

        // Same setIntent pattern for the tag screen, whose result arrives under code 3.
        rl_tags.setOnClickListener {
            setIntent(Intent(this, PublicMsgTagActivity::class.java))
            ActivityUtils.startActivityForResult(this, getIntent()!!, 3)
        }

        // Only child views registered here send their clicks to the item-child listener below.
        mediasAdapter!!.addChildClickViewIds(R.id.iv_delete)
        mediasAdapter!!.addChildClickViewIds(R.id.iv_file_image)
        mediasAdapter!!.addChildClickViewIds(R.id.tv_content)
        // position indexes `medias` directly, since the adapter was given that same list; it is
        // stored in filePosition for the code 10 result.
        mediasAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            filePosition = position
            val bean: NotifyItemBean = medias!![position]
            // Every item added in onActivityResult has media set, so this assertion holds for
            // entries made there.
            var media = bean.media!!

            when (view.id) {
                R.id.iv_file_image -> {
                    val mimeType: String = media.mimeType
                    // PictureMimeType.getMimeType maps the stored mimeType to the library's type
                    // number; only 1 (preview as images) and 2 (play as video) are handled, and
                    // any other value does nothing.
                    val type: Int = PictureMimeType.getMimeType(mimeType)
                    val selectList: MutableList<LocalMedia> = ArrayList<LocalMedia>()

                    // The preview list is built from all of `medias` in order, so `position` in
                    // openExternalPreview points at the clicked item; non-image attachments are
                    // included in that list.
                    if (type == 1) {
                        for (bean in medias!!) {
                            var media_1 = bean.media!!
                            selectList.add(media_1)
                        }
                    }


                    when (type) {
                        1 -> PictureSelector.create(this)
                            .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                            .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(this))
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList)
                        // Plays the Android Q sandbox copy when the picker supplied one, and
                        // otherwise the original path.
                        2 -> PictureSelector.create(this)
                            .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                            .setPictureStyle(PictureAnimationStyleUtils.getDefaultStyle(this))
                            .externalPictureVideo(
                                if (TextUtils.isEmpty(
                                        media.androidQToPath
                                    )
                                ) media.path else media.androidQToPath
                            )
                    }


                }

                // Removes the row and refreshes the whole list; imageLocalMedias and
                // videoLocalMedias are left as they were, so a later picker launch still passes
                // them as selectionData.
                R.id.iv_delete -> {
                    medias!!.removeAt(position)
                    mediasAdapter!!.setList(medias)
                    mediasAdapter!!.notifyDataSetChanged()
                }

                // Opens the description editor without extras; the returned text is applied to
                // medias[filePosition] in the code 10 branch.
                R.id.tv_content -> {
                    val intent_1 = Intent(this, TextEditActivity::class.java)
                    ActivityUtils.startActivityForResult(this, intent_1, 10)
                }
                else -> {

                }
            }

        }
    }

    /**
     * The dialog's item position goes to onItemClick, which sets the range and starts publishing.
     */
    fun selectTypeBottomDialog() {
        var tipDialog = SelectedBottomTypeDialog.newInstance()
        tipDialog.setOnItemClickListener { v, position -> onItemClick(v, position) }
        tipDialog.show(supportFragmentManager, "PhotoItemSelectedDialog")
    }

    /**
     * Positions outside 0 to 2 leave range at its previous value but still go on to publish.
     */
    fun onItemClick(v: View?, position: Int) {
        when (position) {
            0 -> {
                range = 2
            }

            1 -> {
                range = 1
            }

            2 -> {
                range = 3
            }
        }

        // Shown before the upload or the delayed save, and this method never hides it again.
        showLoadingDialog()
        // All attachment media go to ossUpload in display order; this branch does not call
        // savePublicNotify itself.
        if (medias != null && medias!!.size > 0) {
            var localAll: MutableList<LocalMedia> = ArrayList()
            for (bean in medias!!) {
                val localMedia = bean.media!!
                localAll.add(localMedia)
            }
            mPresenter.ossUpload(localAll)
        } else {
            // groupList is reset so no file groups from an earlier upload are sent with a notice
            // that has no attachments.
            groupList = ArrayList()
            // Handler() binds to the calling thread's Looper, the main thread here, so
            // savePublicNotify runs on the UI thread 500 ms later.
            Handler().postDelayed(Runnable {
                savePublicNotify()
            }, 500)
        }
    }

    /*
    * 跳转相册
    */
    var mCropParameterStyle: PictureCropParameterStyle? = null
    /**
     * Style state shared by toImage and toVideo; the default UI and window animation styles are
     * built once when the activity is created.
     */
    var mPictureParameterStyle: PictureParameterStyle? = null
    var mSelectorUIStyle: PictureSelectorUIStyle? = PictureSelectorUIStyle.ofDefaultStyle()
    var mWindowAnimationStyle: PictureWindowAnimationStyle? =
        PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()
    /**
     * -1 is passed as the recycler animation mode and the language, and 0,0 as the aspect ratio;
     * cropping is switched off in both pickers, so the ratio has no effect.
     */
    var animationMode = -1
    var aspect_ratio_x = 0
    var aspect_ratio_y = 0
    val language = -1
    var uploadUrls: MutableList<String>? = ArrayList()
    var urls: MutableList<String>? = ArrayList()

    /**
     * Opens the gallery for images only, with a single selection that returns at once
     * (selectionMode 1, max and min of 1), no camera and no crop, and compression at quality 90;
     * the result comes back under code 189 with the previous pick preselected.
     */
    fun toImage() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureUIStyle(mSelectorUIStyle)
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
            .isWeChatStyle(false)
            .isUseCustomCamera(false)
            .setLanguage(language)
            .isPageStrategy(true)
            .setRecyclerAnimationMode(animationMode).isWithVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.app_color_blue))
            .maxSelectNum(1)
            .minSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(true)
            .closeAndroidQChangeWH(false)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(-1)
            .isOriginalImageControl(true)
            .selectionMode(1)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isPreviewVideo(false)
            .isEnablePreviewAudio(false)
            .isCamera(false)
            .isZoomAnim(true)
            .isEnableCrop(false)
            .isCompress(true)
            .compressQuality(90)
            .synOrAsy(false)
            .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
            .hideBottomControls(false)
            .isGif(false)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .isOpenClickSound(false)
            .selectionData(imageLocalMedias)
            .videoMinSecond(1)
            .videoMaxSecond(300)
            .recordVideoSecond(300)
            .cutOutQuality(90)
            .minimumCompressSize(2048)
            .forResult(189)
    }

    /**
     * Same setup as toImage, but it lists videos, enables video preview, preselects
     * videoLocalMedias and returns under code 190.
     */
    fun toVideo() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureUIStyle(mSelectorUIStyle)
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
            .isWeChatStyle(false)
            .isUseCustomCamera(false)
            .setLanguage(language)
            .isPageStrategy(true)
            .setRecyclerAnimationMode(animationMode).isWithVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.app_color_blue))
            .maxSelectNum(1)
            .minSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(true)
            .closeAndroidQChangeWH(false)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(-1)
            .isOriginalImageControl(true)
            .selectionMode(1)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(false)
            .isCamera(false)
            .isZoomAnim(true)
            .isEnableCrop(false)
            .isCompress(true)
            .compressQuality(90)
            .synOrAsy(false)
            .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
            .hideBottomControls(false)
            .isGif(false)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .isOpenClickSound(false)
            .selectionData(videoLocalMedias)
            .videoMinSecond(1)
            .videoMaxSecond(300)
            .recordVideoSecond(300)
            .cutOutQuality(90)
            .minimumCompressSize(2048)
            .forResult(190)

    }

    /**
     * Opens a system picker for documents and media under code 9, but only after the storage
     * checks below pass; each earlier branch opens a settings screen and returns without a pick,
     * so the user has to tap again.
     */
    fun toFile() {
        // On Android 11 and later, storage that is not emulated sends the user to the general
        // all-files-access settings list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageEmulated()) {
            var intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            return
        }

        // On Android 11 and later, checkedAndroid_Q is already true, so this depends only on
        // isExternalStorageManager; without it, the app's own all-files-access page opens through
        // a package: URI.
        if (SdkVersionUtils.checkedAndroid_Q() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            var intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            val uri: Uri = Uri.fromParts("package", getPackageName(), null)
            intent.setData(uri)
            startActivity(intent)
            return
        }

        // Without the read permissions, the request goes out through PermissionChecker with code
        // 1, and no picker opens on this tap.
        if (!EasyPermission.build().hasPermission(*PermissionUtils.getPermissionsREAD())) {
            PermissionChecker.requestPermissions(this, PermissionUtils.getPermissionsREAD(), 1, )
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            val mimeTypes = arrayOf(
                "application/pdf",
                "image/*", "video/*",
                "application/msword",
                "application/vnd.ms-excel",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )

            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

            // When no app handles the chooser, the exception is swallowed and the tap has no
            // visible effect.
            try {
                ActivityUtils.startActivityForResult(
                    this,
                    Intent.createChooser(intent, "Select File"), 9
                )
            } catch (ex: ActivityNotFoundException) {

            }
        }
    }

    /**
     * Set by the item child click and read only by the code 10 branch, which checks its bounds
     * because `medias` may have changed in between.
     */
    var filePosition: Int? = 0
    /**
     * Descriptions keyed by attachment path, written in the code 10 branch.
     */
    var map: MutableMap<String, String> = mutableMapOf();
    /**
     * Dispatches by request code: 189 and 190 for the picker, 9 for the file chooser, 3 for tags,
     * 4 for scope and 10 for a description; any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 图片结果集
                189 -> {
                    // List visibility follows only this pick's size, so an empty image pick hides
                    // rv_files even when `medias` still holds other attachments.
                    imageLocalMedias = PictureSelector.obtainMultipleResult(data)
                    if (imageLocalMedias != null) {
                        if (imageLocalMedias!!.size > 0) {
                            rv_files.visibility = View.VISIBLE
                        } else {
                            rv_files.visibility = View.GONE
                        }
                    } else {
                        rv_files.visibility = View.GONE
                    }

                    // Dedup by path key: a matching entry is removed and the new one is appended,
                    // so picking b again when keys are [a, b, c] gives [a, c, b] and drops b's
                    // earlier description.
                    for (bean in imageLocalMedias!!) {
                        var noticeBean = NotifyItemBean()
                        noticeBean.media = bean
                        noticeBean.key = LocalMediaUtils.getPath(bean)
                        for (bean_1 in medias!!) {
                            if (bean_1.key.equals(noticeBean.key)) {
                                medias!!.remove(bean_1)
                                break;
                            }
                        }

                        medias!!.add(noticeBean)
                    }

                    mediasAdapter!!.setList(medias)

                }

                // Same handling as code 189, for the video picker result.
                190 -> {
                    videoLocalMedias = PictureSelector.obtainMultipleResult(data)
                    if (videoLocalMedias != null) {
                        if (videoLocalMedias!!.size > 0) {
                            rv_files.visibility = View.VISIBLE
                        } else {
                            rv_files.visibility = View.GONE
                        }
                    } else {
                        rv_files.visibility = View.GONE
                    }

                    for (bean in videoLocalMedias!!) {
                        var noticeBean = NotifyItemBean()
                        noticeBean.media = bean
                        noticeBean.key = LocalMediaUtils.getPath(bean)
                        for (bean_1 in medias!!) {
                            if (bean_1.key.equals(noticeBean.key)) {
                                medias!!.remove(bean_1)
                                break;
                            }
                        }

                        medias!!.add(noticeBean)
                    }

                    mediasAdapter!!.setList(medias)
                }

                // A null Intent means nothing was picked, and the list is left untouched.
                9 -> {
                    if (data == null) {
                        return;
                    }

                    // A multi-pick leaves data.data null and puts every URI in clipData.
                    val clip = data.clipData
                    // If both data.data and clipData are null, the list is empty, no items are
                    // added, and the adapter is only reset.
                    val pickedUris: List<Uri> = if (data.data != null) listOf(data.data!!)
                        else (0 until (clip?.itemCount ?: 0)).map { clip!!.getItemAt(it).uri }
                    for (pickedUri in pickedUris) {
                        val media = LocalMedia()
                        var contentUri: String = pickedUri.toString()
                        // mimeType receives whatever FileUtils.getFileExtension derives from the
                        // URI string, and the preview code above later reads it.
                        val fileType: String = FileUtils.getFileExtension(contentUri)
                        media.mimeType = fileType
                        val fileName = FileUtils.getFileName(contentUri)
                        // From Android Q on, the picked file is copied into the external cache
                        // under its display name, and that copy's path replaces the URI;
                        // externalCacheDir!! throws when no external cache is available.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            val file: File = UriUtils.uri2File(pickedUri)
                            val realPath_1 = file.absolutePath
                            val name = FileUtils.getFileNameByUri(pickedUri, this)
                            val cacheDir: File = externalCacheDir!!
                            // File("$name").name keeps only the last path segment. The
                            // canonical-path check then skips the pick unless the target lies
                            // directly inside the cache directory.
                            val target = File(cacheDir, File("$name").name)
                            if (!target.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                                continue
                            }
                            // Two picks with the same display name, say report.pdf, write to the
                            // same cache file and get the same key, so the second one replaces the
                            // first in `medias`.
                            contentUri = target.absolutePath
                            FileUtils.copy(realPath_1, contentUri)
                        }

                        // Below Android Q, path, realPath and therefore the key are the raw
                        // content URI string.
                        media.path = contentUri
                        media.isCompressed = false
                        media.isCut = false
                        media.realPath = contentUri

                        val bean = NotifyItemBean()
                        bean.media = media
                        bean.key = LocalMediaUtils.getPath(media);
                        for (bean_1 in medias!!) {
                            if (bean_1.key.equals(bean.key)) {
                                medias!!.remove(bean_1)
                                break;
                            }
                        }
                        medias!!.add(bean)
                    }
                    mediasAdapter!!.setList(medias)
                }

                // data!! throws if a RESULT_OK reply has no Intent; the tag name is shown as
                // returned, even if it is null.
                3 -> {
                    tagId = data!!.getStringExtra("tagId")
                    tagName = data.getStringExtra("tagName")
                    var tags = data.getSerializableExtra("tagIds") as ArrayList<String>?
                    tagIds = if (tags != null && tags.size > 0) tags else ArrayList()
                    tv_message_tag.text = tagName
                }

                // A missing classIds extra sets the field to null, which makes the submit button
                // show the select-class toast again.
                4 -> {
                    classIds = data!!.getSerializableExtra("classIds") as MutableList<String>?
                    className = data.getStringExtra("className")
                    tv_publish_scope.text = className
                }

                // Writes the returned description into the clicked item and the path map only
                // while filePosition is still a valid index; the list is reset either way.
                10 -> {
                    fileConstant = data!!.getStringExtra("fileContent")
                    if (TextUtils.isEmpty(fileConstant)) {
                        fileConstant = ""
                    }
                    if (filePosition!! >= 0 && (filePosition!! < medias!!.size)) {
                        var bean: NotifyItemBean = medias!![filePosition!!]
                        bean.desc = fileConstant!!
                        map.put(LocalMediaUtils.getPath(bean.media!!), fileConstant!!)
                    }
                    mediasAdapter!!.setList(medias!!)
                }
            }
        }
    }


    /**
     * Resolves a Uri to a filesystem path through the documents provider or the _data column, and
     * returns null for any case it does not handle.
     */
    fun getPath(context: Context, uri: Uri): String? {

        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // For "primary:Download/a.pdf" the result is the external storage root +
            // "/Download/a.pdf"; other volumes fall through to null.
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId!!.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(uri)) { // 如果是downloadProvider的uri
                // The document id is parsed as a Long, so a non-numeric id throws
                // NumberFormatException.
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = Uri.parse("content://downloads/public_downloads")
                return getDataColumn(context, ContentUris.withAppendedId(contentUri, id.toLong()), null, null)
            } else if (isMediaDocument(uri)) { // 如果是MediaProvider的Uri
                // For "image:42" this queries the images collection with _id=42; a type other than
                // image, video or audio leaves contentUri null, and getDataColumn then returns
                // null.
                val documentId = DocumentsContract.getDocumentId(uri)
                val split = documentId!!.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else {
            // Non-document content URIs are queried directly for _data, file URIs give their path,
            // and other schemes give null.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                return getDataColumn(context, uri, null, null)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
        }
        return null
    }


    /**
     * Returns the _data value of the first row, or null when the uri is null or the query is
     * empty; getColumnIndexOrThrow throws if the provider lacks that column.
     */
    fun getDataColumn(
        context: Context, uri: Uri?,
        selection: String?, selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Files.FileColumns.DATA
        val projection = arrayOf(column)
        try {
            if (uri != null) {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            }
            if (cursor != null && cursor.moveToFirst()) {
                val columnIdx = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIdx)
            }
        } finally {
            // The cursor is closed on every path, including the early return and exceptions thrown
            // by the query.
            cursor?.close()
        }
        return null
    }

    /**
     * Authority checks that getPath uses to pick between external storage, downloads and media
     * documents.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

}
