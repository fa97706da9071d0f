/*
 * Supplies a FetchPortfolioForAllAccountsUseCase by passing one AccountRepository to the module
 * method of the same name. The constructor or create() stores the module and the repository
 * provider. Each get() pulls a repository from that provider and hands it to the static provide
 * method, which calls UseCasesModule and rejects a null result. No use case is cached, so each
 * request reaches the module again.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.core.domain.useCase.FetchPortfolioForAllAccountsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UseCasesModule_ProvideFetchPortfolioForAllAccountsUseCase$app_prodReleaseFactory implements Factory<FetchPortfolioForAllAccountsUseCase> {
  private final UseCasesModule module;

  // Resolved on every get() rather than once, so the repository's lifetime depends on how this
  // provider is bound.
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UseCasesModule_ProvideFetchPortfolioForAllAccountsUseCase$app_prodReleaseFactory(
      UseCasesModule module, Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FetchPortfolioForAllAccountsUseCase get() {
    // Both the provider and the module method run again on each call.
    return provideFetchPortfolioForAllAccountsUseCase$app_prodRelease(module, accountRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideFetchPortfolioForAllAccountsUseCase$app_prodReleaseFactory create(
      UseCasesModule module, Provider<AccountRepository> accountRepositoryProvider) {
    return new UseCasesModule_ProvideFetchPortfolioForAllAccountsUseCase$app_prodReleaseFactory(module, accountRepositoryProvider);
  }

  public static FetchPortfolioForAllAccountsUseCase provideFetchPortfolioForAllAccountsUseCase$app_prodRelease(
      UseCasesModule instance, AccountRepository accountRepository) {
    // A null from the module method becomes a NullPointerException here, so a null use case never
    // reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchPortfolioForAllAccountsUseCase$app_prodRelease(accountRepository));
  }
}
