/*
 * Adapts TokenDetailsViewModel_Factory to the TokenDetailsViewModel.Factory interface, so a
 * fragment can build its view model from a token id, a symbol and a filter address alone.
 */
package io.dalledor.android.feature.token.details.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TokenDetailsViewModel_Factory_Impl implements TokenDetailsViewModel.Factory {
  private final TokenDetailsViewModel_Factory delegateFactory;

  TokenDetailsViewModel_Factory_Impl(TokenDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the three strings unchanged, in the same order, to the delegate's get, which adds the
   * seventeen injected dependencies.
   */
  @Override
  public TokenDetailsViewModel create(String tokenId, String tokenSymbol, String filterAddress) {
    return delegateFactory.get(tokenId, tokenSymbol, filterAddress);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every request for TokenDetailsViewModel.Factory
   * returns this same object.
   */
  public static Provider<TokenDetailsViewModel.Factory> create(
      TokenDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TokenDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
