/*
 * Provides the onboarding OnBoardingPresenter<OnBoardingContainerMvpView> by taking a
 * BaseRepository and an AnalyticsManager from their providers and calling
 * presenter$app_prodRelease on DnaNftOnBoardingModule's Companion. The component builds the
 * factory through create and calls get for each request.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.data.repository.BaseRepository;
import io.dalledor.android.presentation.onboarding.OnBoardingPresenter;
import io.dalledor.android.ui.onboarding.OnBoardingContainerMvpView;

import javax.inject.Provider;

public final class DnaNftOnBoardingModule_Companion_Presenter$app_prodReleaseFactory implements Factory<OnBoardingPresenter<OnBoardingContainerMvpView>> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DnaNftOnBoardingModule_Companion_Presenter$app_prodReleaseFactory(
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnBoardingPresenter<OnBoardingContainerMvpView> get() {
    // Queries the repository provider before the analytics provider. It caches nothing, so every
    // call builds a presenter through the module again.
    return presenter$app_prodRelease(baseRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static DnaNftOnBoardingModule_Companion_Presenter$app_prodReleaseFactory create(
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DnaNftOnBoardingModule_Companion_Presenter$app_prodReleaseFactory(baseRepositoryProvider, analyticsManagerProvider);
  }

  public static OnBoardingPresenter<OnBoardingContainerMvpView> presenter$app_prodRelease(
      BaseRepository baseRepository, AnalyticsManager analyticsManager) {
    // The call goes through Companion rather than through a module instance.
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DnaNftOnBoardingModule.Companion.presenter$app_prodRelease(baseRepository, analyticsManager));
  }
}
