/*
 * Fills the dependency fields of a SummaryWidgetConfigurationActivity after the activity object
 * exists. Three of the four values belong to fields that BaseActivity declares, so they are set
 * through BaseActivity_MembersInjector's static methods, and only appScreens is assigned here. The
 * constructor and create just store the four providers, which are read only when injectMembers
 * runs.
 */
package io.dalledor.android.feature.android.widgets.summary;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.core.ui.base.BaseActivity_MembersInjector;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class SummaryWidgetConfigurationActivity_MembersInjector implements MembersInjector<SummaryWidgetConfigurationActivity> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * Its value goes to the base activity's fragment injector field, not to a field declared by this
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AppScreens> appScreensProvider;

  public SummaryWidgetConfigurationActivity_MembersInjector(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<AppScreens> appScreensProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<SummaryWidgetConfigurationActivity> create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<AppScreens> appScreensProvider) {
    return new SummaryWidgetConfigurationActivity_MembersInjector(appUpdateManagerProvider, fragmentDispatchingAndroidInjectorProvider, resourceManagerProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(SummaryWidgetConfigurationActivity instance) {
    // Base-class members are assigned before appScreens. Each provider is read once per
    // injectMembers call, in the order written.
    BaseActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  /**
   * Being static, it lets appScreens be set on its own, without a provider or a full injectMembers
   * pass. The given object is stored as is, including null.
   */
  public static void injectAppScreens(SummaryWidgetConfigurationActivity instance,
      AppScreens appScreens) {
    instance.appScreens = appScreens;
  }
}
