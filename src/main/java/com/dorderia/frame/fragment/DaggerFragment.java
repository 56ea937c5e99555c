/*
 * Makes a fragment injectable with Dagger Android. In onAttach it looks for the closest owner that
 * implements HasAndroidInjector, checking parent fragments from nearest to furthest, then the
 * activity, then the application. That owner's injector fills the @Inject fields, including this
 * fragment's own DispatchingAndroidInjector, which it then serves to its child fragments.
 */
package com.dorderia.frame.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * A BaseFragment whose @Inject members are filled when it attaches, by the injector of the
 * nearest parent fragment, activity or application that has one.
 */
public abstract class DaggerFragment extends BaseFragment implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection must come before super.onAttach and everything after it, so the fields are set
        // before onCreate and onCreateView.
        findInjector().androidInjector().inject(this);
        super.onAttach(context);
    }

    private HasAndroidInjector findInjector() {
        // Walks up from the nearest parent fragment, so a nested fragment uses the closest
        // injector, not the activity's.
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) {
                return (HasAndroidInjector) parent;
            }
        }
        if (getActivity() instanceof HasAndroidInjector) {
            return (HasAndroidInjector) getActivity();
        }
        // Last resort: the cast throws ClassCastException if the application does not implement
        // HasAndroidInjector.
        return (HasAndroidInjector) requireActivity().getApplication();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
