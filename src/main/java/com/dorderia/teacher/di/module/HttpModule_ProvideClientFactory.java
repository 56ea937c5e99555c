/*
 * Supplies OkHttpClient instances to Dagger. Each call to get takes a logging interceptor from its
 * provider, passes it to HttpModule.provideClient, and rejects a null result.
 */
package com.dorderia.teacher.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  /**
   * This is held as a Provider, so the interceptor is resolved at each get rather than when the
   * factory is built.
   */
  private final Provider<HttpLoggingInterceptor> logInterceptorProvider;

  public HttpModule_ProvideClientFactory(
      HttpModule module, Provider<HttpLoggingInterceptor> logInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so every get calls the module method again.
    return provideClient(module, logInterceptorProvider.get());
  }

  public static HttpModule_ProvideClientFactory create(
      HttpModule module, Provider<HttpLoggingInterceptor> logInterceptorProvider) {
    return new HttpModule_ProvideClientFactory(module, logInterceptorProvider);
  }

  public static OkHttpClient provideClient(
      HttpModule instance, HttpLoggingInterceptor logInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(logInterceptor));
  }
}
