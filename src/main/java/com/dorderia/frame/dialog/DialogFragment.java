/*
 * Base for the frame's dialog fragments. onCreateView inflates the subclass's getLayoutId(), and
 * onViewCreated then calls init(), so init() can already look up views with findViewById on that
 * root. cancel() closes the dialog.
 */
package com.dorderia.frame.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the frame's dialogs: inflates getLayoutId(), then hands over to init().
 */
public abstract class DialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Null until onCreateView runs, so findViewById may only be used from init() or later.
     */
    private View mRootView;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void init();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Attach false: the fragment manager adds the returned view itself, and attaching here
        // would add it twice.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is returned and attached to the fragment, so views found in init()
        // belong to the shown dialog.
        init();
    }

    protected View findViewById(@IdRes int id) {
        return mRootView.findViewById(id);
    }

    public void cancel() {
        // Unlike dismiss(), this does not throw when called after the host's state is saved, at
        // the cost of the dismissal being lost if state is restored.
        dismissAllowingStateLoss();
    }
}
