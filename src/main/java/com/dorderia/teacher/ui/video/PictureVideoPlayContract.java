/*
 * Declares the roles for the video play screen: a presenter with wishAlbum and cancelWishAlbum
 * actions, a view that exposes its Activity, and an empty model.
 */
package com.dorderia.teacher.ui.video;

import android.app.Activity;

import com.dorderia.frame.mvp.BaseContract;

public interface PictureVideoPlayContract {

    interface Presenter extends BaseContract.Presenter {
        void wishAlbum(String momentId,String thumbnailURL,String url);

        void cancelWishAlbum(int albumId);
    }

    /**
     * 更新View的状态
     */
    interface View extends BaseContract.View {

        Activity getActivity();
    }

    /**
     * 更新M的状态
     */
    interface Model extends BaseContract.Model {

    }
}
