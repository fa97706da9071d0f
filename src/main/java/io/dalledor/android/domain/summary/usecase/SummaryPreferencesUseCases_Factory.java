/*
 * Assembles a SummaryPreferencesUseCases aggregate from eight separate preference use cases:
 * first-time flags for tokens and dapps, quick-actions enablement and portfolio onboarding
 * dismissal, each with a read and a set. The factory stores one provider per use case. get() wraps
 * every provider in DoubleCheck.lazy before calling newInstance, so the aggregate receives Lazy
 * handles rather than built objects. No use case is created until the aggregate first reads its
 * handle, and after that the handle keeps returning the same instance. create() and the
 * constructor take the providers in one fixed order, which newInstance and the aggregate's
 * constructor repeat.
 */
package io.dalledor.android.domain.summary.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases.IsDappAddedFirstTimeUseCase;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases.IsQuickActionsEnabledUseCase;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases.IsTokenAddedFirstTimeUseCase;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases.SetDappAddedFirstTimeUseCase;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases.SetHotInPortfolioOnboardingDismissedUseCase;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases.SetQuickActionsEnabledUseCase;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases.SetTokenAddedFirstTimeUseCase;
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases.WasHotInPortfolioOnboardingDismissedUseCase;

import javax.inject.Provider;

public final class SummaryPreferencesUseCases_Factory implements Factory<SummaryPreferencesUseCases> {
  /**
   * There are eight providers, one per use case, and none is called in this class. They are only
   * wrapped into Lazy handles in get().
   */
  private final Provider<SetTokenAddedFirstTimeUseCase> setTokenAddedFirstTimeProvider;

  private final Provider<IsDappAddedFirstTimeUseCase> isDappAddedFirstTimeProvider;

  private final Provider<SetDappAddedFirstTimeUseCase> setDappAddedFirstTimeProvider;

  private final Provider<IsTokenAddedFirstTimeUseCase> isTokenAddedFirstTimeProvider;

  private final Provider<SetQuickActionsEnabledUseCase> setQuickActionsEnabledProvider;

  private final Provider<IsQuickActionsEnabledUseCase> isQuickActionsEnabledProvider;

  private final Provider<WasHotInPortfolioOnboardingDismissedUseCase> wasHotInPortfolioOnboardingDismissedUseCaseProvider;

  private final Provider<SetHotInPortfolioOnboardingDismissedUseCase> setHotInPortfolioOnboardingDismissedUseCaseProvider;

  /**
   * The parameters are not grouped by pair: the token setter comes before the dapp reader, and the
   * token reader comes after the dapp setter. The order must match create() and newInstance, but
   * because every type is distinct, a swap would fail to compile rather than wire the wrong use
   * case.
   */
  public SummaryPreferencesUseCases_Factory(
      Provider<SetTokenAddedFirstTimeUseCase> setTokenAddedFirstTimeProvider,
      Provider<IsDappAddedFirstTimeUseCase> isDappAddedFirstTimeProvider,
      Provider<SetDappAddedFirstTimeUseCase> setDappAddedFirstTimeProvider,
      Provider<IsTokenAddedFirstTimeUseCase> isTokenAddedFirstTimeProvider,
      Provider<SetQuickActionsEnabledUseCase> setQuickActionsEnabledProvider,
      Provider<IsQuickActionsEnabledUseCase> isQuickActionsEnabledProvider,
      Provider<WasHotInPortfolioOnboardingDismissedUseCase> wasHotInPortfolioOnboardingDismissedUseCaseProvider,
      Provider<SetHotInPortfolioOnboardingDismissedUseCase> setHotInPortfolioOnboardingDismissedUseCaseProvider) {
    this.setTokenAddedFirstTimeProvider = setTokenAddedFirstTimeProvider;
    this.isDappAddedFirstTimeProvider = isDappAddedFirstTimeProvider;
    this.setDappAddedFirstTimeProvider = setDappAddedFirstTimeProvider;
    this.isTokenAddedFirstTimeProvider = isTokenAddedFirstTimeProvider;
    this.setQuickActionsEnabledProvider = setQuickActionsEnabledProvider;
    this.isQuickActionsEnabledProvider = isQuickActionsEnabledProvider;
    this.wasHotInPortfolioOnboardingDismissedUseCaseProvider = wasHotInPortfolioOnboardingDismissedUseCaseProvider;
    this.setHotInPortfolioOnboardingDismissedUseCaseProvider = setHotInPortfolioOnboardingDismissedUseCaseProvider;
  }

  @Override
  public SummaryPreferencesUseCases get() {
    // Each get() makes a new set of Lazy wrappers, so separate aggregates never share a cache
    // through these wrappers; they share an object only if a provider itself returns one. Within
    // one aggregate, DoubleCheck makes the first Lazy.get() call the provider once under a lock
    // and return the cached result after that.
    return newInstance(DoubleCheck.lazy(setTokenAddedFirstTimeProvider), DoubleCheck.lazy(isDappAddedFirstTimeProvider), DoubleCheck.lazy(setDappAddedFirstTimeProvider), DoubleCheck.lazy(isTokenAddedFirstTimeProvider), DoubleCheck.lazy(setQuickActionsEnabledProvider), DoubleCheck.lazy(isQuickActionsEnabledProvider), DoubleCheck.lazy(wasHotInPortfolioOnboardingDismissedUseCaseProvider), DoubleCheck.lazy(setHotInPortfolioOnboardingDismissedUseCaseProvider));
  }

  /**
   * Entry point for the component. It stores the providers without resolving any, so building the
   * factory triggers no use case construction.
   */
  public static SummaryPreferencesUseCases_Factory create(
      Provider<SetTokenAddedFirstTimeUseCase> setTokenAddedFirstTimeProvider,
      Provider<IsDappAddedFirstTimeUseCase> isDappAddedFirstTimeProvider,
      Provider<SetDappAddedFirstTimeUseCase> setDappAddedFirstTimeProvider,
      Provider<IsTokenAddedFirstTimeUseCase> isTokenAddedFirstTimeProvider,
      Provider<SetQuickActionsEnabledUseCase> setQuickActionsEnabledProvider,
      Provider<IsQuickActionsEnabledUseCase> isQuickActionsEnabledProvider,
      Provider<WasHotInPortfolioOnboardingDismissedUseCase> wasHotInPortfolioOnboardingDismissedUseCaseProvider,
      Provider<SetHotInPortfolioOnboardingDismissedUseCase> setHotInPortfolioOnboardingDismissedUseCaseProvider) {
    return new SummaryPreferencesUseCases_Factory(setTokenAddedFirstTimeProvider, isDappAddedFirstTimeProvider, setDappAddedFirstTimeProvider, isTokenAddedFirstTimeProvider, setQuickActionsEnabledProvider, isQuickActionsEnabledProvider, wasHotInPortfolioOnboardingDismissedUseCaseProvider, setHotInPortfolioOnboardingDismissedUseCaseProvider);
  }

  /**
   * Takes Lazy handles instead of instances and resolves none of them, so the aggregate decides
   * when, if ever, each use case is built.
   */
  public static SummaryPreferencesUseCases newInstance(
      Lazy<SetTokenAddedFirstTimeUseCase> setTokenAddedFirstTime,
      Lazy<IsDappAddedFirstTimeUseCase> isDappAddedFirstTime,
      Lazy<SetDappAddedFirstTimeUseCase> setDappAddedFirstTime,
      Lazy<IsTokenAddedFirstTimeUseCase> isTokenAddedFirstTime,
      Lazy<SetQuickActionsEnabledUseCase> setQuickActionsEnabled,
      Lazy<IsQuickActionsEnabledUseCase> isQuickActionsEnabled,
      Lazy<WasHotInPortfolioOnboardingDismissedUseCase> wasHotInPortfolioOnboardingDismissedUseCase,
      Lazy<SetHotInPortfolioOnboardingDismissedUseCase> setHotInPortfolioOnboardingDismissedUseCase) {
    // Arguments are passed in the order they were received, which must be the aggregate
    // constructor's order.
    return new SummaryPreferencesUseCases(setTokenAddedFirstTime, isDappAddedFirstTime, setDappAddedFirstTime, isTokenAddedFirstTime, setQuickActionsEnabled, isQuickActionsEnabled, wasHotInPortfolioOnboardingDismissedUseCase, setHotInPortfolioOnboardingDismissedUseCase);
  }
}
