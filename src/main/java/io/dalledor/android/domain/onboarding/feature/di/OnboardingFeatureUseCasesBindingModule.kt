/*
 * Maps each use case interface nested in OnboardingFeatureUseCases to its implementation class, so
 * injecting an interface supplies the matching Impl. The @Binds methods are abstract and never
 * called. Dagger reads them at compile time, and each Impl needs an @Inject constructor, as
 * DisableReplaySolanaOnboardingUseCaseImpl has. Adding a use case means adding one @Binds method
 * here with the interface as its return type.
 */
package io.dalledor.android.domain.onboarding.feature.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.domain.onboarding.feature.useCases.DisableReplaySolanaOnboardingUseCaseImpl
import io.dalledor.android.domain.onboarding.feature.useCases.GetOnboardingFeatureNameUseCaseImpl
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.domain.onboarding.feature.useCases.SetShowOnboardingFeatureUseCaseImpl
import io.dalledor.android.domain.onboarding.feature.useCases.ShouldShowReplaySolanaOnboardingUseCaseImpl
import io.dalledor.android.domain.onboarding.feature.useCases.ShouldShowSolanaBridgeOnboardingUseCaseImpl
import io.dalledor.android.domain.onboarding.feature.useCases.ShouldShowSolanaSwapOnboardingUseCaseImpl
import io.dalledor.android.domain.onboarding.feature.useCases.TurnOffAllSolanaOnboardingUseCaseImpl
import io.dalledor.android.domain.onboarding.feature.useCases.TurnOnAllSolanaOnboardingImpl

@Suppress("UnnecessaryAbstractClass")
@Module
abstract class OnboardingFeatureUseCasesBindingModule {

    @Binds
    internal abstract fun bindGetOnboardingFeatureNameUseCase(
        usecase: GetOnboardingFeatureNameUseCaseImpl,
    ): OnboardingFeatureUseCases.GetOnboardingFeatureNameUseCase

    /**
     * Dagger keys this binding on the return type SetShowOnboardingFeatureUseCase, not on the
     * method name.
     */
    @Binds
    internal abstract fun bindSetOnboardingFeatureNameUseCase(
        usecase: SetShowOnboardingFeatureUseCaseImpl,
    ): OnboardingFeatureUseCases.SetShowOnboardingFeatureUseCase

    @Binds
    internal abstract fun bindTurnOffAllSolanaOnboardingUseCase(
        useCase: TurnOffAllSolanaOnboardingUseCaseImpl,
    ): OnboardingFeatureUseCases.TurnOffAllSolanaOnboardingUseCase

    @Binds
    internal abstract fun bindShouldShowSolanaSwapOnboardingUseCase(
        useCase: ShouldShowSolanaSwapOnboardingUseCaseImpl,
    ): OnboardingFeatureUseCases.ShouldShowSolanaSwapOnboardingUseCase

    @Binds
    internal abstract fun bindDisableReplaySolanaOnboardingUseCase(
        useCase: DisableReplaySolanaOnboardingUseCaseImpl,
    ): OnboardingFeatureUseCases.DisableReplaySolanaOnboardingUseCase

    /**
     * The implementation class here has no UseCase suffix. Each interface may be bound only once
     * per component, or Dagger reports a duplicate binding.
     */
    @Binds
    internal abstract fun bindTurnOnAllSolanaOnboardingImpl(
        useCase: TurnOnAllSolanaOnboardingImpl,
    ): OnboardingFeatureUseCases.TurnOnAllSolanaOnboardingUseCase

    @Binds
    internal abstract fun bindShouldShowReplaySolanaOnboardingUseCase(
        useCase: ShouldShowReplaySolanaOnboardingUseCaseImpl,
    ): OnboardingFeatureUseCases.ShouldShowReplaySolanaOnboardingUseCase

    @Binds
    internal abstract fun bindShouldShowSolanaBridgeOnboardingUseCase(
        useCase: ShouldShowSolanaBridgeOnboardingUseCaseImpl,
    ): OnboardingFeatureUseCases.ShouldShowSolanaBridgeOnboardingUseCase
}
