/*
 * Sends text to the Youdao translator held by TeacherApplication and passes the outcome to a
 * TranlatorCallback. A single-query result yields the first translation through onSuccess. Other
 * outcomes go to onError: a failed lookup, or an empty translation list. The batch callback only
 * logs, so the caller hears nothing on that path.
 */
package com.dorderia.teacher.utils.translator;

import com.dorderia.frame.utils.LogUtils;
import com.dorderia.teacher.base.TeacherApplication;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

import java.util.List;

public class TransitionUtils {
    /**
     * Content is trimmed before lookup, so a null content throws here rather than reaching the
     * callback.
     */
    public static void transiate(String content, String language, TranlatorCallback callback) {
//      有道
        TeacherApplication.instance().getTranslator().lookup(content.trim(), language, new TranslateListener() {

            @Override
            public void onError(TranslateErrorCode error, String query) {
                LogUtils.e("Translate error: " + query);
                // The error code's toString text is what callers receive as the message.
                callback.onError(error.toString());
            }

            @Override
            public void onResult(Translate result, String input, String translation) {
                // Only the first translation is used. A failed result or an empty list reports
                // onError with an empty string.
                if (result.success() && result.getTranslations().size() > 0) {
                    callback.onSuccess(result.getTranslations().get(0));
                } else {
                    callback.onError("");
                }
            }

            @Override
            public void onResult(List<Translate> result, List<String> input, List<TranslateErrorCode> translation, String md5) {

                // Batch results are only logged; the callback is not invoked from here.
                LogUtils.e(md5 + "----翻译----");
            }
        });
    }

}
