/*
 * Supplies a ManageAccountInteractor built from an AccountRepository, a PushRepository and an
 * AnalyticsManager, each pulled from its provider and handed to ManageAccountModule's companion
 * method. Creating the factory resolves nothing; each get() resolves all three providers and asks
 * the module for a new interactor. A null from the module is turned into an exception.
 */
package io.dalledor.android.di.module.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.data.repository.PushRepository;
import io.dalledor.android.core.domain.interactor.ManageAccountInteractor;

import javax.inject.Provider;

public final class ManageAccountModule_Companion_ProvideManageAccountInteractor$app_prodReleaseFactory implements Factory<ManageAccountInteractor> {
  /**
   * Supplies the AccountRepository, passed as the module method's first argument under the name
   * baseRepositoryImpl.
   */
  private final Provider<AccountRepository> baseRepositoryImplProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ManageAccountModule_Companion_ProvideManageAccountInteractor$app_prodReleaseFactory(
      Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.baseRepositoryImplProvider = baseRepositoryImplProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ManageAccountInteractor get() {
    // Arguments keep the constructor's order; the three types differ, so a reorder would fail to
    // compile rather than mix them up.
    return provideManageAccountInteractor$app_prodRelease(baseRepositoryImplProvider.get(), pushRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static ManageAccountModule_Companion_ProvideManageAccountInteractor$app_prodReleaseFactory create(
      Provider<AccountRepository> baseRepositoryImplProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ManageAccountModule_Companion_ProvideManageAccountInteractor$app_prodReleaseFactory(baseRepositoryImplProvider, pushRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Lets a caller build the interactor from values it already has, skipping the providers.
   */
  public static ManageAccountInteractor provideManageAccountInteractor$app_prodRelease(
      AccountRepository baseRepositoryImpl, PushRepository pushRepository,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(ManageAccountModule.Companion.provideManageAccountInteractor$app_prodRelease(baseRepositoryImpl, pushRepository, analyticsManager));
  }
}
