/*
 * Supplies Retrofit through Dagger's Factory: get() pulls an OkHttpClient from its provider and
 * calls HttpModule.provideRetrofit, while create() pairs the module with that provider.
 */
package com.dorderia.teacher.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds through the module again; this class keeps no instance.
    return provideRetrofit(module, clientProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(HttpModule module,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(HttpModule instance, OkHttpClient client) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client));
  }
}
