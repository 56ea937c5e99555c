/*
 * Presenter for the external picture preview screen. It is built by injection with its activity as
 * the view and ApiService as the model. cancelWishAlbum checks network availability
 * asynchronously, and its callback dismisses the view's loading dialog before it reads the result.
 */
package com.dorderia.teacher.ui.video;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.Utils;
import com.dorderia.teacher.http.ApiService;

import javax.inject.Inject;

public class PictureExternalPreviewPresenter extends BasePresenter<PictureExternalPreviewContract.View, ApiService> implements PictureExternalPreviewContract.Presenter {

    /**
     * Asks for the concrete activity type, so the injection graph must be able to supply a
     * PictureExternalPreviewNewActivity.
     */
    @Inject
    public PictureExternalPreviewPresenter(PictureExternalPreviewNewActivity view, ApiService model) {
        super(view, model);
    }

    @Override
    public void wishAlbum(String momentId, String thumbnailURL, String url) {
    }

    @Override
    public void cancelWishAlbum(int albumId) {

        NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

                getView().cancelLoadingDialog();
                if (aBoolean) {
                }
            }
        });
    }
}
