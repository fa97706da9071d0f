/*
 * Supplies the NFTWidgetStateStorage by calling the module's no-argument provide method each time
 * get() runs. Nothing is cached in this factory. The static helper makes the call and throws a
 * NullPointerException if the module returns null, so callers never receive a null storage.
 */
package io.dalledor.android.feature.android.widgets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.feature.android.widgets.nftwidget.NFTWidgetStateStorage;

public final class NFTWidgetModule_ProvideNFTWidgetStateStorage$feature_android_widgets_prodReleaseFactory implements Factory<NFTWidgetStateStorage> {
  private final NFTWidgetModule module;

  public NFTWidgetModule_ProvideNFTWidgetStateStorage$feature_android_widgets_prodReleaseFactory(
      NFTWidgetModule module) {
    this.module = module;
  }

  @Override
  public NFTWidgetStateStorage get() {
    return provideNFTWidgetStateStorage$feature_android_widgets_prodRelease(module);
  }

  public static NFTWidgetModule_ProvideNFTWidgetStateStorage$feature_android_widgets_prodReleaseFactory create(
      NFTWidgetModule module) {
    return new NFTWidgetModule_ProvideNFTWidgetStateStorage$feature_android_widgets_prodReleaseFactory(module);
  }

  public static NFTWidgetStateStorage provideNFTWidgetStateStorage$feature_android_widgets_prodRelease(
      NFTWidgetModule instance) {
    // The module method takes no inputs, so the module instance is the only thing this factory
    // needs.
    return Preconditions.checkNotNullFromProvides(instance.provideNFTWidgetStateStorage$feature_android_widgets_prodRelease());
  }
}
