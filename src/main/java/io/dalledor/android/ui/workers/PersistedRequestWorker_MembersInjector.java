/*
 * Sets the OkHttpClient field of an already constructed PersistedRequestWorker, taking the client
 * from a provider stored at construction. injectOkhttpClient can also assign a client directly.
 */
package io.dalledor.android.ui.workers;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PersistedRequestWorker_MembersInjector implements MembersInjector<PersistedRequestWorker> {
  private final Provider<OkHttpClient> okhttpClientProvider;

  public PersistedRequestWorker_MembersInjector(Provider<OkHttpClient> okhttpClientProvider) {
    this.okhttpClientProvider = okhttpClientProvider;
  }

  public static MembersInjector<PersistedRequestWorker> create(
      Provider<OkHttpClient> okhttpClientProvider) {
    return new PersistedRequestWorker_MembersInjector(okhttpClientProvider);
  }

  @Override
  public void injectMembers(PersistedRequestWorker instance) {
    // The provider is asked once per injection, so the worker gets whichever client instance the
    // provider's scope yields.
    injectOkhttpClient(instance, okhttpClientProvider.get());
  }

  public static void injectOkhttpClient(PersistedRequestWorker instance, OkHttpClient okhttpClient) {
    instance.okhttpClient = okhttpClient;
  }
}
