/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the chat view, which the app's chat
 * screen binds from its layout. The app's code calls nothing on it yet (its chat screen is not in
 * this tree), so here it is only a plain vertical LinearLayout that layouts can inflate.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatLayout extends LinearLayout {

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
