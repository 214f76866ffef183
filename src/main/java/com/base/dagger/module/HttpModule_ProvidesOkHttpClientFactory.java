/*
 * Builds an OkHttpClient through HttpModule, feeding it the application Context taken from a
 * separate provider. Each get calls provideInstance, which resolves the Context first and then
 * calls the proxy. The proxy passes that Context to providesOkHttpClient and refuses a null
 * client. Nothing is cached, so repeated get calls ask the module again.
 */
package com.base.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("WeakerAccess")
public final class HttpModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  /**
   * Resolved only inside provideInstance, so no Context is needed while the factory is being
   * constructed.
   */
  private final Provider<Context> applicationContextProvider;

  public HttpModule_ProvidesOkHttpClientFactory(HttpModule module,
                                                javax.inject.Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, applicationContextProvider);
  }

  public static OkHttpClient provideInstance(HttpModule module,
                                             javax.inject.Provider<Context> applicationContextProvider) {
    // The Context is fetched on every call, so it must be available whenever a client is
    // requested.
    return proxyProvidesOkHttpClient(module, applicationContextProvider.get());
  }

  public static HttpModule_ProvidesOkHttpClientFactory create(HttpModule module,
                                                              javax.inject.Provider<Context> applicationContextProvider) {
    return new HttpModule_ProvidesOkHttpClientFactory(module, applicationContextProvider);
  }

  public static OkHttpClient proxyProvidesOkHttpClient(HttpModule instance,
                                                       Context applicationContext) {
    // checkNotNull makes a null client fail here with a NullPointerException carrying this
    // message, rather than later when it is used.
    return Preconditions.checkNotNull(instance.providesOkHttpClient(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
