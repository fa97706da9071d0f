/*
 * Sets the dependency fields of a SummaryContainerFragment that already exists. injectMembers
 * takes one value from each of six providers. It first stores the child-fragment injector through
 * BaseFragment_MembersInjector, then assigns the five fields handled here. Each static inject
 * method writes one field and can be called on its own. They assign directly, so those fields must
 * be visible from this package.
 */
package io.dalledor.android.feature.home.container;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.feature.rate.app.RateAppViewModel;
import io.dalledor.android.navigation.AppScreens;

import javax.inject.Provider;

public final class SummaryContainerFragment_MembersInjector implements MembersInjector<SummaryContainerFragment> {
  /**
   * The value from this provider is stored by BaseFragment_MembersInjector, not by a method of
   * this class, because that field is handled by the base fragment's injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<RateAppViewModel> rateAppViewModelProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  /**
   * The provider's type matches the fragment field exactly, presenter parameterized with
   * SummaryContainerMvpView, so the assignment needs no cast.
   */
  private final Provider<SummaryContainerPresenter<SummaryContainerMvpView>> presenterProvider;

  public SummaryContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RateAppViewModel> rateAppViewModelProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<AppScreens> appScreensProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<SummaryContainerPresenter<SummaryContainerMvpView>> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.rateAppViewModelProvider = rateAppViewModelProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.appScreensProvider = appScreensProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Nothing is fetched from any
   * provider until injectMembers runs.
   */
  public static MembersInjector<SummaryContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RateAppViewModel> rateAppViewModelProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<AppScreens> appScreensProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider,
      Provider<SummaryContainerPresenter<SummaryContainerMvpView>> presenterProvider) {
    return new SummaryContainerFragment_MembersInjector(childFragmentInjectorProvider, rateAppViewModelProvider, reviewManagerProvider, appScreensProvider, settingsUseCasesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SummaryContainerFragment instance) {
    // The base-class field is set first, then the fields handled here, in a fixed order. Each
    // get() may return a new object unless its provider is scoped. If a provider throws, the
    // fields set before it keep their new values and the later ones are left unchanged.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRateAppViewModel(instance, rateAppViewModelProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectSettingsUseCasesProvider(instance, settingsUseCasesProvider.get());
    // The presenter comes last, so by this point the fragment already holds every other injected
    // dependency.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRateAppViewModel(SummaryContainerFragment instance,
      RateAppViewModel rateAppViewModel) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.rateAppViewModel = rateAppViewModel;
  }

  public static void injectReviewManager(SummaryContainerFragment instance,
      ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  public static void injectAppScreens(SummaryContainerFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectSettingsUseCasesProvider(SummaryContainerFragment instance,
      SettingsUseCasesProvider settingsUseCasesProvider) {
    instance.settingsUseCasesProvider = settingsUseCasesProvider;
  }

  public static void injectPresenter(SummaryContainerFragment instance,
      SummaryContainerPresenter<SummaryContainerMvpView> presenter) {
    instance.presenter = presenter;
  }
}
