/*
 * Declares the Dagger bindings that map each settings interface to its implementation, so that
 * consumers can inject SettingsUseCasesProvider use cases and the three preference stores by
 * interface. Every method is an abstract @Binds with no body: Dagger generates the code and checks
 * at compile time that the parameter type is a subtype of the return type. Each interface may be
 * bound only once per component, so adding a second binding for an interface already listed here
 * fails the build. Three store bindings sit first and the use case bindings follow in alphabetical
 * order.
 */
package io.dalledor.android.domain.settings.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.settings.prefs.BalanceHidingPreferencesDataStoreImpl
import io.dalledor.android.domain.settings.prefs.DevToolsPreferenceDataStoreImpl
import io.dalledor.android.domain.settings.prefs.NotificationPreferenceDataStoreImpl
import io.dalledor.android.domain.settings.useCases.GetAccountTokenListOverviewTypeUseCaseImpl
import io.dalledor.android.domain.settings.useCases.GetChosenAppIconUseCaseImpl
import io.dalledor.android.domain.settings.useCases.GetChosenThemeUseCaseImpl
import io.dalledor.android.domain.settings.useCases.GetEnabledCustomNonceUseCaseImpl
import io.dalledor.android.domain.settings.useCases.GetEnabledTestNetsUseCaseImpl
import io.dalledor.android.domain.settings.useCases.GetUUIDUseCaseImpl
import io.dalledor.android.domain.settings.useCases.IsBalancesHiddenUseCaseImpl
import io.dalledor.android.domain.settings.useCases.IsExploreTabHasNotNotBeenVisitedUseCaseImpl
import io.dalledor.android.domain.settings.useCases.IsHideSmallBalancesUseCaseImpl
import io.dalledor.android.domain.settings.useCases.IsNotificationAboutReadOnlyWalletShownUseCaseImpl
import io.dalledor.android.domain.settings.useCases.IsUnverifiedWarningEnabledUseCaseImpl
import io.dalledor.android.domain.settings.useCases.ObserveStoriesEventsUseCaseImpl
import io.dalledor.android.domain.settings.useCases.ProvideUserAgentUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SelectThemeUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SetEnabledCustomNonceUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SetEnabledTestNetsUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SetExploreTabHasBeenVisitedUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SetHideSmallBalancesUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SetNotificationAboutReadOnlyWalletShownUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SetUnverifiedWarningStateUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.data.settings.store.BalancePrivacyPreferences
import io.dalledor.data.settings.store.DevToolsPreference
import io.dalledor.data.settings.store.NotificationPreference

@Module
internal abstract class SettingsUseCasesBindingModule {

    @Binds
    internal abstract fun bindBalanceHidingPreferencesStorage(
        usecase: BalanceHidingPreferencesDataStoreImpl,
    ): BalancePrivacyPreferences

    @Binds
    @PerApplication
    internal abstract fun bindDevToolsPreference(
        usecase: DevToolsPreferenceDataStoreImpl
    ): DevToolsPreference

    /**
     * NotificationPreferenceDataStoreImpl has no scope annotation on the class, so only requests
     * for the NotificationPreference interface share one instance. Injecting the Impl type
     * directly creates a new object on each injection.
     */
    @Binds
    @PerApplication
    internal abstract fun bindNotificationPreference(
        prefs: NotificationPreferenceDataStoreImpl
    ): NotificationPreference

    /**
     * Despite the method name, this binds GetEnabledCustomNonceUseCaseImpl to
     * GetEnabledCustomNonceUseCase.
     */
    @Binds
    internal abstract fun bindSettingsUseCasesProvider(
        usecase: GetEnabledCustomNonceUseCaseImpl
    ): SettingsUseCasesProvider.GetEnabledCustomNonceUseCase

    /**
     * The use case bindings from here down carry no scope. Whether instances are shared depends
     * only on the Impl classes' own annotations.
     */
    @Binds
    internal abstract fun bindGetAccountTokenListOverviewTypeUseCase(
        usecase: GetAccountTokenListOverviewTypeUseCaseImpl
    ): SettingsUseCasesProvider.GetAccountTokenListOverviewTypeUseCase

    @Binds
    internal abstract fun bindGetChosenAppIconUseCase(
        usecase: GetChosenAppIconUseCaseImpl
    ): SettingsUseCasesProvider.GetChosenAppIconUseCase

    @Binds
    internal abstract fun bindGetChosenThemeUseCase(
        usecase: GetChosenThemeUseCaseImpl
    ): SettingsUseCasesProvider.GetChosenThemeUseCase

    @Binds
    internal abstract fun bindGetEnabledTestNetsUseCase(
        usecase: GetEnabledTestNetsUseCaseImpl
    ): SettingsUseCasesProvider.GetEnabledTestNetsUseCase

    @Binds
    internal abstract fun bindGetUUIDUseCase(
        usecase: GetUUIDUseCaseImpl
    ): SettingsUseCasesProvider.GetUUIDUseCase

    @Binds
    internal abstract fun bindIsBalancesHiddenUseCase(
        usecase: IsBalancesHiddenUseCaseImpl
    ): SettingsUseCasesProvider.IsBalancesHiddenUseCase

    /**
     * The implementation class name has a doubled "Not" while the interface name has one. Both
     * names must be kept as they stand for the code to compile.
     */
    @Binds
    internal abstract fun bindIsExploreTabHasBeenVisitedUseCase(
        usecase: IsExploreTabHasNotNotBeenVisitedUseCaseImpl
    ): SettingsUseCasesProvider.IsExploreTabHasNotBeenVisitedUseCase

    @Binds
    internal abstract fun bindIsHideSmallBalancesUseCase(
        usecase: IsHideSmallBalancesUseCaseImpl
    ): SettingsUseCasesProvider.IsHideSmallBalancesUseCase

    @Binds
    internal abstract fun bindIsNotificationAboutReadOnlyWalletShownUseCase(
        usecase: IsNotificationAboutReadOnlyWalletShownUseCaseImpl
    ): SettingsUseCasesProvider.IsNotificationAboutReadOnlyWalletShownUseCase

    @Binds
    internal abstract fun bindIsUnverifiedWarningEnabledUseCase(
        useCase: IsUnverifiedWarningEnabledUseCaseImpl
    ): SettingsUseCasesProvider.IsUnverifiedWarningEnabledUseCase

    @Binds
    internal abstract fun bindObserveStoriesEventsUseCase(
        usecase: ObserveStoriesEventsUseCaseImpl
    ): SettingsUseCasesProvider.ObserveStoriesEventsUseCase

    @Binds
    internal abstract fun bindProvideUserAgentUseCase(
        usecase: ProvideUserAgentUseCaseImpl
    ): SettingsUseCasesProvider.ProvideUserAgentUseCase

    /**
     * The method name says SetChosenTheme, but the bound types are SelectThemeUseCaseImpl and
     * SelectThemeUseCase.
     */
    @Binds
    internal abstract fun bindSetChosenThemeUseCase(
        usecase: SelectThemeUseCaseImpl
    ): SettingsUseCasesProvider.SelectThemeUseCase

    @Binds
    internal abstract fun bindSetEnabledCustomNonceUseCase(
        usecase: SetEnabledCustomNonceUseCaseImpl
    ): SettingsUseCasesProvider.SetEnabledCustomNonceUseCase

    @Binds
    internal abstract fun bindSetEnabledTestNetsUseCase(
        usecase: SetEnabledTestNetsUseCaseImpl
    ): SettingsUseCasesProvider.SetEnabledTestNetsUseCase

    @Binds
    internal abstract fun bindSetExploreTabHasBeenVisitedUseCase(
        usecase: SetExploreTabHasBeenVisitedUseCaseImpl
    ): SettingsUseCasesProvider.SetExploreTabHasBeenVisitedUseCase

    @Binds
    internal abstract fun bindSetHideSmallBalancesUseCase(
        usecase: SetHideSmallBalancesUseCaseImpl
    ): SettingsUseCasesProvider.SetHideSmallBalancesUseCase

    @Binds
    internal abstract fun bindSetNotificationAboutReadOnlyWalletShownUseCase(
        usecase: SetNotificationAboutReadOnlyWalletShownUseCaseImpl
    ): SettingsUseCasesProvider.SetNotificationAboutReadOnlyWalletShownUseCase

    @Binds
    internal abstract fun bindSetUnverifiedWarningStateUseCase(
        useCase: SetUnverifiedWarningStateUseCaseImpl
    ): SettingsUseCasesProvider.SetUnverifiedWarningStateUseCase

}
