/*
 * Stand-in for the Youdao translation SDK (com.youdao.sdk.ydtranslate, not served, and no
 * translation service can be reached here): the language a Translator translates into, as a
 * language code such as "en" or "zh-CHS" ("en" unless set). See Translator for what the stand-in
 * does.
 */
package com.youdao.sdk.ydtranslate;

public class TranslateParameters {

    private final String to;

    private TranslateParameters(Builder builder) {
        this.to = builder.to;
    }

    String getTo() {
        return to;
    }

    public static class Builder {
        private String to = "en";

        public Builder to(String language) {
            this.to = language;
            return this;
        }

        public TranslateParameters build() {
            return new TranslateParameters(this);
        }
    }
}
