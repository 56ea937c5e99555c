/*
 * Shows a loading dialog with an optional message, a transparent background and no dim, and keeps
 * it from being added twice. show sets mAdding before its add transaction runs, onAttach clears it
 * once the fragment is attached, and cancel clears it while closing the dialog and removing the
 * fragment. show marks the androidx DialogFragment's private mDismissed and mShownByMe fields by
 * reflection, as its own show would, then adds itself with commitAllowingStateLoss. If reflection
 * fails, it uses the ordinary show instead.
 */
package com.dorderia.frame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorderia.frame.R;
import com.dorderia.frame.utils.LogUtils;

import java.lang.reflect.Field;
import java.util.Objects;

public class LoadingDialog extends DialogFragment {

    private CharSequence mMessage;
    /** From show() until the add has run: isAdded() stays false until then. */
    private boolean mAdding;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading_layout;
    }

    @Override
    protected void init() {
        TextView tvMsg = (TextView) findViewById(R.id.loading_dialog_msg_text);
        // With no message set, the layout's own text stays.
        if (!TextUtils.isEmpty(mMessage)) {
            tvMsg.setText(mMessage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws if there is no dialog; the window settings are applied again on every resume.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 消除边框
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0f; // 消除透明遮罩
            window.setAttributes(params);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The add has now run, so isAdded takes over the duplicate check from this flag.
        mAdding = false;
    }

    public void setMessage(CharSequence mMessage) {
        this.mMessage = mMessage;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A dialog already added, or on its way, is not added again.
        if (!isAdded() && !mAdding) {
            mAdding = true;
            try {
                // commitAllowingStateLoss below lets the add go ahead even after the host has
                // saved its state.
                Class<?> clazz = Class.forName("androidx.fragment.app.DialogFragment");
                Field mDismissed = clazz.getDeclaredField("mDismissed");
                mDismissed.setAccessible(true);
                mDismissed.set(this, false);
                Field mShownByMe = clazz.getDeclaredField("mShownByMe");
                mShownByMe.setAccessible(true);
                mShownByMe.set(this, true);
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback: the plain show commits normally, which throws if the host's state is
                // already saved.
                super.show(manager, tag);
                LogUtils.e("BaseDialogFragment", "show commit");
                return;
            }
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
            LogUtils.e("BaseDialogFragment", "show commitAllowingStateLoss");
        }
    }

    @Override
    public void cancel() {
        // Does nothing unless the dialog is added (shown, or hidden while its host is stopped) or
        // its add is still pending.
        if (mAdding || isAdded()) {
            // Cleared first so that a later show can add the dialog again.
            mAdding = false;
            if (getDialog() != null) {
                getDialog().cancel();
            }
            FragmentTransaction trans = getParentFragmentManager().beginTransaction();
            trans.remove(this);
            trans.commitAllowingStateLoss();
        }
    }
}
