/*
 * Builds HasPremiumForFeatureImpl objects for Dagger from two stored providers. Each get() call
 * asks the first provider for a HasPremiumAccessUseCase straight away. The second provider is
 * wrapped in a Lazy, so GetAccountUseCase is resolved only when the built object first reads it.
 */
package io.dalledor.android.domain.accounts.usecases;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasPremiumForFeatureImpl_Factory implements Factory<HasPremiumForFeatureImpl> {
  private final Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  public HasPremiumForFeatureImpl_Factory(
      Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider) {
    this.hasPremiumAccessUseCaseProvider = hasPremiumAccessUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
  }

  @Override
  public HasPremiumForFeatureImpl get() {
    // DoubleCheck.lazy memoizes the wrapped provider: it is called at most once, on the first
    // Lazy.get(), and later reads return that same value.
    return newInstance(
        hasPremiumAccessUseCaseProvider.get(), DoubleCheck.lazy(getAccountUseCaseProvider));
  }

  public static HasPremiumForFeatureImpl_Factory create(
      Provider<HasPremiumAccessUseCase> hasPremiumAccessUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider) {
    return new HasPremiumForFeatureImpl_Factory(
        hasPremiumAccessUseCaseProvider, getAccountUseCaseProvider);
  }

  /**
   * Takes an existing Lazy, so code that builds the object without the factory must supply its own
   * deferred wrapper.
   */
  public static HasPremiumForFeatureImpl newInstance(
      HasPremiumAccessUseCase hasPremiumAccessUseCase, Lazy<GetAccountUseCase> getAccountUseCase) {
    return new HasPremiumForFeatureImpl(hasPremiumAccessUseCase, getAccountUseCase);
  }
}
