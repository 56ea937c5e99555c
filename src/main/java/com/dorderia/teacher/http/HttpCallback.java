/*
 * Turns Result responses from ApiService observables into two callbacks. onNext passes the data to
 * onSuccess when isSuccess holds; otherwise it maps the result code to a message and calls
 * onFailure. onError sorts network, timeout, HTTP and parsing exceptions into a code and message
 * for onFailure. Subclasses supply only the two abstract methods.
 */
package com.dorderia.teacher.http;

import android.net.ParseException;
import android.os.NetworkOnMainThreadException;

import com.dorderia.frame.utils.LogUtils;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.Result;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class HttpCallback<T> extends DisposableObserver<Result<T>> {
    @Override
    public void onNext(Result<T> result) {
        if (result.isSuccess()) {
            onSuccess(result.getMsg(), result.getData());
        } else {
            // 按照代码转换异常
            convertToCode(result.getCode(), result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // 打印异常
        LogUtils.e(e.getMessage());

        String message = "网络连接异常,请检查网络设置";
        // Stays 0 for every failure except HttpException, so onFailure can tell a transport or
        // parsing problem from a real HTTP status.
        int code = 0;

        if (e instanceof UnknownHostException || e instanceof NetworkOnMainThreadException || e instanceof ConnectException) {
            // 网络连接异常
        } else if (e instanceof SocketTimeoutException) {
            // 请求网络超时
            message = "请求网络超时";
        } else if (e instanceof HttpException) {
            // 错误代码转换
            HttpException httpException = (HttpException) e;
            message = convertStatusCode(httpException);
            // Only HTTP errors pass a real status. For codes it does not name, such as 502,
            // convertStatusCode falls back to the exception's own message.
            code = httpException.code();
        } else if (e instanceof JsonParseException || e instanceof ParseException || e instanceof JSONException || e instanceof JsonIOException) {
            // 数据解析错误
            message = "数据解析错误";
        } else {
            // 未知错误
            message = "未知错误";
        }
        onFailure(code, message);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(String successMsg, T t);

    public abstract void onFailure(int status, String errorMsg);

    private void convertToCode(int errorCode, String errorMsg) {
        // Overwrites the server message only for the listed codes; any other code, such as 400,
        // passes the original errorMsg through.
        if (errorCode == 500) {
            errorMsg = "服务器发生错误";
        } else if (errorCode == 404 || errorCode == 405) {
            errorMsg = "请求地址不存在";
        } else if (errorCode == 403) {
            errorMsg = "请求被服务器拒绝";
        } else if (errorCode == 307) {
            errorMsg = "请求被重定向到其他页面";
        } else if (errorCode == 401) {
            // A 401 triggers a logout but keeps the server's message, and onFailure still runs
            // afterwards with code 401.
            TeacherApplication.instance().logout();
        }

        onFailure(errorCode, errorMsg);
    }

    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404 || httpException.code() == 405) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
