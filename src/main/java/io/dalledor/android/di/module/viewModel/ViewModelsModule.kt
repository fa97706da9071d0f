/*
 * Registers ViewModel classes in the multibound map that ViewModelFactory reads. Each @Binds
 * @IntoMap method adds one entry, keyed by the class given to @ViewModelKey, whose value is a
 * Provider for that class. Every included feature module adds its own entries to the same map. If
 * a class is missing from all of them and no registered subclass matches, ViewModelFactory throws
 * IllegalArgumentException from create.
 */
package io.dalledor.android.di.module.viewModel

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import io.dalledor.android.core.di.ViewModelKey
import io.dalledor.android.favorite.dapps.list.di.FavoriteDappsVMBindingModule
import io.dalledor.android.feature.android.widgets.di.WidgetsBindingModule
import io.dalledor.android.feature.browser.bookmarks.di.BrowserBookmarksVMBindingModule
import io.dalledor.android.feature.browser.history.di.BrowserHistoryVMBindingModule
import io.dalledor.android.feature.browser.tabs.di.BrowserTabsVMBindingModule
import io.dalledor.android.feature.claim.rewards.di.ClaimRewardsModuleVMBindingModule
import io.dalledor.android.feature.enter.referral.code.di.EnterReferralCodeVMBindingModule
import io.dalledor.android.feature.onboarding.di.OnboardingViewModelBindingModule
import io.dalledor.android.feature.receive.di.WalletsReceiveListVMBindingModule
import io.dalledor.android.feature.rewards.program.onboarding.di.RewardsProgramOnboardingVMBindingModule
import io.dalledor.android.feature.setting.dev.tools.di.DevToolsVMBindingModule
import io.dalledor.android.feature.settings.appearance.di.AppearanceVMBindingModule
import io.dalledor.android.feature.suggested.dapps.di.SuggestedDappsVMBindingModule
import io.dalledor.android.feature.wallets.list.di.WalletsListVMBindingModule
import io.dalledor.android.ui.feature.language.presentation.LanguageViewModel
import io.dalledor.android.ui.feature.ledger.bonding.presentation.LedgerBondingViewModel
import io.dalledor.android.ui.settings.secretMenu.presentation.SecretSettingsViewModel

/**
 * Module which binds ViewModels from multiple modules to ViewModelFactory
 */
@Module(
    includes = [
        OnboardingViewModelBindingModule::class,
        BrowserTabsVMBindingModule::class,
        BrowserHistoryVMBindingModule::class,
        BrowserBookmarksVMBindingModule::class,
        AppearanceVMBindingModule::class,
        WalletsReceiveListVMBindingModule::class,
        DevToolsVMBindingModule::class,
        FavoriteDappsVMBindingModule::class,
        SuggestedDappsVMBindingModule::class,
        WalletsListVMBindingModule::class,
        WidgetsBindingModule::class,
        EnterReferralCodeVMBindingModule::class,
        RewardsProgramOnboardingVMBindingModule::class,
        ClaimRewardsModuleVMBindingModule::class
    ]
)
internal abstract class ViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    internal abstract fun bindLanguageViewModel(viewModel: LanguageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SecretSettingsViewModel::class)
    internal abstract fun bindSecretSettingsViewModel(viewModel: SecretSettingsViewModel): ViewModel

    /**
     * The ViewModel return type matches the map's value type. Returning the concrete class would
     * add this entry to a different map that the factory never reads.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LedgerBondingViewModel::class)
    internal abstract fun bindLedgerBondingViewModel(viewModel: LedgerBondingViewModel): ViewModel
}
