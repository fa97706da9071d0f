/*
 * Supplies PaymasterApiService to the injection graph by handing a Retrofit.Builder, pulled from
 * its provider, to the binding module's provide method. get() and the static helper share one
 * path, so both apply the same null check. Nothing is cached: each get() takes a fresh builder
 * from the provider and asks the module again.
 */
package io.dalledor.android.domain.paymaster.trx.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.paymaster.trx.net.PaymasterApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymasterApiBindingModule_ProvidePaymasterApiService$domain_paymaster_trx_prodReleaseFactory implements Factory<PaymasterApiService> {
  private final PaymasterApiBindingModule module;

  private final Provider<Retrofit.Builder> zpiRetrofitBuilderProvider;

  public PaymasterApiBindingModule_ProvidePaymasterApiService$domain_paymaster_trx_prodReleaseFactory(
      PaymasterApiBindingModule module,
      Provider<Retrofit.Builder> zpiRetrofitBuilderProvider) {
    this.module = module;
    this.zpiRetrofitBuilderProvider = zpiRetrofitBuilderProvider;
  }

  @Override
  public PaymasterApiService get() {
    return providePaymasterApiService$domain_paymaster_trx_prodRelease(module, zpiRetrofitBuilderProvider.get());
  }

  public static PaymasterApiBindingModule_ProvidePaymasterApiService$domain_paymaster_trx_prodReleaseFactory create(
      PaymasterApiBindingModule module, Provider<Retrofit.Builder> zpiRetrofitBuilderProvider) {
    return new PaymasterApiBindingModule_ProvidePaymasterApiService$domain_paymaster_trx_prodReleaseFactory(module, zpiRetrofitBuilderProvider);
  }

  public static PaymasterApiService providePaymasterApiService$domain_paymaster_trx_prodRelease(
      PaymasterApiBindingModule instance, Retrofit.Builder zpiRetrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePaymasterApiService$domain_paymaster_trx_prodRelease(zpiRetrofitBuilder));
  }
}
