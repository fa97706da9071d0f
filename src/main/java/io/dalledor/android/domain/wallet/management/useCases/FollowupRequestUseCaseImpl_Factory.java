/*
 * Creates FollowupRequestUseCaseImpl objects from a DnaUseCasesProvider and a deferred
 * MarkAccountAsImportedUseCase. The DnaUseCasesProvider is resolved eagerly on each get(). The
 * mark-as-imported use case is handed over as a Lazy, so it is only built when the new use case
 * first asks for it.
 */
package io.dalledor.android.domain.wallet.management.useCases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.importing.MarkAccountAsImportedUseCase;
import io.dalledor.android.domain.dna.useCases.DnaUseCasesProvider;

import javax.inject.Provider;

public final class FollowupRequestUseCaseImpl_Factory implements Factory<FollowupRequestUseCaseImpl> {
  private final Provider<DnaUseCasesProvider> dnaUseCasesProvider;

  private final Provider<MarkAccountAsImportedUseCase> markAccountAsImportedUseCaseProvider;

  public FollowupRequestUseCaseImpl_Factory(Provider<DnaUseCasesProvider> dnaUseCasesProvider,
      Provider<MarkAccountAsImportedUseCase> markAccountAsImportedUseCaseProvider) {
    this.dnaUseCasesProvider = dnaUseCasesProvider;
    this.markAccountAsImportedUseCaseProvider = markAccountAsImportedUseCaseProvider;
  }

  @Override
  public FollowupRequestUseCaseImpl get() {
    // DoubleCheck.lazy wraps the provider so the first Lazy.get() resolves the use case and later
    // calls reuse that result. A new Lazy is made on each factory get(), so each cached result
    // belongs to one FollowupRequestUseCaseImpl.
    return newInstance(dnaUseCasesProvider.get(), DoubleCheck.lazy(markAccountAsImportedUseCaseProvider));
  }

  public static FollowupRequestUseCaseImpl_Factory create(
      Provider<DnaUseCasesProvider> dnaUseCasesProvider,
      Provider<MarkAccountAsImportedUseCase> markAccountAsImportedUseCaseProvider) {
    return new FollowupRequestUseCaseImpl_Factory(dnaUseCasesProvider, markAccountAsImportedUseCaseProvider);
  }

  public static FollowupRequestUseCaseImpl newInstance(DnaUseCasesProvider dnaUseCasesProvider,
      Lazy<MarkAccountAsImportedUseCase> markAccountAsImportedUseCase) {
    return new FollowupRequestUseCaseImpl(dnaUseCasesProvider, markAccountAsImportedUseCase);
  }
}
