/*
 * Supplies RecoverTabDbMapper by calling the module's provide method on each get, with no
 * dependency besides the module itself, and rejects a null result.
 */
package io.dalledor.android.domain.browser.multitab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.domain.browser.multitab.db.RecoverTabDbMapper;

public final class BrowserMultitabAdditionalDomainModule_ProvideRecoverableTabDbMapper$domain_browser_multitab_prodReleaseFactory implements Factory<RecoverTabDbMapper> {
  private final BrowserMultitabAdditionalDomainModule module;

  public BrowserMultitabAdditionalDomainModule_ProvideRecoverableTabDbMapper$domain_browser_multitab_prodReleaseFactory(
      BrowserMultitabAdditionalDomainModule module) {
    this.module = module;
  }

  @Override
  public RecoverTabDbMapper get() {
    // There are no providers to resolve. Whether repeated calls give the same mapper depends only
    // on the module method.
    return provideRecoverableTabDbMapper$domain_browser_multitab_prodRelease(module);
  }

  public static BrowserMultitabAdditionalDomainModule_ProvideRecoverableTabDbMapper$domain_browser_multitab_prodReleaseFactory create(
      BrowserMultitabAdditionalDomainModule module) {
    return new BrowserMultitabAdditionalDomainModule_ProvideRecoverableTabDbMapper$domain_browser_multitab_prodReleaseFactory(module);
  }

  public static RecoverTabDbMapper provideRecoverableTabDbMapper$domain_browser_multitab_prodRelease(
      BrowserMultitabAdditionalDomainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecoverableTabDbMapper$domain_browser_multitab_prodRelease());
  }
}
