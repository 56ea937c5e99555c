/*
 * Stand-in for Tencent's TUIKit IM UI library (not served): the answer of an IM operation, either
 * success with its result or an error with the module name, code and description.
 */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
