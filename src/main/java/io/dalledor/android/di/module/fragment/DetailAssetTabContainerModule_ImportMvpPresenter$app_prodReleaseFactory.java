/*
 * Supplies the presenter for the asset detail tab container from seven dependencies. These are an
 * asset interactor, resource manager, error handler, analytics manager, account interactor, tokens
 * use cases and a favorite-tokens widget updater. get() resolves all seven providers and forwards
 * them to the static method. That method delegates to the DetailAssetTabContainerModule singleton
 * and rejects a null result. Two sibling factories in this package, for GetAccountInteractor and
 * for GetAssetInteractor, produce the types this factory's first and fifth providers supply, so a
 * component can chain them into it. No presenter is cached, so each get() yields whatever the
 * module returns on that call.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.analytics.manager.AnalyticsManager;
import io.dalledor.android.core.domain.actions.GetAccountInteractor;
import io.dalledor.android.core.domain.interactor.GetAssetInteractor;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.core.widgets.UpdateFavoriteTokensWidgetUseCase;
import io.dalledor.android.domain.tokens.useCases.TokensUseCases;
import io.dalledor.android.presentation.assets.detail.container.DetailAssetContainerPresenter;
import io.dalledor.android.ui.explore.assets.detail.container.DetailAssetTabContainerMvpView;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class DetailAssetTabContainerModule_ImportMvpPresenter$app_prodReleaseFactory implements Factory<DetailAssetContainerPresenter<DetailAssetTabContainerMvpView>> {
  /**
   * Supplies the GetAssetInteractor that the module method receives as its first argument.
   */
  private final Provider<GetAssetInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the account interactor passed as the fifth argument. Its type matches what
   * DetailAssetTabContainerModule_ProvideGetAccountInteractor$app_prodReleaseFactory produces.
   */
  private final Provider<GetAccountInteractor> getAccountInteractorProvider;

  private final Provider<TokensUseCases> tokensUseCasesProvider;

  /**
   * The widget updater is always the last parameter, in the constructor, get(), create() and the
   * module call alike.
   */
  private final Provider<UpdateFavoriteTokensWidgetUseCase> updateFavoriteTokensWidgetUseCaseProvider;

  /**
   * Stores the seven providers without calling any of them, so building the factory never triggers
   * dependency creation.
   */
  public DetailAssetTabContainerModule_ImportMvpPresenter$app_prodReleaseFactory(
      Provider<GetAssetInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<UpdateFavoriteTokensWidgetUseCase> updateFavoriteTokensWidgetUseCaseProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getAccountInteractorProvider = getAccountInteractorProvider;
    this.tokensUseCasesProvider = tokensUseCasesProvider;
    this.updateFavoriteTokensWidgetUseCaseProvider = updateFavoriteTokensWidgetUseCaseProvider;
  }

  @Override
  public DetailAssetContainerPresenter<DetailAssetTabContainerMvpView> get() {
    // All seven providers are queried on every call, in the order listed, before the module is
    // invoked. An exception from any of them stops construction before the module runs.
    return importMvpPresenter$app_prodRelease(interactorProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), analyticsManagerProvider.get(), getAccountInteractorProvider.get(), tokensUseCasesProvider.get(), updateFavoriteTokensWidgetUseCaseProvider.get());
  }

  /**
   * Static wiring entry point. It takes providers in the constructor's order and passes them
   * through unchanged.
   */
  public static DetailAssetTabContainerModule_ImportMvpPresenter$app_prodReleaseFactory create(
      Provider<GetAssetInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetAccountInteractor> getAccountInteractorProvider,
      Provider<TokensUseCases> tokensUseCasesProvider,
      Provider<UpdateFavoriteTokensWidgetUseCase> updateFavoriteTokensWidgetUseCaseProvider) {
    return new DetailAssetTabContainerModule_ImportMvpPresenter$app_prodReleaseFactory(interactorProvider, resourceManagerProvider, errorHandlerProvider, analyticsManagerProvider, getAccountInteractorProvider, tokensUseCasesProvider, updateFavoriteTokensWidgetUseCaseProvider);
  }

  /**
   * Lets code that already holds the seven instances build the presenter without going through
   * providers.
   */
  public static DetailAssetContainerPresenter<DetailAssetTabContainerMvpView> importMvpPresenter$app_prodRelease(
      GetAssetInteractor interactor, ResourceManager resourceManager, ErrorHandler errorHandler,
      AnalyticsManager analyticsManager, GetAccountInteractor getAccountInteractor,
      TokensUseCases tokensUseCases,
      UpdateFavoriteTokensWidgetUseCase updateFavoriteTokensWidgetUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // container view never receives a null presenter from this path.
    return Preconditions.checkNotNullFromProvides(DetailAssetTabContainerModule.INSTANCE.importMvpPresenter$app_prodRelease(interactor, resourceManager, errorHandler, analyticsManager, getAccountInteractor, tokensUseCases, updateFavoriteTokensWidgetUseCase));
  }
}
