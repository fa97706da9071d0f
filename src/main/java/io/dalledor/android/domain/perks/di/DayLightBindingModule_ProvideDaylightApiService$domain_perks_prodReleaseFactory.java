/*
 * Turns a Dagger module method into a Factory for DayLightIntegrationApiService. The module and
 * the Retrofit.Builder provider are fixed at construction. Each get takes a builder from the
 * provider, passes it to the module's provide method and rejects a null result. The static helper
 * runs the same path for callers that already hold a builder.
 */
package io.dalledor.android.domain.perks.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.perks.net.DayLightIntegrationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DayLightBindingModule_ProvideDaylightApiService$domain_perks_prodReleaseFactory implements Factory<DayLightIntegrationApiService> {
  private final DayLightBindingModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public DayLightBindingModule_ProvideDaylightApiService$domain_perks_prodReleaseFactory(
      DayLightBindingModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public DayLightIntegrationApiService get() {
    // The builder is requested on every get call, so the module builds a fresh service from
    // whatever builder the provider returns at that moment.
    return provideDaylightApiService$domain_perks_prodRelease(module, builderProvider.get());
  }

  public static DayLightBindingModule_ProvideDaylightApiService$domain_perks_prodReleaseFactory create(
      DayLightBindingModule module, Provider<Retrofit.Builder> builderProvider) {
    return new DayLightBindingModule_ProvideDaylightApiService$domain_perks_prodReleaseFactory(module, builderProvider);
  }

  public static DayLightIntegrationApiService provideDaylightApiService$domain_perks_prodRelease(
      DayLightBindingModule instance, Retrofit.Builder builder) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDaylightApiService$domain_perks_prodRelease(builder));
  }
}
