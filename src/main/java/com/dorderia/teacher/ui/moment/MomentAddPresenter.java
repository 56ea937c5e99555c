/*
 * Presenter for the moment editing screen, typed directly to MomentAddActivity rather than to the
 * contract's View. Each implemented method builds an ApiService call, runs it through the
 * inherited request with an HttpCallback, and reports back to the activity. Detail loading passes
 * the moment on, and the signed-URI call hands the activity what it needs to upload. The template
 * save closes the loading dialog and shows a toast whichever way it ends.
 */
package com.dorderia.teacher.ui.moment;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.bean.AddMomentParam;
import com.dorderia.teacher.bean.AliUploadBean;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.http.ApiService;
import com.dorderia.teacher.http.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MomentAddPresenter extends BasePresenter<MomentAddActivity, ApiService> implements MomentAddContract.Presenter {

    @Inject
    public MomentAddPresenter(MomentAddActivity view, ApiService model) {
        super(view, model);
    }


    @Override
    public void getMomentDetail(String momentId) {
        request(getModel().getMomentDetail(momentId), new HttpCallback<Moment>() {
            @Override
            public void onSuccess(String message, Moment data) {
                getView().setMomentDetail(data);
            }

            // A failure is not reported, so the view keeps its current state and no dialog is
            // closed.
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }




    @Override
    public void getOssSignedUri(String uploadFilePath,String fileName) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the file name is sent, as objectName; uploadFilePath stays local and reaches the
        // view through the callback.
        params.put("objectName",fileName);
        request(getModel().generatepresigneduri(params), new HttpCallback<AliUploadBean>() {
            @Override
            public void onSuccess(String message, AliUploadBean data) {
                // Null data ends the flow like a failure: the dialog closes and no upload starts.
                if(data!=null){
                    getView().uploadOssSign(uploadFilePath,data);
                }else{
                    getView().cancelLoadingDialog();
                }
            }
            @Override
            public void onFailure(int code, String message) {
                getView().cancelLoadingDialog();
            }
        });
    }

    @Override
    public void addTemplate(String content) {
        Map<String,Object> map = new HashMap<>();
        map.put("content",content);
        request(getModel().addTemplate(map), new HttpCallback<Integer>() {
            @Override
            public void onSuccess(String message, Integer data) {
                // The dialog closes before the toast on both outcomes; on failure the server's
                // message is shown.
                getView().cancelLoadingDialog();
                ToastUtils.showShort(R.string.save_success);
            }
            @Override
            public void onFailure(int code, String message) {
                getView().cancelLoadingDialog();
                ToastUtils.showShort(message);
            }
        });
    }


    @Override
    public void addMoment(AddMomentParam momentParam) {

    }

    @Override
    public void updateMoment(AddMomentParam momentParam) {

    }
}
