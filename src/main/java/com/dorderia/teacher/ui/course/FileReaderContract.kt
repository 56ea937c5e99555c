/*
 * Contract for a file screen: the presenter takes a file path to upload, and the view receives the
 * resulting URL through onGetFileUrl.
 */
package com.dorderia.teacher.ui.course

import com.dorderia.frame.mvp.BaseContract

interface FileReaderContract {

    interface View : BaseContract.View{
        fun onGetFileUrl(url: String)
    }

    interface Presenter : BaseContract.Presenter{
        fun uploadFile(path: String)
    }

    interface Model : BaseContract.Model{
    }
}
