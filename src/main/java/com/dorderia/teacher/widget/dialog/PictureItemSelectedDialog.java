/*
 * newInstance gives a fragment with no arguments; the caller sets the listener and then shows it.
 * init connects the three rows to this fragment's onClick. onStart restyles the window every time
 * the dialog starts. onClick asks for dismissal first and reports the choice afterwards.
 */
package com.dorderia.teacher.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.dorderia.frame.dialog.DialogFragment;
import com.dorderia.teacher.R;
import com.luck.picture.lib.listener.OnItemClickListener;

/**
 * Bottom sheet asking where a picture comes from: position 0 is the camera, position 1 the album.
 * The choice goes to the OnItemClickListener and closes the sheet; cancel only closes it.
 */
public class PictureItemSelectedDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The listener lives only in this field and is not written to the instance state. A fragment
     * the system recreates has a null listener, so its taps only close it.
     */
    private OnItemClickListener mOnItemClickListener;

    public static PictureItemSelectedDialog newInstance() {
        return new PictureItemSelectedDialog();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is created, so the dialog has no title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_picture_item_selected;
    }

    @Override
    protected void init() {
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        // The window sizing comes after super.onStart, once the dialog and its window exist.
        super.onStart();
        // Full width at the bottom of the screen.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close comes first and applies to every row, cancel included, even with no listener.
        // The state-loss variant does not throw if the host has already saved its state.
        dismissAllowingStateLoss();
        if (mOnItemClickListener == null) {
            return;
        }
        // The cancel row matches neither id, so it reports nothing.
        if (id == R.id.tv_camera) {
            mOnItemClickListener.onItemClick(v, 0);
        } else if (id == R.id.tv_album) {
            mOnItemClickListener.onItemClick(v, 1);
        }
    }
}
