/*
 * Implements SelectWalletViewModelFactory by forwarding each create call, with its six runtime
 * arguments unchanged, to a SelectWalletViewModel_Factory, which adds the injected dependencies.
 */
package io.dalledor.android.feature.wallet.select.presentation;

import dagger.internal.InstanceFactory;

import io.dalledor.android.core.domain.model.AccountActivityEntity;
import io.dalledor.wallet.core.models.WalletAccount;
import io.dalledor.wallet.core.models.WalletContainer;

import java.util.List;

import javax.inject.Provider;

public final class SelectWalletViewModel_SelectWalletViewModelFactory_Impl implements SelectWalletViewModel.SelectWalletViewModelFactory {
  private final SelectWalletViewModel_Factory delegateFactory;

  public SelectWalletViewModel_SelectWalletViewModelFactory_Impl(
      SelectWalletViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectWalletViewModel create(byte[] seedHash, String password,
      WalletContainer importedWallet, List<AccountActivityEntity> accountActivities,
      List<WalletAccount> existingAccounts, List<String> existingWalletNames) {
    return delegateFactory.get(seedHash, password, importedWallet, accountActivities, existingAccounts, existingWalletNames);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get on the returned provider yields that
   * same factory object. That object is what the members injector places in the fragment's field.
   */
  public static Provider<SelectWalletViewModel.SelectWalletViewModelFactory> create(
      SelectWalletViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectWalletViewModel_SelectWalletViewModelFactory_Impl(delegateFactory));
  }
}
