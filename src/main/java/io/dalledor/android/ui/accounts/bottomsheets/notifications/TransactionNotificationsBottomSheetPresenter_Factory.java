/*
 * Builds TransactionNotificationsBottomSheetPresenter objects for Dagger from seven Providers of
 * its dependencies. The constructor or create stores the Providers, and each get call asks every
 * Provider for a value and passes the seven values, in a fixed order, to newInstance, which calls
 * the presenter constructor. The factory keeps no presenter of its own, so whether two get calls
 * share dependency objects depends only on the Providers passed in.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.actions.GetAccountInteractor;
import io.dalledor.android.core.domain.interactor.PushNotificationsInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.ui.accounts.bottomsheets.notifications.mappers.EventNotificationSubscriptionMapper;
import io.dalledor.data.settings.store.NotificationPreference;

import javax.inject.Provider;

/**
 * The view type V is not pinned here; each caller picks it through create, and the factory only
 * forwards it to the presenter it builds.
 */
public final class TransactionNotificationsBottomSheetPresenter_Factory<V extends PushNotificationsBottomSheetMvpView> implements Factory<TransactionNotificationsBottomSheetPresenter<V>> {
  /**
   * Each field is final and set once, so the factory's wiring cannot change after construction.
   */
  private final Provider<GetAccountInteractor> getAccountInteractorProvider;

  private final Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<EventNotificationSubscriptionMapper> mapperProvider;

  private final Provider<AccountAnalyticsMapper> accountAnalyticsMapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NotificationPreference> notificationPreferenceProvider;

  /**
   * Keeps the Providers without calling them, so no dependency is resolved until get runs.
   */
  public TransactionNotificationsBottomSheetPresenter_Factory(
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<EventNotificationSubscriptionMapper> mapperProvider,
      Provider<AccountAnalyticsMapper> accountAnalyticsMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationPreference> notificationPreferenceProvider) {
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.pushNotificationsInteractorProvider = pushNotificationsInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.mapperProvider = mapperProvider;
    this.accountAnalyticsMapperProvider = accountAnalyticsMapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notificationPreferenceProvider = notificationPreferenceProvider;
  }

  @Override
  public TransactionNotificationsBottomSheetPresenter<V> get() {
    // Resolves all seven dependencies on every call and returns a new presenter each time; a
    // Provider that throws stops construction before the presenter exists.
    return newInstance(getAccountInteractorProvider.get(), pushNotificationsInteractorProvider.get(), resourceManagerProvider.get(), mapperProvider.get(), accountAnalyticsMapperProvider.get(), analyticsManagerProvider.get(), notificationPreferenceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting the caller fix V by type inference.
   */
  public static <V extends PushNotificationsBottomSheetMvpView> TransactionNotificationsBottomSheetPresenter_Factory<V> create(
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<PushNotificationsInteractor> pushNotificationsInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<EventNotificationSubscriptionMapper> mapperProvider,
      Provider<AccountAnalyticsMapper> accountAnalyticsMapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationPreference> notificationPreferenceProvider) {
    return new TransactionNotificationsBottomSheetPresenter_Factory<V>(getAccountInteractorProvider, pushNotificationsInteractorProvider, resourceManagerProvider, mapperProvider, accountAnalyticsMapperProvider, analyticsManagerProvider, notificationPreferenceProvider);
  }

  /**
   * Usable by code that already holds the dependencies, with no Providers involved; each call
   * returns a distinct presenter.
   */
  public static <V extends PushNotificationsBottomSheetMvpView> TransactionNotificationsBottomSheetPresenter<V> newInstance(
      GetAccountInteractor getAccountInteractor,
      PushNotificationsInteractor pushNotificationsInteractor, ResourceManager resourceManager,
      EventNotificationSubscriptionMapper mapper, AccountAnalyticsMapper accountAnalyticsMapper,
      AnalyticsManager analyticsManager, NotificationPreference notificationPreference) {
    return new TransactionNotificationsBottomSheetPresenter<V>(getAccountInteractor, pushNotificationsInteractor, resourceManager, mapper, accountAnalyticsMapper, analyticsManager, notificationPreference);
  }
}
