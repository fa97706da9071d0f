/*
 * Dagger factory for TokenDataMemoryCachedStorage, which has no dependencies and is built through
 * its no-argument constructor, so one shared factory instance serves every request.
 */
package io.dalledor.android.domain.tokens;

import dagger.internal.Factory;

public final class TokenDataMemoryCachedStorage_Factory implements Factory<TokenDataMemoryCachedStorage> {
  @Override
  public TokenDataMemoryCachedStorage get() {
    return newInstance();
  }

  public static TokenDataMemoryCachedStorage_Factory create() {
    // Returns the holder's single instance rather than allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static TokenDataMemoryCachedStorage newInstance() {
    return new TokenDataMemoryCachedStorage();
  }

  /**
   * The JVM initializes this holder only on first access, so the shared factory is created lazily.
   */
  private static final class InstanceHolder {
    private static final TokenDataMemoryCachedStorage_Factory INSTANCE = new TokenDataMemoryCachedStorage_Factory();
  }
}
