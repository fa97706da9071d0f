/*
 * Builds the Play Core AppUpdateManager for the graph from the Application, delegating to
 * AppUpdateModule's provideAppUpdateManager. The static create() and the constructor only store
 * the module and the provider. The work happens in get(), which runs on every call without
 * caching.
 */
package io.dalledor.android.di.module;

import android.app.Application;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppUpdateModule module;

  private final Provider<Application> applicationProvider;

  public AppUpdateModule_ProvideAppUpdateManagerFactory(AppUpdateModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, applicationProvider.get());
  }

  public static AppUpdateModule_ProvideAppUpdateManagerFactory create(AppUpdateModule module,
      Provider<Application> applicationProvider) {
    return new AppUpdateModule_ProvideAppUpdateManagerFactory(module, applicationProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(AppUpdateModule instance,
      Application application) {
    // A null from the module raises a NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(application));
  }
}
