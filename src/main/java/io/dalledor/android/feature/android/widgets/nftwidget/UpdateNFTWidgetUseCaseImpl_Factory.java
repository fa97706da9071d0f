/*
 * Builds UpdateNFTWidgetUseCaseImpl from a single Android Context provider. get() reads the
 * Context on each call and passes it to newInstance, which calls the constructor, so every get()
 * returns a new use case object.
 */
package io.dalledor.android.feature.android.widgets.nftwidget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNFTWidgetUseCaseImpl_Factory implements Factory<UpdateNFTWidgetUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public UpdateNFTWidgetUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateNFTWidgetUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UpdateNFTWidgetUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new UpdateNFTWidgetUseCaseImpl_Factory(contextProvider);
  }

  public static UpdateNFTWidgetUseCaseImpl newInstance(Context context) {
    return new UpdateNFTWidgetUseCaseImpl(context);
  }
}
