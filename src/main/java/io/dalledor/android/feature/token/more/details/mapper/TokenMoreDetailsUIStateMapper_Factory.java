/*
 * Builds TokenMoreDetailsUIStateMapper instances from a ResourceManager and AccountsUseCases. The
 * providers are stored as they are and only read inside get(), so each get() asks both providers
 * for their current instance and constructs a new mapper. newInstance does the same construction
 * from values the caller already holds, and create only wraps the two providers.
 */
package io.dalledor.android.feature.token.more.details.mapper;

import dagger.internal.Factory;

import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;

import javax.inject.Provider;

public final class TokenMoreDetailsUIStateMapper_Factory implements Factory<TokenMoreDetailsUIStateMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<AccountsUseCases> accountsUseCasesProvider;

  public TokenMoreDetailsUIStateMapper_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.accountsUseCasesProvider = accountsUseCasesProvider;
  }

  @Override
  public TokenMoreDetailsUIStateMapper get() {
    return newInstance(resourceManagerProvider.get(), accountsUseCasesProvider.get());
  }

  public static TokenMoreDetailsUIStateMapper_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<AccountsUseCases> accountsUseCasesProvider) {
    return new TokenMoreDetailsUIStateMapper_Factory(resourceManagerProvider, accountsUseCasesProvider);
  }

  /**
   * Used where both dependencies are already resolved; it skips the providers entirely and simply
   * calls the mapper's constructor.
   */
  public static TokenMoreDetailsUIStateMapper newInstance(ResourceManager resourceManager,
      AccountsUseCases accountsUseCases) {
    return new TokenMoreDetailsUIStateMapper(resourceManager, accountsUseCases);
  }
}
