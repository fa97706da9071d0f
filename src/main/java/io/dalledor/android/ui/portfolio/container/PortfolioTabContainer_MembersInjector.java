/*
 * Fills the injectable fields of an existing PortfolioTabContainer: the child fragment injector,
 * the portfolio container presenter, the AppScreens value, the Cicerone Router and the NFT widget
 * update use case. create stores five providers, and injectMembers reads each once and writes its
 * value through a static setter. The child fragment injector goes through
 * BaseFragment_MembersInjector because that field belongs to the base fragment class, while this
 * class's own helpers set the other four. The fields are only assigned here, so the fragment can
 * use them only after injectMembers has run.
 */
package io.dalledor.android.ui.portfolio.container;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase;
import io.dalledor.android.navigation.AppScreens;
import io.dalledor.android.presentation.portfolio.container.PortfolioContainerPresenter;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class PortfolioTabContainer_MembersInjector implements MembersInjector<PortfolioTabContainer> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<PortfolioContainerPresenter<PortfolioTabContainerMvpView>> mPresenterProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider;

  public PortfolioTabContainer_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PortfolioContainerPresenter<PortfolioTabContainerMvpView>> mPresenterProvider,
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.appScreensProvider = appScreensProvider;
    this.routerProvider = routerProvider;
    this.updateNFTWidgetUseCaseProvider = updateNFTWidgetUseCaseProvider;
  }

  public static MembersInjector<PortfolioTabContainer> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PortfolioContainerPresenter<PortfolioTabContainerMvpView>> mPresenterProvider,
      Provider<AppScreens> appScreensProvider, Provider<Router> routerProvider,
      Provider<UpdateNFTWidgetUseCase> updateNFTWidgetUseCaseProvider) {
    return new PortfolioTabContainer_MembersInjector(childFragmentInjectorProvider, mPresenterProvider, appScreensProvider, routerProvider, updateNFTWidgetUseCaseProvider);
  }

  @Override
  public void injectMembers(PortfolioTabContainer instance) {
    // The inherited field is set before the fields declared on PortfolioTabContainer. No
    // assignment reads another, so the order matters only if a provider has side effects.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectRouter(instance, routerProvider.get());
    injectUpdateNFTWidgetUseCase(instance, updateNFTWidgetUseCaseProvider.get());
  }

  public static void injectMPresenter(PortfolioTabContainer instance,
      PortfolioContainerPresenter<PortfolioTabContainerMvpView> mPresenter) {
    // These static helpers write fields directly, so mPresenter, appScreens, router and
    // updateNFTWidgetUseCase must stay non-private in PortfolioTabContainer.
    instance.mPresenter = mPresenter;
  }

  public static void injectAppScreens(PortfolioTabContainer instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  public static void injectRouter(PortfolioTabContainer instance, Router router) {
    instance.router = router;
  }

  public static void injectUpdateNFTWidgetUseCase(PortfolioTabContainer instance,
      UpdateNFTWidgetUseCase updateNFTWidgetUseCase) {
    instance.updateNFTWidgetUseCase = updateNFTWidgetUseCase;
  }
}
