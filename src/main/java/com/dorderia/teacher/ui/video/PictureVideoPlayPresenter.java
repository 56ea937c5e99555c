/*
 * Presenter for VideoPlayActivity, injected with that activity as the view and ApiService as the
 * model. wishAlbum packs the moment id, thumbnail URL and video URL into a string-keyed map, then
 * checks network availability asynchronously. cancelWishAlbum runs the same asynchronous check and
 * dismisses the view's loading dialog in its callback.
 */
package com.dorderia.teacher.ui.video;

import com.dorderia.frame.mvp.BasePresenter;
import com.dorderia.frame.utils.NetworkUtils;
import com.dorderia.frame.utils.Utils;
import com.dorderia.teacher.http.ApiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PictureVideoPlayPresenter extends BasePresenter<PictureVideoPlayContract.View, ApiService> implements PictureVideoPlayContract.Presenter {

    @Inject
    public PictureVideoPlayPresenter(VideoPlayActivity view, ApiService model) {
        super(view, model);
    }

    @Override
    public void wishAlbum(String momentId, String thumbnailURL, String url) {
        // The keys are the literal names shown. A value may be null when the activity's matching
        // intent extra was absent, because getStringExtra returns null and HashMap accepts null
        // values.
        Map<String, Object> params = new HashMap<>();

        params.put("momentId", momentId);
        params.put("thumbnailURL", thumbnailURL);
        params.put("url", url);

        NetworkUtils.isAvailableAsync(new Utils.Consumer<Boolean>() {

            @Override
            public void accept(Boolean isSuccess) {

                if (isSuccess) {
                }
            }
        });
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
