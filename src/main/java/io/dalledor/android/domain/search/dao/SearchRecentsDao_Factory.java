/*
 * Builds SearchRecentsDao for Dagger. The stored RealmManager provider is asked on each get(), and
 * its result goes through newInstance to the DAO constructor.
 */
package io.dalledor.android.domain.search.dao;

import dagger.internal.Factory;

import io.dalledor.android.core.data.realm.RealmManager;

import javax.inject.Provider;

public final class SearchRecentsDao_Factory implements Factory<SearchRecentsDao> {
  private final Provider<RealmManager> realmManagerProvider;

  public SearchRecentsDao_Factory(Provider<RealmManager> realmManagerProvider) {
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public SearchRecentsDao get() {
    // Each call creates a new SearchRecentsDao. Whether the RealmManager inside it is shared
    // depends on what the provider returns.
    return newInstance(realmManagerProvider.get());
  }

  public static SearchRecentsDao_Factory create(Provider<RealmManager> realmManagerProvider) {
    return new SearchRecentsDao_Factory(realmManagerProvider);
  }

  public static SearchRecentsDao newInstance(RealmManager realmManager) {
    return new SearchRecentsDao(realmManager);
  }
}
