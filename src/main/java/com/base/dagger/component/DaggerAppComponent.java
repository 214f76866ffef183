/*
 * Builds the application-wide network graph: the application context feeds the OkHttpClient
 * factory, whose client in turn feeds the Retrofit factory. Every provider is wrapped in
 * DoubleCheck, so each object is created once, on first use, and shared afterwards.
 */
package com.base.dagger.component;

import android.content.Context;
import com.base.dagger.module.AppModule;
import com.base.dagger.module.HttpModule;
import com.base.dagger.module.HttpModule_ProvidesOkHttpClientFactory;
import com.base.dagger.module.HttpModule_ProvidesRetrofitFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> providesApplicationContextProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // appModule is copied into a final local so the lambda below can capture it.
    final AppModule appModule = builder.appModule;
    this.providesApplicationContextProvider =
        DoubleCheck.provider(
            () ->
                Preconditions.checkNotNull(
                    appModule.providesApplicationContext(),
                    "Cannot return null from a non-@Nullable @Provides method"));
    // This provider must be created after the context provider because it takes that provider as
    // input; swapping the steps would pass a still-null field.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvidesOkHttpClientFactory.create(
                builder.httpModule, providesApplicationContextProvider));
    this.providesRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvidesRetrofitFactory.create(
                builder.httpModule, providesOkHttpClientProvider));
  }

  @Override
  public OkHttpClient okHttpClient() {
    // The first call builds the client, and with it the application context; later calls return
    // the same instance.
    return providesOkHttpClientProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return providesRetrofitProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // httpModule is optional: when it is not set, a default HttpModule is created, unlike
      // appModule, which must be set.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
