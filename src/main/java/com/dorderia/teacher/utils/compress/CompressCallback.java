/*
 * Receives compression results; both hooks are empty, so subclasses override only what they need.
 */
package com.dorderia.teacher.utils.compress;

public abstract class CompressCallback {
    public void onSuccess(String filepath){

    }
    public void onFailed(){

    }
}
