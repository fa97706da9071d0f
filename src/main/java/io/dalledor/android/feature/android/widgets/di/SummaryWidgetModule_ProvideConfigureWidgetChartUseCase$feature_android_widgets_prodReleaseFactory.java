/*
 * Supplies the ConfigureWidgetChartUseCase by calling the summary widget module's no-argument
 * provide method whenever get() runs. The factory needs only the module and caches nothing. The
 * static helper makes the call and throws a NullPointerException if the module returns null.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.feature.android.widgets.usecase.ConfigureWidgetChartUseCase;

public final class SummaryWidgetModule_ProvideConfigureWidgetChartUseCase$feature_android_widgets_prodReleaseFactory implements Factory<ConfigureWidgetChartUseCase> {
  private final SummaryWidgetModule module;

  public SummaryWidgetModule_ProvideConfigureWidgetChartUseCase$feature_android_widgets_prodReleaseFactory(
      SummaryWidgetModule module) {
    this.module = module;
  }

  @Override
  public ConfigureWidgetChartUseCase get() {
    return provideConfigureWidgetChartUseCase$feature_android_widgets_prodRelease(module);
  }

  public static SummaryWidgetModule_ProvideConfigureWidgetChartUseCase$feature_android_widgets_prodReleaseFactory create(
      SummaryWidgetModule module) {
    return new SummaryWidgetModule_ProvideConfigureWidgetChartUseCase$feature_android_widgets_prodReleaseFactory(module);
  }

  public static ConfigureWidgetChartUseCase provideConfigureWidgetChartUseCase$feature_android_widgets_prodRelease(
      SummaryWidgetModule instance) {
    // With no inputs to resolve, this single module call is the whole of the factory's work on
    // each get().
    return Preconditions.checkNotNullFromProvides(instance.provideConfigureWidgetChartUseCase$feature_android_widgets_prodRelease());
  }
}
