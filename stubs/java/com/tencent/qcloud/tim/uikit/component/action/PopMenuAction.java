/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): one entry of a pop-up menu, its label
 * and what tapping it does.
 */
package com.tencent.qcloud.tim.uikit.component.action;

public class PopMenuAction {

    private String mActionName;
    private PopActionClickListener mActionClickListener;

    public String getActionName() {
        return mActionName;
    }

    public void setActionName(String actionName) {
        mActionName = actionName;
    }

    public PopActionClickListener getActionClickListener() {
        return mActionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        mActionClickListener = actionClickListener;
    }
}
