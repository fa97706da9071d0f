/*
 * Supplies RecoverableTabDao objects by calling a method on a
 * BrowserMultitabAdditionalDomainModule instance with a RealmManager taken from a provider. get()
 * resolves the RealmManager on each call and passes both to the static helper, which rejects a
 * null result.
 */
package io.dalledor.android.domain.browser.multitab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.realm.RealmManager;
import io.dalledor.android.domain.browser.multitab.db.dao.RecoverableTabDao;

import javax.inject.Provider;

public final class BrowserMultitabAdditionalDomainModule_RecoverableTabDao$domain_browser_multitab_prodReleaseFactory implements Factory<RecoverableTabDao> {
  private final BrowserMultitabAdditionalDomainModule module;

  private final Provider<RealmManager> realmManagerProvider;

  public BrowserMultitabAdditionalDomainModule_RecoverableTabDao$domain_browser_multitab_prodReleaseFactory(
      BrowserMultitabAdditionalDomainModule module,
      Provider<RealmManager> realmManagerProvider) {
    this.module = module;
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public RecoverableTabDao get() {
    // The RealmManager is fetched on every call rather than held by the factory, so how long it
    // lives depends on its provider's scope.
    return recoverableTabDao$domain_browser_multitab_prodRelease(module, realmManagerProvider.get());
  }

  public static BrowserMultitabAdditionalDomainModule_RecoverableTabDao$domain_browser_multitab_prodReleaseFactory create(
      BrowserMultitabAdditionalDomainModule module,
      Provider<RealmManager> realmManagerProvider) {
    return new BrowserMultitabAdditionalDomainModule_RecoverableTabDao$domain_browser_multitab_prodReleaseFactory(module, realmManagerProvider);
  }

  public static RecoverableTabDao recoverableTabDao$domain_browser_multitab_prodRelease(
      BrowserMultitabAdditionalDomainModule instance, RealmManager realmManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null DAO fails here at injection time instead of later inside a caller.
    return Preconditions.checkNotNullFromProvides(instance.recoverableTabDao$domain_browser_multitab_prodRelease(realmManager));
  }
}
