/*
 * Creates ApproveTokenPresenter instances for dependency injection. The five providers passed to
 * the constructor or to create are kept unchanged. Each get() requests one value from each
 * provider, in constructor order, and passes the values through newInstance to the presenter.
 * Unlike the chat, currency, bridge and NFT factories, this factory supplies no Router, so the
 * presenter gets no navigation dependency from here.
 */
package io.dalledor.android.presentation.exchange;

import dagger.internal.Factory;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.interactor.exchange.ApproveTokenInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.ui.exchange.ApproveTokenMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class ApproveTokenPresenter_Factory<V extends ApproveTokenMvpView> implements Factory<ApproveTokenPresenter<V>> {
  private final Provider<ApproveTokenInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;

  public ApproveTokenPresenter_Factory(Provider<ApproveTokenInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getChainInfoUseCaseProvider = getChainInfoUseCaseProvider;
  }

  @Override
  public ApproveTokenPresenter<V> get() {
    // Every call obtains new values from each provider, so two presenters share a dependency only
    // if its provider returns the same object each time.
    return newInstance(interactorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), getChainInfoUseCaseProvider.get());
  }

  /**
   * The type argument V is fixed only by the call site, because no parameter mentions it.
   */
  public static <V extends ApproveTokenMvpView> ApproveTokenPresenter_Factory<V> create(
      Provider<ApproveTokenInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider) {
    return new ApproveTokenPresenter_Factory<V>(interactorProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, getChainInfoUseCaseProvider);
  }

  public static <V extends ApproveTokenMvpView> ApproveTokenPresenter<V> newInstance(
      ApproveTokenInteractor interactor, ResourceManager resourceManager,
      ErrorHandler errorHandler, AnalyticsManager analyticsManager,
      GetChainInfoUseCase getChainInfoUseCase) {
    // Direct construction from resolved values. The parameter order matches the arguments passed
    // in get().
    return new ApproveTokenPresenter<V>(interactor, resourceManager, errorHandler, analyticsManager, getChainInfoUseCase);
  }
}
