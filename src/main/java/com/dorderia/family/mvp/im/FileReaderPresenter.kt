/*
 * Uploads a local file to object storage and passes its public HTTPS URL back to the view.
 * uploadFile builds an object name from the MD5 of the file name plus its extension, then checks
 * the network asynchronously. reqeustOSSToken then asks the backend for temporary credentials.
 * uploadImageOSS stores those credentials and builds an OSS client, and upload runs the
 * asynchronous put. The fields carry the path, object name and credentials between these steps, so
 * uploadFile has to run first. If the network is down, the request fails, no credentials come back
 * or the upload fails, the view's loading dialog is cancelled instead of an error being reported.
 */
package com.dorderia.family.mvp.im

import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorderia.frame.mvp.BasePresenter
import com.dorderia.frame.utils.FileUtils
import com.dorderia.frame.utils.LogUtils
import com.dorderia.frame.utils.MD5Util
import com.dorderia.frame.utils.NetworkUtils
import com.dorderia.frame.utils.ThreadUtils
import com.dorderia.teacher.bean.AliUploadBean
import com.dorderia.teacher.http.ApiService
import com.dorderia.teacher.http.HttpCallback
import com.dorderia.teacher.ui.course.FileReaderActivity
import com.dorderia.teacher.utils.AliFileUtils
import javax.inject.Inject

class FileReaderPresenter @Inject constructor(view: FileReaderActivity, model: ApiService) :
    BasePresenter<FileReaderActivity, ApiService>(view, model), FileReaderContract.Presenter {

    /**
     * These fields are filled from the backend response in uploadImageOSS and are overwritten on
     * each upload.
     */
    private var signedUrl: String? = null
    private var endPoint: String? = null
    private var accessKeyId: String? = null
    private var accessKeySecret: String? = null
    private var securityToken: String? = null
    private var expiration: String? = null
    private var bucketName: String? = null
    private var uploadFilePath: String? = null
    /**
     * A new client is built for each credential response. upload's success callback uses the same
     * client to create the file's URL.
     */
    private var oss: OSS? = null
    private var objectName  //在文件服务器上的路径
            : String? = null
    private var objectKey //完整地址
            : String? = null

    /**
     * An empty path returns at once and leaves the loading dialog as it is. For any other path,
     * the object name is the MD5 of the file name alone plus "." and the extension, so the folder
     * does not affect it.
     */
    override fun uploadFile(path: String) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        uploadFilePath = path
        val fileName = FileUtils.getFileName(path)
        val md5Str = MD5Util.md5(fileName)
        val extension = FileUtils.getFileExtension(path)
        val objectName = md5Str + "." + extension
        // The name is kept in a field so uploadImageOSS can build the object key once the
        // asynchronous credential request returns.
        this.objectName = objectName
        // The callback gets a nullable Boolean, so both null and false take the branch that
        // cancels the dialog.
        NetworkUtils.isAvailableAsync { isAvailable: Boolean? ->
            if (isAvailable == true) {
                val params: MutableMap<String, Any> = HashMap()
                params["objectName"] = objectName
                params["fileType"] = 7
                reqeustOSSToken(params)
            } else {
                getView()!!.cancelLoadingDialog()
            }
        }
    }

    fun reqeustOSSToken(params: Map<String, Any>) {
        // uploadFile passes a HashMap, which is the type this request needs.
        request(getModel()!!.generatepresigneduri(params as HashMap<String, Any>), object : HttpCallback<AliUploadBean?>() {
            override fun onSuccess(msg: String?, result: AliUploadBean?) {
                uploadImageOSS(result)
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()!!.cancelLoadingDialog()
            }
        })
    }

    /**
     * A null bean ends the flow by cancelling the dialog. If the stored path is empty, the client
     * is still built, but nothing is uploaded and the dialog is not cancelled.
     */
    fun uploadImageOSS(bean: AliUploadBean?) {
        if (bean != null) {
            signedUrl = bean.signedUrl
            endPoint = bean.endPoint
            accessKeyId = bean.accessKeyId
            accessKeySecret = bean.accessKeySecret
            securityToken = bean.securityToken
            expiration = bean.expiration
            bucketName = bean.bucketName
            oss = AliFileUtils.initAliOSS(getView(), endPoint, accessKeyId, accessKeySecret, securityToken)
            if (!TextUtils.isEmpty(uploadFilePath)) {
                // The key is userfiles/child/ plus the objectName sent with the credential request.
                objectKey = "userfiles/child/" + objectName
                upload(bucketName!!, objectKey!!, uploadFilePath!!)
            }
        } else {
            getView()!!.cancelLoadingDialog()
        }
    }

    /**
     * Progress is only logged. Both completion outcomes are sent to the UI thread before they
     * touch the view.
     */
    private fun upload(bucketName: String, objectKey: String, uploadFilePath: String) {
        val put = PutObjectRequest(bucketName, objectKey, uploadFilePath)
        put.progressCallback = OSSProgressCallback { request, currentSize, totalSize -> LogUtils.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize) }
        oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                val url = oss!!.presignPublicObjectURL(bucketName, objectKey)
                LogUtils.d("PutObject", "UploadSuccess---avatarURL--$url")
                var fileUrl = url
                fileUrl = fileUrl.replace("http://", "https://")
                ThreadUtils.runOnUiThread { onGetFileUrl(fileUrl) }
            }

            // Only the client exception is printed; the service exception is not logged.
            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                clientExcepion?.printStackTrace()
                ThreadUtils.runOnUiThread { getView()!!.cancelLoadingDialog() }
            }
        })
    }

    /**
     * Passes the URL on to the view. upload's success callback calls this on the UI thread.
     */
    fun onGetFileUrl(url: String) {
        getView()!!.onGetFileUrl(url)
    }
}
