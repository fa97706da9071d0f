/*
 * Supplies UpdateFavoriteTokensWidgetUseCaseImpl for Dagger from a single Context provider. get
 * reads the Context at call time and passes it through newInstance to the constructor.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFavoriteTokensWidgetUseCaseImpl_Factory implements Factory<UpdateFavoriteTokensWidgetUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public UpdateFavoriteTokensWidgetUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateFavoriteTokensWidgetUseCaseImpl get() {
    // Each call builds a new use case object, because this factory keeps no instance between
    // calls.
    return newInstance(contextProvider.get());
  }

  public static UpdateFavoriteTokensWidgetUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new UpdateFavoriteTokensWidgetUseCaseImpl_Factory(contextProvider);
  }

  public static UpdateFavoriteTokensWidgetUseCaseImpl newInstance(Context context) {
    return new UpdateFavoriteTokensWidgetUseCaseImpl(context);
  }
}
