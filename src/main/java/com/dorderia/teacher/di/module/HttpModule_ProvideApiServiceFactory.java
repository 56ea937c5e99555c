/*
 * Supplies ApiService through Dagger's Factory: get() takes a Retrofit from its provider and calls
 * HttpModule.provideApiService, and the static method lets a caller pass a Retrofit directly.
 */
package com.dorderia.teacher.di.module;

import com.dorderia.teacher.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiServiceFactory(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Caches nothing; every get() fetches a Retrofit and asks the module again.
    return provideApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideApiServiceFactory create(HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(HttpModule instance, Retrofit retrofit) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
