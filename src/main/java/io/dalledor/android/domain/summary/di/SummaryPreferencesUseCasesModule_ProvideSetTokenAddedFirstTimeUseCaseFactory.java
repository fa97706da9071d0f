/*
 * Provides a SummaryPreferencesUseCases.SetTokenAddedFirstTimeUseCase to Dagger's graph. It stores
 * a SummaryPreferencesUseCasesModule and a Provider of SummaryPreferences. get() resolves the
 * preferences and forwards them with the module to the static provide method. That method calls
 * the module and ensures the result is not null.
 */
package io.dalledor.android.domain.summary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.summary.preferences.SummaryPreferences;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases;

import javax.inject.Provider;

public final class SummaryPreferencesUseCasesModule_ProvideSetTokenAddedFirstTimeUseCaseFactory implements Factory<SummaryPreferencesUseCases.SetTokenAddedFirstTimeUseCase> {
  private final SummaryPreferencesUseCasesModule module;

  /**
   * Deferred source of SummaryPreferences; nothing is read from it until get() is invoked.
   */
  private final Provider<SummaryPreferences> preferencesProvider;

  public SummaryPreferencesUseCasesModule_ProvideSetTokenAddedFirstTimeUseCaseFactory(
      SummaryPreferencesUseCasesModule module, Provider<SummaryPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SummaryPreferencesUseCases.SetTokenAddedFirstTimeUseCase get() {
    // No memoisation: repeated calls rerun both the provider lookup and the module method.
    return provideSetTokenAddedFirstTimeUseCase(module, preferencesProvider.get());
  }

  public static SummaryPreferencesUseCasesModule_ProvideSetTokenAddedFirstTimeUseCaseFactory create(
      SummaryPreferencesUseCasesModule module, Provider<SummaryPreferences> preferencesProvider) {
    return new SummaryPreferencesUseCasesModule_ProvideSetTokenAddedFirstTimeUseCaseFactory(module, preferencesProvider);
  }

  /**
   * Callable without a factory instance; it applies the same module call and null check that get()
   * uses.
   */
  public static SummaryPreferencesUseCases.SetTokenAddedFirstTimeUseCase provideSetTokenAddedFirstTimeUseCase(
      SummaryPreferencesUseCasesModule instance, SummaryPreferences preferences) {
    // Throws a NullPointerException when the module method yields null, so no null reaches the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSetTokenAddedFirstTimeUseCase(preferences));
  }
}
