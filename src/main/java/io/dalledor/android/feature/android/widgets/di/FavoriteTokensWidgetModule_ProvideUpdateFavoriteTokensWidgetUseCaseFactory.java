/*
 * Supplies UpdateFavoriteTokensWidgetUseCase by giving an Android Context to
 * FavoriteTokensWidgetModule and checking the module's result for null. Unlike the other factories
 * in this package, its names carry no $feature_android_widgets_prodRelease suffix. As a result,
 * the static method shares its exact name with the module method it calls.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.widgets.UpdateFavoriteTokensWidgetUseCase;

import javax.inject.Provider;

public final class FavoriteTokensWidgetModule_ProvideUpdateFavoriteTokensWidgetUseCaseFactory implements Factory<UpdateFavoriteTokensWidgetUseCase> {
  private final FavoriteTokensWidgetModule module;

  private final Provider<Context> contextProvider;

  public FavoriteTokensWidgetModule_ProvideUpdateFavoriteTokensWidgetUseCaseFactory(
      FavoriteTokensWidgetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FavoriteTokensWidgetModule_ProvideUpdateFavoriteTokensWidgetUseCaseFactory create(
      FavoriteTokensWidgetModule module, Provider<Context> contextProvider) {
    return new FavoriteTokensWidgetModule_ProvideUpdateFavoriteTokensWidgetUseCaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static UpdateFavoriteTokensWidgetUseCase provideUpdateFavoriteTokensWidgetUseCase(
      FavoriteTokensWidgetModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateFavoriteTokensWidgetUseCase(context));
  }

  @Override
  public UpdateFavoriteTokensWidgetUseCase get() {
    // Resolves the Context again on every call; no use case instance is kept here.
    return provideUpdateFavoriteTokensWidgetUseCase(module, contextProvider.get());
  }
}
