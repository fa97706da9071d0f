/*
 * Supplies AccountsZpiService by passing a Retrofit.Builder to the module's
 * provideZpiService$data_accounts_prodRelease method. The builder is taken from its provider on
 * each get() call. The static method holds the actual call, so code that already has a module and
 * a builder can use it without a factory instance.
 */
package io.dalledor.android.data.accounts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.accounts.net.AccountsZpiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountsZpiApiServiceBindingModule_ProvideZpiService$data_accounts_prodReleaseFactory implements Factory<AccountsZpiService> {
  private final AccountsZpiApiServiceBindingModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public AccountsZpiApiServiceBindingModule_ProvideZpiService$data_accounts_prodReleaseFactory(
      AccountsZpiApiServiceBindingModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public AccountsZpiService get() {
    return provideZpiService$data_accounts_prodRelease(module, builderProvider.get());
  }

  public static AccountsZpiApiServiceBindingModule_ProvideZpiService$data_accounts_prodReleaseFactory create(
      AccountsZpiApiServiceBindingModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new AccountsZpiApiServiceBindingModule_ProvideZpiService$data_accounts_prodReleaseFactory(module, builderProvider);
  }

  public static AccountsZpiService provideZpiService$data_accounts_prodRelease(
      AccountsZpiApiServiceBindingModule instance, Retrofit.Builder builder) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service fails here rather than at its later use.
    return Preconditions.checkNotNullFromProvides(instance.provideZpiService$data_accounts_prodRelease(builder));
  }
}
