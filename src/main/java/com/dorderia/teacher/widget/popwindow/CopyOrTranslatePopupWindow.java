/*
 * Shows a small two-button popup, translate and copy, just left of an anchor view and vertically
 * centred on it. The caller builds it and chains setCurrentPosition, setTranslated, showTranslated
 * and setOnTranslateOrCopyClickListener, then calls showPopupWindow. A tap on either button
 * dismisses the popup and passes the stored position to the listener. showTranslated and
 * showPopupWindow share the width field, so the width must be chosen before showing.
 */
package com.dorderia.teacher.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorderia.frame.utils.DensityUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.widget.listener.OnTranslateOrCopyClickListener;

public class CopyOrTranslatePopupWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView commentPopupText;
    /**
     * Set once from the constructor argument and returned by getTranslatedd.
     */
    private boolean translated = false;

    private ImageView ivLike;
    private ImageView ivShare;

    private int mPopupWindowHeight;
    private int mPopupWindowWidth;

    private OnTranslateOrCopyClickListener onTranslateOrCopyClickListener;
    /**
     * Item position handed back unchanged to the listener on either click.
     */
    private int mCurrentPosition;

    LinearLayout ll_translate;
    TextView tv_translate;


    public CopyOrTranslatePopupWindow(Context context, boolean translate) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_translate, null);

        setContentView(contentView);

        contentView.findViewById(R.id.ll_translate).setOnClickListener(this);
        contentView.findViewById(R.id.ll_copy).setOnClickListener(this);

        mPopupWindowHeight = DensityUtils.dp2px(32);
        mPopupWindowWidth = DensityUtils.dp2px(120);

        setHeight(mPopupWindowHeight);


        setWidth(mPopupWindowWidth);

        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.anim_push_bottom);

        update();
        setBackgroundDrawable(new ColorDrawable(0));

        ll_translate = contentView.findViewById(R.id.ll_translate);
        tv_translate = contentView.findViewById(R.id.tv_translate);

        translated = translate;
    }

    public CopyOrTranslatePopupWindow setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
        return this;
    }

    public boolean getTranslatedd() {

        return translated;
    }

    public CopyOrTranslatePopupWindow setTranslated(boolean translated) {
        // Only swaps the label between cancel-translation and translate wording; tv_translate is
        // bound in the constructor, so this works right after construction.
        if (translated) tv_translate.setText("取消翻译");
        else
            tv_translate.setText("翻译");
        return this;
    }

    public CopyOrTranslatePopupWindow showTranslated(boolean isShow) {
        if (isShow) {
            ll_translate.setVisibility(View.VISIBLE);
            mPopupWindowWidth = DensityUtils.dp2px(120);
            setWidth(mPopupWindowWidth);
        } else {
            // Narrowing the stored width here also shifts the x position computed later in
            // showPopupWindow.
            ll_translate.setVisibility(View.INVISIBLE);
            mPopupWindowWidth = DensityUtils.dp2px(50);
            setWidth(mPopupWindowWidth);
        }
        return this;
    }

    public CopyOrTranslatePopupWindow setOnTranslateOrCopyClickListener(OnTranslateOrCopyClickListener onTranslateOrCopyClickListener) {
        this.onTranslateOrCopyClickListener = onTranslateOrCopyClickListener;
        return this;
    }

    public void showPopupWindow(View anchorView) {
        // A null anchor returns silently without showing anything.
        if (anchorView == null) {
            return;
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        //在控件左侧垂直居中显示
        int x = location[0] - mPopupWindowWidth - DensityUtils.dp2px(10);
        // x puts the popup's right edge 10dp left of the anchor and y centres it; if dp2px gave
        // 240, 64 and 20, an anchor at (400, 600) that is 100px tall yields x = 400 - 240 - 20 =
        // 140 and y = 600 + (100 - 64) / 2 = 618.
        int y = location[1] + (anchorView.getHeight() - mPopupWindowHeight) / 2;
        // NO_GRAVITY makes x and y absolute screen coordinates, matching getLocationOnScreen.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        Log.e("location", x + " -------------------" + y);
    }

    @Override
    public void onClick(View view) {
        // Dismissing first closes the popup on every tap, even when no listener is set.
        dismiss();
        int viewId = view.getId();
        if (viewId == R.id.ll_translate) {
            if (onTranslateOrCopyClickListener != null) {
                onTranslateOrCopyClickListener.onTranslateClick(mCurrentPosition);
            }
        } else if (viewId == R.id.ll_copy) {
            if (onTranslateOrCopyClickListener != null) {
                onTranslateOrCopyClickListener.onCopyClick(mCurrentPosition);
            }
        }
    }


}
