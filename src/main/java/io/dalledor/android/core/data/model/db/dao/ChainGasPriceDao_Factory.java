/*
 * Builds ChainGasPriceDao objects for Dagger from a RealmManager provider and a ChainInfoDAO
 * provider. get() pulls one value from each provider and hands both to newInstance, which calls
 * the constructor directly. create() only wraps the two providers, so no dependency is resolved
 * until get() runs.
 */
package io.dalledor.android.core.data.model.db.dao;

import dagger.internal.Factory;

import io.dalledor.android.core.data.realm.RealmManager;
import io.dalledor.android.domain.chains.dao.ChainInfoDAO;

import javax.inject.Provider;

public final class ChainGasPriceDao_Factory implements Factory<ChainGasPriceDao> {
  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<ChainInfoDAO> chainInfoDAOProvider;

  public ChainGasPriceDao_Factory(Provider<RealmManager> realmManagerProvider,
      Provider<ChainInfoDAO> chainInfoDAOProvider) {
    this.realmManagerProvider = realmManagerProvider;
    this.chainInfoDAOProvider = chainInfoDAOProvider;
  }

  @Override
  public ChainGasPriceDao get() {
    // Each call asks both providers again and returns a new ChainGasPriceDao.
    return newInstance(realmManagerProvider.get(), chainInfoDAOProvider.get());
  }

  public static ChainGasPriceDao_Factory create(Provider<RealmManager> realmManagerProvider,
      Provider<ChainInfoDAO> chainInfoDAOProvider) {
    return new ChainGasPriceDao_Factory(realmManagerProvider, chainInfoDAOProvider);
  }

  public static ChainGasPriceDao newInstance(RealmManager realmManager, ChainInfoDAO chainInfoDAO) {
    return new ChainGasPriceDao(realmManager, chainInfoDAO);
  }
}
