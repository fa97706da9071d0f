/*
 * Dagger module that maps each trade use-case interface to the implementation class that serves
 * it. Code that injects the interface receives the Impl, which Dagger must be able to construct on
 * its own. The @Binds methods are abstract and are never called: Dagger reads their parameter and
 * return types at compile time and generates the wiring. Most targets are nested in TradeUseCases,
 * while the EVM and Solana status checkers bind to standalone interfaces.
 */
package io.dalledor.android.domain.trade.common.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.domain.trade.common.usecase.EvmTransactionStatusCheckerUseCase
import io.dalledor.android.domain.trade.common.usecase.EvmTransactionStatusCheckerUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.GetAddressPositionWithHighestBalanceUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.GetAssetWithBalanceUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.GetAssetWithHighestBalanceUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.GetInputTokenUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.GetMaxBalanceUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.GetPayPositionUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.GetTransferInfoUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.GetTransferSolanaUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.IsAssetExistOnSelectedChainUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.ObserveCustomNonceUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.SelectedChainEventsUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.SendTradeErrorUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.SetDefaultNftUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.SetSelectedTokenToExchangeUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.SolanaTransactionStatusCheckerUseCase
import io.dalledor.android.domain.trade.common.usecase.SolanaTransactionStatusCheckerUseCaseImpl
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases
import io.dalledor.android.domain.trade.common.usecase.TransactionStatusCheckerUseCaseImpl

/**
 * Declared internal, so only components in the same Kotlin module can include it, and abstract, so
 * Dagger never needs an instance of it.
 */
@Module
internal abstract class TradeCommonDomainModule {
    /**
     * Dagger ignores method names: this binding serves
     * TradeUseCases.GetAssetWithHighestBalanceUseCase because of its return type, even though the
     * method name says AssetAndBalance.
     */
    @Binds
    internal abstract fun bindGetAssetAndBalanceUseCase(
        usecase: GetAssetWithHighestBalanceUseCaseImpl
    ): TradeUseCases.GetAssetWithHighestBalanceUseCase

    @Binds
    internal abstract fun bindGetAssetWithBalanceUseCase(
        usecase: GetAssetWithBalanceUseCaseImpl
    ): TradeUseCases.GetAssetWithBalanceUseCase

    @Binds
    internal abstract fun bindGetInputTokenUseCase(
        usecase: GetInputTokenUseCaseImpl
    ): TradeUseCases.GetInputTokenUseCase

    @Binds
    internal abstract fun bindSendTradeErrorUseCase(
        usecase: SendTradeErrorUseCaseImpl
    ): TradeUseCases.SendTradeErrorUseCase

    @Binds
    internal abstract fun bindGetMaxBalanceUseCase(
        usecase: GetMaxBalanceUseCaseImpl
    ): TradeUseCases.GetMaxBalanceUseCase

    /**
     * This name drops the UseCase suffix its neighbours use, but only the parameter and return
     * types decide what gets bound.
     */
    @Binds
    internal abstract fun bindObserveCustomNonce(
        usecase: ObserveCustomNonceUseCaseImpl
    ): TradeUseCases.ObserveCustomNonceUseCase

    @Binds
    internal abstract fun bindGetAddressPositionWithHighestBalanceUseCase(
        usecase: GetAddressPositionWithHighestBalanceUseCaseImpl
    ): TradeUseCases.GetAddressPositionWithHighestBalanceUseCase

    /**
     * A general status checker bound separately from the EVM and Solana checkers below; no
     * qualifier is needed because each return type differs.
     */
    @Binds
    internal abstract fun bindTransactionStatusChecker(
        usecase: TransactionStatusCheckerUseCaseImpl
    ): TradeUseCases.TransactionStatusCheckerUseCase

    @Binds
    internal abstract fun bindGetPayPositionUseCase(
        usecase: GetPayPositionUseCaseImpl
    ): TradeUseCases.GetPayPositionUseCase

    /**
     * The return type here is a top-level interface rather than a TradeUseCases member, so
     * injection sites request EvmTransactionStatusCheckerUseCase directly.
     */
    @Binds
    internal abstract fun bindEvmTransactionStatusChecker(
        usecase: EvmTransactionStatusCheckerUseCaseImpl
    ): EvmTransactionStatusCheckerUseCase

    @Binds
    internal abstract fun bindSolanaTransactionStatusChecker(
        usecase: SolanaTransactionStatusCheckerUseCaseImpl
    ): SolanaTransactionStatusCheckerUseCase

    @Binds
    internal abstract fun bindGetTransferInfoUseCase(
        usecase: GetTransferInfoUseCaseImpl
    ): TradeUseCases.GetTransferInfoUseCase

    @Binds
    internal abstract fun bindSetDefaultNftUseCase(
        usecase: SetDefaultNftUseCaseImpl
    ): TradeUseCases.SetDefaultNftUseCase

    @Binds
    internal abstract fun bindIsAssetExistOnSelectedChainUseCase(
        usecase: IsAssetExistOnSelectedChainUseCaseImpl
    ): TradeUseCases.IsAssetExistOnSelectedChainUseCase

    @Binds
    internal abstract fun bindSelectedChainEventsUseCase(
        usecase: SelectedChainEventsUseCaseImpl
    ): TradeUseCases.SelectedChainEventsUseCase

    @Binds
    internal abstract fun bindSetSelectedTokenToExchangeUseCase(
        usecase: SetSelectedTokenToExchangeUseCaseImpl
    ): TradeUseCases.SetSelectedTokenToExchangeUseCase

    /**
     * Each return type may be bound only once within a component graph; adding a second binding
     * for any of these interfaces fails at compile time as a duplicate binding.
     */
    @Binds
    internal abstract fun bindGetTransferSolanaUseCase(
        usecase: GetTransferSolanaUseCaseImpl
    ): TradeUseCases.GetTransferSolanaUseCase
}
