/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): what a pop-up menu entry does when
 * tapped, given the row it was opened for and that row's data.
 */
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {

    void onActionClick(int position, Object data);
}
