/*
 * Supplies the summary preference use cases, each built from the same injected SummaryPreferences:
 * an Is/Was and a Set use case for the token-added, dapp-added, quick-actions and hot-in-portfolio
 * onboarding flags. Unlike SummaryDomainModule it uses @Provides with explicit constructor calls,
 * so the Impl classes need no @Inject constructor of their own. SummaryDomainModule includes this
 * module, which is how these bindings reach the graph alongside the repository and banner use
 * cases.
 */
package io.dalledor.android.domain.summary.di

import dagger.Module
import dagger.Provides
import io.dalledor.android.domain.summary.preferences.SummaryPreferences
import io.dalledor.android.domain.summary.usecase.IsDappAddedFirstTimeUseCaseImpl
import io.dalledor.android.domain.summary.usecase.IsQuickActionsEnabledUseCaseImpl
import io.dalledor.android.domain.summary.usecase.IsTokenAddedFirstTimeUseCaseImpl
import io.dalledor.android.domain.summary.usecase.SetDappAddedFirstTimeUseCaseImpl
import io.dalledor.android.domain.summary.usecase.SetHotInPortfolioOnboardingDismissedUseCaseImpl
import io.dalledor.android.domain.summary.usecase.SetQuickActionsEnabledUseCaseImpl
import io.dalledor.android.domain.summary.usecase.SetTokenAddedFirstTimeUseCaseImpl
import io.dalledor.android.domain.summary.usecase.SummaryPreferencesUseCases
import io.dalledor.android.domain.summary.usecase.WasHotInPortfolioOnboardingDismissedUseCaseImpl

@Module
class SummaryPreferencesUseCasesModule {

    /**
     * None of these providers is scoped, so each injection site receives a new Impl wrapping
     * whichever SummaryPreferences instance Dagger supplies.
     */
    @Provides
    fun provideSetTokenAddedFirstTimeUseCase(
        preferences: SummaryPreferences
    ): SummaryPreferencesUseCases.SetTokenAddedFirstTimeUseCase {
        // The return types are nested interfaces of SummaryPreferencesUseCases, so consumers must
        // inject the nested interface type rather than the Impl.
        return SetTokenAddedFirstTimeUseCaseImpl(preferences)
    }

    @Provides
    fun provideIsDappAddedFirstTimeUseCase(
        preferences: SummaryPreferences
    ): SummaryPreferencesUseCases.IsDappAddedFirstTimeUseCase {
        return IsDappAddedFirstTimeUseCaseImpl(preferences)
    }

    @Provides
    fun provideSetDappAddedFirstTimeUseCase(
        preferences: SummaryPreferences
    ): SummaryPreferencesUseCases.SetDappAddedFirstTimeUseCase {
        return SetDappAddedFirstTimeUseCaseImpl(preferences)
    }

    @Provides
    fun provideIsTokenAddedFirstTimeUseCase(
        preferences: SummaryPreferences
    ): SummaryPreferencesUseCases.IsTokenAddedFirstTimeUseCase {
        return IsTokenAddedFirstTimeUseCaseImpl(preferences)
    }

    @Provides
    fun provideSetQuickActionsEnabledUseCase(
        preferences: SummaryPreferences
    ): SummaryPreferencesUseCases.SetQuickActionsEnabledUseCase {
        return SetQuickActionsEnabledUseCaseImpl(preferences)
    }

    @Provides
    fun provideIsQuickActionsEnabledUseCase(
        preferences: SummaryPreferences
    ): SummaryPreferencesUseCases.IsQuickActionsEnabledUseCase {
        return IsQuickActionsEnabledUseCaseImpl(preferences)
    }

    @Provides
    fun provideWasHotInPortfolioOnboardingDismissedUseCase(
        preferences: SummaryPreferences
    ): SummaryPreferencesUseCases.WasHotInPortfolioOnboardingDismissedUseCase {
        return WasHotInPortfolioOnboardingDismissedUseCaseImpl(preferences)
    }

    @Provides
    fun provideSetHotInPortfolioOnboardingDismissedUseCase(
        preferences: SummaryPreferences
    ): SummaryPreferencesUseCases.SetHotInPortfolioOnboardingDismissedUseCase {
        return SetHotInPortfolioOnboardingDismissedUseCaseImpl(preferences)
    }
}
