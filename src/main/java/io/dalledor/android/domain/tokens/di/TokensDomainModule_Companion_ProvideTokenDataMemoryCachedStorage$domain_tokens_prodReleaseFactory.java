/*
 * Dagger factory that gets TokenDataMemoryCachedStorage from the module companion's provider
 * method rather than from a constructor. Having no inputs, the factory itself is one lazily
 * created shared instance. Both get() and the static method take the same path, so every caller
 * gets the same null check.
 */
package io.dalledor.android.domain.tokens.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.tokens.TokenDataMemoryCachedStorage;

public final class TokensDomainModule_Companion_ProvideTokenDataMemoryCachedStorage$domain_tokens_prodReleaseFactory implements Factory<TokenDataMemoryCachedStorage> {
  @Override
  public TokenDataMemoryCachedStorage get() {
    // Each call invokes the companion method again, so whether the storage is shared depends on
    // that method.
    return provideTokenDataMemoryCachedStorage$domain_tokens_prodRelease();
  }

  public static TokensDomainModule_Companion_ProvideTokenDataMemoryCachedStorage$domain_tokens_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TokenDataMemoryCachedStorage provideTokenDataMemoryCachedStorage$domain_tokens_prodRelease(
      ) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(TokensDomainModule.Companion.provideTokenDataMemoryCachedStorage$domain_tokens_prodRelease());
  }

  private static final class InstanceHolder {
    private static final TokensDomainModule_Companion_ProvideTokenDataMemoryCachedStorage$domain_tokens_prodReleaseFactory INSTANCE = new TokensDomainModule_Companion_ProvideTokenDataMemoryCachedStorage$domain_tokens_prodReleaseFactory();
  }
}
