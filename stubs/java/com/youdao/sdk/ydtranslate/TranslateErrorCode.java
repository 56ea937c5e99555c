/*
 * Stand-in for the Youdao translation SDK (com.youdao.sdk.ydtranslate, not served): why a lookup
 * failed. The stand-in Translator fails only on an empty query.
 */
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    INPUT_EMPTY
}
