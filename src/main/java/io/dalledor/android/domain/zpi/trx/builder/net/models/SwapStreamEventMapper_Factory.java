/*
 * Creates a SwapStreamEventMapper around a Gson taken from its provider. get() builds a new mapper
 * on each call through newInstance.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapStreamEventMapper_Factory implements Factory<SwapStreamEventMapper> {
  private final Provider<Gson> gsonProvider;

  public SwapStreamEventMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SwapStreamEventMapper get() {
    // The Gson is fetched on each call, so its lifetime is set by the binding that supplies
    // gsonProvider.
    return newInstance(gsonProvider.get());
  }

  public static SwapStreamEventMapper_Factory create(Provider<Gson> gsonProvider) {
    return new SwapStreamEventMapper_Factory(gsonProvider);
  }

  public static SwapStreamEventMapper newInstance(Gson gson) {
    return new SwapStreamEventMapper(gson);
  }
}
