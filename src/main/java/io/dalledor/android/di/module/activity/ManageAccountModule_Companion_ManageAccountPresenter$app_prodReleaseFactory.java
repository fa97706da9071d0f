/*
 * Supplies an EditWalletsPresenter typed to EditWalletsMvpView by collecting seven dependencies
 * from their providers and passing them to the manageAccountPresenter method of
 * ManageAccountModule's companion. The constructor and create only store providers; nothing is
 * resolved until get() is called. Each get() resolves every provider again and asks the module for
 * a new presenter, with no caching here, and a null result stops with an exception instead of
 * reaching the caller.
 */
package io.dalledor.android.di.module.activity;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.ManageAccountInteractor;
import io.dalledor.android.core.domain.interactor.PushNotificationsInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor;
import io.dalledor.android.presentation.manage.EditWalletsPresenter;
import io.dalledor.android.ui.accounts.manage.EditWalletsMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ManageAccountModule_Companion_ManageAccountPresenter$app_prodReleaseFactory implements Factory<EditWalletsPresenter<EditWalletsMvpView>> {
  /**
   * Supplies the ManageAccountInteractor, passed first to the module method.
   */
  private final Provider<ManageAccountInteractor> newsInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeleteAccountInteractor> deleteAccountInteractorProvider;

  private final Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider;

  /**
   * Stores providers unresolved, so a dependency that is unavailable or slow to build costs
   * nothing until get() runs.
   */
  public ManageAccountModule_Companion_ManageAccountPresenter$app_prodReleaseFactory(
      Provider<ManageAccountInteractor> newsInteractorProvider,
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider) {
    // Each field is assigned once and never changed, so one factory can serve repeated get()
    // calls.
    this.newsInteractorProvider = newsInteractorProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deleteAccountInteractorProvider = deleteAccountInteractorProvider;
    this.pushNotificationsInteractorProvider = pushNotificationsInteractorProvider;
  }

  @Override
  public EditWalletsPresenter<EditWalletsMvpView> get() {
    // Providers are resolved left to right in the module method's parameter order; a provider that
    // throws stops the call before the presenter is built.
    return manageAccountPresenter$app_prodRelease(newsInteractorProvider.get(), routerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), resourceManagerProvider.get(), deleteAccountInteractorProvider.get(), pushNotificationsInteractorProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static ManageAccountModule_Companion_ManageAccountPresenter$app_prodReleaseFactory create(
      Provider<ManageAccountInteractor> newsInteractorProvider,
      Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider) {
    return new ManageAccountModule_Companion_ManageAccountPresenter$app_prodReleaseFactory(newsInteractorProvider, routerProvider, errorHandlerProvider, analyticsManagerProvider, resourceManagerProvider, deleteAccountInteractorProvider, pushNotificationsInteractorProvider);
  }

  /**
   * Callable directly with already-resolved values, bypassing the providers; get() delegates here.
   */
  public static EditWalletsPresenter<EditWalletsMvpView> manageAccountPresenter$app_prodRelease(
      ManageAccountInteractor newsInteractor, Router router, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, ResourceManager resourceManager,
      DeleteAccountInteractor deleteAccountInteractor,
      PushNotificationsInteractor pushNotificationsInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(ManageAccountModule.Companion.manageAccountPresenter$app_prodRelease(newsInteractor, router, errorHandler, analyticsManager, resourceManager, deleteAccountInteractor, pushNotificationsInteractor));
  }
}
