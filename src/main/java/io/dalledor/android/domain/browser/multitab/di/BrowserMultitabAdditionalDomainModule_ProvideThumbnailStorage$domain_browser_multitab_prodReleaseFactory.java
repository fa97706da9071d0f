/*
 * Supplies ThumbnailStorage by resolving an Android Context and passing it to the module's provide
 * method on each get. The result is checked to be non-null.
 */
package io.dalledor.android.domain.browser.multitab.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.browser.engine.mozilla.thumbnails.ThumbnailStorage;

import javax.inject.Provider;

public final class BrowserMultitabAdditionalDomainModule_ProvideThumbnailStorage$domain_browser_multitab_prodReleaseFactory implements Factory<ThumbnailStorage> {
  private final BrowserMultitabAdditionalDomainModule module;

  /**
   * The Context is resolved on every get, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public BrowserMultitabAdditionalDomainModule_ProvideThumbnailStorage$domain_browser_multitab_prodReleaseFactory(
      BrowserMultitabAdditionalDomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThumbnailStorage get() {
    // Without caching here, each get calls the module again. Whether the same storage comes back
    // depends on the module method or the binding's scope.
    return provideThumbnailStorage$domain_browser_multitab_prodRelease(module, contextProvider.get());
  }

  public static BrowserMultitabAdditionalDomainModule_ProvideThumbnailStorage$domain_browser_multitab_prodReleaseFactory create(
      BrowserMultitabAdditionalDomainModule module, Provider<Context> contextProvider) {
    // Stores the arguments unchecked; a null provider fails only at get.
    return new BrowserMultitabAdditionalDomainModule_ProvideThumbnailStorage$domain_browser_multitab_prodReleaseFactory(module, contextProvider);
  }

  public static ThumbnailStorage provideThumbnailStorage$domain_browser_multitab_prodRelease(
      BrowserMultitabAdditionalDomainModule instance, Context context) {
    // A null storage from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideThumbnailStorage$domain_browser_multitab_prodRelease(context));
  }
}
