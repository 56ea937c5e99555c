/*
 * Stand-in for the Youdao translation SDK (com.youdao.sdk.ydtranslate, not served): one lookup's
 * answer. See Translator for how the stand-in makes it.
 */
package com.youdao.sdk.ydtranslate;

import java.util.List;

public class Translate {

    private final List<String> translations;

    Translate(List<String> translations) {
        this.translations = translations;
    }

    public boolean success() {
        return translations != null && !translations.isEmpty();
    }

    public List<String> getTranslations() {
        return translations;
    }
}
