/*
 * Builds FetchActiveAccountsInfoUseCaseImpl from three collaborators: the active-accounts fetch
 * and the short-portfolio fetch nested in AccountsUseCases, and the core use case that gets
 * wallets' short metadata. create and the constructor only store the three providers. Unlike
 * AccountsUseCases_Factory, get() resolves every provider immediately before calling the
 * constructor. Each dependency is therefore obtained on every get(), whether or not the new object
 * later uses it.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.useCase.GetWalletsShortMetadataAndSaveToDbIfNeededUseCase;

import javax.inject.Provider;

public final class FetchActiveAccountsInfoUseCaseImpl_Factory implements Factory<FetchActiveAccountsInfoUseCaseImpl> {
  private final Provider<AccountsUseCases.FetchActiveAccountsUseCase> fetchActiveAccountsUseCaseProvider;

  private final Provider<AccountsUseCases.FetchPortfoliosShortUseCase> fetchPortfolioShortUseCaseProvider;

  /**
   * Named for fetching wallet metadata, this field holds
   * GetWalletsShortMetadataAndSaveToDbIfNeededUseCase from the core package. It becomes the
   * constructor's third argument.
   */
  private final Provider<GetWalletsShortMetadataAndSaveToDbIfNeededUseCase> fetchWalletMetadataUseCaseProvider;

  public FetchActiveAccountsInfoUseCaseImpl_Factory(
      Provider<AccountsUseCases.FetchActiveAccountsUseCase> fetchActiveAccountsUseCaseProvider,
      Provider<AccountsUseCases.FetchPortfoliosShortUseCase> fetchPortfolioShortUseCaseProvider,
      Provider<GetWalletsShortMetadataAndSaveToDbIfNeededUseCase> fetchWalletMetadataUseCaseProvider) {
    this.fetchActiveAccountsUseCaseProvider = fetchActiveAccountsUseCaseProvider;
    this.fetchPortfolioShortUseCaseProvider = fetchPortfolioShortUseCaseProvider;
    this.fetchWalletMetadataUseCaseProvider = fetchWalletMetadataUseCaseProvider;
  }

  @Override
  public FetchActiveAccountsInfoUseCaseImpl get() {
    // Providers are called left to right: active accounts, short portfolios, then wallet metadata.
    // If one throws, the ones after it are not called and no instance is made.
    return newInstance(fetchActiveAccountsUseCaseProvider.get(), fetchPortfolioShortUseCaseProvider.get(), fetchWalletMetadataUseCaseProvider.get());
  }

  public static FetchActiveAccountsInfoUseCaseImpl_Factory create(
      Provider<AccountsUseCases.FetchActiveAccountsUseCase> fetchActiveAccountsUseCaseProvider,
      Provider<AccountsUseCases.FetchPortfoliosShortUseCase> fetchPortfolioShortUseCaseProvider,
      Provider<GetWalletsShortMetadataAndSaveToDbIfNeededUseCase> fetchWalletMetadataUseCaseProvider) {
    return new FetchActiveAccountsInfoUseCaseImpl_Factory(fetchActiveAccountsUseCaseProvider, fetchPortfolioShortUseCaseProvider, fetchWalletMetadataUseCaseProvider);
  }

  public static FetchActiveAccountsInfoUseCaseImpl newInstance(
      AccountsUseCases.FetchActiveAccountsUseCase fetchActiveAccountsUseCase,
      AccountsUseCases.FetchPortfoliosShortUseCase fetchPortfolioShortUseCase,
      GetWalletsShortMetadataAndSaveToDbIfNeededUseCase fetchWalletMetadataUseCase) {
    // The argument order must match the FetchActiveAccountsInfoUseCaseImpl constructor. The three
    // parameter types differ.
    return new FetchActiveAccountsInfoUseCaseImpl(fetchActiveAccountsUseCase, fetchPortfolioShortUseCase, fetchWalletMetadataUseCase);
  }
}
