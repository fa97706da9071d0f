/*
 * Supplies PaymentProviderMapper instances to Dagger, each built from a RampingUseCasesProvider
 * taken from the wrapped Provider. get asks the provider again on every call and passes the result
 * to newInstance. The static create and newInstance methods let callers build the factory, or the
 * mapper itself, directly.
 */
package io.dalledor.android.feature.ramping.mapper;

import dagger.internal.Factory;

import io.dalledor.android.domain.ramping.useCases.RampingUseCasesProvider;

import javax.inject.Provider;

public final class PaymentProviderMapper_Factory implements Factory<PaymentProviderMapper> {
  private final Provider<RampingUseCasesProvider> rampingUseCasesProvider;

  public PaymentProviderMapper_Factory(
      Provider<RampingUseCasesProvider> rampingUseCasesProvider) {
    this.rampingUseCasesProvider = rampingUseCasesProvider;
  }

  @Override
  public PaymentProviderMapper get() {
    return newInstance(rampingUseCasesProvider.get());
  }

  public static PaymentProviderMapper_Factory create(
      Provider<RampingUseCasesProvider> rampingUseCasesProvider) {
    return new PaymentProviderMapper_Factory(rampingUseCasesProvider);
  }

  public static PaymentProviderMapper newInstance(RampingUseCasesProvider rampingUseCasesProvider) {
    return new PaymentProviderMapper(rampingUseCasesProvider);
  }
}
