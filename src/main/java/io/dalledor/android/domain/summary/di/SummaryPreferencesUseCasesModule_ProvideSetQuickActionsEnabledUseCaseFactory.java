/*
 * Creates a SummaryPreferencesUseCases.SetQuickActionsEnabledUseCase for Dagger. It holds a
 * SummaryPreferencesUseCasesModule and a SummaryPreferences provider. Each get() fetches the
 * preferences and calls the static provide method. That method asks the module for the use case
 * and guards against null.
 */
package io.dalledor.android.domain.summary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.summary.preferences.SummaryPreferences;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases;

import javax.inject.Provider;

public final class SummaryPreferencesUseCasesModule_ProvideSetQuickActionsEnabledUseCaseFactory implements Factory<SummaryPreferencesUseCases.SetQuickActionsEnabledUseCase> {
  private final SummaryPreferencesUseCasesModule module;

  /**
   * Resolved lazily through Provider.get(), and again on each get() call of this factory rather
   * than cached.
   */
  private final Provider<SummaryPreferences> preferencesProvider;

  public SummaryPreferencesUseCasesModule_ProvideSetQuickActionsEnabledUseCaseFactory(
      SummaryPreferencesUseCasesModule module, Provider<SummaryPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SummaryPreferencesUseCases.SetQuickActionsEnabledUseCase get() {
    // Delegates to the static method so that construction and the null check follow a single path,
    // whether or not a factory instance is used.
    return provideSetQuickActionsEnabledUseCase(module, preferencesProvider.get());
  }

  /**
   * Same as calling the constructor; arguments are stored as given, without null checks.
   */
  public static SummaryPreferencesUseCasesModule_ProvideSetQuickActionsEnabledUseCaseFactory create(
      SummaryPreferencesUseCasesModule module, Provider<SummaryPreferences> preferencesProvider) {
    return new SummaryPreferencesUseCasesModule_ProvideSetQuickActionsEnabledUseCaseFactory(module, preferencesProvider);
  }

  public static SummaryPreferencesUseCases.SetQuickActionsEnabledUseCase provideSetQuickActionsEnabledUseCase(
      SummaryPreferencesUseCasesModule instance, SummaryPreferences preferences) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSetQuickActionsEnabledUseCase(preferences));
  }
}
