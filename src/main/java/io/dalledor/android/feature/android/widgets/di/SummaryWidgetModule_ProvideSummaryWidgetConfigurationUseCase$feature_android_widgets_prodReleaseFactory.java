/*
 * Supplies a ProvideSummaryWidgetConfigurationIntentUseCase using only the SummaryWidgetModule.
 * Both get() and the static provide method call the module's no-argument provide method and
 * null-check its result.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.feature.android.widgets.usecase.ProvideSummaryWidgetConfigurationIntentUseCase;

public final class SummaryWidgetModule_ProvideSummaryWidgetConfigurationUseCase$feature_android_widgets_prodReleaseFactory implements Factory<ProvideSummaryWidgetConfigurationIntentUseCase> {
  private final SummaryWidgetModule module;

  public SummaryWidgetModule_ProvideSummaryWidgetConfigurationUseCase$feature_android_widgets_prodReleaseFactory(
      SummaryWidgetModule module) {
    this.module = module;
  }

  @Override
  public ProvideSummaryWidgetConfigurationIntentUseCase get() {
    // No providers are involved, so each get() is exactly one module call. Reuse of the result
    // depends only on the module method.
    return provideSummaryWidgetConfigurationUseCase$feature_android_widgets_prodRelease(module);
  }

  public static SummaryWidgetModule_ProvideSummaryWidgetConfigurationUseCase$feature_android_widgets_prodReleaseFactory create(
      SummaryWidgetModule module) {
    return new SummaryWidgetModule_ProvideSummaryWidgetConfigurationUseCase$feature_android_widgets_prodReleaseFactory(module);
  }

  public static ProvideSummaryWidgetConfigurationIntentUseCase provideSummaryWidgetConfigurationUseCase$feature_android_widgets_prodRelease(
      SummaryWidgetModule instance) {
    // Throws NullPointerException if the module returns null. Otherwise the use case is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryWidgetConfigurationUseCase$feature_android_widgets_prodRelease());
  }
}
