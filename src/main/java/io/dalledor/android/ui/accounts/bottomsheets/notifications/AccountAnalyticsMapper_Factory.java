/*
 * Supplies Dagger with AccountAnalyticsMapper objects; get builds a new one on each call, while
 * create hands out one shared factory.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications;

import dagger.internal.Factory;

public final class AccountAnalyticsMapper_Factory implements Factory<AccountAnalyticsMapper> {
  @Override
  public AccountAnalyticsMapper get() {
    return newInstance();
  }

  public static AccountAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountAnalyticsMapper newInstance() {
    return new AccountAnalyticsMapper();
  }

  /**
   * Class initialization creates INSTANCE on first access, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccountAnalyticsMapper_Factory INSTANCE = new AccountAnalyticsMapper_Factory();
  }
}
