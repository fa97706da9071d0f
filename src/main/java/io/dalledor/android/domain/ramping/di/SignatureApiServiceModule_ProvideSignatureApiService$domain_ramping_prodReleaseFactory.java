/*
 * Turns a Dagger module method into a Factory for SignatureApiService. The module instance and the
 * Retrofit.Builder provider are held for the factory's lifetime. Each get resolves a builder and
 * passes it to the module's provide method, and any null result is refused. The static helper lets
 * other code run that same path with a builder it already has.
 */
package io.dalledor.android.domain.ramping.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.ramping.net.SignatureApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignatureApiServiceModule_ProvideSignatureApiService$domain_ramping_prodReleaseFactory implements Factory<SignatureApiService> {
  private final SignatureApiServiceModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public SignatureApiServiceModule_ProvideSignatureApiService$domain_ramping_prodReleaseFactory(
      SignatureApiServiceModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public SignatureApiService get() {
    // A builder is requested on each call, so every service comes from whatever builder the
    // provider yields at that moment.
    return provideSignatureApiService$domain_ramping_prodRelease(module, builderProvider.get());
  }

  public static SignatureApiServiceModule_ProvideSignatureApiService$domain_ramping_prodReleaseFactory create(
      SignatureApiServiceModule module, Provider<Retrofit.Builder> builderProvider) {
    return new SignatureApiServiceModule_ProvideSignatureApiService$domain_ramping_prodReleaseFactory(module, builderProvider);
  }

  public static SignatureApiService provideSignatureApiService$domain_ramping_prodRelease(
      SignatureApiServiceModule instance, Retrofit.Builder builder) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // which keeps a null service out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSignatureApiService$domain_ramping_prodRelease(builder));
  }
}
