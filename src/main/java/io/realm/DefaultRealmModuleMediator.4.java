/*
 * Answers, for the Realm module declared below, whether a given model class has a primary key. The
 * single method walks a fixed chain of isAssignableFrom tests against the module's model classes,
 * returns true at the first one that matches, and returns false when none does. It keeps no
 * fields, so each answer depends only on the class passed in and no call order is needed.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * The annotation comes from Realm's annotations package; on top of what it inherits from
 * RealmProxyMediator, the class adds only the primary-key lookup below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Every model class of this module, and any subtype of one, counts as having a primary key.
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {

        // Each test has the form ListedClass.class.isAssignableFrom(clazz), so it passes when
        // clazz is the listed class or a subclass of it. The direction matters: a subclass of any
        // listed class reaches true, while a broader type such as RealmModel itself fails this and
        // every later test and ends in the false branch. A null clazz makes isAssignableFrom throw
        // NullPointerException here, before any other test runs.
        if (io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB.class.isAssignableFrom(clazz)) {
            // Returning at once skips the rest of the chain. Every matching branch gives the same
            // true, so the order of the tests changes only how many of them run, never the result.
            return true;
        } else if (io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.chain.ChainInfoDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.WidgetNFTDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.WebsiteInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.Wallet.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.UnderlyingAsset.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.TypeDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.TransfersDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.TransferDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.TransactionHashDb.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.TransactionDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.TokenToExchange.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.SupplyApr.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.SpeedTransactionDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.SearchRecentWalletDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.SearchRecentTokenDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.RecoverableTabDb.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.PublicAddressesContainer.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.Price.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.PortfolioPnLDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.Portfolio.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.PersistedRequest.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.NFTTotalValue.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.NFTInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.NFTCollection.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.NFTAttribute.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.NFTAsset.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.MediaInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.MarkedPerkDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.LabelDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.KeyValuePair.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.Identity.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.HistoryActionDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.FeeDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.FavoriteTokenDb.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.ExploreSection.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.DisplayDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.ContentDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.ChartEntity.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.BrowserHistoryDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.BrowserBookmarkDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.BorrowApr.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.AssetStat.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.AssetInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.AssetImplementation.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.Asset.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.ApprovingAsset.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.AddressPositionDB.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.AddressName.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.AddressNFTAsset.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.AdditionalAssetInfo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (io.dalledor.android.core.data.realm.model.AccountLoadingState.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            return false;
        }
    }

}
