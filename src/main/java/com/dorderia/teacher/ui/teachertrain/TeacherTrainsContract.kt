/*
 * Declares empty presenter, model and view roles for the training screen, each extending the
 * shared base contracts.
 */
package com.dorderia.teacher.ui.teachertrain

import com.dorderia.frame.mvp.BaseContract

interface TeacherTrainsContract {
    interface Presenter:BaseContract.Presenter{

    }
    interface Model:BaseContract.Model{

    }
    interface View:BaseContract.View{

    }
}
