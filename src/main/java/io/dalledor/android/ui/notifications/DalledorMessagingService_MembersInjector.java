/*
 * Sets four fields of an existing DalledorMessagingService: the push repository, account
 * repository, notification preference and analytics manager. The constructor or create captures
 * one provider per field. injectMembers then reads each provider once and writes the value through
 * a matching static setter, and each setter can also be called alone to set a single field. The
 * setters assign the service's fields directly, so those fields must stay visible to this package.
 */
package io.dalledor.android.ui.notifications;

import dagger.MembersInjector;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.PushRepository;
import io.dalledor.data.settings.store.NotificationPreference;

import javax.inject.Provider;

/**
 * Fills the four injected fields of DalledorMessagingService after the platform creates it, since a
 * service cannot take constructor arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DalledorMessagingService_MembersInjector implements MembersInjector<DalledorMessagingService> {
  // Supplies the PushRepository that injectRepository writes to the service field named
  // repository.
  private final Provider<PushRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<NotificationPreference> notificationPreferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DalledorMessagingService_MembersInjector(Provider<PushRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationPreference> notificationPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.notificationPreferenceProvider = notificationPreferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<DalledorMessagingService> create(
      Provider<PushRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<NotificationPreference> notificationPreferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DalledorMessagingService_MembersInjector(repositoryProvider, accountRepositoryProvider, notificationPreferenceProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(DalledorMessagingService instance) {
    // Providers are read in field order, and only inside this method. A provider that throws
    // aborts injection, leaving the fields already written set and the later ones untouched.
    injectRepository(instance, repositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectNotificationPreference(instance, notificationPreferenceProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Plain field write with no null check; whatever value is passed is stored as given.
  public static void injectRepository(DalledorMessagingService instance, PushRepository repository) {
    instance.repository = repository;
  }

  public static void injectAccountRepository(DalledorMessagingService instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectNotificationPreference(DalledorMessagingService instance,
      NotificationPreference notificationPreference) {
    instance.notificationPreference = notificationPreference;
  }

  public static void injectAnalyticsManager(DalledorMessagingService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
