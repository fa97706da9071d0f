/*
 * Provides a SlippageTrxSettingInteractor by passing a single InteractiveRepository, taken from
 * its provider on each get(), to provideSlippageInteractor$app_prodRelease on
 * TrxQuoteSelectionModule.INSTANCE.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.exchange.settings.SlippageTrxSettingInteractor;

import javax.inject.Provider;

public final class TrxQuoteSelectionModule_ProvideSlippageInteractor$app_prodReleaseFactory implements Factory<SlippageTrxSettingInteractor> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public TrxQuoteSelectionModule_ProvideSlippageInteractor$app_prodReleaseFactory(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public SlippageTrxSettingInteractor get() {
    // The repository is requested again on each call. This factory keeps neither the repository
    // nor the interactor it builds.
    return provideSlippageInteractor$app_prodRelease(interactiveRepositoryProvider.get());
  }

  public static TrxQuoteSelectionModule_ProvideSlippageInteractor$app_prodReleaseFactory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new TrxQuoteSelectionModule_ProvideSlippageInteractor$app_prodReleaseFactory(interactiveRepositoryProvider);
  }

  public static SlippageTrxSettingInteractor provideSlippageInteractor$app_prodRelease(
      InteractiveRepository interactiveRepository) {
    // A null result from the module causes checkNotNullFromProvides to throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(TrxQuoteSelectionModule.INSTANCE.provideSlippageInteractor$app_prodRelease(interactiveRepository));
  }
}
