/*
 * Produces the ApiBase service from HttpModule, using a Retrofit instance drawn from the provider
 * it was built with. On each get the path is provideInstance, which calls retrofitProvider.get(),
 * then the proxy. The proxy passes that Retrofit to providesApiBase and rejects a null result.
 */
package com.base.dagger.module;

import com.base.api.ApiBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("WeakerAccess")
public final class HttpModule_ProvidesApiBaseFactory implements Factory<ApiBase> {
  private final HttpModule module;

  /**
   * Kept as a Provider, so Retrofit is only fetched when an ApiBase is actually requested, and
   * again on each request.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvidesApiBaseFactory(HttpModule module,
                                           javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiBase get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiBase provideInstance(HttpModule module,
                                        javax.inject.Provider<Retrofit> retrofitProvider) {
    return proxyProvidesApiBase(module, retrofitProvider.get());
  }

  public static HttpModule_ProvidesApiBaseFactory create(HttpModule module,
                                                         javax.inject.Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvidesApiBaseFactory(module, retrofitProvider);
  }

  public static ApiBase proxyProvidesApiBase(HttpModule instance, Retrofit retrofit) {
    // A null ApiBase from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesApiBase(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
