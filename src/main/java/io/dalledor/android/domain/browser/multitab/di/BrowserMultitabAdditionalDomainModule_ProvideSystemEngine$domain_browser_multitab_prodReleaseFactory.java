/*
 * Supplies a SystemEngine by taking an Android Context and an integer theme from providers and
 * passing both to the module's provide method on each get. The result is checked to be non-null.
 */
package io.dalledor.android.domain.browser.multitab.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.browser.engine.SystemEngine;

import javax.inject.Provider;

public final class BrowserMultitabAdditionalDomainModule_ProvideSystemEngine$domain_browser_multitab_prodReleaseFactory implements Factory<SystemEngine> {
  private final BrowserMultitabAdditionalDomainModule module;

  private final Provider<Context> contextProvider;

  /**
   * Typed as Provider<Integer> but consumed as an int. A null from this provider causes a
   * NullPointerException during unboxing in get.
   */
  private final Provider<Integer> themeProvider;

  public BrowserMultitabAdditionalDomainModule_ProvideSystemEngine$domain_browser_multitab_prodReleaseFactory(
      BrowserMultitabAdditionalDomainModule module, Provider<Context> contextProvider,
      Provider<Integer> themeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public SystemEngine get() {
    // themeProvider.get() is auto-unboxed to int for the static method's theme parameter. The
    // context is resolved first, then the theme.
    return provideSystemEngine$domain_browser_multitab_prodRelease(module, contextProvider.get(), themeProvider.get());
  }

  public static BrowserMultitabAdditionalDomainModule_ProvideSystemEngine$domain_browser_multitab_prodReleaseFactory create(
      BrowserMultitabAdditionalDomainModule module, Provider<Context> contextProvider,
      Provider<Integer> themeProvider) {
    return new BrowserMultitabAdditionalDomainModule_ProvideSystemEngine$domain_browser_multitab_prodReleaseFactory(module, contextProvider, themeProvider);
  }

  /**
   * Takes a primitive int theme, so direct callers cannot pass null here.
   */
  public static SystemEngine provideSystemEngine$domain_browser_multitab_prodRelease(
      BrowserMultitabAdditionalDomainModule instance, Context context, int theme) {
    // Throws a NullPointerException if the module returns a null engine.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemEngine$domain_browser_multitab_prodRelease(context, theme));
  }
}
