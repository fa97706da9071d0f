/*
 * Creates GDriveRepositoryImpl objects for Dagger from an Android Context, which is fetched
 * through a Provider each time get runs.
 */
package io.dalledor.android.domain.gdrive.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
        "cast"
})
public final class GDriveRepositoryImpl_Factory implements Factory<GDriveRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public GDriveRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The factory keeps no instance, so each call builds a new repository around whatever Context
  // the provider returns.
  @Override
  public GDriveRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GDriveRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new GDriveRepositoryImpl_Factory(contextProvider);
  }

  public static GDriveRepositoryImpl newInstance(Context context) {
    return new GDriveRepositoryImpl(context);
  }
}
