/*
 * Publishes a teacher notice with attachments by uploading the selected files one at a time to
 * Alibaba Cloud OSS, then handing back to the view through savePublicNotify; sendTearchMsg posts
 * the built message. ossUpload fills the shared queue `list`, adding a thumbnail entry for each
 * MP4 item. ossUploadMedia drains that queue, sending uncompressed videos through compress and the
 * rest through upload. Each upload asks the server for an object name and temporary credentials,
 * puts the file, and records a FileContent in the view's groupList. The `uploading` flag and the
 * queue are shared across these async callbacks, so one put runs at a time and each success starts
 * the next pass.
 */
package com.dorderia.teacher.ui.personal

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.ActivityUtils
import com.dorderia.frame.utils.FileUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.MD5Util
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.frame.utils.UriUtils
import com.dorderia.teacher.R
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.bean.AliUploadBean
import com.dorderia.teacher.bean.PublicNotify
import com.dorderia.teacher.bean.SendMsgBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import com.dorderia.teacher.utils.AliFileUtils
import com.dorderia.teacher.utils.LocalMediaUtils
import com.dorderia.teacher.utils.compress.CompressCallback
import com.dorderia.teacher.utils.compress.CompressUtil
import com.dorderia.teacher.widget.pictureselector.ImageCacheUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Presenter for PublicNotifyActivity; it reads and changes the activity's groupList, map and
 * medias directly, and groupList and medias are asserted non-null while uploads run.
 */
class PublicNotifyPresenter @Inject
constructor(view: PublicNotifyActivity,
            model: ApiService) : BasePresenter<PublicNotifyActivity,
        ApiService>(view, model), PublicNotifyContract.Presenter {


    // Both outcomes clear groupList, so a later attempt rebuilds the attachment list from a fresh
    // upload round. A true result also broadcasts a PublicNotify event on EventBus, shows a toast
    // and closes the activity, while a false result only dismisses the loading dialog.
    override fun sendTearchMsg(sendMsgBean: SendMsgBean) {
        request(model.sendTearchMsg(sendMsgBean), object : HttpCallback<Boolean>() {
            override fun onSuccess(msg: String?, t: Boolean?) {
                view.cancelLoadingDialog()
                view.groupList!!.clear()
               if(t!!){
                   EventBus.getDefault().post(PublicNotify())
                   ToastUtils.showShort("发布成功")
                   ActivityUtils.finishActivity(view as Activity)
               }
            }
            override fun onFailure(code: Int, msg: String?) {
                view.cancelLoadingDialog()
                ToastUtils.showShort(msg)
                view.groupList!!.clear()
            }
        })

    }

    // Set when upload starts and cleared when that put succeeds or fails; while it is set,
    // ossUploadMedia starts no further upload.
    var uploading = false
    // Queue of media still waiting to upload; an entry is removed only after its put succeeds.
    var list: MutableList<LocalMedia> = ArrayList()

    // Rebuilds the queue from medias. For each item whose mimeType is "mp4" or
    // PictureMimeType.ofMP4(), it appends a copy marked "thumbnaill" with the same paths, so the
    // video's cover is uploaded as its own object. For example, one image plus one such video
    // gives three queue entries.
    override fun ossUpload(medias: List<LocalMedia>) {
        list = ArrayList()
        list.addAll(medias)

        for (po in medias) {
            if (po.mimeType.equals("mp4") || po.mimeType.equals(PictureMimeType.ofMP4())) {
                var mediaPic = LocalMedia()
                mediaPic.realPath = po.realPath
                mediaPic.androidQToPath = po.androidQToPath
                mediaPic.compressPath = po.compressPath
                mediaPic.path = po.path
                // upload and its callback test for this exact "thumbnaill" string, so the spelling
                // must stay the same in all three places.
                mediaPic.mimeType = "thumbnaill"
                list.add(mediaPic)
            }
        }
        ossUploadMedia()
    }

    fun ossUploadMedia() {
        // An empty queue means nothing is left to upload, so control goes straight back to the
        // view to save.
        if (list.size == 0) {
            view.savePublicNotify()
        } else {
            val iterator: Iterator<LocalMedia> = list.iterator()
            while (iterator.hasNext()) {
                var media: LocalMedia = iterator.next()
                // An MP4 entry with no compressPath is compressed first; compress calls ossUpload
                // again itself, so this pass stops here.
                if (media.mimeType.equals(PictureMimeType.ofMP4()) && (media.compressPath == null || media.compressPath.length == 0)) {
                    compress(media)
                    return
                } else {
                    // upload sets uploading before it returns, so only the first eligible entry
                    // starts in one pass. The loop still runs on and may begin compressing a later
                    // video that has no compressPath.
                    if (!uploading) {
                        upload(media)

                    }
                }
            }
        }

    }



    // Picks the local file and server fileType for one queue entry, requests an object name and
    // credentials, puts the file, and folds the result into view.groupList.
    private fun upload(media: LocalMedia) {
        uploading = true
        var uploadPath: String = ""
        var type: Int = 4
        if (media.mimeType.equals(PictureMimeType.ofMP4())) {
            // All three branches prefer the same path order: compressPath first, then
            // androidQToPath, then path.
            uploadPath = if (media.compressPath != null && !TextUtils.isEmpty(media.compressPath)) {
                media.compressPath
            } else {
                if (media.androidQToPath != null && !TextUtils.isEmpty(media.androidQToPath)) {
                    media.androidQToPath
                } else {
                    media.path
                }
            }

            type = 4
        } else if (media.mimeType.equals("thumbnaill")) {
            var path = ""
            path = if (media.compressPath != null && !TextUtils.isEmpty(media.compressPath)) {
                media.compressPath
            } else {
                if (media.androidQToPath != null && !TextUtils.isEmpty(media.androidQToPath)) {
                    media.androidQToPath
                } else {
                    media.path
                }
            }
            // For a thumbnail entry the file sent is the cover image that ImageCacheUtils derives
            // from the video's path, not the video itself.
            var videoThumbnailPath =
                ImageCacheUtils.getVideoThumbnailPath(TeacherApplication.instance().appContext, path)
            uploadPath = videoThumbnailPath
            type = 5
        } else {
            uploadPath = if (media.compressPath != null && !TextUtils.isEmpty(media.compressPath)) {
                media.compressPath
            } else {
                if (media.androidQToPath != null && !TextUtils.isEmpty(media.androidQToPath)) {
                    media.androidQToPath
                } else {
                    media.path
                }
            }
            var suffix = FileUtils.getFileExtension(uploadPath)
            // The extension is lowercased before matching, so "Report.DOCX" becomes "docx" and
            // gives 21, while an unlisted extension such as "xls" gives 6.
            type = when (suffix.toLowerCase()) {
                "png" -> 5
                "jpg" -> 5
                "jpeg" -> 5
                "mp4" -> 4
                "doc" -> 21
                "docx" -> 21
                "txt" -> 2
                "pdf" -> 23
                else -> 6
            }
        }


        val params = HashMap<String, Any>()

        // The requested name is the MD5 of FileUtils.getFileName's result plus the file's own
        // extension, for example "<md5>.jpg" for a JPEG.
        var nameMd5 = MD5Util.md5(FileUtils.getFileName(uploadPath))
        val suffix = FileUtils.getFileExtension(uploadPath)
        params["objectName"] = "$nameMd5.$suffix"
        params["fileType"] = type

        model.generatepresigneduri(params).subscribeOn(Schedulers.io())
                .subscribe(object : HttpCallback<AliUploadBean>() {
                    // The put below uses the bucket, objectName and temporary credentials from
                    // this response, not the requested name.
                    override fun onSuccess(msg: String, aliUploadBean: AliUploadBean) {
                        val signedUrl = aliUploadBean.signedUrl
                        val endPoint = aliUploadBean.endPoint
                        val accessKeyId = aliUploadBean.accessKeyId
                        val accessKeySecret = aliUploadBean.accessKeySecret
                        val securityToken = aliUploadBean.securityToken
                        val expiration = aliUploadBean.expiration
                        val bucketName = aliUploadBean.bucketName
                        val objectName = aliUploadBean.objectName
                        // A new OSS client is built for every file from the credentials in this
                        // response.
                        val oss = AliFileUtils.initAliOSS(TeacherApplication.instance().appContext, endPoint, accessKeyId, accessKeySecret, securityToken)
                        val put = PutObjectRequest(bucketName, objectName, uploadPath)
                        LogUtils.e("Public notify async put--start--$objectName  --${uploadPath.toString()}")

                        // 异步上传时可以设置进度回调
                        put.setProgressCallback(object : OSSProgressCallback<PutObjectRequest> {
                            // Logs progress as a whole-number percentage; for example, 512000 of
                            // 1024000 bytes logs 50%.
                            override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                                LogUtils.d("MomentActivity", "currentSize: $currentSize totalSize: $totalSize")
                                LogUtils.d("文件上传进度" + currentSize * 100 / totalSize + "%")
                            }
                        })
                        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                LogUtils.e("Public notify upload--onSuccess--$objectName")
                                val url = oss.presignPublicObjectURL(bucketName, objectName)
                                val suffix = FileUtils.getFileExtension(objectName)
                                //完成
                                var fileContent = SendMsgBean.FileContent()
                                val `object` = media.realPath ?: media.path
                                fileContent.key = `object`

                                // The caption text the view holds for this item, looked up by
                                // LocalMediaUtils.getPath, is copied onto the entry.
                                if (view.map.containsKey(LocalMediaUtils.getPath(media))) {
                                    fileContent.content = view.map[LocalMediaUtils.getPath(media)]!!
                                }

                                // A video and its thumbnail can finish in either order. Whichever
                                // finishes second finds the first one's entry by key and fills in
                                // its own URL, so the pair ends as one groupList entry with
                                // fileUrl from the video and picUrl from the cover.
                                if (media.mimeType.equals(PictureMimeType.ofMP4())) {
                                    fileContent.fileName = FileUtils.getFileName(objectName)
                                    fileContent.fileType = 4
                                    var isEquals = false
                                    if (view.groupList!!.size > 0)
                                        for (content in view.groupList!!) {
                                            //如果传过该内容，替换url
                                            if (content.key!!.equals(`object`)) {
                                                fileContent = content
                                                fileContent.fileUrl = objectName
                                                isEquals = true
                                                break
                                            }
                                        }
                                    if (!isEquals) {
                                        fileContent.fileUrl = objectName
                                        view.groupList!!.add(fileContent)
                                    } else {
                                        if (view.map.containsKey(LocalMediaUtils.getPath(media))) {
                                            fileContent.content = view.map[LocalMediaUtils.getPath(media)]!!
                                        }
                                    }
                                } else if (media.mimeType.equals("thumbnaill")) {
                                    // A thumbnail put writes only picUrl and the type; fileName
                                    // comes from the video's branch.
                                    fileContent.fileType = 4
                                    var isEquals = false
                                    if (view.groupList!!.size > 0)
                                        for (content in view.groupList!!) {
                                            //如果传过该内容，替换url
                                            if (content.key!!.equals(`object`)) {
                                                fileContent = content
                                                fileContent.picUrl = objectName
                                                isEquals = true
                                                break
                                            }
                                        }
                                    if (!isEquals) {
                                        fileContent.picUrl = objectName
                                        view.groupList!!.add(fileContent)
                                    } else {
                                        if (view.map.containsKey(LocalMediaUtils.getPath(media))) {
                                            fileContent.content = view.map[LocalMediaUtils.getPath(media)]!!
                                        }
                                    }
                                } else {
                                    //图片
                                    if (FileUtils.getFileExtension(objectName).equals("jpeg", true) ||
                                            FileUtils.getFileExtension(objectName).equals("png", true) ||
                                            FileUtils.getFileExtension(objectName).equals("jpg", true)) {
                                        // Images are recorded with fileType 1, with their object
                                        // name in picUrl and fileUrl left empty.
                                        fileContent.fileName = FileUtils.getFileName(objectName)
                                        fileContent.fileType = 1
                                        fileContent.picUrl = objectName//已经保存
                                        fileContent.fileUrl = ""
                                        view.groupList!!.add(fileContent)
                                    } else if (!TextUtils.isEmpty(FileUtils.getFileExtension(objectName)) &&
                                            FileUtils.getFileExtension(objectName).equals("mp4", true)) {
                                        fileContent.fileName = FileUtils.getFileName(objectName)
                                        fileContent.fileType = 4
                                        fileContent.picUrl = ""
                                        fileContent.fileUrl = objectName
                                        view.groupList!!.add(fileContent)
                                    } else if (!TextUtils.isEmpty(FileUtils.getFileExtension(objectName)) &&
                                            FileUtils.getFileExtension(objectName).equals("pdf")) {
                                        // This pdf test is case-sensitive, unlike the others, so
                                        // "PDF" falls through to the last branch, which also
                                        // records 23.
                                        fileContent.fileName = FileUtils.getFileName(objectName)
                                        fileContent.fileType = 23
                                        fileContent.picUrl = ""
                                        fileContent.fileUrl = objectName
                                        view.groupList!!.add(fileContent)
                                    } else if (!TextUtils.isEmpty(FileUtils.getFileExtension(objectName)) &&
                                            (FileUtils.getFileExtension(objectName).equals("js", true) ||
                                                    FileUtils.getFileExtension(objectName).equals("txt", true))) {
                                        fileContent.fileName = FileUtils.getFileName(objectName)
                                        fileContent.fileType = 2
                                        fileContent.picUrl = ""
                                        fileContent.fileUrl = objectName
                                        view.groupList!!.add(fileContent)
                                    } else if (!TextUtils.isEmpty(FileUtils.getFileExtension(objectName)) &&
                                            (FileUtils.getFileExtension(objectName).equals("doc", true) ||
                                                    FileUtils.getFileExtension(objectName).equals("docx", true))) {
                                        fileContent.fileName = FileUtils.getFileName(objectName)
                                        fileContent.fileType = 21
                                        fileContent.picUrl = ""
                                        fileContent.fileUrl = objectName
                                        view.groupList!!.add(fileContent)
                                    } else {
                                        // Any other extension, including an empty one, is recorded
                                        // as 23 here, although the name request classed it as 6.
                                        fileContent.fileName = FileUtils.getFileName(objectName)
                                        fileContent.fileType = 23
                                        fileContent.picUrl = ""
                                        fileContent.fileUrl = objectName
                                        view.groupList!!.add(fileContent)
                                    }
                                }

                                // While any video entry still lacks its fileUrl or its picUrl, the
                                // other half of the pair is still queued. So the finished media is
                                // dropped and the next pass starts without saving.
                                if (view.groupList!!.size > 0) {
                                    for (content in view.groupList!!) {
                                        if (content.fileType == 4 && (content.fileUrl!!.length == 0 || content.picUrl!!.length == 0)) {
                                            uploading = false
                                            list.remove(media)
                                            ossUploadMedia()
                                            return//视频或封面尚未上传完，继续上传
                                        }
                                    }
                                }
                                LogUtils.d("getView().pictureURLs.size()" + "----" + view.medias!!.size + "////" + view.groupList!!.size)
                                // groupList holds one entry per selected item, with a video and
                                // its cover counted once, so equal sizes mean every item has been
                                // stored.
                                if (view.groupList!!.size == view.medias!!.size) {//所有文件上传完毕
                                    uploading = false
                                    list.remove(media)
                                    view.savePublicNotify()
                                    return
                                } else {  //下一个文件
                                    // The finished media is removed before uploading is cleared
                                    // and the next pass begins, so that pass cannot pick it again.
                                    list.remove(media)
                                    uploading = false
                                    ossUploadMedia()
                                    return
                                }
                            }

                            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                                // 请求异常
                                clientExcepion?.printStackTrace()
                                // A failed put ends this round: the next publish starts afresh.
                                uploading = false
                                // Clearing groupList drops the entries for files already put in
                                // this round, so a retry uploads all of them again.
                                view.groupList!!.clear()
                                view.cancelLoadingDialog()
                                ToastUtils.showShort(R.string.file_upload_fail)
                                LogUtils.e("Public notify upload--onFailure--$objectName")

                            }
                        })
                    }

                    // If the signed-URL request fails, the round ends and the user is told.
                    override fun onFailure(code: Int, msg: String) {
                        uploading = false
                        view.groupList!!.clear()
                        view.cancelLoadingDialog()
                        ToastUtils.showShort(msg)
                    }
                })
    }

    // Compresses one video unless CompressUtil is already compressing. Each outcome sets
    // compressPath, which ossUploadMedia checks before compressing again. Then the queue is
    // restarted through ossUpload.
    fun compress(media: LocalMedia) {
        var path: String = ""
        if (!CompressUtil.compressing) {
            //压缩视频
            path = if (media.compressPath != null && !TextUtils.isEmpty(media.compressPath)) {
                media.compressPath
            } else {
                if (media.androidQToPath != null && !TextUtils.isEmpty(media.androidQToPath)) {
                    media.androidQToPath
                } else {
                    media.path
                }
            }

            // A content URI is turned into an absolute file path before it is passed to
            // CompressUtil.
            if (PictureMimeType.isContent(path)) {
                path = UriUtils.uri2File(Uri.parse(path)).absolutePath
            }

            CompressUtil.compressVideoPath(path, object : CompressCallback() {
                override fun onSuccess(videoPath: String) {
                    super.onSuccess(videoPath)
                    // The compressed output becomes the path that upload prefers for this entry.
                    media.compressPath = videoPath

                    var mediaPic = LocalMedia()
                    mediaPic.realPath = media.realPath
                    mediaPic.androidQToPath = media.androidQToPath
                    mediaPic.compressPath = media.compressPath
                    mediaPic.path = media.path
                    mediaPic.mimeType = "thumbnaill"
                    list.add(mediaPic)

                    // Passing list back into ossUpload copies it into a new queue, appends a
                    // thumbnail copy for each MP4 entry again, and starts a new pass.
                    ossUpload(list)
                }

                override fun onFailed() {
                    super.onFailed()

                    // On failure the original file path is stored as compressPath, so the video is
                    // uploaded uncompressed.
                    media.compressPath = path
                    var mediaPic = LocalMedia()
                    mediaPic.realPath = media.realPath
                    mediaPic.androidQToPath = media.androidQToPath
                    mediaPic.compressPath = media.compressPath
                    mediaPic.path = media.path
                    mediaPic.mimeType = "thumbnaill"
                    list.add(mediaPic)

                    ossUpload(list)
                }
            })

        } else {
            //继续上传: another video is being compressed, so this one is uploaded as it is.
            media.compressPath = LocalMediaUtils.getPathNoCompress(media)
            ossUpload(list)
        }
    }


}
