/*
 * Declares the two sides of a local-file upload: the presenter takes a file path, and the view
 * gets back the URL of the uploaded file.
 */
package com.dorderia.family.mvp.im

import com.dorderia.frame.mvp.BaseContract

interface FileReaderContract {
    interface View : BaseContract.View {
        //文件上传成功
        fun onGetFileUrl(url: String)
    }

    interface Model : BaseContract.Model

    interface Presenter : BaseContract.Presenter {
        /**
         * 根据本地路径上传文件
         */
        fun uploadFile(path: String)
    }
}
