/*
 * Injects the fields of an already-created NftWidgetConfigurationActivity. injectMembers reads
 * four providers and passes the first three values to BaseActivity_MembersInjector, so the
 * inherited base-activity fields are filled through that shared injector. It then sets the
 * activity's own appScreens field. The values are fetched afresh on each call, and the fields stay
 * unset until injectMembers runs.
 */
package io.dalledor.android.feature.android.widgets.nftwidget;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.core.ui.base.BaseActivity_MembersInjector;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class NftWidgetConfigurationActivity_MembersInjector implements MembersInjector<NftWidgetConfigurationActivity> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public NftWidgetConfigurationActivity_MembersInjector(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppScreens> appScreensProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<NftWidgetConfigurationActivity> create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AppScreens> appScreensProvider) {
    return new NftWidgetConfigurationActivity_MembersInjector(appUpdateManagerProvider, fragmentDispatchingAndroidInjectorProvider, resourceManagerProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(NftWidgetConfigurationActivity instance) {
    // Base-class fields are filled before the subclass field appScreens. If the base activity
    // gains or loses an injected field, the matching provider field, constructor argument and call
    // here must change with it.
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * Because this is a direct field assignment, appScreens must not be private in the activity.
   */
  public static void injectAppScreens(NftWidgetConfigurationActivity instance,
      AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
