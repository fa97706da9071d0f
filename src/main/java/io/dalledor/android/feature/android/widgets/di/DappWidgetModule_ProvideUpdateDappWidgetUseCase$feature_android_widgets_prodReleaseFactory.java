/*
 * Supplies UpdateDappWidgetUseCase by passing an Android Context to DappWidgetModule and
 * null-checking the result. get() resolves the context on each call and delegates to the static
 * method, the one place the module method is invoked.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.widgets.UpdateDappWidgetUseCase;

import javax.inject.Provider;

public final class DappWidgetModule_ProvideUpdateDappWidgetUseCase$feature_android_widgets_prodReleaseFactory implements Factory<UpdateDappWidgetUseCase> {
  private final DappWidgetModule module;

  private final Provider<Context> contextProvider;

  public DappWidgetModule_ProvideUpdateDappWidgetUseCase$feature_android_widgets_prodReleaseFactory(
      DappWidgetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DappWidgetModule_ProvideUpdateDappWidgetUseCase$feature_android_widgets_prodReleaseFactory create(
      DappWidgetModule module, Provider<Context> contextProvider) {
    return new DappWidgetModule_ProvideUpdateDappWidgetUseCase$feature_android_widgets_prodReleaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the given context.
   */
  public static UpdateDappWidgetUseCase provideUpdateDappWidgetUseCase$feature_android_widgets_prodRelease(
      DappWidgetModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateDappWidgetUseCase$feature_android_widgets_prodRelease(context));
  }

  @Override
  public UpdateDappWidgetUseCase get() {
    // The Context is fetched per call, so the use case receives whichever Context the provider
    // returns at that moment.
    return provideUpdateDappWidgetUseCase$feature_android_widgets_prodRelease(module, contextProvider.get());
  }
}
