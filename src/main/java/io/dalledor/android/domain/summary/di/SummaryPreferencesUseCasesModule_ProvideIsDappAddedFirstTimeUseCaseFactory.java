/*
 * Supplies a SummaryPreferencesUseCases.IsDappAddedFirstTimeUseCase to Dagger's object graph. It
 * pairs a SummaryPreferencesUseCasesModule with a provider of SummaryPreferences. A get() call
 * pulls a SummaryPreferences from that provider and passes both to the static provide method,
 * which asks the module for the use case and rejects a null result.
 */
package io.dalledor.android.domain.summary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.summary.preferences.SummaryPreferences;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases;

import javax.inject.Provider;

public final class SummaryPreferencesUseCasesModule_ProvideIsDappAddedFirstTimeUseCaseFactory implements Factory<SummaryPreferencesUseCases.IsDappAddedFirstTimeUseCase> {
  private final SummaryPreferencesUseCasesModule module;

  /**
   * Held as a Provider, so no SummaryPreferences is obtained at construction; one is requested
   * only when get() runs.
   */
  private final Provider<SummaryPreferences> preferencesProvider;

  public SummaryPreferencesUseCasesModule_ProvideIsDappAddedFirstTimeUseCaseFactory(
      SummaryPreferencesUseCasesModule module, Provider<SummaryPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SummaryPreferencesUseCases.IsDappAddedFirstTimeUseCase get() {
    return provideIsDappAddedFirstTimeUseCase(module, preferencesProvider.get());
  }

  public static SummaryPreferencesUseCasesModule_ProvideIsDappAddedFirstTimeUseCaseFactory create(
      SummaryPreferencesUseCasesModule module, Provider<SummaryPreferences> preferencesProvider) {
    return new SummaryPreferencesUseCasesModule_ProvideIsDappAddedFirstTimeUseCaseFactory(module, preferencesProvider);
  }

  public static SummaryPreferencesUseCases.IsDappAddedFirstTimeUseCase provideIsDappAddedFirstTimeUseCase(
      SummaryPreferencesUseCasesModule instance, SummaryPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() either returns a non-null use case or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideIsDappAddedFirstTimeUseCase(preferences));
  }
}
