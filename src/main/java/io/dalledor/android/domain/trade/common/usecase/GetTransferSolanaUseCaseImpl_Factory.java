/*
 * Creates GetTransferSolanaUseCaseImpl with a SolanaTrxBuilder. Each get() resolves the builder
 * from its provider and passes it to the constructor through newInstance(), while create() only
 * wraps the provider.
 */
package io.dalledor.android.domain.trade.common.usecase;

import dagger.internal.Factory;

import io.dalledor.android.data.web3.solana.SolanaTrxBuilder;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTransferSolanaUseCaseImpl_Factory implements Factory<GetTransferSolanaUseCaseImpl> {
  private final Provider<SolanaTrxBuilder> solanaTrxBuilderProvider;

  public GetTransferSolanaUseCaseImpl_Factory(
      Provider<SolanaTrxBuilder> solanaTrxBuilderProvider) {
    this.solanaTrxBuilderProvider = solanaTrxBuilderProvider;
  }

  @Override
  public GetTransferSolanaUseCaseImpl get() {
    // A new use case is built on each call, and any reuse of the builder depends on how its
    // provider is scoped.
    return newInstance(solanaTrxBuilderProvider.get());
  }

  public static GetTransferSolanaUseCaseImpl_Factory create(
      Provider<SolanaTrxBuilder> solanaTrxBuilderProvider) {
    return new GetTransferSolanaUseCaseImpl_Factory(solanaTrxBuilderProvider);
  }

  public static GetTransferSolanaUseCaseImpl newInstance(SolanaTrxBuilder solanaTrxBuilder) {
    return new GetTransferSolanaUseCaseImpl(solanaTrxBuilder);
  }
}
