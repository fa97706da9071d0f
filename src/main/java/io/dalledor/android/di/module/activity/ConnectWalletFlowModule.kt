/*
 * Registers the fragments of the wallet connection and import flow with dagger-android: account,
 * private-key and QR-scan import, Ledger bonding and import, the success screen, the add-wallet
 * sheet, rename and chat. Each abstract method makes Dagger generate a subcomponent for that
 * fragment type, scoped @PerFragment and holding the listed modules. A fragment's dependencies
 * therefore live as long as that fragment's injection graph, and they can also use the bindings of
 * whichever component installs this module.
 */
package io.dalledor.android.di.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.di.module.fragment.AddWalletBottomSheetModule
import io.dalledor.android.di.module.fragment.ChatBotModule
import io.dalledor.android.di.module.fragment.ImportPrivateWalletModule
import io.dalledor.android.di.module.fragment.ImportWalletModule
import io.dalledor.android.di.module.fragment.QRCodeScannerModule
import io.dalledor.android.ui.accounts.rename.RenameWalletFragment
import io.dalledor.android.ui.feature.ledger.bonding.presentation.LedgerBondingFragment
import io.dalledor.android.ui.feature.ledger.importing.importingAccount.ImportLedgerAccountFragment
import io.dalledor.android.ui.feature.ledger.importing.presentation.ImportLedgerAccountContainerFragment
import io.dalledor.android.ui.importing.accounts.ImportAccountFragment
import io.dalledor.android.ui.importing.accounts.SuccessSyncAccountsFragment
import io.dalledor.android.ui.importing.qrcode.QrCodeScannerFragment
import io.dalledor.android.ui.portfolio.bottomsheet.AddWalletToBottomSheet
import io.dalledor.android.ui.wallet.chat.ChatFragment
import io.dalledor.android.ui.wallet.importing.ImportPrivateWalletFragment
import io.dalledor.android.ui.wallet.importing.ScanPhraseOrPrivateCodeFragment

/**
 * Includes no other module. The flow is pulled in through GeneralFragmentsModule, which lists this
 * class in its includes.
 */
@Module(includes = [])
abstract class ConnectWalletFlowModule {

    //Import accounts
    @ContributesAndroidInjector(modules = [ImportWalletModule::class])
    @PerFragment
    internal abstract fun importingWalletInjector(): ImportAccountFragment

    //ledger
    @ContributesAndroidInjector(modules = [])
    @PerFragment
    internal abstract fun ledgerBondingFragmentInject(): LedgerBondingFragment

    /**
     * The bare annotation works the same as modules = []: this Ledger container's subcomponent
     * adds no bindings of its own and resolves everything from its parent.
     */
    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun ledgerImportContainerFragmentInjector(): ImportLedgerAccountContainerFragment

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun ledgerImportAddressFragmentInject(): ImportLedgerAccountFragment

    /**
     * An empty module list means the success screen resolves every dependency from the parent
     * component.
     */
    @ContributesAndroidInjector(modules = [])
    @PerFragment
    internal abstract fun successSyncAccountsScreen(): SuccessSyncAccountsFragment

    @ContributesAndroidInjector(modules = [ImportPrivateWalletModule::class])
    @PerFragment
    internal abstract fun importPrivateWalletInjector(): ImportPrivateWalletFragment

    @ContributesAndroidInjector(modules = [])
    @PerFragment
    internal abstract fun scanPrivateFragmentInject(): ScanPhraseOrPrivateCodeFragment

    /**
     * QRCodeScannerModule is installed only in the scanner fragment's subcomponent, so its
     * bindings are not visible to the other fragments here.
     */
    @ContributesAndroidInjector(modules = [QRCodeScannerModule::class])
    @PerFragment
    internal abstract fun qrCodeScannerInjector(): QrCodeScannerFragment

    //AddWallet
    @ContributesAndroidInjector(modules = [AddWalletBottomSheetModule::class])
    @PerFragment
    internal abstract fun addWalletBottomSheetModuleInjector(): AddWalletToBottomSheet

    //RenameWallet
    @ContributesAndroidInjector(modules = [RenameWalletModule::class])
    @PerFragment
    internal abstract fun renameWalletFragmentInjector(): RenameWalletFragment

    //ChatBot
    @ContributesAndroidInjector(modules = [ChatBotModule::class])
    @PerFragment
    internal abstract fun chatFragmentInject(): ChatFragment

}
