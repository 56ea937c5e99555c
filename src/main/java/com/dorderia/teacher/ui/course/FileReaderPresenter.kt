/*
 * Uploads a local file to Alibaba Cloud OSS and hands the resulting HTTPS URL to the view.
 * uploadFile builds a hashed object name and checks the network asynchronously. reqeustOSSToken
 * then asks the backend for temporary credentials, and uploadImageOSS stores them and builds the
 * OSS client. upload runs an asynchronous put, and its success callback passes the URL to the view
 * on the UI thread. The steps share uploadFilePath, objectName and oss through fields, so
 * uploadFile must start each chain. Network loss, a failed token request, a null token body and a
 * failed put all close the loading dialog.
 */
package com.dorderia.teacher.ui.course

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
import com.dorderia.teacher.utils.AliFileUtils
import javax.inject.Inject

class FileReaderPresenter @Inject constructor(view: FileReaderActivity, model: ApiService) : BasePresenter<FileReaderActivity, ApiService>(view, model), FileReaderContract.Presenter {

    /**
     * Filled by uploadImageOSS from the token response. endPoint, accessKeyId, accessKeySecret and
     * securityToken build the OSS client, and bucketName selects the target bucket.
     */
    private var signedUrl: String? = null
    private var endPoint: String? = null
    private var accessKeyId: String? = null
    private var accessKeySecret: String? = null
    private var securityToken: String? = null
    private var expiration: String? = null
    private var bucketName: String? = null
    private var objectKey: String? = null
    private var objectName: String? = null

    // 阿里云OSS
    private var oss: OSS? = null
    /**
     * Set by uploadFile and read later by uploadImageOSS once the token request returns. A second
     * uploadFile call made before that reply overwrites it.
     */
    private var uploadFilePath: String? = null

    override fun uploadFile(path: String) {
        // An empty path returns at once: no state changes and no request is sent.
        if (TextUtils.isEmpty(path)) {
            return
        }
        uploadFilePath = path

        val fileName: String = FileUtils.getFileName(path)
        // The hash comes from the file name alone. Files with the same name in different folders
        // therefore get the same objectName and the same stored key.
        val md5 = MD5Util.md5(fileName)
        val fileExtension: String = FileUtils.getFileExtension(path)
        // e.g. "plan.pdf" becomes "<md5 of plan.pdf>.pdf". This name goes to the token request,
        // and the stored key below is this name under "userfiles/child/".
        val objectName = "$md5.$fileExtension"
        // Kept in a field because uploadImageOSS builds objectKey from it only after the
        // asynchronous token request finishes.
        this.objectName = objectName

        NetworkUtils.isAvailableAsync {
            // Comparing with true treats a null result the same as no network, which closes the
            // dialog.
            if (it == true){
                val param = hashMapOf<String, Any>()
                param["objectName"] = objectName
                param["fileType"] = 7
                reqeustOSSToken(param)
            }else{
                view.cancelLoadingDialog()
            }
        }
    }

    /**
     * 请求阿里云OSS上传凭证
     */
    fun reqeustOSSToken(param: Map<String, Any>) {
        // The cast succeeds for the hashMapOf built in uploadFile. Any other Map implementation
        // passed in would throw ClassCastException here.
        request(model.generatepresigneduri(param as HashMap<String, Any>), object : HttpCallback<AliUploadBean>() {
            override fun onSuccess(msg: String?, t: AliUploadBean?) {
                // The body may be null; uploadImageOSS closes the dialog in that case.
                uploadImageOSS(t)
            }

            override fun onFailure(code: Int, msg: String?) {
                view.cancelLoadingDialog()
            }
        })
    }


    fun uploadImageOSS(bean: AliUploadBean?) {
        if (bean != null) {
            signedUrl = bean.signedUrl
            endPoint = bean.endPoint
            accessKeyId = bean.accessKeyId
            accessKeySecret = bean.accessKeySecret
            securityToken = bean.securityToken
            expiration = bean.expiration
            bucketName = bean.bucketName
            // A new client is built on each token response, so each upload uses the credentials
            // from its own request.
            oss = AliFileUtils.initAliOSS(view, endPoint, accessKeyId, accessKeySecret, securityToken)
            // The put runs only when uploadFile has recorded a path.
            if (!TextUtils.isEmpty(uploadFilePath)) {
                objectKey = "userfiles/child/" + objectName
                upload(bucketName!!, objectKey!!, uploadFilePath!!)
            }
        } else {
            view.cancelLoadingDialog()
        }
    }

    /*
     * 上传文件
     *
     * @param bucketName 服务器空间
     * @param objectKey 对象名称
     * @param uploadFilePath 文件路径
     */
    private fun upload(bucketName: String, objectKey: String, uploadFilePath: String) {
        // 构造上传请求
        val put = PutObjectRequest(bucketName, objectKey, uploadFilePath)

        // 异步上传时可以设置进度回调
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
            LogUtils.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
        }

        // 异步上传
        oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            // The view update is posted through ThreadUtils.runOnUiThread rather than assuming the
            // SDK callback runs on the main thread.
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                val avatarURL = oss!!.presignPublicObjectURL(bucketName, objectKey) // 拿到上传后文件的远程地址(http)
                LogUtils.d("PutObject", "UploadSuccess---avatarURL--$avatarURL")
                val avatarHTTPSURL = avatarURL.replace("http://", "https://")
                ThreadUtils.runOnUiThread { onGetFileUrl(avatarHTTPSURL) }
            }

            // Only the client-side exception is printed. For either kind of failure the dialog is
            // closed on the UI thread.
            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                clientExcepion?.printStackTrace()
                ThreadUtils.runOnUiThread {
                    view.cancelLoadingDialog()
                }
            }
        })
    }

    /**
     * Reached only from the upload success path, already on the UI thread.
     */
    fun onGetFileUrl(url: String) {
        view.onGetFileUrl(url)
    }
}
