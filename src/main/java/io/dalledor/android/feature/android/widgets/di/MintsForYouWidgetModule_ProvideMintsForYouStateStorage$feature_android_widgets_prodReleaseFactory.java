/*
 * Supplies the MintsForYouStateStorage by calling the module's no-argument provide method on every
 * get(), with no caching in this factory. The module method takes no inputs, so the factory holds
 * only the module. The static helper makes the call and throws a NullPointerException if the
 * module returns null.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouStateStorage;

public final class MintsForYouWidgetModule_ProvideMintsForYouStateStorage$feature_android_widgets_prodReleaseFactory implements Factory<MintsForYouStateStorage> {
  private final MintsForYouWidgetModule module;

  public MintsForYouWidgetModule_ProvideMintsForYouStateStorage$feature_android_widgets_prodReleaseFactory(
      MintsForYouWidgetModule module) {
    this.module = module;
  }

  @Override
  public MintsForYouStateStorage get() {
    return provideMintsForYouStateStorage$feature_android_widgets_prodRelease(module);
  }

  public static MintsForYouWidgetModule_ProvideMintsForYouStateStorage$feature_android_widgets_prodReleaseFactory create(
      MintsForYouWidgetModule module) {
    return new MintsForYouWidgetModule_ProvideMintsForYouStateStorage$feature_android_widgets_prodReleaseFactory(module);
  }

  public static MintsForYouStateStorage provideMintsForYouStateStorage$feature_android_widgets_prodRelease(
      MintsForYouWidgetModule instance) {
    // A null from the module becomes an exception here instead of reaching whoever requested the
    // storage.
    return Preconditions.checkNotNullFromProvides(instance.provideMintsForYouStateStorage$feature_android_widgets_prodRelease());
  }
}
