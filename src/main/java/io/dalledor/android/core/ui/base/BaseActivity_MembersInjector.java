/*
 * Fills three fields of a BaseActivity after it exists: injectMembers asks each stored provider
 * for a value, in the order update manager, fragment injector, resource manager, and writes each
 * into the activity through a static setter. The setters assign the activity's fields directly, so
 * those fields must be visible to this package; create and the constructor only store the
 * providers.
 */
package io.dalledor.android.core.ui.base;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.res.ResourceManager;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public BaseActivity_MembersInjector(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new BaseActivity_MembersInjector(appUpdateManagerProvider, fragmentDispatchingAndroidInjectorProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Providers are read when injection runs, not when this injector is built, so each
    // injectMembers call pulls current values; the setters do no null check, so a null from a
    // provider is stored as is.
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectAppUpdateManager(BaseActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  /**
   * Usable on its own by code that needs to set only this field; it overwrites any earlier value.
   */
  public static void injectFragmentDispatchingAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectResourceManager(BaseActivity instance,
      ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
