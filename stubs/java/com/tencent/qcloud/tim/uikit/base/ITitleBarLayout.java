/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the title bar's contract, with the
 * three places a title can go.
 */
package com.tencent.qcloud.tim.uikit.base;

import android.view.View;
import android.widget.LinearLayout;

public interface ITitleBarLayout {

    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, POSITION position);

    void setOnLeftClickListener(View.OnClickListener listener);

    LinearLayout getRightGroup();
}
