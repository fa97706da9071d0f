/*
 * Supplies GetQuotesInteractor built from an AccountRepository and a TrxBuilderUseCasesProvider.
 * The factory stores only providers. Every get() resolves both, account repository first, and
 * calls newInstance(), which invokes the constructor with them.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.domain.zpi.trx.builder.useCases.TrxBuilderUseCasesProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQuotesInteractor_Factory implements Factory<GetQuotesInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  // This supplies the TrxBuilderUseCasesProvider object itself, a dependency type that is distinct
  // from the javax Provider wrapping it.
  private final Provider<TrxBuilderUseCasesProvider> trxBuilderUseCasesProvider;

  public GetQuotesInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<TrxBuilderUseCasesProvider> trxBuilderUseCasesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trxBuilderUseCasesProvider = trxBuilderUseCasesProvider;
  }

  @Override
  public GetQuotesInteractor get() {
    return newInstance(accountRepositoryProvider.get(), trxBuilderUseCasesProvider.get());
  }

  // Obtains a factory from the two providers. Each call returns a new factory.
  public static GetQuotesInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TrxBuilderUseCasesProvider> trxBuilderUseCasesProvider) {
    return new GetQuotesInteractor_Factory(accountRepositoryProvider, trxBuilderUseCasesProvider);
  }

  public static GetQuotesInteractor newInstance(AccountRepository accountRepository,
      TrxBuilderUseCasesProvider trxBuilderUseCasesProvider) {
    return new GetQuotesInteractor(accountRepository, trxBuilderUseCasesProvider);
  }
}
