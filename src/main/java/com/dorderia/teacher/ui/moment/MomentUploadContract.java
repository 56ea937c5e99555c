/*
 * Contract for the moment upload screen. The view adds nothing beyond the base view; the presenter
 * offers addMoment for an AddMomentParam and ossUpload for a list of image strings.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.AddMomentParam;

import java.util.List;

public interface MomentUploadContract {

    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter {
        void addMoment(AddMomentParam moment);

        void ossUpload(List<String> images);
    }
}
