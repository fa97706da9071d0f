/*
 * Builds EditWalletsPresenter instances from seven stored providers, one per constructor
 * dependency. The constructor and create only keep the providers. Each get() pulls one value from
 * every provider and passes them through newInstance to the presenter constructor, so every call
 * yields a new presenter. Whether the injected dependencies are shared between presenters depends
 * on how each provider is bound.
 */
package io.dalledor.android.presentation.manage;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.ManageAccountInteractor;
import io.dalledor.android.core.domain.interactor.PushNotificationsInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.interactor.DeleteAccountInteractor;
import io.dalledor.android.ui.accounts.manage.EditWalletsMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class EditWalletsPresenter_Factory<V extends EditWalletsMvpView>
    implements Factory<EditWalletsPresenter<V>> {
  private final Provider<ManageAccountInteractor> interactorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DeleteAccountInteractor> deleteAccountInteractorProvider;

  private final Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider;

  public EditWalletsPresenter_Factory(Provider<ManageAccountInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider) {
    // Providers are stored as is and never called here, so building the factory creates no
    // dependencies. A null provider is accepted without a check and only fails with a
    // NullPointerException once get() calls it.
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.deleteAccountInteractorProvider = deleteAccountInteractorProvider;
    this.pushNotificationsInteractorProvider = pushNotificationsInteractorProvider;
  }

  @Override
  public EditWalletsPresenter<V> get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order, from the interactor to push notifications. An exception from any of them aborts the
    // call before a presenter exists.
    return newInstance(interactorProvider.get(), errorHandlerProvider.get(), routerProvider.get(),
        analyticsManagerProvider.get(), resourceManagerProvider.get(),
        deleteAccountInteractorProvider.get(), pushNotificationsInteractorProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same parameters; as a generic method it lets
   * the caller's context infer V.
   */
  public static <V extends EditWalletsMvpView> EditWalletsPresenter_Factory<V> create(
      Provider<ManageAccountInteractor> interactorProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DeleteAccountInteractor> deleteAccountInteractorProvider,
      Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider) {
    return new EditWalletsPresenter_Factory<V>(interactorProvider, errorHandlerProvider,
        routerProvider, analyticsManagerProvider, resourceManagerProvider,
        deleteAccountInteractorProvider, pushNotificationsInteractorProvider);
  }

  /** Proxies {@link EditWalletsPresenter#EditWalletsPresenter} */
  public static <V extends EditWalletsMvpView> EditWalletsPresenter<V> newInstance(
      ManageAccountInteractor interactor, ErrorHandler errorHandler, Router router,
      AnalyticsManager analyticsManager, ResourceManager resourceManager,
      DeleteAccountInteractor deleteAccountInteractor,
      PushNotificationsInteractor pushNotificationsInteractor) {
    // The seven values reach the presenter constructor by position. Because all seven types
    // differ, a swapped argument fails to compile rather than wiring the wrong object.
    return new EditWalletsPresenter<V>(interactor, errorHandler, router, analyticsManager,
        resourceManager, deleteAccountInteractor, pushNotificationsInteractor);
  }
}
