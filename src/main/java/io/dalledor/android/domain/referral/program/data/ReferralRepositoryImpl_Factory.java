/*
 * Assembles the referral repository from two collaborators, a ZpiRepository and the
 * referral-inviter DAO. Both are resolved eagerly from their providers whenever get() is called,
 * so each call produces a separate repository holding whatever those providers return.
 */
package io.dalledor.android.domain.referral.program.data;

import dagger.internal.Factory;

import io.dalledor.android.data.zpi.repository.ZpiRepository;

import javax.inject.Provider;

public final class ReferralRepositoryImpl_Factory implements Factory<ReferralRepositoryImpl> {
  private final Provider<ZpiRepository> zpiRepositoryProvider;

  private final Provider<AppReferralInviterDAO> appReferralInviterDaoProvider;

  public ReferralRepositoryImpl_Factory(Provider<ZpiRepository> zpiRepositoryProvider,
      Provider<AppReferralInviterDAO> appReferralInviterDaoProvider) {
    this.zpiRepositoryProvider = zpiRepositoryProvider;
    this.appReferralInviterDaoProvider = appReferralInviterDaoProvider;
  }

  @Override
  public ReferralRepositoryImpl get() {
    // Java evaluates arguments left to right, so the ZpiRepository is obtained before the DAO; an
    // exception from the first provider means the second is never called.
    return newInstance(zpiRepositoryProvider.get(), appReferralInviterDaoProvider.get());
  }

  public static ReferralRepositoryImpl_Factory create(Provider<ZpiRepository> zpiRepositoryProvider,
      Provider<AppReferralInviterDAO> appReferralInviterDaoProvider) {
    return new ReferralRepositoryImpl_Factory(zpiRepositoryProvider, appReferralInviterDaoProvider);
  }

  public static ReferralRepositoryImpl newInstance(ZpiRepository zpiRepository,
      AppReferralInviterDAO appReferralInviterDao) {
    return new ReferralRepositoryImpl(zpiRepository, appReferralInviterDao);
  }
}
