/*
 * Sets the injected fields of an ImportLedgerAccountFragment. The child fragment injector declared
 * by the base fragment is written through BaseFragment_MembersInjector, and then the fragment's
 * own presenter field is written. Both values are read from their Providers once per injectMembers
 * call.
 */
package io.dalledor.android.ui.feature.ledger.importing.importingAccount;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalledor.android.core.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The presenter is typed with ImportLedgerAccountMvpView as its view parameter, matching the
 * presenter Provider stored below.
 */
public final class ImportLedgerAccountFragment_MembersInjector implements MembersInjector<ImportLedgerAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ImportLedgerAccountPresenter<ImportLedgerAccountMvpView>> presenterProvider;

  public ImportLedgerAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ImportLedgerAccountPresenter<ImportLedgerAccountMvpView>> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImportLedgerAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ImportLedgerAccountPresenter<ImportLedgerAccountMvpView>> presenterProvider) {
    return new ImportLedgerAccountFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ImportLedgerAccountFragment instance) {
    // Set first through the base injector's static helper. This is the DispatchingAndroidInjector
    // that the base fragment holds for its children.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The fragment gets whatever presenter instance the Provider returns at injection time.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null presenter is stored as given.
   */
  public static void injectPresenter(ImportLedgerAccountFragment instance,
      ImportLedgerAccountPresenter<ImportLedgerAccountMvpView> presenter) {
    instance.presenter = presenter;
  }
}
