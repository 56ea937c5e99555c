/*
 * Handles the response to a request for OSS upload parameters, then uploads the local file at url
 * with them. A failed request or a null bean ends at callback.onError, with the message or an
 * empty string. Otherwise the bean's endpoint and temporary credentials build an OSS client
 * through AliFileUtils.initAliOSS, and the file is put asynchronously to the bean's bucket and
 * object name. The put's completion reports either the object name through onFinished or the
 * client exception's message through onError.
 */
package com.dorderia.teacher.utils.upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorderia.frame.utils.FileUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.MD5Util
import com.dorderia.teacher.base.TeacherApplication
import com.dorderia.teacher.bean.AliUploadBean
import com.dorderia.teacher.bean.Moment
import com.dorderia.teacher.http.HttpCallback
import com.dorderia.teacher.utils.AliFileUtils

/**
 * Description: 获取 OSS 上传参数后 上传 url 对应的文件
 */
class OssUploadCallback(
    private val callback: UploadCallback,
    private val url: String,
    private val util: UploadUtil
) : HttpCallback<AliUploadBean?>() {
    /**
     * The error code is ignored; only the message, or an empty string, is passed on.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (msg != null) callback.onError(msg) else callback.onError("")
    }

    override fun onSuccess(msg: String?, bean: AliUploadBean?) {
        if (bean != null) {
            bean.getSignedUrl()
            val endpoint: String? = bean.getEndPoint()
            val accessKeyId: String? = bean.getAccessKeyId()
            val accessKeySecret: String? = bean.getAccessKeySecret()
            val securityToken: String? = bean.getSecurityToken()
            bean.getExpiration()
            val bucketName: String? = bean.getBucketName()
            val objectName: String? = bean.getObjectName()
            val name = FileUtils.getFileName(url)
            val extension: String = FileUtils.getFileExtension(url)
            MD5Util.md5(name)
            if (!extension.equals("png") && !extension.equals("jpg") && !extension.equals("jpeg") && !extension.equals("mp4")) {
                if (util.getUploadingMoment() != null) {
                    val moment: Moment = util.getUploadingMoment()!!
                    if (moment.momentType != "video") {
                        util.getUploadingMoment()
                    }
                } else {
                    util.getUploadingMoment()
                }
            }
            
            // 开始上传
            val ossClient: OSS = AliFileUtils.initAliOSS(
                TeacherApplication.instance().appContext,
                endpoint, accessKeyId, accessKeySecret,
                securityToken
            )
            // The request sends the local file at url to bucketName under objectName; the progress
            // callback only logs and never reaches UploadCallback.
            val put: PutObjectRequest = PutObjectRequest(bucketName, objectName, url).apply { 
                setProgressCallback { _: PutObjectRequest?, currentSize: Long, totalSize: Long ->
                    val progress: Int = (currentSize * 100 / totalSize).toInt()
                    LogUtils.d("文件上传进度$progress%")
                }
            }
            ossClient.asyncPutObject(
                put,
                object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // The caller receives the remote object key, not the local path.
                        callback.onFinished(objectName)
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?,
                    ) {
                        // 请求异常。
                        clientExcepion?.printStackTrace()
                        // Only the client exception is read; when it is null, onError gets an
                        // empty string even if a service exception was passed.
                        val message: String? = clientExcepion?.getLocalizedMessage()
                        if (message != null) callback.onError(
                            message
                        ) else callback.onError("")
                    }
                },
            )
        } else if (msg != null) callback.onError(msg) else callback.onError("")
    }
}
