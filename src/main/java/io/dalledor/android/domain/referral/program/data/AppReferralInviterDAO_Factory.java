/*
 * Supplies the referral-inviter data-access object, building it on each get() call from a
 * RealmManager taken from the injected provider.
 */
package io.dalledor.android.domain.referral.program.data;

import dagger.internal.Factory;

import io.dalledor.android.core.data.realm.RealmManager;

import javax.inject.Provider;

public final class AppReferralInviterDAO_Factory implements Factory<AppReferralInviterDAO> {
  private final Provider<RealmManager> realmManagerProvider;

  public AppReferralInviterDAO_Factory(Provider<RealmManager> realmManagerProvider) {
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public AppReferralInviterDAO get() {
    // Nothing is cached here: every call yields a new DAO, so whether DAOs share a RealmManager
    // depends on how that provider is scoped.
    return newInstance(realmManagerProvider.get());
  }

  public static AppReferralInviterDAO_Factory create(
      Provider<RealmManager> realmManagerProvider) {
    return new AppReferralInviterDAO_Factory(realmManagerProvider);
  }

  public static AppReferralInviterDAO newInstance(RealmManager realmManager) {
    return new AppReferralInviterDAO(realmManager);
  }
}
