/*
 * Supplies a RewardsService by delegating to a RewardsApiModule method that takes a
 * Retrofit.Builder. get() fetches a builder from builderProvider on every call and hands it,
 * together with the stored module, to the static provide method. Code that already holds both a
 * module and a builder can call that static method directly.
 */
package io.dalledor.android.domain.rewards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.rewards.api.RewardsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RewardsApiModule_ProvideZpiService$domain_rewards_prodReleaseFactory implements Factory<RewardsService> {
  private final RewardsApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RewardsApiModule_ProvideZpiService$domain_rewards_prodReleaseFactory(
      RewardsApiModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public RewardsService get() {
    return provideZpiService$domain_rewards_prodRelease(module, builderProvider.get());
  }

  public static RewardsApiModule_ProvideZpiService$domain_rewards_prodReleaseFactory create(
      RewardsApiModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RewardsApiModule_ProvideZpiService$domain_rewards_prodReleaseFactory(module, builderProvider);
  }

  public static RewardsService provideZpiService$domain_rewards_prodRelease(
      RewardsApiModule instance, Retrofit.Builder builder) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideZpiService$domain_rewards_prodRelease(builder));
  }
}
