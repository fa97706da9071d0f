/*
 * Assembles TokensRepositoryImpl from the tokens network service and the two token DAOs. get
 * resolves all three providers and forwards the results to newInstance, which calls the
 * constructor, so the repository's network and database parts all come through this one place.
 */
package io.dalledor.android.data.tokens;

import dagger.internal.Factory;

import io.dalledor.android.data.tokens.db.daos.TokenChartDao;
import io.dalledor.android.data.tokens.db.daos.TokenDao;
import io.dalledor.android.data.tokens.net.TokensZpiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokensRepositoryImpl_Factory implements Factory<TokensRepositoryImpl> {
  private final Provider<TokensZpiService> apiProvider;

  private final Provider<TokenDao> tokenDaoProvider;

  private final Provider<TokenChartDao> tokenChartDaoProvider;

  public TokensRepositoryImpl_Factory(Provider<TokensZpiService> apiProvider,
      Provider<TokenDao> tokenDaoProvider, Provider<TokenChartDao> tokenChartDaoProvider) {
    this.apiProvider = apiProvider;
    this.tokenDaoProvider = tokenDaoProvider;
    this.tokenChartDaoProvider = tokenChartDaoProvider;
  }

  @Override
  public TokensRepositoryImpl get() {
    // The three providers are resolved on each call and a new repository is returned each time; no
    // instance is reused here.
    return newInstance(apiProvider.get(), tokenDaoProvider.get(), tokenChartDaoProvider.get());
  }

  public static TokensRepositoryImpl_Factory create(Provider<TokensZpiService> apiProvider,
      Provider<TokenDao> tokenDaoProvider, Provider<TokenChartDao> tokenChartDaoProvider) {
    return new TokensRepositoryImpl_Factory(apiProvider, tokenDaoProvider, tokenChartDaoProvider);
  }

  // Parameter order (service, token DAO, chart DAO) must follow the constructor's order, because
  // the values pass through unchanged.
  public static TokensRepositoryImpl newInstance(TokensZpiService api, TokenDao tokenDao,
      TokenChartDao tokenChartDao) {
    return new TokensRepositoryImpl(api, tokenDao, tokenChartDao);
  }
}
