/*
 * Builds SearchRecentsRepositoryImpl for Dagger. It wraps a SearchRecentsDao provider, asks it for
 * a DAO on each get(), and passes the DAO through newInstance to the constructor.
 */
package io.dalledor.android.domain.search.repositories;

import dagger.internal.Factory;

import io.dalledor.android.domain.search.dao.SearchRecentsDao;

import javax.inject.Provider;

public final class SearchRecentsRepositoryImpl_Factory implements Factory<SearchRecentsRepositoryImpl> {
  private final Provider<SearchRecentsDao> daoProvider;

  public SearchRecentsRepositoryImpl_Factory(Provider<SearchRecentsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SearchRecentsRepositoryImpl get() {
    // The DAO is resolved on this call, not when the factory is created, so the factory can exist
    // before any DAO does.
    return newInstance(daoProvider.get());
  }

  public static SearchRecentsRepositoryImpl_Factory create(Provider<SearchRecentsDao> daoProvider) {
    return new SearchRecentsRepositoryImpl_Factory(daoProvider);
  }

  public static SearchRecentsRepositoryImpl newInstance(SearchRecentsDao dao) {
    return new SearchRecentsRepositoryImpl(dao);
  }
}
