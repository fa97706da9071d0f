/*
 * Supplies the Play Core ReviewManager by passing the Application from its provider to
 * AppUpdateModule's provideAppReviewManager. get() resolves the Application and reaches the module
 * on each call, and no result is cached here.
 */
package io.dalledor.android.di.module;

import android.app.Application;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideAppReviewManagerFactory implements Factory<ReviewManager> {
  private final AppUpdateModule module;

  private final Provider<Application> applicationProvider;

  public AppUpdateModule_ProvideAppReviewManagerFactory(AppUpdateModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewManager get() {
    // The Application is fetched fresh from its provider on every call before the module is
    // invoked.
    return provideAppReviewManager(module, applicationProvider.get());
  }

  public static AppUpdateModule_ProvideAppReviewManagerFactory create(AppUpdateModule module,
      Provider<Application> applicationProvider) {
    return new AppUpdateModule_ProvideAppReviewManagerFactory(module, applicationProvider);
  }

  public static ReviewManager provideAppReviewManager(AppUpdateModule instance,
      Application application) {
    // Throws a NullPointerException if the module returns null, so callers of get() always receive
    // a non-null ReviewManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewManager(application));
  }
}
