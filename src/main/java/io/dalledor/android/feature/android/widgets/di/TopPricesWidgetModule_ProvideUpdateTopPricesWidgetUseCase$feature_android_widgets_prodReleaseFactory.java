/*
 * Supplies UpdateTopPricesWidgetUseCase instances to Dagger by calling TopPricesWidgetModule's
 * provider method with a Context taken from a Provider. create wraps the module and the Context
 * provider, get resolves the Context on each call, and the static provide method forwards to the
 * module and rejects a null result.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.feature.android.widgets.usecase.UpdateTopPricesWidgetUseCase;

import javax.inject.Provider;

public final class TopPricesWidgetModule_ProvideUpdateTopPricesWidgetUseCase$feature_android_widgets_prodReleaseFactory implements Factory<UpdateTopPricesWidgetUseCase> {
  /**
   * Module instance whose provideUpdateTopPricesWidgetUseCase method builds the use case; it is
   * held, not copied, for every get().
   */
  private final TopPricesWidgetModule module;

  private final Provider<Context> contextProvider;

  public TopPricesWidgetModule_ProvideUpdateTopPricesWidgetUseCase$feature_android_widgets_prodReleaseFactory(
      TopPricesWidgetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateTopPricesWidgetUseCase get() {
    // The Context is fetched from contextProvider at call time, not at construction, so each get()
    // asks the provider anew and may build a new use case each time.
    return provideUpdateTopPricesWidgetUseCase$feature_android_widgets_prodRelease(module, contextProvider.get());
  }

  /**
   * Static constructor alternative that takes the same two dependencies; it does no null checks of
   * its own.
   */
  public static TopPricesWidgetModule_ProvideUpdateTopPricesWidgetUseCase$feature_android_widgets_prodReleaseFactory create(
      TopPricesWidgetModule module, Provider<Context> contextProvider) {
    return new TopPricesWidgetModule_ProvideUpdateTopPricesWidgetUseCase$feature_android_widgets_prodReleaseFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand, skipping the Provider
   * lookup.
   */
  public static UpdateTopPricesWidgetUseCase provideUpdateTopPricesWidgetUseCase$feature_android_widgets_prodRelease(
      TopPricesWidgetModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateTopPricesWidgetUseCase$feature_android_widgets_prodRelease(context));
  }
}
