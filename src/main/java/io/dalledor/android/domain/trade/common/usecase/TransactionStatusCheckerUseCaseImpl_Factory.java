/*
 * Supplies TransactionStatusCheckerUseCaseImpl, which depends on a Solana checker and an EVM
 * checker. get() wraps both providers in DoubleCheck.lazy and passes the handles to newInstance,
 * so neither checker is built when the implementation is created; each one is created on the first
 * get() of its own handle and reused after that.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionStatusCheckerUseCaseImpl_Factory implements Factory<TransactionStatusCheckerUseCaseImpl> {
  private final Provider<SolanaTransactionStatusCheckerUseCase>
      solanaTransactionStatusCheckerUseCaseProvider;

  private final Provider<EvmTransactionStatusCheckerUseCase>
      evmTransactionStatusCheckerUseCaseProvider;

  public TransactionStatusCheckerUseCaseImpl_Factory(
      Provider<SolanaTransactionStatusCheckerUseCase>
          solanaTransactionStatusCheckerUseCaseProvider,
      Provider<EvmTransactionStatusCheckerUseCase> evmTransactionStatusCheckerUseCaseProvider) {
    this.solanaTransactionStatusCheckerUseCaseProvider = solanaTransactionStatusCheckerUseCaseProvider;
    this.evmTransactionStatusCheckerUseCaseProvider = evmTransactionStatusCheckerUseCaseProvider;
  }

  /**
   * Fresh handles on every call: each returned instance resolves its checkers independently, and a
   * checker whose handle is never asked for is never constructed through it.
   */
  @Override
  public TransactionStatusCheckerUseCaseImpl get() {
    return newInstance(
        DoubleCheck.lazy(solanaTransactionStatusCheckerUseCaseProvider),
        DoubleCheck.lazy(evmTransactionStatusCheckerUseCaseProvider));
  }

  public static TransactionStatusCheckerUseCaseImpl_Factory create(
      Provider<SolanaTransactionStatusCheckerUseCase>
          solanaTransactionStatusCheckerUseCaseProvider,
      Provider<EvmTransactionStatusCheckerUseCase> evmTransactionStatusCheckerUseCaseProvider) {
    return new TransactionStatusCheckerUseCaseImpl_Factory(
        solanaTransactionStatusCheckerUseCaseProvider,
        evmTransactionStatusCheckerUseCaseProvider);
  }

  /**
   * The Solana handle comes first and the EVM handle second, matching the
   * TransactionStatusCheckerUseCaseImpl constructor; both are Lazy, so the implementation decides
   * when, or whether, to resolve each one.
   */
  public static TransactionStatusCheckerUseCaseImpl newInstance(
      Lazy<SolanaTransactionStatusCheckerUseCase> solanaTransactionStatusCheckerUseCase,
      Lazy<EvmTransactionStatusCheckerUseCase> evmTransactionStatusCheckerUseCase) {
    return new TransactionStatusCheckerUseCaseImpl(
        solanaTransactionStatusCheckerUseCase, evmTransactionStatusCheckerUseCase);
  }
}
