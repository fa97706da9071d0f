/*
 * Supplies DappWidgetConfigurationViewModel instances by resolving the WidgetBookmarksInteractor
 * provider inside get() and passing the result to newInstance, which calls the view model
 * constructor. Because the provider is resolved in get() rather than in the constructor, no
 * interactor is obtained until a view model is requested. create() only wraps a given provider in
 * a new factory.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation;

import dagger.internal.Factory;

import io.dalledor.android.core.domain.interactor.browser.WidgetBookmarksInteractor;

import javax.inject.Provider;

public final class DappWidgetConfigurationViewModel_Factory implements Factory<DappWidgetConfigurationViewModel> {
  private final Provider<WidgetBookmarksInteractor> interactorProvider;

  public DappWidgetConfigurationViewModel_Factory(
      Provider<WidgetBookmarksInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DappWidgetConfigurationViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static DappWidgetConfigurationViewModel_Factory create(
      Provider<WidgetBookmarksInteractor> interactorProvider) {
    return new DappWidgetConfigurationViewModel_Factory(interactorProvider);
  }

  public static DappWidgetConfigurationViewModel newInstance(WidgetBookmarksInteractor interactor) {
    return new DappWidgetConfigurationViewModel(interactor);
  }
}
