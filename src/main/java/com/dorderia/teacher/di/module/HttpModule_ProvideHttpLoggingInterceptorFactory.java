/*
 * Supplies HttpLoggingInterceptor to Dagger by calling HttpModule.provideHttpLoggingInterceptor on
 * the held module each time get runs, and nothing is cached here.
 */
package com.dorderia.teacher.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final HttpModule module;

  public HttpModule_ProvideHttpLoggingInterceptorFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  /**
   * The static create and provide methods let callers build the factory or invoke the binding
   * without going through an instance's get.
   */
  public static HttpModule_ProvideHttpLoggingInterceptorFactory create(HttpModule module) {
    return new HttpModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(HttpModule instance) {
    // A null return from the module triggers NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
