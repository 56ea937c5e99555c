package com.dorderia.teacher.utils.upload;

/**
 * Both callbacks default to no-ops, so only the needed outcomes are overridden.
 */
public abstract class UploadCallback {

    public void onFinished(String url) {

    }

    public void onError(String msg) {

    }
}
