/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the contact profile view, which the
 * app's profile screen binds from its layout. The app's code calls nothing on it yet (that screen
 * is not in this tree), so here it is only a plain vertical LinearLayout that layouts can inflate.
 */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FriendProfileLayout extends LinearLayout {

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
