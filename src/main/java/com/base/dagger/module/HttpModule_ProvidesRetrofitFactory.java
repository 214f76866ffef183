/*
 * Creates a Retrofit instance through HttpModule from an OkHttpClient supplied by another
 * provider. On get, provideInstance first resolves the client, then the proxy passes it to
 * providesRetrofit and rejects null. No instance is kept between calls, so each get asks the
 * module again.
 */
package com.base.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("WeakerAccess")
public final class HttpModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * Held as a Provider, so obtaining the client is put off until a Retrofit is requested, and
   * repeated for every request.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpModule_ProvidesRetrofitFactory(HttpModule module,
                                            javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(HttpModule module,
                                         javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // The client's provider runs before the module call, so any failure in building the client
    // surfaces here.
    return proxyProvidesRetrofit(module, okHttpClientProvider.get());
  }

  public static HttpModule_ProvidesRetrofitFactory create(HttpModule module,
                                                          javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpModule_ProvidesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyProvidesRetrofit(HttpModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
