/*
 * Builds a BrowserMultitabRepositoryImpl from a RecoverTabDbMapper, a RecoverableTabDao, an
 * AppCoroutineScope and AppDispatchers. The four providers are stored when the factory is
 * constructed. Each get() takes one value from each provider and passes them to newInstance, which
 * calls the constructor. Nothing is cached here, so repeated get() calls return separate
 * repositories unless a caller adds its own scoping.
 */
package io.dalledor.android.domain.browser.multitab.repository;

import dagger.internal.Factory;

import io.dalledor.android.domain.browser.multitab.db.RecoverTabDbMapper;
import io.dalledor.android.domain.browser.multitab.db.dao.RecoverableTabDao;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

public final class BrowserMultitabRepositoryImpl_Factory implements Factory<BrowserMultitabRepositoryImpl> {
  private final Provider<RecoverTabDbMapper> recoverTabDbMapperProvider;

  private final Provider<RecoverableTabDao> recoverableTabDaoProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public BrowserMultitabRepositoryImpl_Factory(Provider<RecoverTabDbMapper> recoverTabDbMapperProvider,
      Provider<RecoverableTabDao> recoverableTabDaoProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.recoverTabDbMapperProvider = recoverTabDbMapperProvider;
    this.recoverableTabDaoProvider = recoverableTabDaoProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public BrowserMultitabRepositoryImpl get() {
    // Each of the four providers is asked once per call, in the order of the constructor's
    // parameters.
    return newInstance(recoverTabDbMapperProvider.get(), recoverableTabDaoProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get());
  }

  public static BrowserMultitabRepositoryImpl_Factory create(
      Provider<RecoverTabDbMapper> recoverTabDbMapperProvider,
      Provider<RecoverableTabDao> recoverableTabDaoProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new BrowserMultitabRepositoryImpl_Factory(recoverTabDbMapperProvider, recoverableTabDaoProvider, appCoroutineScopeProvider, appDispatchersProvider);
  }

  public static BrowserMultitabRepositoryImpl newInstance(RecoverTabDbMapper recoverTabDbMapper,
      RecoverableTabDao recoverableTabDao, AppCoroutineScope appCoroutineScope,
      AppDispatchers appDispatchers) {
    // Callers that already hold all four objects can build a repository through this method
    // without any providers.
    return new BrowserMultitabRepositoryImpl(recoverTabDbMapper, recoverableTabDao, appCoroutineScope, appDispatchers);
  }
}
