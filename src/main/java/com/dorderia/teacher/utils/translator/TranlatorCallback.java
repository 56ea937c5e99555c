/*
 * Receives results from TransitionUtils.transiate; both hooks do nothing unless overridden.
 */
package com.dorderia.teacher.utils.translator;

public abstract class TranlatorCallback {



    public void onSuccess(String text) {
    }

    public void onError(String text) {
    }
}
