/*
 * Factory that supplies an Integer by delegating to BaseModule.provideId; create returns one
 * shared instance, built lazily by the holder class on first use.
 */
package com.dorderia.frame.di.module;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseModule_ProvideIdFactory implements Factory<Integer> {
    private static final class InstanceHolder {
        private static final BaseModule_ProvideIdFactory INSTANCE = new BaseModule_ProvideIdFactory();
    }

    @Override
    public Integer get() {
        return provideId();
    }

    public static BaseModule_ProvideIdFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static int provideId() {
        return BaseModule.provideId();
    }
}
