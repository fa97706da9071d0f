/*
 * Supplies a TokensZpiService to Dagger by passing the binding module's
 * provideZpiService$data_tokens_prodRelease a Retrofit.Builder drawn from the injected provider.
 * The static create and provide methods let the component either build this factory or call the
 * module directly. In both cases the module's result is checked for null before it is handed out.
 */
package io.dalledor.android.data.tokens.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.tokens.net.TokensZpiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TokensZpiApiServiceBindingModule_ProvideZpiService$data_tokens_prodReleaseFactory implements Factory<TokensZpiService> {
  private final TokensZpiApiServiceBindingModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public TokensZpiApiServiceBindingModule_ProvideZpiService$data_tokens_prodReleaseFactory(
      TokensZpiApiServiceBindingModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public TokensZpiService get() {
    // The builder is looked up at call time, so each get() may see a different Retrofit.Builder,
    // depending on how its provider is scoped.
    return provideZpiService$data_tokens_prodRelease(module, builderProvider.get());
  }

  public static TokensZpiApiServiceBindingModule_ProvideZpiService$data_tokens_prodReleaseFactory create(
      TokensZpiApiServiceBindingModule module, Provider<Retrofit.Builder> builderProvider) {
    return new TokensZpiApiServiceBindingModule_ProvideZpiService$data_tokens_prodReleaseFactory(module, builderProvider);
  }

  public static TokensZpiService provideZpiService$data_tokens_prodRelease(
      TokensZpiApiServiceBindingModule instance, Retrofit.Builder builder) {
    // If the module returns null, a NullPointerException is thrown here instead of a null service
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideZpiService$data_tokens_prodRelease(builder));
  }
}
