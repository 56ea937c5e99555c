/*
 * Stand-in for the Youdao translation SDK (com.youdao.sdk.ydtranslate, not served): the answer to a
 * Translator lookup. The stand-in Translator answers single lookups only, so it calls the first two
 * methods; the list form is the one for several queries at once, which no caller makes.
 */
package com.youdao.sdk.ydtranslate;

import java.util.List;

public interface TranslateListener {

    void onError(TranslateErrorCode error, String requestId);

    void onResult(Translate result, String input, String requestId);

    void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId);
}
