/*
 * Adapts the parameterised view-model factory to
 * SelectAccountForWidgetConfigurationViewModel.Factory. Callers then request a view model by
 * widget id, router and widget type, without dealing with providers.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.InstanceFactory;

import io.dalledor.android.feature.android.widgets.WidgetType;

import javax.inject.Provider;

public final class SelectAccountForWidgetConfigurationViewModel_Factory_Impl implements SelectAccountForWidgetConfigurationViewModel.Factory {
  private final SelectAccountForWidgetConfigurationViewModel_Factory delegateFactory;

  /**
   * Package-private constructor, so code outside this package obtains the adapter through the
   * static create.
   */
  SelectAccountForWidgetConfigurationViewModel_Factory_Impl(
      SelectAccountForWidgetConfigurationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectAccountForWidgetConfigurationViewModel create(int widgetId, Router router,
      WidgetType widgetType) {
    // Forwards all three arguments unchanged. Each call therefore builds a new view model through
    // the delegate.
    return delegateFactory.get(widgetId, router, widgetType);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
   * that same adapter object.
   */
  public static Provider<SelectAccountForWidgetConfigurationViewModel.Factory> create(
      SelectAccountForWidgetConfigurationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectAccountForWidgetConfigurationViewModel_Factory_Impl(delegateFactory));
  }
}
