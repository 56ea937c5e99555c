/*
 * Contract between presenters and screens: BaseActivity and BaseFragment implement it with a
 * shared loading dialog and a StatusLayout message over the content.
 */
package com.dorderia.frame.mvp;

/**
 * What every presenter may ask of its screen: show and hide the loading dialog, and show its
 * content, or an empty or error message in its place that retries when tapped.
 */
public interface BaseView {

    void showLoadingDialog();

    void cancelLoadingDialog();

    /**
     * Both bases forward this to showLoadingDialog().
     */
    void showLoading();

    void showContent();

    void showEmpty(String message);

    void showError(String message);

    /**
     * Both bases call this when the empty or error message is tapped.
     */
    void onRetry();

    void showNoWifi();
}
