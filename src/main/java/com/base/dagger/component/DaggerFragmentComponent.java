/*
 * Supplies fragment-scoped objects: Retrofit is forwarded from the parent AppComponent and the
 * rest come from the FragmentModule. Only the context is cached, through a DoubleCheck provider,
 * so it is built once per component. The fragment, activity, lifecycle provider and child fragment
 * manager are asked of the module on every call. build() needs both the module and the parent
 * component.
 */
package com.base.dagger.component;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import com.base.dagger.module.FragmentModule;
import com.base.dagger.module.FragmentModule_ProvidesActivityFactory;
import com.base.dagger.module.FragmentModule_ProvidesChildFragmentManagerFactory;
import com.base.dagger.module.FragmentModule_ProvidesLifecycleProviderFactory;
import com.trello.rxlifecycle2.LifecycleProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerFragmentComponent implements FragmentComponent {
  private AppComponent appComponent;

  private FragmentModule fragmentModule;

  private Provider<Context> providesContextProvider;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.fragmentModule = builder.fragmentModule;
    // The module is copied into a final local so the lambda can capture it; the context is
    // computed lazily, on the first fragmentContext() call.
    final FragmentModule module = builder.fragmentModule;
    this.providesContextProvider = DoubleCheck.provider(() -> module.providesContext());
  }

  /**
   * Shared by childFragmentManager() and fragment(), so both fail with the same message when the
   * module returns no fragment.
   */
  private Fragment getFragment() {
    return Preconditions.checkNotNull(
        fragmentModule.providesFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNull(
        appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LifecycleProvider<?> fragmentLifecycleProvider() {
    return FragmentModule_ProvidesLifecycleProviderFactory.proxyProvidesLifecycleProvider(fragmentModule);
  }

  @Override
  public Context fragmentContext() {
    return providesContextProvider.get();
  }

  @Override
  public Activity fragmentActivity() {
    return FragmentModule_ProvidesActivityFactory.proxyProvidesActivity(fragmentModule);
  }

  @Override
  public FragmentManager childFragmentManager() {
    // The child fragment manager is derived from the fragment that getFragment returns, so a null
    // fragment throws here before the factory method runs.
    return FragmentModule_ProvidesChildFragmentManagerFactory.proxyProvidesChildFragmentManager(
        fragmentModule, getFragment());
  }

  @Override
  public Fragment fragment() {
    return getFragment();
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      // The checks follow the field order: a missing module is reported before a missing parent
      // component.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
