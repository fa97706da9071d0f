/*
 * Creates UpdateDappWidgetUseCaseImpl from an Android Context. get() resolves the Context provider
 * on each call and hands it to newInstance, which invokes the constructor, while create() wraps a
 * given provider in a new factory.
 */
package io.dalledor.android.feature.android.widgets.dapp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDappWidgetUseCaseImpl_Factory implements Factory<UpdateDappWidgetUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public UpdateDappWidgetUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateDappWidgetUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UpdateDappWidgetUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new UpdateDappWidgetUseCaseImpl_Factory(contextProvider);
  }

  public static UpdateDappWidgetUseCaseImpl newInstance(Context context) {
    return new UpdateDappWidgetUseCaseImpl(context);
  }
}
