/*
 * Produces an AuthorizationApiService from a Retrofit.Builder. get() obtains the builder from its
 * provider, lets NetModule turn it into the service, and rejects a null result.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.api.AuthorizationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit.Builder;

public final class NetModule_ProvideAuthorizeApiService$app_prodReleaseFactory implements Factory<AuthorizationApiService> {
  private final NetModule module;

  private final Provider<Builder> builderProvider;

  public NetModule_ProvideAuthorizeApiService$app_prodReleaseFactory(NetModule module,
      Provider<Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AuthorizationApiService get() {
    return provideAuthorizeApiService$app_prodRelease(module, builderProvider.get());
  }

  public static NetModule_ProvideAuthorizeApiService$app_prodReleaseFactory create(
      NetModule module, Provider<Builder> builderProvider) {
    return new NetModule_ProvideAuthorizeApiService$app_prodReleaseFactory(module, builderProvider);
  }

  public static AuthorizationApiService provideAuthorizeApiService$app_prodRelease(
      NetModule instance, Builder builder) {
    // The builder arrives already resolved and this class sets nothing on it. Any settings it
    // carries come from whatever provides the Builder binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizeApiService$app_prodRelease(builder));
  }
}
