/*
 * Dagger module that maps the feature flag and experiment interfaces to their implementations.
 * Consumers inject FeatureFlagsRepository, ExperimentsRepository or a nested ExperimentsUseCases
 * interface without naming the concrete class. Dagger never calls the @Binds methods. It reads
 * each parameter type as the source and each return type as the bound type, then builds the
 * implementation through its injectable constructor.
 */
package io.dalledor.android.data.feature.flags.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.data.feature.flags.FeatureFlagsRepository
import io.dalledor.android.data.feature.flags.impl.ExperimentsRepositoryImpl
import io.dalledor.android.data.feature.flags.impl.FeatureFlagsRepositoryImpl
import io.dalledor.android.data.feature.flags.usecase.AreQuickAmountIncreasedInSwapFormUseCaseImpl
import io.dalledor.android.data.feature.flags.usecase.AreTokensOnFirstPlaceInSearchUseCaseImpl
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases
import io.dalledor.android.data.feature.flags.usecase.IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl
import io.dalledor.android.data.feature.flags.usecase.IsSwapButtonVisibleOnPortfolioUseCaseImpl
import io.dalledor.android.data.feature.flags.usecase.IsDalledorFeeRevampEnabledUseCaseImpl
import io.dalledor.android.data.feature.flags.usecase.WalletPnlEnabledUseCaseImpl

@Module
abstract class FeatureFlagsBindingModule {

    /**
     * PerApplication gives one shared FeatureFlagsRepositoryImpl for each component of that scope.
     */
    @PerApplication
    @Binds
    internal abstract fun provideRemoteConfigSource(
        statsigFeatureFlags: FeatureFlagsRepositoryImpl,
    ): FeatureFlagsRepository

    /**
     * Unlike the two repository bindings, none of the use case bindings declares a scope here.
     */
    @Binds
    internal abstract fun provideIsTokensAreOnFirstPlaceInSearchUseCase(
        isTokensAreOnFirstPlaceInSearchUseCase: AreTokensOnFirstPlaceInSearchUseCaseImpl,
    ): ExperimentsUseCases.AreTokensOnFirstPlaceInSearchUseCase

    /**
     * This binding is scoped the same way as provideRemoteConfigSource, giving one
     * ExperimentsRepositoryImpl per scoped component.
     */
    @PerApplication
    @Binds
    internal abstract fun provideExperimentsRepository(
        experimentsRepositoryImpl: ExperimentsRepositoryImpl,
    ): ExperimentsRepository

    /**
     * Each use case binding maps an Impl class to the ExperimentsUseCases interface of the same
     * name. A new use case needs its own pair here.
     */
    @Binds
    internal abstract fun provideIsDalledorFeeRevampEnabledUseCase(
        isDalledorFeeRevampEnabledUseCase: IsDalledorFeeRevampEnabledUseCaseImpl,
    ): ExperimentsUseCases.IsDalledorFeeRevampEnabledUseCase

    @Binds
    internal abstract fun provideIsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase(
        isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase: IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCaseImpl,
    ): ExperimentsUseCases.IsShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase

    @Binds
    internal abstract fun provideWalletPnlEnabledUseCase(
        walletPnlEnabledUseCase: WalletPnlEnabledUseCaseImpl,
    ): ExperimentsUseCases.WalletPnlEnabledUseCase

    @Binds
    internal abstract fun provideIsSwapButtonVisibleOnPortfolioUseCase(
        isSwapButtonVisibleOnPortfolioUseCase: IsSwapButtonVisibleOnPortfolioUseCaseImpl,
    ): ExperimentsUseCases.IsSwapButtonVisibleOnPortfolioUseCase

    @Binds
    internal abstract fun provideAreQuickAmountIncreasedInSwapFormUseCase(
        areQuickAmountInSwapFormUseCase: AreQuickAmountIncreasedInSwapFormUseCaseImpl,
    ): ExperimentsUseCases.AreQuickAmountIncreasedInSwapFormUseCase
}
