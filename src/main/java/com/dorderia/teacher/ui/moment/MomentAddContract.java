/*
 * Moment-editing roles: view and model add nothing to the base contracts; the presenter loads a
 * moment by id, requests a signed upload URI for a file, saves a text template, and adds or
 * updates a moment.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BaseContract;
import com.dorderia.teacher.bean.AddMomentParam;

/**
 * 编辑时刻 契约类
 */
public interface MomentAddContract {
    interface View extends BaseContract.View{

    }

    interface Model extends BaseContract.Model{

    }

    interface Presenter extends BaseContract.Presenter{
        void getMomentDetail(String momentId);

        void getOssSignedUri(String uploadFilePath,String fileName);

        void addTemplate(String content);

        //新增时刻
        void addMoment(AddMomentParam momentParam);

        //更新时刻
        void updateMoment(AddMomentParam momentParam);
    }
}
