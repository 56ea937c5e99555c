/*
 * Immutable EventBus message carrying one flag; BaseActivity and BaseFragment receive it on the
 * main thread through their onEvent.
 */
package com.dorderia.frame.event;

/**
 * EventBus event telling whether the network is available.
 */
public class NetWorkEvent {

    private final boolean available;

    public NetWorkEvent(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
