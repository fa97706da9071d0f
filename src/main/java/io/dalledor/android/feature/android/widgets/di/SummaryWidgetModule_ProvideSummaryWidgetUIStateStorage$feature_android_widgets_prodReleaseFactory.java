/*
 * Supplies a SummaryWidgetUIStateStorage from the SummaryWidgetModule with no other inputs. It is
 * the storage type that the detailed, simplified and top prices presenter factories each take
 * through a provider.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;

public final class SummaryWidgetModule_ProvideSummaryWidgetUIStateStorage$feature_android_widgets_prodReleaseFactory implements Factory<SummaryWidgetUIStateStorage> {
  private final SummaryWidgetModule module;

  public SummaryWidgetModule_ProvideSummaryWidgetUIStateStorage$feature_android_widgets_prodReleaseFactory(
      SummaryWidgetModule module) {
    this.module = module;
  }

  @Override
  public SummaryWidgetUIStateStorage get() {
    // Each call goes straight to the module. Sharing one storage between presenters depends on the
    // module method or on scoping around this factory.
    return provideSummaryWidgetUIStateStorage$feature_android_widgets_prodRelease(module);
  }

  public static SummaryWidgetModule_ProvideSummaryWidgetUIStateStorage$feature_android_widgets_prodReleaseFactory create(
      SummaryWidgetModule module) {
    return new SummaryWidgetModule_ProvideSummaryWidgetUIStateStorage$feature_android_widgets_prodReleaseFactory(module);
  }

  public static SummaryWidgetUIStateStorage provideSummaryWidgetUIStateStorage$feature_android_widgets_prodRelease(
      SummaryWidgetModule instance) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryWidgetUIStateStorage$feature_android_widgets_prodRelease());
  }
}
