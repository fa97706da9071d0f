/*
 * Supplies GoogleAuthRepositoryImpl instances to Dagger. The Context provider is stored at
 * construction and read only when get() is called.
 */
package io.dalledor.android.data.google.auth.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAuthRepositoryImpl_Factory implements Factory<GoogleAuthRepositoryImpl> {
  private final Provider<Context> applicationContextProvider;

  public GoogleAuthRepositoryImpl_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GoogleAuthRepositoryImpl get() {
    // Each call resolves the Context anew and builds a new repository through the constructor, so
    // no instance is cached in this class.
    return newInstance(applicationContextProvider.get());
  }

  public static GoogleAuthRepositoryImpl_Factory create(Provider<Context> applicationContextProvider) {
    return new GoogleAuthRepositoryImpl_Factory(applicationContextProvider);
  }

  public static GoogleAuthRepositoryImpl newInstance(Context applicationContext) {
    return new GoogleAuthRepositoryImpl(applicationContext);
  }
}
