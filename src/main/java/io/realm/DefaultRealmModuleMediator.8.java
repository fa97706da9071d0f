/*
 * Routes a bulk insert of model objects into a Realm to the proxy class that writes each model
 * type. The insert method reads the first element to find its model class, unwrapping a proxy
 * instance to its superclass. It then walks one chain of exact class comparisons covering 79 model
 * classes. Thirteen of these are refused with an IllegalArgumentException because they may only be
 * stored inside a parent object. Each of the other 66 has its proxy's insert called once for the
 * first object and once more with the iterator for the rest, and one HashMap created per call is
 * passed to every one of those proxy calls.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Overrides insert from RealmProxyMediator, and each of the 79 model classes imported above is
 * either mapped to its proxy or rejected inside that method. Adding a model class therefore means
 * adding a branch to both if-chains; otherwise objects of that class fall through to the
 * missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Preconditions: objects must not be null, since size() and iterator() are called on it at
     * once. Every element must also have the same model class as the first, because only the first
     * element is inspected and the rest go to that class's proxy without further checks in this
     * method. Nothing is returned. An exception from either chain or from a proxy escapes to the
     * caller, possibly after the first object has already been handed on.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and used by both steps. The first next() consumes element
        // one, so when the batch branch passes this same iterator on, it starts at element two. A
        // fresh iterator for the batch would hand the first object to its proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so the branch can assign it; every read of it happens inside
        // that branch, after next() has set it.
        RealmModel object = null;
        // One map shared by every proxy call in this insert, keyed by model object with Long
        // values. The initial capacity equals the element count: 500 objects give a HashMap asked
        // for capacity 500, which it rounds up to a 512-slot table.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is looked up, no proxy is called and no
        // exception is thrown, even when the caller's elements would be of an embedded class that
        // is rejected below.
        if (iterator.hasNext()) {
            //  We access the first object to infer the type of the iterator
            object = iterator.next();
            // The unchecked cast is needed because getSuperclass() is typed as a superclass of the
            // proxy, not as a RealmModel class. A RealmObjectProxy instance is a subclass of its
            // model, so for a managed Wallet the superclass yields Wallet.class, while an
            // unmanaged Wallet yields Wallet.class directly. A null first element fails the
            // instanceof test and then throws NullPointerException from getClass().
            @SuppressWarnings("unchecked")
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

            // Classes are compared with equals, one by one in a fixed order, so the cost of
            // finding a match grows with position. Wallet is matched on the 16th comparison and
            // AccountLoadingState only on the 79th. A plain subclass of a model that is not a
            // proxy matches no branch and reaches the missing-proxy exception.
            if (clazz.equals(ReferralInviterDB.class)) {
                // Embedded classes are refused before anything reaches a proxy, so a collection of
                // them leaves the cache empty and nothing is inserted. Objects of these classes
                // can only enter Realm through a parent object that holds them.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ReferralInfoDB.class)) {
                // The refusal does not depend on collection size: a single ReferralInfoDB throws
                // just as a list of a thousand does, because only the first element's class is
                // looked at.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(PremiumDB.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(MembershipTokenDB.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(MembershipDB.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
                // Six premium-package classes in a row are refused here. Of the seven premium
                // imports, only AppReferralInviterDB, tested next, goes on to a proxy.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(AppReferralInviterDB.class)) {
                // Single-object overload, given only the first element cast to its model type. The
                // cast cannot fail, because clazz was just shown equal to the object's class or to
                // its proxy's superclass. The same cache instance is passed so the batch call
                // below sees whatever this call records in it.
                io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.insert(realm, (AppReferralInviterDB) object, cache);
            } else if (clazz.equals(ChainInfoShortDB.class)) {
                // The chain package contributes five classes. Four have proxies, while
                // ChainInfoEditableMetadataDB, tested next, is refused as embedded. A list of
                // ChainInfoDB objects is therefore written, while a list of
                // ChainInfoEditableMetadataDB throws before any proxy call.
                io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insert(realm, (ChainInfoShortDB) object, cache);
            } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ChainInfoDB.class)) {
                io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.insert(realm, (ChainInfoDB) object, cache);
            } else if (clazz.equals(ChainInfoAssetDB.class)) {
                // ChainInfoAssetDB and ChainInfoDB have separate branches and proxies. Because
                // equality is exact, an object of one never reaches the other's proxy, whatever
                // their names share.
                io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insert(realm, (ChainInfoAssetDB) object, cache);
            } else if (clazz.equals(ChainBalanceDB.class)) {
                io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.insert(realm, (ChainBalanceDB) object, cache);
            } else if (clazz.equals(WidgetNFTDB.class)) {
                // Widget classes are matched on the 13th and 14th comparisons, so they are found
                // early; the order affects only lookup cost, not which proxy is chosen.
                io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.insert(realm, (WidgetNFTDB) object, cache);
            } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
                io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.insert(realm, (WidgetBrowserBookmarkDB) object, cache);
            } else if (clazz.equals(WebsiteInfo.class)) {
                io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insert(realm, (WebsiteInfo) object, cache);
            } else if (clazz.equals(Wallet.class)) {
                // Worked case: a list [w1, w2, w3] of unmanaged Wallet objects gives a cache of
                // capacity 3, clazz Wallet.class, and this call with w1 alone. The batch branch
                // then matches Wallet again and passes the iterator, which still holds w2 and w3.
                // For a one-element list, only this call happens.
                io_dalledor_android_core_data_realm_model_WalletRealmProxy.insert(realm, (Wallet) object, cache);
            } else if (clazz.equals(UnderlyingAsset.class)) {
                io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insert(realm, (UnderlyingAsset) object, cache);
            } else if (clazz.equals(TypeDB.class)) {
                io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insert(realm, (TypeDB) object, cache);
            } else if (clazz.equals(TransfersDB.class)) {
                // TransfersDB and TransferDB differ by one letter but are distinct classes with
                // distinct proxies. The exact match on the next test keeps each one's objects on
                // its own proxy.
                io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.insert(realm, (TransfersDB) object, cache);
            } else if (clazz.equals(TransferDB.class)) {
                io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insert(realm, (TransferDB) object, cache);
            } else if (clazz.equals(TransactionHashDb.class)) {
                io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.insert(realm, (TransactionHashDb) object, cache);
            } else if (clazz.equals(TransactionDB.class)) {
                io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insert(realm, (TransactionDB) object, cache);
            } else if (clazz.equals(TokenToExchange.class)) {
                io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.insert(realm, (TokenToExchange) object, cache);
            } else if (clazz.equals(SupplyApr.class)) {
                io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.insert(realm, (SupplyApr) object, cache);
            } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
                // The object passed here is the same reference taken from the collection, cast but
                // not copied in this method, so any change the proxy makes to it is visible to the
                // caller's element.
                io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.insert(realm, (SummaryInAppWidgetDB) object, cache);
            } else if (clazz.equals(SpeedTransactionDB.class)) {
                io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.insert(realm, (SpeedTransactionDB) object, cache);
            } else if (clazz.equals(SearchRecentWalletDB.class)) {
                io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.insert(realm, (SearchRecentWalletDB) object, cache);
            } else if (clazz.equals(SearchRecentTokenDB.class)) {
                io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.insert(realm, (SearchRecentTokenDB) object, cache);
            } else if (clazz.equals(RecoverableTabDb.class)) {
                io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.insert(realm, (RecoverableTabDb) object, cache);
            } else if (clazz.equals(PublicAddressesContainer.class)) {
                io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.insert(realm, (PublicAddressesContainer) object, cache);
            } else if (clazz.equals(Price.class)) {
                io_dalledor_android_core_data_realm_model_PriceRealmProxy.insert(realm, (Price) object, cache);
            } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
                // PortfolioPnLValuesDB sits among portfolio classes that all have proxies, yet it
                // is refused itself. A non-empty collection of it therefore always throws,
                // whatever the neighbouring classes do.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(PortfolioPnLDB.class)) {
                io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.insert(realm, (PortfolioPnLDB) object, cache);
            } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
                io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.insert(realm, (PortfolioChainTotalValueDB) object, cache);
            } else if (clazz.equals(Portfolio.class)) {
                // Portfolio, PortfolioChainTotalValueDB and PortfolioPnLDB each reach their own
                // proxy. A collection mixing them is routed entirely by whichever class comes
                // first.
                io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insert(realm, (Portfolio) object, cache);
            } else if (clazz.equals(PersistedRequest.class)) {
                io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.insert(realm, (PersistedRequest) object, cache);
            } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
                // The four pending-history classes each have a proxy and are inserted on their
                // own. By contrast, OptimisticGasPriceDB, EIP1559GasPriceDB and ClassicGasPriceDB
                // further down are refused as embedded.
                io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insert(realm, (PendingHistoryGasPriceEntityDb) object, cache);
            } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
                io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.insert(realm, (PendingHistoryEIP1559GasPriceEntityDb) object, cache);
            } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
                io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.insert(realm, (PendingHistoryClassicGasPriceEntityDb) object, cache);
            } else if (clazz.equals(PendingHistoryActionDb.class)) {
                io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.insert(realm, (PendingHistoryActionDb) object, cache);
            } else if (clazz.equals(OptimisticGasPriceDB.class)) {
                // OptimisticGasPriceDB is the only refused class among the NFT and pending-history
                // runs around it.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(NFTTotalValue.class)) {
                io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.insert(realm, (NFTTotalValue) object, cache);
            } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
                io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insert(realm, (NFTOpenseaCollectionDB) object, cache);
            } else if (clazz.equals(NFTInfo.class)) {
                io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insert(realm, (NFTInfo) object, cache);
            } else if (clazz.equals(NFTFloorPriceByChain.class)) {
                io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.insert(realm, (NFTFloorPriceByChain) object, cache);
            } else if (clazz.equals(NFTCollection.class)) {
                io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insert(realm, (NFTCollection) object, cache);
            } else if (clazz.equals(NFTAttribute.class)) {
                io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insert(realm, (NFTAttribute) object, cache);
            } else if (clazz.equals(NFTAsset.class)) {
                // NFTAsset and AddressNFTAsset have separate branches far apart in the chain.
                // Exact matching sends each to its own proxy, so moving one branch does not affect
                // the other.
                io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.insert(realm, (NFTAsset) object, cache);
            } else if (clazz.equals(MediaInfo.class)) {
                io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insert(realm, (MediaInfo) object, cache);
            } else if (clazz.equals(MarkedPerkDB.class)) {
                io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.insert(realm, (MarkedPerkDB) object, cache);
            } else if (clazz.equals(LabelDB.class)) {
                io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insert(realm, (LabelDB) object, cache);
            } else if (clazz.equals(KeyValuePair.class)) {
                // KeyValuePair, like every class here, is matched by its runtime class. A
                // KeyValuePair held in a variable of a wider type is still routed here.
                io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.insert(realm, (KeyValuePair) object, cache);
            } else if (clazz.equals(Identity.class)) {
                io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insert(realm, (Identity) object, cache);
            } else if (clazz.equals(HistoryActionDB.class)) {
                io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.insert(realm, (HistoryActionDB) object, cache);
            } else if (clazz.equals(HardwareWalletAccountDB.class)) {
                // HardwareWalletAccountDB and Wallet are unrelated branches. A collection starting
                // with a HardwareWalletAccountDB hands every later element to this proxy, even
                // Wallet objects placed after it.
                io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.insert(realm, (HardwareWalletAccountDB) object, cache);
            } else if (clazz.equals(FeeDB.class)) {
                io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insert(realm, (FeeDB) object, cache);
            } else if (clazz.equals(FavoriteTokenDb.class)) {
                io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.insert(realm, (FavoriteTokenDb) object, cache);
            } else if (clazz.equals(ExploreSection.class)) {
                io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.insert(realm, (ExploreSection) object, cache);
            } else if (clazz.equals(EIP1559GasPriceDB.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(DisplayDB.class)) {
                io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.insert(realm, (DisplayDB) object, cache);
            } else if (clazz.equals(DApp.class)) {
                // DApp is refused like the gas-price classes, while its neighbours DisplayDB and
                // ContentDB are inserted. Whether a class is embedded cannot be told from its name
                // or position, only from which kind of branch it has.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ContentDB.class)) {
                io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insert(realm, (ContentDB) object, cache);
            } else if (clazz.equals(ClassicGasPriceDB.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ChartEntity.class)) {
                io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.insert(realm, (ChartEntity) object, cache);
            } else if (clazz.equals(BrowserHistoryDB.class)) {
                // The three browser classes are tested consecutively and each has a proxy; none of
                // them is refused.
                io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.insert(realm, (BrowserHistoryDB) object, cache);
            } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
                io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.insert(realm, (BrowserDAppPermissionDB) object, cache);
            } else if (clazz.equals(BrowserBookmarkDB.class)) {
                io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.insert(realm, (BrowserBookmarkDB) object, cache);
            } else if (clazz.equals(BorrowApr.class)) {
                io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.insert(realm, (BorrowApr) object, cache);
            } else if (clazz.equals(AvatarDB.class)) {
                // AvatarDB is the last refused class in the chain, and every class tested after it
                // has a proxy.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(AssetStat.class)) {
                io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.insert(realm, (AssetStat) object, cache);
            } else if (clazz.equals(AssetInfo.class)) {
                io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.insert(realm, (AssetInfo) object, cache);
            } else if (clazz.equals(AssetImplementation.class)) {
                io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.insert(realm, (AssetImplementation) object, cache);
            } else if (clazz.equals(Asset.class)) {
                // Asset is tested after AssetStat, AssetInfo and AssetImplementation. Since each
                // test is exact equality, an Asset object passes those three without matching, and
                // their objects never reach this branch.
                io_dalledor_android_core_data_realm_model_AssetRealmProxy.insert(realm, (Asset) object, cache);
            } else if (clazz.equals(ApprovingAsset.class)) {
                io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.insert(realm, (ApprovingAsset) object, cache);
            } else if (clazz.equals(AddressPositionDB.class)) {
                io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.insert(realm, (AddressPositionDB) object, cache);
            } else if (clazz.equals(AddressName.class)) {
                io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.insert(realm, (AddressName) object, cache);
            } else if (clazz.equals(AddressNFTAsset.class)) {
                // AddressNFTAsset is the 77th comparison, so a batch of it makes 77 equals calls
                // here and 77 again in the batch chain before its proxy is called.
                io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.insert(realm, (AddressNFTAsset) object, cache);
            } else if (clazz.equals(AdditionalAssetInfo.class)) {
                io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insert(realm, (AdditionalAssetInfo) object, cache);
            } else if (clazz.equals(AccountLoadingState.class)) {
                // AccountLoadingState is the 79th and last comparison. A batch of it costs 79
                // equals calls here and 79 below, 158 in total, whatever the collection size.
                io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.insert(realm, (AccountLoadingState) object, cache);
            } else {
                // Reached for any class absent from the chain, such as a model not listed here or
                // a plain subclass of one. The exception comes from the base class helper and is
                // thrown before any proxy call, so nothing from the collection is handed on.
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects share the first one's type and are handed to its proxy in one call
            if (iterator.hasNext()) {
                // Same order and same outcomes as the first chain, chosen again from clazz rather
                // than from a stored result. A new model class must be added to both chains;
                // otherwise its first object would be inserted and the rest would fail with the
                // missing-proxy exception.
                if (clazz.equals(ReferralInviterDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ReferralInfoDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(PremiumDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(MembershipTokenDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(MembershipDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(AppReferralInviterDB.class)) {
                    // Batch overload: it receives the iterator itself rather than a list, so no
                    // extra collection is built, and it gets the cache the first object's call
                    // used.
                    io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChainInfoShortDB.class)) {
                    io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ChainInfoDB.class)) {
                    // Only elements after the first reach this call. For a two-element ChainInfoDB
                    // list, the iterator holds exactly one remaining object when it is passed on.
                    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChainInfoAssetDB.class)) {
                    io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChainBalanceDB.class)) {
                    // Elements are not cast or checked here. The iterator is passed as it is, so
                    // whatever the collection holds after the first element goes to
                    // ChainBalanceDBRealmProxy.
                    io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WidgetNFTDB.class)) {
                    io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
                    io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WebsiteInfo.class)) {
                    io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Wallet.class)) {
                    // In the [w1, w2, w3] case, this is where w2 and w3 are handed over. hasNext
                    // was just true, so at least one element remains when the proxy receives the
                    // iterator.
                    io_dalledor_android_core_data_realm_model_WalletRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnderlyingAsset.class)) {
                    io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TypeDB.class)) {
                    io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TransfersDB.class)) {
                    io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TransferDB.class)) {
                    io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TransactionHashDb.class)) {
                    io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TransactionDB.class)) {
                    // All remaining elements go to TransactionDBRealmProxy whatever their runtime
                    // class, since this method makes no per-element check. A caller must not mix
                    // classes in one collection.
                    io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TokenToExchange.class)) {
                    io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupplyApr.class)) {
                    io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
                    io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpeedTransactionDB.class)) {
                    io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchRecentWalletDB.class)) {
                    io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchRecentTokenDB.class)) {
                    io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecoverableTabDb.class)) {
                    io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PublicAddressesContainer.class)) {
                    // The cache passed here is the one the single call above used, not a new map.
                    // Both calls for one collection therefore share one set of entries.
                    io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Price.class)) {
                    io_dalledor_android_core_data_realm_model_PriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(PortfolioPnLDB.class)) {
                    io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
                    io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Portfolio.class)) {
                    // A list starting with a Portfolio but continuing with PortfolioPnLDB objects
                    // would still be given wholly to PortfolioRealmProxy, because clazz is fixed
                    // by the first element.
                    io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PersistedRequest.class)) {
                    io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
                    io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
                    io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
                    io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingHistoryActionDb.class)) {
                    io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OptimisticGasPriceDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(NFTTotalValue.class)) {
                    io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
                    io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NFTInfo.class)) {
                    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NFTFloorPriceByChain.class)) {
                    io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NFTCollection.class)) {
                    io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NFTAttribute.class)) {
                    io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NFTAsset.class)) {
                    // The batch call for NFTAsset follows its single call within the same insert,
                    // so the first NFTAsset is always passed on before any of the others.
                    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaInfo.class)) {
                    io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MarkedPerkDB.class)) {
                    io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LabelDB.class)) {
                    io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KeyValuePair.class)) {
                    io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Identity.class)) {
                    io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HistoryActionDB.class)) {
                    // If this batch call throws, the first HistoryActionDB has already been passed
                    // to its proxy by the single call, so a failure here can follow a partly
                    // completed insert.
                    io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HardwareWalletAccountDB.class)) {
                    io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeeDB.class)) {
                    io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteTokenDb.class)) {
                    io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExploreSection.class)) {
                    io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EIP1559GasPriceDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(DisplayDB.class)) {
                    io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DApp.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ContentDB.class)) {
                    io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClassicGasPriceDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ChartEntity.class)) {
                    io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BrowserHistoryDB.class)) {
                    io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
                    io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BrowserBookmarkDB.class)) {
                    // BorrowApr, like SupplyApr, is a regular class with a proxy, so both accept
                    // whole collections.
                    io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BorrowApr.class)) {
                    io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvatarDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(AssetStat.class)) {
                    io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetInfo.class)) {
                    io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetImplementation.class)) {
                    io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Asset.class)) {
                    // The Asset batch gets the same iterator the first chain read from, continuing
                    // exactly where next() left it.
                    io_dalledor_android_core_data_realm_model_AssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApprovingAsset.class)) {
                    io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddressPositionDB.class)) {
                    io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddressName.class)) {
                    io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddressNFTAsset.class)) {
                    // Kept in the same relative order as the first chain, so reading both chains
                    // side by side shows any branch added to only one.
                    io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdditionalAssetInfo.class)) {
                    io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountLoadingState.class)) {
                    // A collection of a single AccountLoadingState never gets here, because
                    // hasNext is false after the first next(); only lists of two or more use this
                    // batch call.
                    io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Mirrors the first chain's fallback: a class must appear in both chains for a
                    // collection of it to pass this point with more than one element.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
