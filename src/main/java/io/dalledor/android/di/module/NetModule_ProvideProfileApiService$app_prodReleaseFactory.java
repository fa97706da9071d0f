/*
 * Produces a ProfileApiService by getting a Retrofit.Builder from its provider and letting
 * NetModule turn it into the service. A null result is rejected.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.api.ProfileApiService;

import javax.inject.Provider;

import retrofit2.Retrofit.Builder;

public final class NetModule_ProvideProfileApiService$app_prodReleaseFactory implements Factory<ProfileApiService> {
  private final NetModule module;

  private final Provider<Builder> builderProvider;

  public NetModule_ProvideProfileApiService$app_prodReleaseFactory(NetModule module,
      Provider<Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ProfileApiService get() {
    // The builder is fetched on each call and passed straight through, and this class adds no
    // settings of its own. Any change to the service's configuration belongs in the module method
    // or the Builder binding.
    return provideProfileApiService$app_prodRelease(module, builderProvider.get());
  }

  public static NetModule_ProvideProfileApiService$app_prodReleaseFactory create(NetModule module,
      Provider<Builder> builderProvider) {
    return new NetModule_ProvideProfileApiService$app_prodReleaseFactory(module, builderProvider);
  }

  public static ProfileApiService provideProfileApiService$app_prodRelease(NetModule instance,
      Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApiService$app_prodRelease(builder));
  }
}
