/*
 * Assigns a SummaryWidgetUIStateStorage to the localStorage field of an existing
 * AssetsRemoteViewsService. injectMembers reads the provider once per call and hands the value to
 * the static injectLocalStorage, which can also be used alone with an object already in hand.
 */
package io.dalledor.android.feature.android.widgets.summary.detailed;

import dagger.MembersInjector;

import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage;

import javax.inject.Provider;

public final class AssetsRemoteViewsService_MembersInjector implements MembersInjector<AssetsRemoteViewsService> {
  private final Provider<SummaryWidgetUIStateStorage> localStorageProvider;

  public AssetsRemoteViewsService_MembersInjector(
      Provider<SummaryWidgetUIStateStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<AssetsRemoteViewsService> create(
      Provider<SummaryWidgetUIStateStorage> localStorageProvider) {
    return new AssetsRemoteViewsService_MembersInjector(localStorageProvider);
  }

  @Override
  public void injectMembers(AssetsRemoteViewsService instance) {
    // A second injectMembers call on the same service overwrites localStorage with whatever the
    // provider returns at that point.
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectLocalStorage(AssetsRemoteViewsService instance,
      SummaryWidgetUIStateStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
