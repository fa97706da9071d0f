/*
 * Supplies the phrase verification interactor, which needs no dependencies. A single shared
 * factory object serves every caller, and each get() forwards to VerifyPhraseModule.Companion and
 * rejects a null result.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.wallet.management.useCases.verify.VerifyPhraseInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhraseModule_Companion_ProvideBackupInteractor$app_prodReleaseFactory implements Factory<VerifyPhraseInteractor> {
  @Override
  public VerifyPhraseInteractor get() {
    return provideBackupInteractor$app_prodRelease();
  }

  public static VerifyPhraseModule_Companion_ProvideBackupInteractor$app_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyPhraseInteractor provideBackupInteractor$app_prodRelease() {
    return Preconditions.checkNotNullFromProvides(VerifyPhraseModule.Companion.provideBackupInteractor$app_prodRelease());
  }

  // The JVM runs this class's initializer only on first access, so INSTANCE is created lazily,
  // once, when create() is first called.
  private static final class InstanceHolder {
    private static final VerifyPhraseModule_Companion_ProvideBackupInteractor$app_prodReleaseFactory INSTANCE = new VerifyPhraseModule_Companion_ProvideBackupInteractor$app_prodReleaseFactory();
  }
}
