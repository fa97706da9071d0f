/*
 * Declares the child screens, bottom sheets and views of the exchange flow that Dagger Android can
 * inject. Each @ContributesAndroidInjector method makes Dagger generate a subcomponent for that
 * type, scoped per child fragment and built with the modules listed in its annotation. The
 * included send transaction and send asset binding modules add their bindings to whatever
 * component installs this module, so these child subcomponents can reach them too.
 */
package io.dalledor.android.di.module.fragment

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.send.asset.di.SendAssetBindingModule
import io.dalledor.android.feature.send.transaction.di.SendTransactionBindingModule
import io.dalledor.android.ui.components.ApproveProgressView
import io.dalledor.android.ui.exchange.BridgeFragment
import io.dalledor.android.ui.exchange.NFTActionFragment
import io.dalledor.android.ui.exchange.TokenAlertFragment
import io.dalledor.android.ui.exchange.TradeFragment
import io.dalledor.android.ui.exchange.bottom_sheets.AddressBookBottomSheet
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.AddressPositionSelectionBottomSheet
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.NFTSelectionFragment
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionBottomSheetFragment
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionFragment
import io.dalledor.android.ui.exchange.settings.PriceTrxSettingFragment
import io.dalledor.android.ui.feature.accountAddressSelection.presentation.AccountAddressSelectionFragment
import io.dalledor.android.ui.feature.quotesSelection.presentation.QuoteSelectionFragment

@Module(includes = [SendTransactionBindingModule::class, SendAssetBindingModule::class])
abstract class ExchangeFlowModule {
    /**
     * TokenSelectionFragment and TokenSelectionBottomSheetFragment both use TokenSelectionModule,
     * but each gets its own subcomponent, so their child scoped objects are not shared between
     * them.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = [TokenSelectionModule::class])
    internal abstract fun tokenSelectionInjector(): TokenSelectionFragment

    @PerChildFragment
    @ContributesAndroidInjector(modules = [AddressNFTListNestedModule::class])
    internal abstract fun nftSelectionInjector(): NFTSelectionFragment

    @PerChildFragment
    @ContributesAndroidInjector(modules = [ExchangeInputModule::class])
    internal abstract fun exchangeInputInjector(): TradeFragment

    @PerChildFragment
    @ContributesAndroidInjector(modules = [NFTExchangeModule::class])
    internal abstract fun nftExchangeInjector(): NFTActionFragment

    /**
     * ApproveProgressView is injected the same way as the fragments, through its own child scoped
     * subcomponent built with ApprovetModule.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = [ApprovetModule::class])
    abstract fun approveProgressView(): ApproveProgressView

    @PerChildFragment
    @ContributesAndroidInjector(modules = [BridgeModule::class])
    abstract fun bridgeFragment(): BridgeFragment

    @PerChildFragment
    @ContributesAndroidInjector(modules = [TokenSelectionModule::class])
    internal abstract fun selectionTokenMvpView(): TokenSelectionBottomSheetFragment

    @PerChildFragment
    @ContributesAndroidInjector(modules = [AddressPositionModule::class])
    internal abstract fun selectionAddressPositionMvpView(): AddressPositionSelectionBottomSheet

    @PerChildFragment
    @ContributesAndroidInjector(modules = [AddressBookModule::class])
    internal abstract fun addressBookMvpView(): AddressBookBottomSheet

    /**
     * No modules are listed, so these two subcomponents only see bindings from the parent
     * component plus their own child fragment scope.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun quoteSelectionFragment(): QuoteSelectionFragment

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun accountAddressSelectionFragment(): AccountAddressSelectionFragment

    /**
     * An empty modules list behaves like omitting it, so the alert fragment takes its bindings
     * only from the parent graph.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = [])
    internal abstract fun tokenAlertView(): TokenAlertFragment


    /**
     * This subcomponent adds TrxQuoteSelectionModule on top of the parent graph, so those bindings
     * stay local to the transaction price settings fragment.
     */
    @PerChildFragment
    @ContributesAndroidInjector(modules = [TrxQuoteSelectionModule::class])
    internal abstract fun trxQuoteSelectionView(): PriceTrxSettingFragment
}
