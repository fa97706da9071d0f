/*
 * Supplies a PushNotificationsInteractor from an AccountRepository and a PushRepository, both
 * fetched from providers at get() time and passed to ManageAccountModule's companion method. Each
 * get() repeats the lookup and the module call, so this class caches nothing. A null result from
 * the module raises an exception.
 */
package io.dalledor.android.di.module.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.PushRepository;
import io.dalledor.android.core.domain.interactor.PushNotificationsInteractor;

import javax.inject.Provider;

public final class ManageAccountModule_Companion_ProvidePushNotificationsInteractor$app_prodReleaseFactory implements Factory<PushNotificationsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  /**
   * Neither provider is called here; failures in building the repositories surface only when get()
   * runs.
   */
  public ManageAccountModule_Companion_ProvidePushNotificationsInteractor$app_prodReleaseFactory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public PushNotificationsInteractor get() {
    // The account repository is resolved before the push repository, matching the module method's
    // parameter order.
    return providePushNotificationsInteractor$app_prodRelease(accountRepositoryProvider.get(), pushRepositoryProvider.get());
  }

  /**
   * Same as the constructor; it lets callers build the factory through a static method.
   */
  public static ManageAccountModule_Companion_ProvidePushNotificationsInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new ManageAccountModule_Companion_ProvidePushNotificationsInteractor$app_prodReleaseFactory(accountRepositoryProvider, pushRepositoryProvider);
  }

  public static PushNotificationsInteractor providePushNotificationsInteractor$app_prodRelease(
      AccountRepository accountRepository, PushRepository pushRepository) {
    return Preconditions.checkNotNullFromProvides(ManageAccountModule.Companion.providePushNotificationsInteractor$app_prodRelease(accountRepository, pushRepository));
  }
}
