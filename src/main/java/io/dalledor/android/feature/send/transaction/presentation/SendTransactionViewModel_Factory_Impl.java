/*
 * Adapts SendTransactionViewModel_Factory to the SendTransactionViewModel.Factory interface.
 * create forwards its nineteen runtime arguments, unchanged and in order, to the delegate's get,
 * which adds the injected dependencies.
 */
package io.dalledor.android.feature.send.transaction.presentation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.InstanceFactory;

import io.dalledor.android.core.data.model.ui.exchange.AssetImageData;
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData;
import io.dalledor.android.core.transactions.AnyTransaction;
import io.dalledor.android.ui.components.items.AccountShortUIItem;
import io.dalledor.api.chain.ChainCode;

import javax.inject.Provider;

public final class SendTransactionViewModel_Factory_Impl implements SendTransactionViewModel.Factory {
  private final SendTransactionViewModel_Factory delegateFactory;

  public SendTransactionViewModel_Factory_Impl(SendTransactionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The tenth and eleventh parameters, chain and otherChain, are both ChainCode, so swapping them
   * would go unnoticed by the compiler.
   */
  @Override
  public SendTransactionViewModel create(Router router, AnyTransaction transaction, String id,
      String title, String subtitle, double amount, String amountText, String fiatAmount, String fee,
      ChainCode chain, ChainCode otherChain, String transferAddress, boolean isNftAsset,
      String firstEventName, AccountShortUIItem accountUiItem, String chainName,
      AssetImageData assetImageData, AssetImageData otherAssetImageData,
      BridgeProviderData bridgeProviderData) {
    // otherChain here lands in the delegate's otherChainCode parameter by position alone.
    return delegateFactory.get(router, transaction, id, title, subtitle, amount, amountText, fiatAmount, fee, chain, otherChain, transferAddress, isNftAsset, firstEventName, accountUiItem, chainName, assetImageData, otherAssetImageData, bridgeProviderData);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so this Provider returns that same object, and
   * therefore the same delegate, on every get.
   */
  public static Provider<SendTransactionViewModel.Factory> create(
      SendTransactionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SendTransactionViewModel_Factory_Impl(delegateFactory));
  }
}
