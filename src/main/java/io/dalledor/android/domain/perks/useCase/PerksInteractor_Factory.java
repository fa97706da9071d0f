/*
 * Creates PerksInteractor from a perks repository, user preferences and an account repository.
 * Each one is obtained from its Provider only when get runs. create wraps the three providers, and
 * newInstance does the direct construction.
 */
package io.dalledor.android.domain.perks.useCase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.AccountRepository;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.perks.repository.PerksRepository;

import javax.inject.Provider;

public final class PerksInteractor_Factory implements Factory<PerksInteractor> {
  private final Provider<PerksRepository> repositoryProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The providers are kept as they are, not resolved, so one factory can produce many interactors.
   * Each interactor receives whatever its providers return at the time of that get call.
   */
  public PerksInteractor_Factory(Provider<PerksRepository> repositoryProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PerksInteractor get() {
    // The three values are fetched left to right in constructor order: repository, preferences,
    // account repository.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), accountRepositoryProvider.get());
  }

  public static PerksInteractor_Factory create(Provider<PerksRepository> repositoryProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PerksInteractor_Factory(repositoryProvider, preferencesProvider, accountRepositoryProvider);
  }

  public static PerksInteractor newInstance(PerksRepository repository,
      UserPreferences preferences, AccountRepository accountRepository) {
    return new PerksInteractor(repository, preferences, accountRepository);
  }
}
