/*
 * Supplies PortfolioDao objects to Dagger: get() takes the current RealmManager from its provider
 * and passes it to newInstance, which constructs a fresh PortfolioDao.
 */
package io.dalledor.android.core.data.model.db.dao;

import dagger.internal.Factory;

import io.dalledor.android.core.data.realm.RealmManager;

import javax.inject.Provider;

public final class PortfolioDao_Factory implements Factory<PortfolioDao> {
  private final Provider<RealmManager> realmManagerProvider;

  public PortfolioDao_Factory(Provider<RealmManager> realmManagerProvider) {
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public PortfolioDao get() {
    return newInstance(realmManagerProvider.get());
  }

  /**
   * Stores the provider only; the RealmManager is not requested until get() is called.
   */
  public static PortfolioDao_Factory create(Provider<RealmManager> realmManagerProvider) {
    return new PortfolioDao_Factory(realmManagerProvider);
  }

  public static PortfolioDao newInstance(RealmManager realmManager) {
    return new PortfolioDao(realmManager);
  }
}
