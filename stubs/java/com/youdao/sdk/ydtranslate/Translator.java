/*
 * Stand-in for the Youdao translation SDK (com.youdao.sdk.ydtranslate, not served). No translation
 * service can be had, so this translator does not translate: a lookup answers, at once and on the
 * caller's thread, with the query text marked with the target language, "[<to>] <query>" (e.g.
 * "[en] 今天很开心"). An empty query is answered with TranslateErrorCode.INPUT_EMPTY instead.
 */
package com.youdao.sdk.ydtranslate;

import java.util.Collections;

public class Translator {

    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    /**
     * @param input     the text to translate
     * @param requestId the caller's name for this lookup, handed back with the answer
     */
    public void lookup(String input, String requestId, TranslateListener listener) {
        if (input == null || input.isEmpty()) {
            listener.onError(TranslateErrorCode.INPUT_EMPTY, requestId);
            return;
        }
        String translation = "[" + parameters.getTo() + "] " + input;
        listener.onResult(new Translate(Collections.singletonList(translation)), input, requestId);
    }
}
