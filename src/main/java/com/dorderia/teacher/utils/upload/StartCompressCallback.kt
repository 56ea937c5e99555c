package com.dorderia.teacher.utils.upload

import com.dorderia.frame.utils.GsonUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.teacher.bean.Moment
import com.dorderia.teacher.utils.LocalMediaUtils
import com.dorderia.teacher.utils.compress.CompressCallback
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

/**
 * Description: 压缩结束后 更新对应的 Moment 并继续上传
 */
class StartCompressCallback(
    private val moment: Moment?,
    private val util: UploadUtil,
    private val imageSelectList: ArrayList<LocalMedia>,
) : CompressCallback() {
    /**
     * Finds the moment in util.getMoments() by createTime and updates only the first match.
     */
    override fun onSuccess(path: String) {
        super.onSuccess(path)
        if (moment == null) {
            LogUtils.e("""99999999 compress moment null""".trimIndent())
            return
        }

        for (moment1 in util.getMoments()) {
            if (!moment1.createTime.equals(moment.createTime)) {
                continue
            }
            // The compressed file replaces the first selected item, so imageSelectList must not be
            // empty.
            imageSelectList[0].compressPath = path
            // Moments already uploaded are not saved again.
            if (!moment.isUpload) {
                moment.localMedias = GsonUtils.toJson(imageSelectList)
                moment.setCompressing(false)
                util.saveToLocal(moment)
            }
            break
        }
        // The upload queue resumes even when no matching moment was found.
        util.startUpload()
    }

    override fun onFailed() {
        super.onFailed()
        
        // Clears the compressing flag on the matching moment so the queue can continue past it;
        // the original file becomes compressPath, so the queue uploads it instead of compressing
        // it again.
        for (moment1 in util.getMoments()) {
            if (!moment1.createTime.equals(moment!!.createTime)) continue
            imageSelectList[0].compressPath = LocalMediaUtils.getPathNoCompress(imageSelectList[0])
            moment.localMedias = GsonUtils.toJson(imageSelectList)
            moment.setCompressing(false)
            if (!moment.isUpload) {
                util.saveToLocal(moment)
            }
            break
        }
        util.startUpload()
    }
}
