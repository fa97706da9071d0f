/*
 * Builds a QuotesEntityMapper for Dagger from a PaymasterResponseMapper. get() takes the mapper
 * from its provider and passes it to newInstance, which calls the constructor directly.
 */
package io.dalledor.android.domain.zpi.trx.builder.mapper;

import dagger.internal.Factory;

import io.dalledor.android.domain.paymaster.trx.net.PaymasterResponseMapper;

import javax.inject.Provider;

public final class QuotesEntityMapper_Factory implements Factory<QuotesEntityMapper> {
  private final Provider<PaymasterResponseMapper> paymasterMapperProvider;

  public QuotesEntityMapper_Factory(Provider<PaymasterResponseMapper> paymasterMapperProvider) {
    this.paymasterMapperProvider = paymasterMapperProvider;
  }

  @Override
  public QuotesEntityMapper get() {
    // A new QuotesEntityMapper is constructed on every call. Whether the PaymasterResponseMapper
    // is shared depends on the provider.
    return newInstance(paymasterMapperProvider.get());
  }

  public static QuotesEntityMapper_Factory create(
      Provider<PaymasterResponseMapper> paymasterMapperProvider) {
    return new QuotesEntityMapper_Factory(paymasterMapperProvider);
  }

  public static QuotesEntityMapper newInstance(PaymasterResponseMapper paymasterMapper) {
    return new QuotesEntityMapper(paymasterMapper);
  }
}
