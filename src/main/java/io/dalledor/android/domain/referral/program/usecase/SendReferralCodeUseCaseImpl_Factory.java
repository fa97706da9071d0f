/*
 * Builds SendReferralCodeUseCaseImpl from a ReferralRepository, which get() takes at once, and a
 * GetWalletsMetaWithAbilityToSaveToDbUseCase. The second is passed as a Lazy, so it is obtained
 * only on the use case's first Lazy.get() and then reused by that instance.
 */
package io.dalledor.android.domain.referral.program.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase;
import io.dalledor.android.domain.referral.program.data.ReferralRepository;

import javax.inject.Provider;

public final class SendReferralCodeUseCaseImpl_Factory implements Factory<SendReferralCodeUseCaseImpl> {
  private final Provider<ReferralRepository> repositoryProvider;

  private final Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> updateWalletsMetadataUseCaseProvider;

  public SendReferralCodeUseCaseImpl_Factory(Provider<ReferralRepository> repositoryProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> updateWalletsMetadataUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.updateWalletsMetadataUseCaseProvider = updateWalletsMetadataUseCaseProvider;
  }

  @Override
  public SendReferralCodeUseCaseImpl get() {
    // The repository is resolved before the Lazy is created, matching the constructor's parameter
    // order; each call yields a new use case with its own Lazy.
    return newInstance(repositoryProvider.get(), DoubleCheck.lazy(updateWalletsMetadataUseCaseProvider));
  }

  public static SendReferralCodeUseCaseImpl_Factory create(
      Provider<ReferralRepository> repositoryProvider,
      Provider<GetWalletsMetaWithAbilityToSaveToDbUseCase> updateWalletsMetadataUseCaseProvider) {
    return new SendReferralCodeUseCaseImpl_Factory(repositoryProvider, updateWalletsMetadataUseCaseProvider);
  }

  /**
   * For callers that already hold both dependencies; no provider is consulted.
   */
  public static SendReferralCodeUseCaseImpl newInstance(ReferralRepository repository,
      Lazy<GetWalletsMetaWithAbilityToSaveToDbUseCase> updateWalletsMetadataUseCase) {
    return new SendReferralCodeUseCaseImpl(repository, updateWalletsMetadataUseCase);
  }
}
