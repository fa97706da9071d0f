/*
 * Implements SendAssetViewModel.Factory by forwarding the seven per-screen arguments to
 * SendAssetViewModel_Factory.get. create exposes one such adapter as a Provider, the type
 * SendAssetFragment_MembersInjector takes for the fragment's factory field.
 */
package io.dalledor.android.feature.send.asset.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.InstanceFactory;

import io.dalledor.android.core.data.model.ui.PositionType;
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode;
import io.dalledor.api.chain.ChainCode;

import javax.inject.Provider;

public final class SendAssetViewModel_Factory_Impl implements SendAssetViewModel.Factory {
  private final SendAssetViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package must obtain an instance
   * through create.
   */
  SendAssetViewModel_Factory_Impl(SendAssetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendAssetViewModel create(ExchangeMode initialExchangeMode, String fromTokenAddress,
      String fromTokenSymbol, String fromTokenName, ChainCode fromTokenChain,
      PositionType fromTokenType, Router exchangeRouter) {
    // exchangeRouter becomes the router argument of get. It stays separate from the mainRouter
    // that the delegate resolves from the graph.
    return delegateFactory.get(initialExchangeMode, fromTokenAddress, fromTokenSymbol, fromTokenName, fromTokenChain, fromTokenType, exchangeRouter);
  }

  public static Provider<SendAssetViewModel.Factory> create(
      SendAssetViewModel_Factory delegateFactory) {
    // InstanceFactory returns this single adapter on every get(), so all injections share one
    // stateless adapter over the same delegate.
    return InstanceFactory.create(new SendAssetViewModel_Factory_Impl(delegateFactory));
  }
}
