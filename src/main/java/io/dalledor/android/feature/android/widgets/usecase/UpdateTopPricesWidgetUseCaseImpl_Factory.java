/*
 * Supplies UpdateTopPricesWidgetUseCaseImpl objects: create or the constructor keeps a Context
 * provider, and each get pulls a Context from it and passes it to newInstance, which returns a
 * newly constructed use case. Nothing is cached here, so two get calls yield two distinct objects.
 */
package io.dalledor.android.feature.android.widgets.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTopPricesWidgetUseCaseImpl_Factory implements Factory<UpdateTopPricesWidgetUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public UpdateTopPricesWidgetUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateTopPricesWidgetUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UpdateTopPricesWidgetUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new UpdateTopPricesWidgetUseCaseImpl_Factory(contextProvider);
  }

  public static UpdateTopPricesWidgetUseCaseImpl newInstance(Context context) {
    return new UpdateTopPricesWidgetUseCaseImpl(context);
  }
}
