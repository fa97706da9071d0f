/*
 * Supplies an UpdateSummaryWidgetUseCase by resolving an Android Context from its provider and
 * passing it to the SummaryWidgetModule. The static provide method accepts an already resolved
 * Context and applies the same null check to the module's result.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.feature.android.widgets.usecase.UpdateSummaryWidgetUseCase;

import javax.inject.Provider;

public final class SummaryWidgetModule_ProvideUpdateSummaryWidgetUseCase$feature_android_widgets_prodReleaseFactory implements Factory<UpdateSummaryWidgetUseCase> {
  private final SummaryWidgetModule module;

  /**
   * Queried on every get() call. Which Context arrives depends on the binding behind this
   * provider.
   */
  private final Provider<Context> contextProvider;

  public SummaryWidgetModule_ProvideUpdateSummaryWidgetUseCase$feature_android_widgets_prodReleaseFactory(
      SummaryWidgetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateSummaryWidgetUseCase get() {
    // The Context is fetched before the module call, so the module method always receives the
    // value current at that moment.
    return provideUpdateSummaryWidgetUseCase$feature_android_widgets_prodRelease(module, contextProvider.get());
  }

  public static SummaryWidgetModule_ProvideUpdateSummaryWidgetUseCase$feature_android_widgets_prodReleaseFactory create(
      SummaryWidgetModule module, Provider<Context> contextProvider) {
    return new SummaryWidgetModule_ProvideUpdateSummaryWidgetUseCase$feature_android_widgets_prodReleaseFactory(module, contextProvider);
  }

  public static UpdateSummaryWidgetUseCase provideUpdateSummaryWidgetUseCase$feature_android_widgets_prodRelease(
      SummaryWidgetModule instance, Context context) {
    // Throws NullPointerException if the module returns null. Otherwise the use case passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSummaryWidgetUseCase$feature_android_widgets_prodRelease(context));
  }
}
