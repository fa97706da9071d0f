/*
 * Fills the fields of a DataBackupAgent that already exists, instead of passing its dependencies
 * through a constructor. The constructor or create only stores six providers. injectMembers then
 * resolves five of them on the spot and wraps the custom-chains provider in a caching Lazy. It
 * hands each value to a static setter that writes exactly one field of the agent. The setters are
 * public and static, so code holding ready objects can fill single fields without any provider.
 */
package io.dalledor.android.domain.device.sync;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.GetCustomChainsUseCase;
import io.dalledor.android.domain.device.sync.repository.DataBackupRepository;
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataBackupAgent_MembersInjector implements MembersInjector<DataBackupAgent> {
  // One provider per injected field, held as given and queried only inside injectMembers, so
  // building this injector creates none of the dependencies.
  private final Provider<DataBackupUseCasesProvider> useCasesProvider;

  private final Provider<AccountsUseCases> accountUseCasesProvider;

  private final Provider<GetCustomChainsUseCase> getCustomChainsUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DataBackupRepository> deviceSyncRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public DataBackupAgent_MembersInjector(Provider<DataBackupUseCasesProvider> useCasesProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<GetCustomChainsUseCase> getCustomChainsUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataBackupRepository> deviceSyncRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.useCasesProvider = useCasesProvider;
    this.accountUseCasesProvider = accountUseCasesProvider;
    this.getCustomChainsUseCaseProvider = getCustomChainsUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceSyncRepositoryProvider = deviceSyncRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Static equivalent of the constructor; nothing is checked here, so a null provider only
  // surfaces when injectMembers calls it.
  public static MembersInjector<DataBackupAgent> create(
      Provider<DataBackupUseCasesProvider> useCasesProvider,
      Provider<AccountsUseCases> accountUseCasesProvider,
      Provider<GetCustomChainsUseCase> getCustomChainsUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataBackupRepository> deviceSyncRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new DataBackupAgent_MembersInjector(useCasesProvider, accountUseCasesProvider, getCustomChainsUseCaseProvider, userPreferencesProvider, deviceSyncRepositoryProvider, errorHandlerProvider);
  }

  // Each call asks the providers again, so injecting the same agent twice overwrites all six
  // fields with whatever the providers return at that moment.
  @Override
  public void injectMembers(DataBackupAgent instance) {
    injectUseCasesProvider(instance, useCasesProvider.get());
    injectAccountUseCases(instance, accountUseCasesProvider.get());
    // Unlike the other fields, this dependency is not resolved here: DoubleCheck.lazy returns a
    // Lazy that calls the provider on its first get() and returns that cached value afterwards, so
    // GetCustomChainsUseCase is built only if the agent actually dereferences it, and at most once
    // per injection.
    injectGetCustomChainsUseCase(instance, DoubleCheck.lazy(getCustomChainsUseCaseProvider));
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectDeviceSyncRepository(instance, deviceSyncRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  // The setters assign the agent's fields directly, so those fields must stay visible to this
  // package; making one private would stop this class compiling.
  public static void injectUseCasesProvider(DataBackupAgent instance,
      DataBackupUseCasesProvider useCasesProvider) {
    instance.useCasesProvider = useCasesProvider;
  }

  public static void injectAccountUseCases(DataBackupAgent instance,
      AccountsUseCases accountUseCases) {
    instance.accountUseCases = accountUseCases;
  }

  // Takes the Lazy itself, so the agent's field holds a Lazy<GetCustomChainsUseCase> and must call
  // get() to reach the use case.
  public static void injectGetCustomChainsUseCase(DataBackupAgent instance,
      Lazy<GetCustomChainsUseCase> getCustomChainsUseCase) {
    instance.getCustomChainsUseCase = getCustomChainsUseCase;
  }

  public static void injectUserPreferences(DataBackupAgent instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectDeviceSyncRepository(DataBackupAgent instance,
      DataBackupRepository deviceSyncRepository) {
    instance.deviceSyncRepository = deviceSyncRepository;
  }

  public static void injectErrorHandler(DataBackupAgent instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
