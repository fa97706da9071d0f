/*
 * Adapts TokenMoreDetailsViewModel_Factory to the TokenMoreDetailsViewModel.Factory interface.
 * create(fungibleId, symbol) forwards both strings unchanged to the delegate's get, and the static
 * create wraps one adapter in an InstanceFactory, so every provider lookup returns that same
 * adapter.
 */
package io.dalledor.android.feature.token.more.details.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TokenMoreDetailsViewModel_Factory_Impl implements TokenMoreDetailsViewModel.Factory {
  private final TokenMoreDetailsViewModel_Factory delegateFactory;

  public TokenMoreDetailsViewModel_Factory_Impl(TokenMoreDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TokenMoreDetailsViewModel create(String fungibleId, String symbol) {
    return delegateFactory.get(fungibleId, symbol);
  }

  public static Provider<TokenMoreDetailsViewModel.Factory> create(
      TokenMoreDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TokenMoreDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
