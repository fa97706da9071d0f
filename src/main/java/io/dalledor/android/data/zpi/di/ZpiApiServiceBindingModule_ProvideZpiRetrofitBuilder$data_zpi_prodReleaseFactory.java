/*
 * Builds the ZPI Retrofit.Builder by passing the module an OkHttpClient and a Gson, each taken
 * from its provider when get() runs. By type, its OkHttpClient input matches the output of the
 * OkHttpClient factory below, and its Retrofit.Builder result matches the input of the ZpiService
 * factory. Creating this factory resolves neither dependency.
 */
package io.dalledor.android.data.zpi.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ZpiApiServiceBindingModule_ProvideZpiRetrofitBuilder$data_zpi_prodReleaseFactory implements Factory<Retrofit.Builder> {
  private final ZpiApiServiceBindingModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ZpiApiServiceBindingModule_ProvideZpiRetrofitBuilder$data_zpi_prodReleaseFactory(
      ZpiApiServiceBindingModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Arguments are evaluated left to right, so the OkHttpClient is obtained before the Gson, and
    // both are obtained only when a builder is requested.
    return provideZpiRetrofitBuilder$data_zpi_prodRelease(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ZpiApiServiceBindingModule_ProvideZpiRetrofitBuilder$data_zpi_prodReleaseFactory create(
      ZpiApiServiceBindingModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ZpiApiServiceBindingModule_ProvideZpiRetrofitBuilder$data_zpi_prodReleaseFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit.Builder provideZpiRetrofitBuilder$data_zpi_prodRelease(
      ZpiApiServiceBindingModule instance, OkHttpClient okHttpClient, Gson gson) {
    // A null builder from the module is turned into a NullPointerException before it can reach the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideZpiRetrofitBuilder$data_zpi_prodRelease(okHttpClient, gson));
  }
}
