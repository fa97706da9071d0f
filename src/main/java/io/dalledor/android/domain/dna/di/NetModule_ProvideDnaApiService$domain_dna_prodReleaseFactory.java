/*
 * Supplies the DnaApiService binding under Dagger's Factory contract by delegating to NetModule's
 * provides method. The module object is held directly, while the OkHttpClient is fetched from its
 * provider on each get call and passed to that method.
 */
package io.dalledor.android.domain.dna.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.dna.net.DnaApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideDnaApiService$domain_dna_prodReleaseFactory implements Factory<DnaApiService> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideDnaApiService$domain_dna_prodReleaseFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DnaApiService get() {
    // Each call asks the OkHttpClient provider again and calls the module method again, so this
    // factory does no caching itself.
    return provideDnaApiService$domain_dna_prodRelease(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvideDnaApiService$domain_dna_prodReleaseFactory create(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideDnaApiService$domain_dna_prodReleaseFactory(module, okHttpClientProvider);
  }

  public static DnaApiService provideDnaApiService$domain_dna_prodRelease(NetModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideDnaApiService$domain_dna_prodRelease(okHttpClient));
  }
}
