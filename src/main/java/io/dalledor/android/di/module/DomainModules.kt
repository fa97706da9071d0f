/*
 * Gathers the domain-layer Dagger modules into one entry that a component can install.
 * DomainModules declares no bindings of its own. Everything it contributes comes from the modules
 * listed in its includes, which all become part of whichever component installs it. A new domain
 * module only reaches the graph once it is added to that list or installed elsewhere.
 */
package io.dalledor.android.di.module

import dagger.Module

import io.dalledor.android.core.di.ChainDomainTempBindingModule
import io.dalledor.android.core.di.WidgetDomainBindingModule
import io.dalledor.android.domain.accounts.di.AccountsDomainModule
import io.dalledor.android.domain.browser.multitab.di.BrowserMultitabDomainModule
import io.dalledor.android.domain.chains.di.ChainDomainBindingModule
import io.dalledor.android.domain.device.sync.di.DataBackupDomainModule
import io.dalledor.android.domain.dna.di.DnaUseCasesBindingModule
import io.dalledor.android.domain.explore.di.ExploreDomainModule
import io.dalledor.android.domain.gas.di.GasDomainModule
import io.dalledor.android.domain.history.di.HistoryDomainModule
import io.dalledor.android.domain.ledger.di.LedgerDomainModule
import io.dalledor.android.domain.onboarding.feature.di.OnboardingFeatureUseCasesBindingModule
import io.dalledor.android.domain.paymaster.trx.di.PaymasterTrxUseCasesBindingModule
import io.dalledor.android.domain.perks.di.PerksDomainBindingModule
import io.dalledor.android.domain.ramping.di.RampingDomainBindingModule
import io.dalledor.android.domain.referral.program.di.ReferralProgramModule
import io.dalledor.android.domain.rewards.di.RewardsModule
import io.dalledor.android.domain.search.di.SearchDomainModule
import io.dalledor.android.domain.settings.di.SettingsUseCasesBindingModule
import io.dalledor.android.domain.summary.di.SummaryDomainModule
import io.dalledor.android.domain.tokens.di.TokensDomainModule
import io.dalledor.android.domain.trade.common.di.TradeCommonDomainModule
import io.dalledor.android.domain.wallet.actions.di.WalletActionsDomainModule
import io.dalledor.android.domain.wallet.management.di.WalletManagementUseCasesBindingModule
import io.dalledor.android.domain.wallet.selection.di.WalletSelectionDomainModule

/**
 * Order in this list has no effect on how Dagger resolves dependencies. If two included modules
 * bind the same type with the same qualifier, Dagger reports a duplicate binding when it generates
 * the component. The same happens if any of them clashes with a binding from another installed
 * module.
 */
@Module(
    includes = [
        ReferralProgramModule::class,
        RewardsModule::class,
        SummaryDomainModule::class,
        WalletActionsDomainModule::class,
        WalletSelectionDomainModule::class,
        HistoryDomainModule::class,
        ExploreDomainModule::class,
        GasDomainModule::class,
        BrowserMultitabDomainModule::class,
        SearchDomainModule::class,
        SettingsUseCasesBindingModule::class,
        PerksDomainBindingModule::class,
        LedgerDomainModule::class,
        AccountsDomainModule::class,
        TradeCommonDomainModule::class,
        TokensDomainModule::class,
        DataBackupDomainModule::class,
        ChainDomainBindingModule::class,
        ChainDomainTempBindingModule::class,
        RampingDomainBindingModule::class,
        PaymasterTrxUseCasesBindingModule::class,
        DnaUseCasesBindingModule::class,
        WidgetDomainBindingModule::class,
        WalletManagementUseCasesBindingModule::class,
        OnboardingFeatureUseCasesBindingModule::class,
    ]
)
abstract class DomainModules
