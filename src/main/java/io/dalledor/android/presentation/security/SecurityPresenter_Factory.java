/*
 * Supplies SecurityPresenter instances from six dependencies: a privacy settings interactor, a
 * router, passcode preference storage, a resource manager, an error handler and an analytics
 * manager. The providers are fixed at construction. get() resolves them and passes the values to
 * newInstance, which calls the presenter constructor in the same order the fields are listed.
 * create wraps the constructor so the view type V is inferred at the call site.
 */
package io.dalledor.android.presentation.security;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.prefs.PasscodePreferencesStorage;
import io.dalledor.android.ui.settings.security.SecurityListMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class SecurityPresenter_Factory<V extends SecurityListMvpView> implements Factory<SecurityPresenter<V>> {
  private final Provider<PrivacySettingsInteractor> privacyInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PasscodePreferencesStorage> passcodeStorageProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Any provider is accepted here, including a null one, so a problem with one shows up only on
   * the first get() that reaches it.
   */
  public SecurityPresenter_Factory(Provider<PrivacySettingsInteractor> privacyInteractorProvider,
      Provider<Router> routerProvider, Provider<PasscodePreferencesStorage> passcodeStorageProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.privacyInteractorProvider = privacyInteractorProvider;
    this.routerProvider = routerProvider;
    this.passcodeStorageProvider = passcodeStorageProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SecurityPresenter<V> get() {
    // Each call makes six provider calls, left to right. A failure in passcodeStorageProvider, the
    // third, leaves the last three unresolved and propagates to the caller with no presenter
    // built.
    return newInstance(privacyInteractorProvider.get(), routerProvider.get(), passcodeStorageProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get());
  }

  public static <V extends SecurityListMvpView> SecurityPresenter_Factory<V> create(
      Provider<PrivacySettingsInteractor> privacyInteractorProvider,
      Provider<Router> routerProvider, Provider<PasscodePreferencesStorage> passcodeStorageProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SecurityPresenter_Factory<V>(privacyInteractorProvider, routerProvider, passcodeStorageProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider);
  }

  /**
   * Builds a presenter directly from resolved values, so it can be used without any providers. Its
   * argument order must keep matching the presenter constructor.
   */
  public static <V extends SecurityListMvpView> SecurityPresenter<V> newInstance(
      PrivacySettingsInteractor privacyInteractor, Router router,
      PasscodePreferencesStorage passcodeStorage, ResourceManager resourceManager,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager) {
    return new SecurityPresenter<V>(privacyInteractor, router, passcodeStorage, resourceManager, errorHandler, analyticsManager);
  }
}
