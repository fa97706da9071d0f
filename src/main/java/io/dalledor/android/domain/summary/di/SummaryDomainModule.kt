/*
 * Dagger module binding the summary domain's interfaces to their implementations, so injecting
 * SummaryRepository or any of the five use-case interfaces here yields the matching Impl class. It
 * includes SummaryPreferencesUseCasesModule, so installing this one module also supplies the
 * preference use cases.
 */
package io.dalledor.android.domain.summary.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.summary.repository.SummaryRepository
import io.dalledor.android.domain.summary.repository.SummaryRepositoryImpl
import io.dalledor.android.domain.summary.usecase.GetSummaryWidgetsUseCase
import io.dalledor.android.domain.summary.usecase.GetSummaryWidgetsUseCaseImpl
import io.dalledor.android.domain.summary.usecase.IsBannerVisibleUseCase
import io.dalledor.android.domain.summary.usecase.IsBannerVisibleUseCaseImpl
import io.dalledor.android.domain.summary.usecase.ObserveSummaryWidgetsDBUseCase
import io.dalledor.android.domain.summary.usecase.ObserveSummaryWidgetsDBUseCaseImpl
import io.dalledor.android.domain.summary.usecase.SaveSummaryWidgetsDBUseCase
import io.dalledor.android.domain.summary.usecase.SaveSummaryWidgetsDBUseCaseImpl
import io.dalledor.android.domain.summary.usecase.SetBannerVisibilityUseCase
import io.dalledor.android.domain.summary.usecase.SetBannerVisibilityUseCaseImpl

@Module(includes = [SummaryPreferencesUseCasesModule::class])
internal abstract class SummaryDomainModule {

    @Binds
    @PerApplication
    internal abstract fun bindSummaryRepositoryImpl(
        summaryRepository: SummaryRepositoryImpl
    ): SummaryRepository

    @Binds
    internal abstract fun bindSetBannerVisibilityUseCase(
        usecase: SetBannerVisibilityUseCaseImpl
    ): SetBannerVisibilityUseCase

    @Binds
    internal abstract fun bindIsBannerVisibleUseCase(
        usecase: IsBannerVisibleUseCaseImpl
    ): IsBannerVisibleUseCase

    @Binds
    internal abstract fun bindGetSummaryWidgetsUseCAse(
        usecase: GetSummaryWidgetsUseCaseImpl
    ): GetSummaryWidgetsUseCase

    @Binds
    internal abstract fun bindGetSummaryWidgetsDBUseCase(
        usecase: ObserveSummaryWidgetsDBUseCaseImpl
    ): ObserveSummaryWidgetsDBUseCase

    @Binds
    internal abstract fun bindSaveSummaryWidgetsDBUseCase(
        usecase: SaveSummaryWidgetsDBUseCaseImpl
    ): SaveSummaryWidgetsDBUseCase
}
