/*
 * Routes an insert-or-update request for one model object to the proxy class that writes that
 * model type, and returns the long that proxy returns. A caller passes in the open Realm, the
 * object and a map from model objects to longs. The method first reduces the object to its plain
 * model class, then walks a chain of exact class comparisons. A matching branch either forwards
 * all three arguments to a static proxy method or throws IllegalArgumentException for a type that
 * may only be stored inside a parent. The class keeps no fields, so calls do not depend on each
 * other except through the cache map, which this class passes on untouched. An unlisted class ends
 * in the base class's missing-proxy exception.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.dalledor.android.core.data.realm.model.AccountLoadingState;
import io.dalledor.android.core.data.realm.model.AdditionalAssetInfo;
import io.dalledor.android.core.data.realm.model.AddressNFTAsset;
import io.dalledor.android.core.data.realm.model.AddressName;
import io.dalledor.android.core.data.realm.model.AddressPositionDB;
import io.dalledor.android.core.data.realm.model.ApprovingAsset;
import io.dalledor.android.core.data.realm.model.Asset;
import io.dalledor.android.core.data.realm.model.AssetImplementation;
import io.dalledor.android.core.data.realm.model.AssetInfo;
import io.dalledor.android.core.data.realm.model.AssetStat;
import io.dalledor.android.core.data.realm.model.AvatarDB;
import io.dalledor.android.core.data.realm.model.BorrowApr;
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB;
import io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB;
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB;
import io.dalledor.android.core.data.realm.model.ChartEntity;
import io.dalledor.android.core.data.realm.model.ClassicGasPriceDB;
import io.dalledor.android.core.data.realm.model.ContentDB;
import io.dalledor.android.core.data.realm.model.DApp;
import io.dalledor.android.core.data.realm.model.DisplayDB;
import io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB;
import io.dalledor.android.core.data.realm.model.ExploreSection;
import io.dalledor.android.core.data.realm.model.FavoriteTokenDb;
import io.dalledor.android.core.data.realm.model.FeeDB;
import io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB;
import io.dalledor.android.core.data.realm.model.HistoryActionDB;
import io.dalledor.android.core.data.realm.model.Identity;
import io.dalledor.android.core.data.realm.model.KeyValuePair;
import io.dalledor.android.core.data.realm.model.LabelDB;
import io.dalledor.android.core.data.realm.model.MarkedPerkDB;
import io.dalledor.android.core.data.realm.model.MediaInfo;
import io.dalledor.android.core.data.realm.model.NFTAsset;
import io.dalledor.android.core.data.realm.model.NFTAttribute;
import io.dalledor.android.core.data.realm.model.NFTCollection;
import io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain;
import io.dalledor.android.core.data.realm.model.NFTInfo;
import io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB;
import io.dalledor.android.core.data.realm.model.NFTTotalValue;
import io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB;
import io.dalledor.android.core.data.realm.model.PendingHistoryActionDb;
import io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb;
import io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb;
import io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb;
import io.dalledor.android.core.data.realm.model.PersistedRequest;
import io.dalledor.android.core.data.realm.model.Portfolio;
import io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB;
import io.dalledor.android.core.data.realm.model.PortfolioPnLDB;
import io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB;
import io.dalledor.android.core.data.realm.model.Price;
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer;
import io.dalledor.android.core.data.realm.model.RecoverableTabDb;
import io.dalledor.android.core.data.realm.model.SearchRecentTokenDB;
import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB;
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB;
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB;
import io.dalledor.android.core.data.realm.model.SupplyApr;
import io.dalledor.android.core.data.realm.model.TokenToExchange;
import io.dalledor.android.core.data.realm.model.TransactionDB;
import io.dalledor.android.core.data.realm.model.TransactionHashDb;
import io.dalledor.android.core.data.realm.model.TransferDB;
import io.dalledor.android.core.data.realm.model.TransfersDB;
import io.dalledor.android.core.data.realm.model.TypeDB;
import io.dalledor.android.core.data.realm.model.UnderlyingAsset;
import io.dalledor.android.core.data.realm.model.Wallet;
import io.dalledor.android.core.data.realm.model.WebsiteInfo;
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB;
import io.dalledor.android.core.data.realm.model.WidgetNFTDB;
import io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB;
import io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB;
import io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB;
import io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB;
import io.dalledor.android.core.data.realm.model.premium.MembershipDB;
import io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB;
import io.dalledor.android.core.data.realm.model.premium.PremiumDB;
import io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB;
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB;
import java.util.Map;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Resolves the model's own class (unwrapping a proxy) and forwards the insert
     * to the matching generated proxy; embedded-only types cannot be inserted alone.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Objects read back from a Realm are instances of a proxy subclass of their model class,
        // so their runtime class would match none of the comparisons below. Stepping up one
        // superclass turns, for example, a managed Wallet proxy back into Wallet.class, while an
        // unmanaged object already has its model class. A null object fails the instanceof test
        // and then throws NullPointerException at getClass, before any branch runs.
        Class clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

        // Matching uses equals on Class objects rather than instanceof, so only the exact model
        // class hits a branch; a plain subclass of, say, Asset that is not a proxy falls through
        // to the final exception. Because every test is an exact match, branch order does not
        // change the outcome, only how many comparisons run before a hit.
        if (clazz.equals(ReferralInviterDB.class)) {
            // When this branch throws, nothing is written and the cache map goes nowhere. Per the
            // message, ReferralInviterDB can only be stored by inserting a parent object that
            // holds it. Every branch below that throws this same message behaves the same way.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ReferralInfoDB.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(PremiumDB.class)) {
            // Every premium-package type except AppReferralInviterDB is refused in this way, so
            // none of them can be inserted directly through this method.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(MembershipTokenDB.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(MembershipDB.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AppReferralInviterDB.class)) {
            // AppReferralInviterDB is a separate class from ReferralInviterDB above and, unlike
            // it, is written through its proxy. The cast cannot fail, because clazz matched
            // AppReferralInviterDB exactly, either as the object's own class or as the direct
            // superclass of its proxy.
            return io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.insertOrUpdate(realm, (AppReferralInviterDB) object, cache);
        } else if (clazz.equals(ChainInfoShortDB.class)) {
            // The chain-package types are mixed. ChainInfoShortDB, ChainInfoDB, ChainInfoAssetDB
            // and ChainBalanceDB are forwarded, while ChainInfoEditableMetadataDB on the next
            // branch is refused as embedded.
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insertOrUpdate(realm, (ChainInfoShortDB) object, cache);
        } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
            // Only this standalone insert is refused; per the message, ChainInfoEditableMetadataDB
            // values reach storage through an object that holds them.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ChainInfoDB.class)) {
            // ChainInfoDB is forwarded like the short variant, each to the proxy whose name spells
            // out the model's full package path joined with underscores.
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.insertOrUpdate(realm, (ChainInfoDB) object, cache);
        } else if (clazz.equals(ChainInfoAssetDB.class)) {
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insertOrUpdate(realm, (ChainInfoAssetDB) object, cache);
        } else if (clazz.equals(ChainBalanceDB.class)) {
            return io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.insertOrUpdate(realm, (ChainBalanceDB) object, cache);
        } else if (clazz.equals(WidgetNFTDB.class)) {
            return io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.insertOrUpdate(realm, (WidgetNFTDB) object, cache);
        } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
            return io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.insertOrUpdate(realm, (WidgetBrowserBookmarkDB) object, cache);
        } else if (clazz.equals(WebsiteInfo.class)) {
            return io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, (WebsiteInfo) object, cache);
        } else if (clazz.equals(Wallet.class)) {
            // The long from the proxy goes back to the caller unchanged. The cache map handed over
            // is the same instance the caller passed in, so anything the proxy puts into it is
            // visible to the caller afterwards.
            return io_dalledor_android_core_data_realm_model_WalletRealmProxy.insertOrUpdate(realm, (Wallet) object, cache);
        } else if (clazz.equals(UnderlyingAsset.class)) {
            return io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insertOrUpdate(realm, (UnderlyingAsset) object, cache);
        } else if (clazz.equals(TypeDB.class)) {
            return io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insertOrUpdate(realm, (TypeDB) object, cache);
        } else if (clazz.equals(TransfersDB.class)) {
            return io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.insertOrUpdate(realm, (TransfersDB) object, cache);
        } else if (clazz.equals(TransferDB.class)) {
            return io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, (TransferDB) object, cache);
        } else if (clazz.equals(TransactionHashDb.class)) {
            return io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.insertOrUpdate(realm, (TransactionHashDb) object, cache);
        } else if (clazz.equals(TransactionDB.class)) {
            return io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insertOrUpdate(realm, (TransactionDB) object, cache);
        } else if (clazz.equals(TokenToExchange.class)) {
            return io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.insertOrUpdate(realm, (TokenToExchange) object, cache);
        } else if (clazz.equals(SupplyApr.class)) {
            return io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.insertOrUpdate(realm, (SupplyApr) object, cache);
        } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
            return io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.insertOrUpdate(realm, (SummaryInAppWidgetDB) object, cache);
        } else if (clazz.equals(SpeedTransactionDB.class)) {
            return io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.insertOrUpdate(realm, (SpeedTransactionDB) object, cache);
        } else if (clazz.equals(SearchRecentWalletDB.class)) {
            return io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.insertOrUpdate(realm, (SearchRecentWalletDB) object, cache);
        } else if (clazz.equals(SearchRecentTokenDB.class)) {
            return io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.insertOrUpdate(realm, (SearchRecentTokenDB) object, cache);
        } else if (clazz.equals(RecoverableTabDb.class)) {
            return io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.insertOrUpdate(realm, (RecoverableTabDb) object, cache);
        } else if (clazz.equals(PublicAddressesContainer.class)) {
            return io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.insertOrUpdate(realm, (PublicAddressesContainer) object, cache);
        } else if (clazz.equals(Price.class)) {
            return io_dalledor_android_core_data_realm_model_PriceRealmProxy.insertOrUpdate(realm, (Price) object, cache);
        } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
            // PortfolioPnLValuesDB is refused, while PortfolioPnLDB on the next branch is
            // forwarded. Switching a class between these two kinds of branch decides whether it
            // can be inserted on its own.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(PortfolioPnLDB.class)) {
            return io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.insertOrUpdate(realm, (PortfolioPnLDB) object, cache);
        } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
            return io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.insertOrUpdate(realm, (PortfolioChainTotalValueDB) object, cache);
        } else if (clazz.equals(Portfolio.class)) {
            return io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insertOrUpdate(realm, (Portfolio) object, cache);
        } else if (clazz.equals(PersistedRequest.class)) {
            return io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.insertOrUpdate(realm, (PersistedRequest) object, cache);
        } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
            // The three pending-history gas price entity types in this run are each forwarded to
            // their own proxy. By contrast, OptimisticGasPriceDB, EIP1559GasPriceDB and
            // ClassicGasPriceDB further down are refused as embedded.
            return io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insertOrUpdate(realm, (PendingHistoryGasPriceEntityDb) object, cache);
        } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
            return io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.insertOrUpdate(realm, (PendingHistoryEIP1559GasPriceEntityDb) object, cache);
        } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
            return io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.insertOrUpdate(realm, (PendingHistoryClassicGasPriceEntityDb) object, cache);
        } else if (clazz.equals(PendingHistoryActionDb.class)) {
            return io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.insertOrUpdate(realm, (PendingHistoryActionDb) object, cache);
        } else if (clazz.equals(OptimisticGasPriceDB.class)) {
            // OptimisticGasPriceDB reaches this throw whether the object is unmanaged or a proxy,
            // since its class was resolved before any comparison ran.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(NFTTotalValue.class)) {
            return io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.insertOrUpdate(realm, (NFTTotalValue) object, cache);
        } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
            return io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insertOrUpdate(realm, (NFTOpenseaCollectionDB) object, cache);
        } else if (clazz.equals(NFTInfo.class)) {
            // NFTInfo is one of several NFT model types forwarded in a row, each with the same
            // three arguments. In every branch the cast and the proxy must name the same model
            // class as the comparison, or the wrong writer would receive the object.
            return io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insertOrUpdate(realm, (NFTInfo) object, cache);
        } else if (clazz.equals(NFTFloorPriceByChain.class)) {
            return io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.insertOrUpdate(realm, (NFTFloorPriceByChain) object, cache);
        } else if (clazz.equals(NFTCollection.class)) {
            return io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insertOrUpdate(realm, (NFTCollection) object, cache);
        } else if (clazz.equals(NFTAttribute.class)) {
            return io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insertOrUpdate(realm, (NFTAttribute) object, cache);
        } else if (clazz.equals(NFTAsset.class)) {
            return io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.insertOrUpdate(realm, (NFTAsset) object, cache);
        } else if (clazz.equals(MediaInfo.class)) {
            return io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insertOrUpdate(realm, (MediaInfo) object, cache);
        } else if (clazz.equals(MarkedPerkDB.class)) {
            return io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.insertOrUpdate(realm, (MarkedPerkDB) object, cache);
        } else if (clazz.equals(LabelDB.class)) {
            return io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insertOrUpdate(realm, (LabelDB) object, cache);
        } else if (clazz.equals(KeyValuePair.class)) {
            return io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.insertOrUpdate(realm, (KeyValuePair) object, cache);
        } else if (clazz.equals(Identity.class)) {
            return io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insertOrUpdate(realm, (Identity) object, cache);
        } else if (clazz.equals(HistoryActionDB.class)) {
            return io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.insertOrUpdate(realm, (HistoryActionDB) object, cache);
        } else if (clazz.equals(HardwareWalletAccountDB.class)) {
            return io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.insertOrUpdate(realm, (HardwareWalletAccountDB) object, cache);
        } else if (clazz.equals(FeeDB.class)) {
            return io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insertOrUpdate(realm, (FeeDB) object, cache);
        } else if (clazz.equals(FavoriteTokenDb.class)) {
            return io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.insertOrUpdate(realm, (FavoriteTokenDb) object, cache);
        } else if (clazz.equals(ExploreSection.class)) {
            return io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.insertOrUpdate(realm, (ExploreSection) object, cache);
        } else if (clazz.equals(EIP1559GasPriceDB.class)) {
            // EIP1559GasPriceDB is refused here, even though
            // PendingHistoryEIP1559GasPriceEntityDb, a different class, is forwarded above.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(DisplayDB.class)) {
            return io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.insertOrUpdate(realm, (DisplayDB) object, cache);
        } else if (clazz.equals(DApp.class)) {
            // DApp objects are refused the same way; the ExploreSection branch just above forwards
            // only objects whose own class is ExploreSection.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ContentDB.class)) {
            return io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insertOrUpdate(realm, (ContentDB) object, cache);
        } else if (clazz.equals(ClassicGasPriceDB.class)) {
            // ClassicGasPriceDB is the third gas price type this method refuses.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ChartEntity.class)) {
            return io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.insertOrUpdate(realm, (ChartEntity) object, cache);
        } else if (clazz.equals(BrowserHistoryDB.class)) {
            // The browser history, permission and bookmark types are each forwarded to a separate
            // proxy, and none of them is refused.
            return io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.insertOrUpdate(realm, (BrowserHistoryDB) object, cache);
        } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
            return io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.insertOrUpdate(realm, (BrowserDAppPermissionDB) object, cache);
        } else if (clazz.equals(BrowserBookmarkDB.class)) {
            return io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.insertOrUpdate(realm, (BrowserBookmarkDB) object, cache);
        } else if (clazz.equals(BorrowApr.class)) {
            return io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.insertOrUpdate(realm, (BorrowApr) object, cache);
        } else if (clazz.equals(AvatarDB.class)) {
            // AvatarDB is refused as well, and every branch after this one forwards to a proxy.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AssetStat.class)) {
            return io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.insertOrUpdate(realm, (AssetStat) object, cache);
        } else if (clazz.equals(AssetInfo.class)) {
            return io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.insertOrUpdate(realm, (AssetInfo) object, cache);
        } else if (clazz.equals(AssetImplementation.class)) {
            return io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.insertOrUpdate(realm, (AssetImplementation) object, cache);
        } else if (clazz.equals(Asset.class)) {
            // Asset follows the same forwarding pattern: its proxy receives the object cast to
            // Asset and the caller's cache map.
            return io_dalledor_android_core_data_realm_model_AssetRealmProxy.insertOrUpdate(realm, (Asset) object, cache);
        } else if (clazz.equals(ApprovingAsset.class)) {
            return io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.insertOrUpdate(realm, (ApprovingAsset) object, cache);
        } else if (clazz.equals(AddressPositionDB.class)) {
            return io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.insertOrUpdate(realm, (AddressPositionDB) object, cache);
        } else if (clazz.equals(AddressName.class)) {
            return io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.insertOrUpdate(realm, (AddressName) object, cache);
        } else if (clazz.equals(AddressNFTAsset.class)) {
            return io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.insertOrUpdate(realm, (AddressNFTAsset) object, cache);
        } else if (clazz.equals(AdditionalAssetInfo.class)) {
            return io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insertOrUpdate(realm, (AdditionalAssetInfo) object, cache);
        } else if (clazz.equals(AccountLoadingState.class)) {
            // AccountLoadingState is the last listed type, so an object of this class is compared
            // against every earlier branch before it is forwarded.
            return io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.insertOrUpdate(realm, (AccountLoadingState) object, cache);
        } else {
            // Any class with no branch ends here, such as a RealmModel implementation not imported
            // above, or a model added to the schema without a branch.
            // getMissingProxyClassException is inherited from RealmProxyMediator and builds the
            // exception from clazz, which this line then throws rather than returns.
            throw getMissingProxyClassException(clazz);
        }
    }

}
