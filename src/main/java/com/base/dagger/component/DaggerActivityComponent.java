/*
 * Supplies the objects an activity-scoped component exposes: network objects are forwarded from
 * the parent AppComponent, and activity objects come from the ActivityModule. Both must be set on
 * the Builder before build(), which throws otherwise. Nothing is cached here, so each call asks
 * the module or the parent again.
 */
package com.base.dagger.component;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import com.base.dagger.module.ActivityModule;
import com.base.dagger.module.ActivityModule_ProvidesActivityContextFactory;
import com.base.dagger.module.ActivityModule_ProvidesFragmentManagerFactory;
import com.base.dagger.module.ActivityModule_ProvidesLifecycleProviderFactory;
import com.trello.rxlifecycle2.LifecycleProvider;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerActivityComponent implements ActivityComponent {
  private AppComponent appComponent;

  private ActivityModule activityModule;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.activityModule = builder.activityModule;
  }

  @Override
  public OkHttpClient okHttpClient() {
    // checkNotNull turns a null from the parent component into a NullPointerException carrying
    // this message, instead of handing null to the caller.
    return Preconditions.checkNotNull(
        appComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(
        appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity activity() {
    // activity() calls providesActivity directly with the same null check, while the other three
    // module getters go through the static proxy methods of the module's factory classes.
    return Preconditions.checkNotNull(
        activityModule.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context activityContext() {
    return ActivityModule_ProvidesActivityContextFactory.proxyProvidesActivityContext(activityModule);
  }

  @Override
  public LifecycleProvider<?> activityLifecycleProvider() {
    return ActivityModule_ProvidesLifecycleProviderFactory.proxyProvidesLifecycleProvider(activityModule);
  }

  @Override
  public FragmentManager activityFragmentManager() {
    return ActivityModule_ProvidesFragmentManagerFactory.proxyProvidesFragmentManager(activityModule);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivityComponent build() {
      // The checks run in field order, so when both are missing the error names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws at once, so a missing dependency shows up at the setter rather than
      // later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
