/*
 * Supplies the WalletConnectV1CleanupUseCase from the Application object alone. get() reads the
 * Application from its provider on each call and passes it to the module's single INSTANCE, whose
 * result must be non-null.
 */
package io.dalledor.android.di.module.fragment;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.wc.WalletConnectV1CleanupUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletConnectManagerModule_ProvideWalletConnectCleanupUseCase$app_prodReleaseFactory implements Factory<WalletConnectV1CleanupUseCase> {
  private final Provider<Application> applicationProvider;

  public WalletConnectManagerModule_ProvideWalletConnectCleanupUseCase$app_prodReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletConnectV1CleanupUseCase get() {
    return provideWalletConnectCleanupUseCase$app_prodRelease(applicationProvider.get());
  }

  public static WalletConnectManagerModule_ProvideWalletConnectCleanupUseCase$app_prodReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new WalletConnectManagerModule_ProvideWalletConnectCleanupUseCase$app_prodReleaseFactory(applicationProvider);
  }

  public static WalletConnectV1CleanupUseCase provideWalletConnectCleanupUseCase$app_prodRelease(
      Application application) {
    // The module is reached through its INSTANCE field rather than a Companion.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never hands out null.
    return Preconditions.checkNotNullFromProvides(WalletConnectManagerModule.INSTANCE.provideWalletConnectCleanupUseCase$app_prodRelease(application));
  }
}
