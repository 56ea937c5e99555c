/*
 * Runs a persistent, one-at-a-time upload queue for moments. Pending moments are kept as JSON in
 * an app cache file. Each one is compressed first if its first media is a large local MP4. Its
 * local files are then sent to Alibaba Cloud OSS with per-file credentials from a presign
 * endpoint, and finally it is created or updated through the server API. The field uploadingMoment
 * is the single in-flight slot: startUpload fills it from the queue, while the failure handlers
 * and a successful publish release it and call startUpload again, so the chain runs until no
 * moment needs uploading. Moments are matched by createTime throughout, and progress and state
 * changes go out on EventBus.
 */
package com.dorderia.teacher.utils.upload

import android.os.Build
import android.text.TextUtils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.dorderia.frame.utils.FileIOUtils
import com.dorderia.frame.utils.FileUtils
import com.dorderia.frame.utils.GsonUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.MD5Util
import com.dorderia.frame.utils.SPUtils
import com.dorderia.frame.utils.ToastUtils
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.bean.AddMomentParam
import com.dorderia.teacher.bean.AliUploadBean
import com.dorderia.teacher.bean.ChildInfoBean
import com.dorderia.teacher.bean.Moment
import com.dorderia.teacher.bean.MomentNullEventBus
import com.dorderia.teacher.bean.MomentSkillRating
import com.dorderia.teacher.bean.MomentUpdateProgressEvent
import com.dorderia.teacher.bean.NotifyMomentUpdateEvent
import com.dorderia.teacher.bean.SkillBean
import com.dorderia.teacher.bean.UploadMomentEventBus
import com.dorderia.teacher.bean.UploadMomentFinishedEventBus
import com.dorderia.teacher.http.HttpCallback
import com.dorderia.teacher.http.UploadService
import com.dorderia.teacher.utils.AliFileUtils
import com.dorderia.teacher.utils.LocalMediaUtils
import com.dorderia.teacher.utils.NumberUtils
import com.dorderia.teacher.utils.compress.CompressUtil
import com.dorderia.teacher.widget.pictureselector.ImageCacheUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * All queue state lives in instance fields, so two instances would each keep their own slot and
 * cache while writing the same file. No method synchronizes. The Rx callbacks (subscribed on
 * Schedulers.io() with no observeOn) and the OSS callbacks read and write these fields off the
 * calling thread.
 */
class UploadUtil {
    /**
     * In-memory copy of the queue file; an empty list doubles as "not loaded yet". saveToLocal
     * fills it from getMoments on first use, and once it has entries getMoments returns this very
     * list. Flag changes made on its entries therefore reach the file at the next saveToLocal.
     */
    private val moments: ArrayList<Moment> = ArrayList()
    /**
     * The moment now being processed, or null when idle. While it is set, startUpload does not
     * pick another moment. Callbacks test it for null because removeMoment and reUpload can clear
     * it while a request is still running.
     */
    private var uploadingMoment: Moment? = null
    /**
     * The OSS put started by upload; reUpload cancels it when the moment being re-queued is the
     * one in flight.
     */
    private var task: OSSAsyncTask<PutObjectResult>? = null
    /**
     * Local path of the file whose put has been requested; uploadSingle sets it just before
     * calling upload, and a successful put clears it.
     */
    private var uploadedPath: String? = null


    /**
     * Stores the given moment over the queued one with the same createTime (or appends it), then
     * restarts the chain. When that moment is the one in flight, its running put is cancelled and
     * the slot cleared first, so startUpload picks from the queue again instead of finding the
     * slot taken. For any other moment startUpload only reports busy, and the new version waits in
     * the queue.
     */
    fun reUpload(moment: Moment) {
        saveToLocal(moment)
        if (uploadingMoment != null) {
            if (uploadingMoment!!.createTime == moment.createTime) {
                task?.run {
                   cancel()
                }
                uploadingMoment = null
                startUpload()
            } else {
                startUpload()
            }
        } else {
            startUpload()
        }
    }

    fun getUploadingMoment(): Moment? {
        return uploadingMoment
    }

    /**
     * Lets callers occupy or release the in-flight slot directly; any non-null value makes
     * startUpload treat the queue as busy.
     */
    fun setUploadingMoment(uploadingMoment: Moment?) {
        this.uploadingMoment = uploadingMoment
    }


    /**
     * Picks the next moment and starts it, or reports why nothing runs. When the slot is held it
     * posts busy and returns. Otherwise it takes the first moment with isNeedUpload set, routes
     * large videos through compression first, gives up on a moment that already had an attempt,
     * and hands the rest to uploadAttachment. UploadMomentEventBus(true) means an upload is under
     * way or starting; false means nothing needs uploading; MomentNullEventBus means the queue is
     * empty.
     */
    fun startUpload() {
        if (uploadingMoment != null) {
            EventBus.getDefault().post(UploadMomentEventBus(true))
            // A slot held while the queue is empty cannot refer to a queued moment, so it is
            // released for the next call; the busy event is still posted first.
            if (getMoments().size == 0) {
                uploadingMoment = null
            }
            return
        }
        var moments: ArrayList<Moment> = getMoments();
        if (moments.size > 0) {
            // Queue order decides priority: the first moment flagged isNeedUpload wins. Its
            // pictureUrls are emptied so that uploadAttachment rebuilds the remote URLs from the
            // current media instead of keeping keys from an earlier attempt.
            for (moment in moments) {
                if (moment.isNeedUpload) {
                    uploadingMoment = moment
                    uploadingMoment!!.pictureUrls.clear()
                    break
                }
            }
            if (uploadingMoment != null) {
                // When no compression is running, an isCompressing flag on this moment is left
                // over from a compression that has ended. It is cleared so the next check does not
                // keep skipping the moment.
                if (!CompressUtil.compressing) {
                    if (uploadingMoment!!.isCompressing) {
                        uploadingMoment!!.isCompressing = false
                    }
                }
                // A moment whose video is still being compressed is not uploaded now: the slot is
                // released, and this call ends without trying other moments.
                if (uploadingMoment != null && uploadingMoment!!.isCompressing) {
                    uploadingMoment = null;
                    return
                }
                // Large local videos are compressed before any upload. The isCompressing flag
                // keeps startCompress from being asked twice; the slot is released, and this
                // moment's upload waits for a later startUpload call.
                if (checkNeedCompress(uploadingMoment!!)) {
                    if (!uploadingMoment!!.isCompressing) {
                        startCompress(uploadingMoment!!)
                    }
                    uploadingMoment = null;
                    return
                }
                // Each moment gets one automatic attempt. Example: the first pass finds retryCount
                // 0, raises it to 1 and uploads. If that attempt fails with isNeedUpload still
                // true, the next pass finds retryCount 1, marks the moment as not needing upload,
                // saves it and recurses. The recursion ends because the dropped moment no longer
                // matches the isNeedUpload search.
                if (uploadingMoment != null && uploadingMoment!!.retryCount >= 1) {
                    uploadingMoment!!.isNeedUpload = false
                    saveToLocal(uploadingMoment!!)
                    uploadingMoment = null
                    startUpload()
                    return
                }
                if (uploadingMoment != null) {
                    // The raised retryCount and the cleared failure flag stay in memory only until
                    // something saves the moment, such as uploadAttachment before its first put or
                    // a failure handler.
                    uploadingMoment!!.retryCount += 1
                    uploadingMoment!!.isUploadFailure = false
                }
                EventBus.getDefault().post(UploadMomentEventBus(true))
                LogUtils.a("******  start upload")
                uploadAttachment();
            } else {
                LogUtils.a("******  moment null")
                // Reached when the queue has moments but none is flagged isNeedUpload, for
                // instance when each one's attempt ended with the flag cleared.
                EventBus.getDefault().post(UploadMomentEventBus(false))
            }
        } else {
            LogUtils.a("******  No moment")
            // Posted only when the queue itself is empty, as distinct from a queue that merely has
            // nothing to upload.
            EventBus.getDefault().post(MomentNullEventBus())
        }
    }


    /**
     * Decides from the moment's JSON media list whether its video must be compressed before
     * upload. Only a first entry that is an MP4 can return true; photos and a null or empty list
     * return false. Example: a local MP4 with no compressPath, whose file FileUtils.getFileLength
     * reports as 5000, returns true; the same entry with any non-empty compressPath returns false.
     */
    fun checkNeedCompress(moment: Moment): Boolean {
        val list: List<LocalMedia>? = GsonUtils.fromJson(
            moment.localMedias,
            object :
                TypeToken<List<LocalMedia?>?>() {}.type
        )
        if (list != null && list.size > 0) {
            if (list.first().mimeType == PictureMimeType.ofMP4()) {
                val localMedia = list.first()
                // Already-remote media (an http URL or a path under userfiles/moments/) and media
                // with a non-empty compressPath need no compression. Because && binds tighter than
                // ||, the two compressPath tests together form one alternative.
                if (localMedia.path.startsWith("http") || localMedia.path.startsWith("userfiles/moments/")
                    || localMedia.compressPath != null && localMedia.compressPath != ""
                ) {
                    return false
                }
                // The measured file is androidQToPath when set and non-empty, else path; only a
                // length strictly above 2048 returns true.
                val path1: String =
                    if (localMedia.androidQToPath != null && !TextUtils.isEmpty(localMedia.androidQToPath)
                    ) {
                        localMedia.androidQToPath
                    } else {
                        localMedia.path
                    }
                return FileUtils.getFileLength(path1) > 2048;
            }
        }
        return false
    }


    /**
     * Starts compression of the moment's first MP4 only when no compression is running anywhere,
     * the media has no compressPath yet and the moment is not already compressing; otherwise it
     * does nothing. The JSON list is parsed again here so that this list object can be handed to
     * StartCompressCallback, together with the moment and this instance.
     */
    fun startCompress(moment: Moment) {
        if (!CompressUtil.compressing) {
            val list: ArrayList<LocalMedia>? = GsonUtils.fromJson(
                moment.localMedias,
                object :
                    TypeToken<ArrayList<LocalMedia?>?>() {}.type
            )
            if (list != null && list.size > 0) {
                if (list[0].mimeType == PictureMimeType.ofMP4()) {
                    val media = list!![0]
                    if ((media.compressPath == null || media.compressPath == "")
                        && !moment.isCompressing
                    ) {
                        // The same file checkNeedCompress measured: androidQToPath when the
                        // selector made one (it does not by default), otherwise path.
                        val path1 =
                            if (Build.VERSION.SDK_INT >= 29 && !TextUtils.isEmpty(media.androidQToPath)) {
                                media.androidQToPath!!
                            } else {
                                media.path!!
                            }
                        // The flag is set and saved before compression begins. A startUpload that
                        // runs while CompressUtil.compressing is true therefore skips this moment
                        // at its isCompressing check instead of uploading the uncompressed file.
                        moment.isCompressing = true
                        saveToLocal(moment)
                        CompressUtil.compressVideoPath(
                            path1,
                            StartCompressCallback(moment, this, list)
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the queue: the cached list when it has entries, otherwise the moments parsed from
     * the queue file. The parsed list is returned without being stored in moments, so while the
     * cache is empty each call reads the file again and hands back a separate list; only
     * saveToLocal fills the cache. No app context, no file or no path all yield the empty cache
     * list rather than null.
     */
    fun getMoments(): ArrayList<Moment> {
        if (moments.size == 0) {
            val fileName: String
            if (TeacherApplication.instance().appContext == null) {
                return moments;
            }
            val packageOne: String = TeacherApplication.instance().packageName
            // Two queue files can exist side by side; a package name containing "id" selects the
            // _test file. saveToLocal, removeMoment and initAllMoment repeat the same choice, so
            // all four use the same file for a given package name.
            fileName = if (packageOne.contains("id")) {
                "waitingUplaodMoment_test.json"
            } else {
                "waitingUplaodMoment.json"
            }
            if (!FileUtils.isExits(fileName, TeacherApplication.instance().appContext)) {
                return moments
            }
            val moment_file_json: String =
                FileUtils.getCacheMomentFilePath(fileName, TeacherApplication.instance().appContext)
                    ?: return moments
            val data: String? = FileIOUtils.readFile2String(moment_file_json)
            // Empty file text falls through to the empty cache list; a parse result that is null
            // or has no entries gives a new empty list.
            if (!TextUtils.isEmpty(data)) {
                val momentList: ArrayList<Moment>? = GsonUtils.fromJson(
                    data,
                    object :
                        TypeToken<ArrayList<Moment?>?>() {}.type
                )
                if (momentList == null || momentList.size == 0) {
                    return ArrayList()
                }
                return momentList
            }
            return moments
        } else {
            return moments
        }
    }


    /**
     * Entry point for a new or edited moment. It is written to the queue first, so it is kept even
     * if no upload can start now. startUpload then begins the first pending moment or, when
     * another moment holds the slot, leaves this one waiting.
     */
    public fun saveMoment(moment: Moment) {
        saveToLocal(moment)
        startUpload()
    }

    /**
     * Upserts a moment by createTime and rewrites the whole queue file from the cache. When the
     * cache is empty it is loaded from the file first, so the rewrite keeps the moments already
     * stored. A match is replaced at its own index, which keeps queue order and upload priority; a
     * new createTime is appended at the end.
     */
    public fun saveToLocal(moment: Moment) {
        if (moments.size == 0) {
            moments.addAll(getMoments())
        }
        var hasMoment = false;
        for (old in moments) {
            if (old.createTime == moment.createTime) {
                hasMoment = true
                val index = moments.indexOf(old)
                moments[index] = moment
                break
            }
        }
        if (!hasMoment) {
            moments.add(moment);
        }
        val fileName: String?
        val packageOne: String = TeacherApplication.instance().packageName
        fileName = if (packageOne.contains("id")) {
            "waitingUplaodMoment_test.json"
        } else {
            "waitingUplaodMoment.json"
        }
        if (moments.size == 0) {
            FileUtils.delete(
                FileUtils.getCacheMomentFilePath(
                    fileName,
                    TeacherApplication.instance().appContext
                )
            );
        } else {
            // The full list is serialized, so after a successful write the file matches the cache
            // exactly.
            FileIOUtils.writeFileFromString(
                FileUtils.getCacheMomentFilePath(
                    fileName,
                    TeacherApplication.instance().appContext
                ), GsonUtils.toJson(
                    moments
                )
            )
        }
    }

    /**
     * Drops the moment with the same createTime from the queue and from its file, releases the
     * slot if that moment was in flight, and restarts the chain. The add and update success
     * handlers call this, which is how a published moment leaves the queue. A failed write or
     * delete is only shown as a toast; the slot handling and the chain go on regardless.
     */
    public fun removeMoment(deleteMoment: Moment) {
        var moments: ArrayList<Moment> = getMoments();
        for (moment in moments) {
            if (moment.createTime == deleteMoment.createTime) {
                // Removing inside the for-each is followed at once by break, so the iterator never
                // advances over the changed list, which ArrayList would reject with
                // ConcurrentModificationException. The idle event is posted only when a match is
                // found.
                moments.remove(moment);
                EventBus.getDefault().post(UploadMomentEventBus(false))
                break
            }
        }

        val fileName: String?
        val packageOne: String = TeacherApplication.instance().packageName
        fileName = if (packageOne.contains("id")) {
            "waitingUplaodMoment_test.json"
        } else {
            "waitingUplaodMoment.json"
        }
        // An empty queue deletes the file instead of writing an empty list, so getMoments later
        // finds no file and returns an empty list.
        if (moments.size == 0) {
            if (!FileUtils.delete(
                    FileUtils.getCacheMomentFilePath(fileName, TeacherApplication.instance().appContext)
                )) {
                ToastUtils.showShort("Delete failed!")
            };
        } else {
            if (!FileIOUtils.writeFileFromString(
                    FileUtils.getCacheMomentFilePath(
                        fileName,
                        TeacherApplication.instance().appContext
                    ), GsonUtils.toJson(moments)
                )) {
                ToastUtils.showShort("Write failed!");
            }
        }
        // Only the removed moment frees the slot, which lets startUpload below pick the next
        // moment. A different in-flight moment keeps the slot, and startUpload merely reports
        // busy.
        if (uploadingMoment != null) {
            if (deleteMoment?.createTime == uploadingMoment!!.createTime) {
                uploadingMoment = null
            }
        }
        getMoments()
        startUpload()
    }

    /**
     * Collects the local files of the in-flight moment and starts sending them, or publishes
     * directly when nothing local remains. Media already at an http URL go into pictureUrls
     * (without duplicates) instead of being uploaded. Each local video adds two entries, the video
     * and its thumbnail, so one local MP4 gives paths of size 2 while attachmentCount stays 1. The
     * method does nothing when the slot is empty.
     */
    fun uploadAttachment() {
        LogUtils.a("******  upload attachment")
        val paths: ArrayList<String> = ArrayList()
        if (uploadingMoment != null) {
            val medias: ArrayList<LocalMedia>
            if (TextUtils.isEmpty(uploadingMoment!!.localMedias)) {
                medias = ArrayList()
            } else {
                medias = GsonUtils.fromJson<ArrayList<LocalMedia>>(
                    uploadingMoment!!.localMedias,
                    object : TypeToken<ArrayList<LocalMedia?>?>() {}.type)
                // attachmentCount counts every media entry, remote ones included. The photo branch
                // of upload compares it with pictureUrls.size to know when every photo has a URL.
                uploadingMoment!!.attachmentCount = medias.size
            }
            var uploadType = ""
            if (medias.size > 0) {
                val localMedia = medias[0]
                // The first entry decides the kind for the whole moment: MP4 makes it a video
                // upload, and anything else a photo upload.
                uploadType = if (localMedia.mimeType == PictureMimeType.ofMP4()) {
                    "video"
                } else {
                    "photo"
                }
                // Example: three photos, one already at an http URL, give pictureUrls of size 1,
                // paths of size 2 and attachmentCount 3. After the two puts, pictureUrls reaches 3
                // and the moment is published.
                for (media in medias) {
                    if (media.path.startsWith("http")) {
                        if (uploadingMoment != null) {
                            if (!uploadingMoment!!.pictureUrls.contains(media.path)) {
                                uploadingMoment!!.pictureUrls.add(media.path)
                            }
                        }
                        continue
                    }
                    // LocalMediaUtils.getPath can still give an http address; such an entry is
                    // skipped without being added to pictureUrls.
                    val path = LocalMediaUtils.getPath(media)
                    if (path.startsWith("http")) {
                        continue
                    }
                    paths.add(path)

                    if (uploadType == "video") {
                        // The thumbnail is looked up for the path being uploaded and then for the
                        // uncompressed path; a second miss shows a toast before thumbnailPath is
                        // added.
                        var thumbnailPath =
                            ImageCacheUtils.getVideoThumbnailPath(
                                TeacherApplication.instance().appContext,
                                path
                            )
                        if (thumbnailPath == null) {
                            val pathNoCompress = LocalMediaUtils.getPathNoCompress(media);
                            thumbnailPath = ImageCacheUtils.getVideoThumbnailPath(
                                TeacherApplication.instance().appContext,
                                pathNoCompress
                            )
                            if (thumbnailPath == null) {
                                ToastUtils.showShort("====== get thumbnail failed");
                            }
                        }
                        paths.add(thumbnailPath)
                    }
                }
                // isUpload keeps the same moment's puts from starting twice: a second call returns
                // while the first is under way. The flag is saved so that it is also in the file.
                // The publish handlers and the failure handlers reset it to false.
                if (paths.size > 0) {
                    if (uploadingMoment != null) {
                        if (uploadingMoment!!.isUpload) {
                            return;
                        }
                        uploadingMoment!!.isUpload = true
                        saveToLocal(uploadingMoment!!)
                    }
                    ossUpload(paths)
                } else {
                    // Every media entry was already remote, so nothing is sent and the collected
                    // URLs are published as they are.
                    publicMoment()
                }
            } else {
                // The moment has no media at all and is published without attachments.
                publicMoment()
            }
        }
    }


    /**
     * Turns the in-flight moment into an AddMomentParam and sends it: through addMoment when it
     * has no momentId yet, otherwise through updateMoment. The isPublicing and isPubliced flags
     * decide whether a request is sent at all.
     */
    private fun publicMoment() {
        val momentBean = AddMomentParam()
        // Media fields come from the upload results: both video URLs when both are set, else
        // pictureUrls when non-empty, else empty values.
        if (uploadingMoment != null
            && !TextUtils.isEmpty(uploadingMoment!!.videoUrl)
            && !TextUtils.isEmpty(uploadingMoment!!.videoThumbnailUrl)
        ) {
            momentBean.videoThumbnailURL = uploadingMoment!!.videoThumbnailUrl
            momentBean.videoURL = uploadingMoment!!.videoUrl
        } else if (uploadingMoment != null && uploadingMoment!!.pictureUrls != null
            && !uploadingMoment!!.pictureUrls.isEmpty()
        ) {
            momentBean.pictureURLs = uploadingMoment!!.pictureUrls
        } else {
            momentBean.videoURL = ""
            momentBean.videoThumbnailURL = ""
            momentBean.pictureURLs = ArrayList()
        }

        // Builds the child ids and one MomentSkillRating per selected skill, each tagged with its
        // child. A child with a null childId is left out entirely, skills included. Example: two
        // children, the first with two selected skills and the second with none, give two child
        // ids and two ratings.
        val ratingGuideList: ArrayList<MomentSkillRating> =
            arrayListOf<MomentSkillRating>()
        var childIds = ArrayList<String>()
        if (uploadingMoment != null) {
            if (uploadingMoment!!.childList.size > 0) {
                var childBeans : MutableList<ChildInfoBean> = uploadingMoment!!.childList
                for (child in childBeans) {
                    val childId = child.childId
                    if (childId != null) {
                        childIds.add(childId);
                        val skillBeans: MutableList<SkillBean>? = child.selectSkills
                        if (skillBeans != null && skillBeans.size > 0) {
                            for (skillBean in skillBeans) {
                                val skillId = skillBean.skillId
                                val ratingGuideId = skillBean.ratingGuideId
                                val ratingGuideName = skillBean.ratingGuideName
                                val ratingGuideInfo = MomentSkillRating()
                                ratingGuideInfo.childId = childId
                                ratingGuideInfo.skillId = skillId
                                ratingGuideInfo.ratingGuideId = ratingGuideId
                                ratingGuideInfo.ratingGuideName = ratingGuideName
                                ratingGuideList.add(ratingGuideInfo)
                            }
                        }
                    }
                }
            }
        }

        if (uploadingMoment != null) {
            momentBean?.let {
                it.momentId = uploadingMoment!!.momentId
                it.classId = uploadingMoment!!.classId
                it.momentCaption = uploadingMoment!!.momentCaption
                it.momentType = uploadingMoment!!.momentType
                it.isShare = uploadingMoment!!.isShare
                // The request carries isDraft as 1 or 0 rather than as a boolean.
                it.isDraft = if (uploadingMoment!!.isDraft) 1 else 0
                it.isMy = uploadingMoment!!.isMy
                it.childIds = childIds
                it.tagIds = uploadingMoment!!.tagIds
                it.personalNoteList = uploadingMoment!!.personalNoteList
                it.momentSkillRatings = ratingGuideList
                it.publishedTime = uploadingMoment!!.publishedTime

                LogUtils.a("******  public moment")
                it.masterId = uploadingMoment!!.masterId

                //add
                if (TextUtils.isEmpty(uploadingMoment!!.momentId)) {
                    // A new moment is sent through addMoment unless it is both publicing and
                    // publiced; isPublicing alone does not stop the add. The flag is set in memory
                    // only; the failure handlers reset and save it.
                    if (uploadingMoment!!.isPublicing) {
                        if (uploadingMoment!!.isPubliced) {
                           return;
                        }
                    }
                    uploadingMoment!!.isPublicing = true;
                    addMoment(momentBean)
                } else {
                    //update
                    if (!uploadingMoment!!.isPublicing) {
                        if (!uploadingMoment!!.isPubliced) {
                            momentBean.momentId = uploadingMoment!!.momentId;
                            uploadingMoment!!.isPublicing = true;
                            updateMoment(momentBean)
                        }
                    }
                }
            }
        }
    }


    /**
     * Posts the new moment to the server, subscribed on the io scheduler. Authorization is sent
     * only when the stored isLogin flag is true and accessToken is non-empty; lang is sent only
     * when it is set. On success the moment is marked published and removed from the queue, which
     * also releases the slot and starts the next moment; the finished and idle events follow.
     */
    private fun addMoment(momentBean: AddMomentParam) {
        LogUtils.a("***** uploading ..... ")
        val headers: HashMap<String, String> = HashMap()
        if (SPUtils.getInstance().getBoolean("isLogin", false)) {
            val accessToken: String = SPUtils.getInstance().getString("accessToken")
            if (accessToken != "") {
                headers["Authorization"] = "Bearer $accessToken"
            }
        }
        headers["Content-Type"] = "application/json"
        val lang: String = SPUtils.getInstance().getString("lang")
        if (!TextUtils.isEmpty(lang)) {
            headers["lang"] = lang
        }
        RetrofitUtils.create(UploadService::class.java).addMoment(momentBean, headers)
            .subscribeOn(Schedulers.io())
            .subscribe(object : HttpCallback<Boolean?>() {
                // If the slot was emptied while the request ran, there is nothing to remove here,
                // and startUpload moves the chain on directly.
                override fun onSuccess(msg: String?, t: Boolean?) {
                    if (uploadingMoment != null) {
                        uploadingMoment!!.isUpload = false
                        uploadingMoment!!.isUploadFailure = false
                        uploadingMoment!!.isPublicing = false
                        uploadingMoment!!.isPubliced = true
                        removeMoment(uploadingMoment!!)
                    } else {
                        startUpload()
                    }
                    EventBus.getDefault().post(UploadMomentFinishedEventBus())
                    EventBus.getDefault().post(UploadMomentEventBus(false))
                }

                // isNeedUpload keeps its value, so startUpload finds the moment again and then
                // drops it at the retry limit, since its retryCount is already at least 1.
                // uploadedAttachmentNum goes back to 0 so that photo progress restarts from the
                // first file.
                override fun onFailure(code: Int, msg: String?) {
                    if (uploadingMoment != null) {
                        uploadingMoment!!.isUploadFailure = true
                        uploadingMoment!!.isUpload = false
                        uploadingMoment!!.uploadedAttachmentNum = 0
                        uploadingMoment!!.failedError = msg
                        uploadingMoment!!.isPublicing = false
                        saveToLocal(uploadingMoment!!)
                        uploadingMoment = null
                    }
                    startUpload()
                    EventBus.getDefault().post(UploadMomentEventBus(false))
                }
            })
    }


    /**
     * Same headers, flags and flow as addMoment, sent through updateMoment for a moment that
     * already has a momentId. A successful update also posts NotifyMomentUpdateEvent carrying that
     * id.
     */
    private fun updateMoment(momentBean: AddMomentParam) {
        LogUtils.a("***** uploading ..... ")
        val headers: HashMap<String, String> = HashMap()
        if (SPUtils.getInstance().getBoolean("isLogin", false)) {
            val accessToken: String = SPUtils.getInstance().getString("accessToken")
            if (accessToken != "") {
                headers["Authorization"] = "Bearer $accessToken"
            }
        }
        headers["Content-Type"] = "application/json"
        val lang: String = SPUtils.getInstance().getString("lang")
        if (!TextUtils.isEmpty(lang)) {
            headers["lang"] = lang
        }
        RetrofitUtils.create(UploadService::class.java).updateMoment(momentBean, headers)
            .subscribeOn(Schedulers.io())
            .subscribe(object : HttpCallback<Boolean?>() {
                override fun onSuccess(msg: String?, t: Boolean?) {
                    if (uploadingMoment != null) {
                        uploadingMoment!!.isUpload = false
                        uploadingMoment!!.isUploadFailure = false
                        uploadingMoment!!.isPublicing = false
                        uploadingMoment!!.isPubliced = true
                        removeMoment(uploadingMoment!!)
                    } else {
                        startUpload()
                    }
                    EventBus.getDefault().post(UploadMomentFinishedEventBus())
                    EventBus.getDefault().post(UploadMomentEventBus(false))
                    if (!TextUtils.isEmpty(momentBean.momentId)) {
                        EventBus.getDefault().post(
                            NotifyMomentUpdateEvent(momentBean.momentId)
                        )
                    }
                }

                // Same failure handling as addMoment: the moment is saved with its error and reset
                // counters, isNeedUpload is left as it was, the slot is released and the chain
                // continues.
                override fun onFailure(code: Int, msg: String?) {
                    if (uploadingMoment != null) {
                        uploadingMoment!!.isUploadFailure = true
                        uploadingMoment!!.isUpload = false
                        uploadingMoment!!.failedError = msg
                        uploadingMoment!!.isPublicing = false
                        uploadingMoment!!.uploadedAttachmentNum = 0;
                        saveToLocal(uploadingMoment!!)
                        uploadingMoment = null
                    }
                    startUpload()
                    EventBus.getDefault().post(UploadMomentEventBus(false))
                }
            })
    }


    /**
     * Uploads one file outside the moment queue; this method neither reads nor sets
     * uploadingMoment. A missing file is reported through callback.onError without any request.
     * The object name is the MD5 of the file name plus the original extension, so photo.jpg
     * becomes md5("photo.jpg") + ".jpg". The response and the put are handled by
     * OssUploadCallback, which gets the callback, the path and this instance.
     */
    fun ossUpload(url: String, type: Int, callback: UploadCallback) {
        if (!FileUtils.isFileExists(url)) {
            callback.onError("文件不存在")
            return
        }
        val param: HashMap<String, Any> = HashMap()
        val fileName = FileUtils.getFileName(url)
        val fileExtension: String = FileUtils.getFileExtension(url)
        param["objectName"] = MD5Util.md5(fileName) + "." + fileExtension
        param["fileType"] = type
        val headers: HashMap<String, String> = HashMap()
        // Unlike addMoment, these headers always carry Authorization and lang, even when the
        // stored values are empty.
        val accessToken = SPUtils.getInstance().getString("accessToken")
        val lang = SPUtils.getInstance().getString("lang")
        headers["Authorization"] = "Bearer $accessToken"
        headers["Content-Type"] = "application/json"
        headers["lang"] = lang
        RetrofitUtils.create(UploadService::class.java).generatepresigneduriNew(param, headers)
            .subscribeOn(Schedulers.io())
            .subscribe(OssUploadCallback(callback, url, this))
    }

    /**
     * Checks that every local path exists before any put starts, so no file of a moment with a
     * missing file is sent. One missing path fails the whole moment: isNeedUpload is cleared so
     * startUpload will not pick it again, the moment is saved with the error, and the chain moves
     * on. The slot must be set when this is called.
     */
    fun ossUpload(urls: List<String>) {
        LogUtils.a("***** oss uploading ..... " + urls.size)
        for (url in urls) {
            if (!FileUtils.isFileExists(url)) {
                uploadingMoment!!.isUploadFailure = true
                uploadingMoment!!.isUpload = false;
                uploadingMoment!!.isNeedUpload = false;
                uploadingMoment!!.failedError = "文件不存在"
                saveToLocal(uploadingMoment!!)
                uploadingMoment = null
                startUpload()
                return
            }
        }
        uploadSingle(urls);
    }


    /**
     * Sends the first path of urls, and the put's success handler calls this method again with the
     * rest, so files go up one at a time in list order. An empty list means every file is done,
     * and the moment is published. Each step first asks generatepresigneduriNew for temporary OSS
     * credentials for this one file. Nothing is sent when the slot is empty.
     */
    fun uploadSingle(urls: List<String>) {
        if (urls.size == 0) {
            publicMoment()
            return
        }
        val uploadPath = urls[0];
        // If the key built from userfiles/moments/ plus this file's name is already in
        // pictureUrls, the call returns with no request and no next step.
        val pictureURL: String = "userfiles/moments/" + FileUtils.getFileName(uploadPath)
        if (uploadingMoment != null) {
            if (uploadingMoment != null && uploadingMoment!!.pictureUrls.contains(pictureURL)) {
                return
            }
            val param = java.util.HashMap<String, Any>()
            val fileName = FileUtils.getFileName(uploadPath)
            val md5FileName = MD5Util.md5(fileName)
            var fileExtension: String = FileUtils.getFileExtension(uploadPath)
            // fileType is 2 for png, jpg and jpeg and 1 for mp4, compared in lower case. Any other
            // extension follows the moment type: a video moment sends 1 and renames the extension
            // to mp4, while any other moment sends 2 with png. Example: clip.MOV in a video moment
            // gives objectName md5("clip.MOV") + ".mp4" and fileType 1.
            when (fileExtension.lowercase(Locale.getDefault())) {
                "png", "jpg", "jpeg" -> {
                    param["fileType"] = 2
                }
                "mp4" -> {
                    param["fileType"] = 1
                }
                else -> {
                    if (uploadingMoment != null) {
                        if (uploadingMoment!!.momentType == "video") {
                            param["fileType"] = 1
                            fileExtension = "mp4"
                        } else if (uploadingMoment != null) {
                            param["fileType"] = 2
                            fileExtension = "png"
                        } else {
                            param["fileType"] = 2
                        }
                    } else {
                        param["fileType"] = 2
                    }
                }
            }
            param["objectName"] = "$md5FileName.$fileExtension"
            val headers = HashMap<String,String>();
            val accessToken = SPUtils.getInstance().getString("accessToken")
            val lang = SPUtils.getInstance().getString("lang")
            headers["Authorization"] = "Bearer $accessToken"
            headers["Content-Type"] = "application/json"
            headers["lang"] = lang
            RetrofitUtils.create(UploadService::class.java).generatepresigneduriNew(param, headers)
                .subscribeOn(Schedulers.io())
                .subscribe(object : HttpCallback<AliUploadBean?>() {
                    // The response carries the bucket, the endpoint, the temporary keys and
                    // objectName. upload needs the bucket, the endpoint and all three credentials
                    // to be non-null.
                    override fun onSuccess(msg: String?, bean: AliUploadBean?) {
                        if (bean != null && uploadingMoment != null) {
                            val signedUrl = bean.signedUrl
                            val endPoint = bean.endPoint
                            val accessKeyId = bean.accessKeyId
                            val accessKeySecret = bean.accessKeySecret
                            val securityToken = bean.securityToken
                            val expiration = bean.expiration
                            val bucketName = bean.bucketName
                            val objectName = bean.objectName
                            val fileName = FileUtils.getFileName(uploadPath)
                            val fileExtension = FileUtils.getFileExtension(uploadPath)
                            val md5FileName = MD5Util.md5(fileName)
                            var objectKey = ""
                            // Every branch of this when resolves to the server's objectName, so
                            // the key later stored in the moment is the name the presign response
                            // returned, whatever the extension.
                            objectKey = when (fileExtension) {
                                "png", "jpg", "jpeg" -> {
                                    objectName
                                }
                                "mp4" -> {
                                    objectName
                                }
                                else -> {
                                    if (uploadingMoment != null) {
                                        if (uploadingMoment!!.momentType == "video") {
                                            objectName;
                                        } else {
                                            objectName
                                        }
                                    } else {
                                        objectName;
                                    }
                                }
                            }

                            // Records the file now being sent; the put's success handler clears
                            // it.
                            uploadedPath = uploadPath
                            upload(
                                urls,
                                uploadPath,
                                bucketName!!,
                                objectKey,
                                endPoint!!,
                                accessKeyId!!,
                                accessKeySecret!!,
                                securityToken!!
                            )
                        } else {
                            // A missing bean, or a slot cleared while the request ran, counts as a
                            // failure. A message containing 不存在 clears isNeedUpload so the moment
                            // is not retried; any other message keeps it flagged for upload.
                            if (uploadingMoment != null) {
                                uploadingMoment!!.isUploadFailure = true
                                uploadingMoment!!.isUpload = false
                                if (msg != null && msg.contains("不存在")) {
                                    uploadingMoment!!.isNeedUpload = false
                                } else {
                                    uploadingMoment!!.isNeedUpload = true
                                }
                                saveToLocal(uploadingMoment!!)
                                uploadingMoment = null
                            }
                            startUpload()
                            LogUtils.a("***** upload success$msg\n$urls")
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // A failure is recorded on the moment and the next pending moment starts.
                        if (uploadingMoment != null) {
                            uploadingMoment!!.failedError = msg;
                            uploadingMoment!!.isUploadFailure = true
                            uploadingMoment!!.isUpload = false
                            // The same 不存在 test decides whether the moment stays eligible. Unlike
                            // the success-path failure above, this branch also posts the idle
                            // event.
                            if (msg != null && msg.contains("不存在")) {
                                uploadingMoment!!.isNeedUpload = false
                            } else {
                                uploadingMoment!!.isNeedUpload = true
                            }
                            saveToLocal(uploadingMoment!!)
                            EventBus.getDefault().post(UploadMomentEventBus(false))
                            uploadingMoment = null;
                        }
                        startUpload()
                        LogUtils.a("***** upload failed$msg\n$urls")
                    }
                })
        }
    }


    /**
     * Puts one file to OSS with a client built from the temporary credentials and reports progress
     * as bytes go out. On success it records the returned key and either publishes the moment or
     * continues with the remaining paths through uploadSingle. On failure it saves the moment with
     * the error and moves on to the next moment.
     */
    private fun upload(
        urls: List<String>,
        uploadPath: String,
        bucketName: String,
        objectKey: String,
        endPoint: String,
        accessKeyId: String,
        accessKeySecret: String,
        securityToken: String
    ) {
        val oss = AliFileUtils.initAliOSS(
            TeacherApplication.instance().appContext,
            endPoint,
            accessKeyId,
            accessKeySecret,
            securityToken
        )
        val put = PutObjectRequest(bucketName, objectKey, uploadPath)
        put.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            LogUtils.d("MomentActivity", "currentSize: $currentSize totalSize: $totalSize")
            if (uploadingMoment != null) {
                // whole-number percentage of the current file
                val progress = currentSize * 100 / totalSize
                val uploadProgress: Float = progress.toFloat()
                // For photos the overall figure counts the finished files plus the share of the
                // current one. Example: attachmentCount 4, uploadedAttachmentNum 1 and the current
                // file at 50 give 50/4 + 1/4*100 = 12.5 + 25 = 37.5. A video shows only the
                // current file's percentage, so the figure starts again from 0 for the thumbnail.
                if (uploadingMoment!!.momentType == "photo") {
                    val nowProgress = uploadProgress / uploadingMoment!!.attachmentCount + uploadingMoment!!.uploadedAttachmentNum / uploadingMoment!!.attachmentCount.toFloat() * 100
                    uploadingMoment!!.uploadProgress = NumberUtils.format2(nowProgress)
                    LogUtils.d(
                        "文件上传进度---" + nowProgress + "=====" + uploadingMoment!!.uploadProgress + "%" +
                                "\n已上传数量：" + uploadingMoment!!.uploadedAttachmentNum + "\n已上传百分比：" + uploadingMoment!!.uploadedAttachmentNum / uploadingMoment!!.attachmentCount.toFloat() * 100
                    )
                } else if (uploadingMoment!!.momentType == "video") {
                    LogUtils.d("文件上传进度" + progress + "%")
                    uploadingMoment!!.uploadProgress = NumberUtils.format2(uploadProgress)
                }
                // Each progress tick posts the moment object itself, so listeners read
                // uploadProgress from the shared instance.
                EventBus.getDefault().post(MomentUpdateProgressEvent(uploadingMoment!!))
            }
        }
        // The task is kept so that reUpload can cancel it.
        task = oss!!.asyncPutObject(put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    uploadedPath = null
                    if (uploadingMoment != null) {
                        val fileExtension = FileUtils.getFileExtension(objectKey)
                        LogUtils.a("**********$fileExtension/$objectKey")
                        // A video moment needs two keys, told apart by the key's extension: mp4
                        // for the video, anything else for the thumbnail. Publishing waits until
                        // both are set. Example: paths [v.mp4, t.jpg] put v.mp4 first and then
                        // call uploadSingle with [t.jpg]; after that put both URLs exist and
                        // publicMoment runs.
                        if (uploadingMoment!!.momentType == "video") {
                            uploadingMoment!!.uploadedAttachmentNum++;
                            if (fileExtension == "mp4") {
                                uploadingMoment!!.videoUrl = objectKey
                            } else {
                                uploadingMoment!!.videoThumbnailUrl = objectKey
                            }
                            uploadingMoment!!.pictureUrls = ArrayList()
                            if (!TextUtils.isEmpty(uploadingMoment!!.videoUrl)
                                && !TextUtils.isEmpty(
                                    uploadingMoment!!.videoThumbnailUrl
                                )
                            ) {
                                LogUtils.d(
                                    "video  onSuccess-----" + uploadingMoment!!.videoUrl + "\n" + uploadingMoment!!.videoThumbnailUrl
                                )
                                publicMoment()
                            } else {
                                val paths: ArrayList<String> = ArrayList<String>()
                                paths.addAll(urls)
                                // remove drops the first occurrence of uploadPath from a copy,
                                // leaving urls itself unchanged.
                                paths.remove(uploadPath)
                                uploadSingle(paths)
                            }

                        } else if (uploadingMoment!!.momentType == "photo") {
                            uploadingMoment!!.uploadedAttachmentNum++
                            uploadingMoment!!.pictureUrls.add(objectKey)
                            uploadingMoment!!.videoUrl = ""
                            uploadingMoment!!.videoThumbnailUrl = ""
                            LogUtils.d(
                                "photo onSuccess-----" + uploadingMoment!!.attachmentCount + "---" + uploadingMoment!!.pictureUrls.size
                            )
                            // A photo moment is complete when pictureUrls, which also holds the
                            // remote URLs gathered by uploadAttachment, reaches attachmentCount.
                            if (uploadingMoment!!.attachmentCount
                                == uploadingMoment!!.pictureUrls.size
                            ) {
                                publicMoment()
                            } else {
                                val paths: ArrayList<String> = ArrayList<String>()
                                paths.addAll(urls)
                                paths.remove(uploadPath)
                                uploadSingle(paths)
                            }
                        } else {
                            uploadingMoment!!.pictureUrls = ArrayList()
                            uploadingMoment!!.videoUrl = ""
                            uploadingMoment!!.videoThumbnailUrl = ""
                        }
                    }
                }

                // A put failure keeps the moment eligible (isNeedUpload true) and resets its count
                // of finished files, so startUpload finds it again and the retry limit then
                // decides whether it is tried again.
                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    clientExcepion?.printStackTrace()
                    // The client error's message is both shown in a toast and saved as
                    // failedError; a failure with no client message leaves failedError unchanged.
                    if (clientExcepion?.localizedMessage != null) {
                        ToastUtils.showShort(clientExcepion.localizedMessage)
                    }
                    if (uploadingMoment != null) {
                        if (clientExcepion?.localizedMessage != null) {
                            uploadingMoment!!.failedError = clientExcepion.localizedMessage
                        }
                        uploadingMoment!!.isUploadFailure = true
                        uploadingMoment!!.isUpload = false
                        uploadingMoment!!.uploadedAttachmentNum = 0
                        uploadingMoment!!.isNeedUpload = true
                        saveToLocal(uploadingMoment!!)
                        uploadingMoment = null
                    }
                    startUpload()
                }
            })
        // waitUntilFinished blocks the thread that called upload until the put has completed or
        // failed.
        task!!.waitUntilFinished()
    }

    private fun resumeUpload(
        urls: List<String>,
        uploadPath: String,
        bucketName: String,
        objectKey: String,
        endPoint: String,
        accessKeyId: String,
        accessKeySecret: String,
        securityToken: String
    ) {
        task?.run {
            cancel()
        }
        val rusumeRequest = ResumableUploadRequest(bucketName, objectKey, uploadedPath!!);
        rusumeRequest.progressCallback = OSSProgressCallback<ResumableUploadRequest> { request, currentSize, totalSize ->
            LogUtils.d("MomentActivity", "currentSize: $currentSize totalSize: $totalSize")
            if (uploadingMoment != null) {
                // whole-number percentage of the current file
                val progress = currentSize * 100 / totalSize
                val uploadProgress: Float = progress.toFloat()
                if (uploadingMoment!!.momentType == "photo") {
                    val nowProgress = uploadProgress / uploadingMoment!!.attachmentCount + uploadingMoment!!.uploadedAttachmentNum / uploadingMoment!!.attachmentCount.toFloat() * 100
                    uploadingMoment!!.uploadProgress = NumberUtils.format2(nowProgress)

                    LogUtils.d(
                        "文件上传进度---" + nowProgress + "=====" + uploadingMoment!!.uploadProgress + "%" +
                                "\n已上传数量：" + uploadingMoment!!.uploadedAttachmentNum + "\n已上传百分比：" + uploadingMoment!!.uploadedAttachmentNum / uploadingMoment!!.attachmentCount.toFloat() * 100
                    )
                } else if (uploadingMoment!!.momentType == "video") {
                    LogUtils.d("文件上传进度" + progress + "%")
                    uploadingMoment!!.uploadProgress = NumberUtils.format2(uploadProgress)
                }
                EventBus.getDefault().post(MomentUpdateProgressEvent(uploadingMoment!!))
            }
        }

        val oss = AliFileUtils.initAliOSS(
            TeacherApplication.instance().appContext,
            endPoint,
            accessKeyId,
            accessKeySecret,
            securityToken
        )

        oss!!.asyncResumableUpload(rusumeRequest,
            object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
                override fun onSuccess(
                    request: ResumableUploadRequest?,
                    result: ResumableUploadResult?
                ) {
                    uploadedPath = null
                    if (uploadingMoment != null) {
                        val fileExtension = FileUtils.getFileExtension(rusumeRequest.objectKey)
                        LogUtils.a("**********$fileExtension/${rusumeRequest.objectKey}")
                        if (uploadingMoment!!.momentType == "video") {
                            if (fileExtension == "mp4") {
                                uploadingMoment!!.videoUrl = rusumeRequest.objectKey
                            } else {
                                uploadingMoment!!.videoThumbnailUrl = rusumeRequest.objectKey
                            }
                            uploadingMoment!!.pictureUrls = ArrayList()
                            if (!TextUtils.isEmpty(uploadingMoment!!.videoUrl)
                                && !TextUtils.isEmpty(
                                    uploadingMoment!!.videoThumbnailUrl
                                )
                            ) {
                                LogUtils.d(
                                    "video  onSuccess-----" + uploadingMoment!!.videoUrl + "\n" + uploadingMoment!!.videoThumbnailUrl
                                )
                                publicMoment()
                            } else {
                                val paths: ArrayList<String> = ArrayList<String>()
                                paths.addAll(urls)
                                paths.remove(uploadPath)
                                uploadSingle(paths)
                            }
                            uploadingMoment!!.uploadedAttachmentNum++
                        } else if (uploadingMoment!!.momentType == "photo") {
                            uploadingMoment!!.pictureUrls.add(rusumeRequest.objectKey)
                            uploadingMoment!!.videoUrl = ""
                            uploadingMoment!!.videoThumbnailUrl = ""
                            LogUtils.d(
                                "photo onSuccess-----" + uploadingMoment!!.attachmentCount
                            )
                            LogUtils.d(
                                "photo onSuccess-----" + uploadingMoment!!.pictureUrls.size
                            )
                            if (uploadingMoment!!.attachmentCount
                                == uploadingMoment!!.pictureUrls.size
                            ) {
                                publicMoment()
                            } else {
                                val paths: ArrayList<String> = ArrayList<String>()
                                paths.addAll(urls)
                                paths.remove(uploadPath)
                                uploadSingle(paths)
                            }
                            uploadingMoment!!.uploadedAttachmentNum++;
                        } else {
                            uploadingMoment!!.pictureUrls = ArrayList()
                            uploadingMoment!!.videoUrl = ""
                            uploadingMoment!!.videoThumbnailUrl = ""
                        }
                    }
                }

                override fun onFailure(
                    request: ResumableUploadRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    clientExcepion?.printStackTrace()
                    if (clientExcepion?.localizedMessage != null) {
                        ToastUtils.showShort(clientExcepion.localizedMessage)
                    }
                    if (uploadingMoment != null) {
                        if (clientExcepion?.localizedMessage != null) {
                            uploadingMoment!!.failedError = clientExcepion.localizedMessage
                        }
                        uploadingMoment!!.isUploadFailure = true
                        uploadingMoment!!.isUpload = false
                        uploadingMoment!!.uploadedAttachmentNum = 0;
                        uploadingMoment!!.isNeedUpload = true
                        saveToLocal(uploadingMoment!!)
                        uploadingMoment = null
                    }
                    startUpload()
                }
            }).waitUntilFinished();
    }

    /**
     * Resets the in-progress state of every stored moment and rewrites the queue file. Each moment
     * ends with isNeedUpload false, so startUpload skips it until a caller saves it again with the
     * flag set. isUpload, isCompressing and isPublicing are cleared so that the guards in
     * uploadAttachment, startCompress and publicMoment do not block later attempts;
     * attachmentCount and pictureUrls start over as well.
     */
    fun initAllMoment() {
        val moments = getMoments()
        for (moment in moments) {
            moment.isUpload = false
            moment.isNeedUpload = false
            moment.isCompressing = false
            moment.attachmentCount = 0
            moment.isPublicing = false;
            moment.pictureUrls.clear();
        }

        val fileName: String?;
        val packageOne: String = TeacherApplication.instance().packageName
        fileName = if (packageOne.contains("id")) {
            "waitingUplaodMoment_test.json"
        } else {
            "waitingUplaodMoment.json"
        }
        // The list is written even when empty, unlike removeMoment, which deletes the file for an
        // empty queue. When the cache was empty, the list written is the separate copy that
        // getMoments read from the file, and the cache stays unloaded.
        FileIOUtils.writeFileFromString(
            FileUtils.getCacheMomentFilePath(
                fileName,
                TeacherApplication.instance().appContext
            ), GsonUtils.toJson(
                moments
            )
        )
    }

}
