/*
 * Implements InputFilter.filter: it strips disallowed characters from the inserted text, rebuilds
 * the field as it would read after the edit, and checks that text's dots and decimal places
 * against digits.
 */
package com.dorderia.teacher.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a text field to a non-negative decimal number: digits with at most one dot and at most
 * {@link #setDigits(int) digits} places after it (2 unless set). Other characters typed or pasted
 * are dropped; an edit that would leave too many decimals or a second dot is refused as a whole.
 */
public class MoneyValueFilter implements InputFilter {

    private int digits = 2;

    /**
     * Sets the number of decimal places allowed; 0 allows no dot at all. Returns this filter.
     */
    public MoneyValueFilter setDigits(int digits) {
        this.digits = Math.max(0, digits);
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder accepted = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || c == '.') {
                accepted.append(c);
            }
        }

        // Validation runs on the whole future text, not just the insert, so a dot typed before
        // existing digits is checked too.
        String result = dest.subSequence(0, dstart).toString() + accepted
                + dest.subSequence(dend, dest.length()).toString();
        int dot = result.indexOf('.');
        boolean valid;
        if (dot < 0) {
            valid = true;
        } else if (digits == 0 || result.indexOf('.', dot + 1) >= 0) {
            valid = false;
        } else {
            // Counts characters after the dot: with 2 digits, typing 5 into 12.34 gives 12.345,
            // three places, so the edit is refused; a leading dot as in .5 is accepted.
            valid = result.length() - dot - 1 <= digits;
        }
        if (!valid) {
            // Refusing keeps the part of dest being replaced as it was.
            return dest.subSequence(dstart, dend);
        }
        if (accepted.length() == end - start) {
            // Everything typed is allowed: keep the source as it is (with its spans).
            return null;
        }
        // Only the filtered characters are inserted: pasting 1a2 puts in 12.
        return accepted.toString();
    }
}
