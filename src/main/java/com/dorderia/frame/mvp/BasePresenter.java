/*
 * Base for presenters: it keeps the view and model given to its constructor for their lifetime.
 * request() subscribes an observable so that its work runs on RxJava's io scheduler. Results,
 * errors and completion come back on the main thread through a scheduler that posts to the main
 * looper. All presenters share that one scheduler.
 */
package com.dorderia.frame.mvp;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Holds a screen (V) and its model (M, the Retrofit service). request() runs a call on the I/O
 * scheduler and delivers its result to the observer on the main thread.
 */
public abstract class BasePresenter<V, M> {

    /**
     * Static, so every presenter posts to the same main-thread handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Each task the scheduler receives is posted to the main looper, so observers run on the UI
     * thread in the order posted.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    private final V view;
    private final M model;

    public BasePresenter(V view, M model) {
        // Stored as given with no null check; getView() and getModel() return these same objects.
        this.view = view;
        this.model = model;
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }

    /**
     * Returns nothing: the caller keeps the observer and can call dispose() on it to stop
     * delivery, for example when the screen closes.
     */
    protected <T> void request(Observable<T> observable, DisposableObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(observer);
    }
}
