/*
 * Gives Dagger a SummaryPreferencesUseCases.WasHotInPortfolioOnboardingDismissedUseCase built by a
 * SummaryPreferencesUseCasesModule. The factory retains the module and a SummaryPreferences
 * provider. When get() is called, it pulls preferences from the provider and passes them to the
 * static provide method. That method invokes the module and throws if the result is null.
 */
package io.dalledor.android.domain.summary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.summary.preferences.SummaryPreferences;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases;

import javax.inject.Provider;

public final class SummaryPreferencesUseCasesModule_ProvideWasHotInPortfolioOnboardingDismissedUseCaseFactory implements Factory<SummaryPreferencesUseCases.WasHotInPortfolioOnboardingDismissedUseCase> {
  private final SummaryPreferencesUseCasesModule module;

  /**
   * Kept as a Provider so preferences are requested per get() call rather than once at
   * construction.
   */
  private final Provider<SummaryPreferences> preferencesProvider;

  public SummaryPreferencesUseCasesModule_ProvideWasHotInPortfolioOnboardingDismissedUseCaseFactory(
      SummaryPreferencesUseCasesModule module, Provider<SummaryPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SummaryPreferencesUseCases.WasHotInPortfolioOnboardingDismissedUseCase get() {
    // The provider is called first, then the module; each get() repeats both steps and returns
    // whatever instance the module produces.
    return provideWasHotInPortfolioOnboardingDismissedUseCase(module, preferencesProvider.get());
  }

  /**
   * Equivalent to the constructor; no validation of module or provider happens here, so problems
   * surface only at get().
   */
  public static SummaryPreferencesUseCasesModule_ProvideWasHotInPortfolioOnboardingDismissedUseCaseFactory create(
      SummaryPreferencesUseCasesModule module, Provider<SummaryPreferences> preferencesProvider) {
    return new SummaryPreferencesUseCasesModule_ProvideWasHotInPortfolioOnboardingDismissedUseCaseFactory(module, preferencesProvider);
  }

  public static SummaryPreferencesUseCases.WasHotInPortfolioOnboardingDismissedUseCase provideWasHotInPortfolioOnboardingDismissedUseCase(
      SummaryPreferencesUseCasesModule instance, SummaryPreferences preferences) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideWasHotInPortfolioOnboardingDismissedUseCase(preferences));
  }
}
