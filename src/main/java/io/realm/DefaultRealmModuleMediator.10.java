/*
 * Routes a batch write of model objects to the generated per-class proxy that inserts or updates
 * that class in a Realm. The class of the whole batch is decided once, from the first element,
 * after unwrapping a proxy instance to its model superclass. That class picks one branch in each
 * of two parallel if-else chains. The first chain writes the first element on its own, and the
 * second passes the same iterator, already past that element, to the same proxy so it handles the
 * rest, with one cache map shared by both calls. Classes marked as embedded are refused with
 * IllegalArgumentException, and classes with no branch get the exception built by
 * getMissingProxyClassException.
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
import java.util.Map;

/**
 * Mediator for the default module. It extends RealmProxyMediator and overrides the collection form
 * of insertOrUpdate. Each class it routes has a matching generated proxy type whose name is built
 * from the class's package and name, such as
 * io_dalledor_android_core_data_realm_model_WalletRealmProxy for Wallet.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes the elements of objects into realm through the proxy chosen for the first element's
     * class. Precondition: all elements share that class, because routing is decided once and
     * later elements are passed on with no class check in this method. A null collection fails at
     * objects.iterator() with NullPointerException. An empty collection returns without calling
     * any proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This iterator is the handoff between the two calls below. After next() takes the first
        // element, whichever proxy receives the iterator starts from the second element, so the
        // first element is not handed over a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, and in that case the routing block is
        // skipped, so it is not used while unassigned.
        RealmModel object = null;

        // The initial capacity comes from objects.size(). Keys are the model objects and values
        // are Longs. The same map instance goes to the first-element call and to the iterator
        // call, so anything recorded while writing the first element is still there while the rest
        // is written. For an empty collection the map is created and dropped unused.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Only a non-empty collection enters this block. A null first element is not guarded:
        // instanceof yields false for null, so the fallback object.getClass() throws
        // NullPointerException before any branch runs.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Matching uses exact Class equality, not instanceof. Example: a managed Wallet
            // arrives as its generated proxy, whose superclass is Wallet, so clazz is Wallet and
            // the Wallet branch matches. A plain subclass of Wallet that is not a RealmObjectProxy
            // keeps its own class, matches no branch, and reaches getMissingProxyClassException.
            // Order among branches does not change the outcome, because each tests a different
            // class.
            if (clazz.equals(ReferralInviterDB.class)) {
                // ReferralInviterDB is refused outright. The throw comes before any proxy call, so
                // a batch of these objects causes no write from this method. The message says such
                // objects go in only when attached to a parent object.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ReferralInfoDB.class)) {
                // ReferralInfoDB, and the PremiumDB, MembershipTokenDB, MembershipDB and
                // LoyaltyXpInfoDB branches after it, follow the ReferralInviterDB rule: the same
                // message is thrown, and the decision rests on the first element's class alone.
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
                // This is the first class in this chain that is written rather than refused. The
                // cast cannot fail, because clazz equals AppReferralInviterDB either directly or
                // as the proxy's direct superclass, so object is an instance of it. Only the first
                // element is written here; the rest waits for the second chain.
                io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.insertOrUpdate(realm, (AppReferralInviterDB) object, cache);
            } else if (clazz.equals(ChainInfoShortDB.class)) {
                // ChainInfoShortDB, ChainInfoDB, ChainInfoAssetDB and ChainBalanceDB are each
                // routed to their own proxy. ChainInfoEditableMetadataDB, in the same package, is
                // refused, so acceptance depends on the exact class and not on the package.
                io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insertOrUpdate(realm, (ChainInfoShortDB) object, cache);
            } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
                // ChainInfoEditableMetadataDB gets the embedded-object refusal, while the
                // chain-package classes on either side of it are written directly.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ChainInfoDB.class)) {
                io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.insertOrUpdate(realm, (ChainInfoDB) object, cache);
            } else if (clazz.equals(ChainInfoAssetDB.class)) {
                io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insertOrUpdate(realm, (ChainInfoAssetDB) object, cache);
            } else if (clazz.equals(ChainBalanceDB.class)) {
                io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.insertOrUpdate(realm, (ChainBalanceDB) object, cache);
            } else if (clazz.equals(WidgetNFTDB.class)) {
                io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.insertOrUpdate(realm, (WidgetNFTDB) object, cache);
            } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
                io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.insertOrUpdate(realm, (WidgetBrowserBookmarkDB) object, cache);
            } else if (clazz.equals(WebsiteInfo.class)) {
                io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, (WebsiteInfo) object, cache);
            } else if (clazz.equals(Wallet.class)) {
                // This method neither begins nor commits a transaction. The proxy call works on
                // the realm exactly as the caller passed it, so the write transaction Realm needs
                // for insertOrUpdate must already be open in the caller.
                io_dalledor_android_core_data_realm_model_WalletRealmProxy.insertOrUpdate(realm, (Wallet) object, cache);
            } else if (clazz.equals(UnderlyingAsset.class)) {
                io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insertOrUpdate(realm, (UnderlyingAsset) object, cache);
            } else if (clazz.equals(TypeDB.class)) {
                io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insertOrUpdate(realm, (TypeDB) object, cache);
            } else if (clazz.equals(TransfersDB.class)) {
                io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.insertOrUpdate(realm, (TransfersDB) object, cache);
            } else if (clazz.equals(TransferDB.class)) {
                io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, (TransferDB) object, cache);
            } else if (clazz.equals(TransactionHashDb.class)) {
                io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.insertOrUpdate(realm, (TransactionHashDb) object, cache);
            } else if (clazz.equals(TransactionDB.class)) {
                // Only one branch runs per call, so one proxy class receives the shared cache for
                // the first element and again for the rest. No proxy of another class sees this
                // map during the call.
                io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insertOrUpdate(realm, (TransactionDB) object, cache);
            } else if (clazz.equals(TokenToExchange.class)) {
                io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.insertOrUpdate(realm, (TokenToExchange) object, cache);
            } else if (clazz.equals(SupplyApr.class)) {
                io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.insertOrUpdate(realm, (SupplyApr) object, cache);
            } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
                io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.insertOrUpdate(realm, (SummaryInAppWidgetDB) object, cache);
            } else if (clazz.equals(SpeedTransactionDB.class)) {
                io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.insertOrUpdate(realm, (SpeedTransactionDB) object, cache);
            } else if (clazz.equals(SearchRecentWalletDB.class)) {
                io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.insertOrUpdate(realm, (SearchRecentWalletDB) object, cache);
            } else if (clazz.equals(SearchRecentTokenDB.class)) {
                io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.insertOrUpdate(realm, (SearchRecentTokenDB) object, cache);
            } else if (clazz.equals(RecoverableTabDb.class)) {
                io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.insertOrUpdate(realm, (RecoverableTabDb) object, cache);
            } else if (clazz.equals(PublicAddressesContainer.class)) {
                io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.insertOrUpdate(realm, (PublicAddressesContainer) object, cache);
            } else if (clazz.equals(Price.class)) {
                // As in every routed branch, the single-object overload gets the realm, the cast
                // element and the shared cache, in that order. The iterator overload in the second
                // chain takes the same realm and cache with the iterator in place of the element.
                io_dalledor_android_core_data_realm_model_PriceRealmProxy.insertOrUpdate(realm, (Price) object, cache);
            } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
                // PortfolioPnLValuesDB is refused here, while the next class, PortfolioPnLDB, is
                // routed to its proxy. By the message, PortfolioPnLValuesDB objects are stored
                // only as part of a parent object.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(PortfolioPnLDB.class)) {
                io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.insertOrUpdate(realm, (PortfolioPnLDB) object, cache);
            } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
                io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.insertOrUpdate(realm, (PortfolioChainTotalValueDB) object, cache);
            } else if (clazz.equals(Portfolio.class)) {
                io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insertOrUpdate(realm, (Portfolio) object, cache);
            } else if (clazz.equals(PersistedRequest.class)) {
                io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.insertOrUpdate(realm, (PersistedRequest) object, cache);
            } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
                // The four PendingHistory classes each have their own branch and proxy. Because
                // matching is by exact class, a PendingHistoryEIP1559GasPriceEntityDb or
                // PendingHistoryClassicGasPriceEntityDb element is never routed through the
                // PendingHistoryGasPriceEntityDb branch, even if it were a subclass of that type.
                io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insertOrUpdate(realm, (PendingHistoryGasPriceEntityDb) object, cache);
            } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
                io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.insertOrUpdate(realm, (PendingHistoryEIP1559GasPriceEntityDb) object, cache);
            } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
                io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.insertOrUpdate(realm, (PendingHistoryClassicGasPriceEntityDb) object, cache);
            } else if (clazz.equals(PendingHistoryActionDb.class)) {
                io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.insertOrUpdate(realm, (PendingHistoryActionDb) object, cache);
            } else if (clazz.equals(OptimisticGasPriceDB.class)) {
                // OptimisticGasPriceDB is refused, as are EIP1559GasPriceDB and ClassicGasPriceDB
                // further down. The PendingHistory gas price classes above are written directly,
                // so similar-sounding types fall on different sides of the rule.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(NFTTotalValue.class)) {
                io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.insertOrUpdate(realm, (NFTTotalValue) object, cache);
            } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
                io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insertOrUpdate(realm, (NFTOpenseaCollectionDB) object, cache);
            } else if (clazz.equals(NFTInfo.class)) {
                io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insertOrUpdate(realm, (NFTInfo) object, cache);
            } else if (clazz.equals(NFTFloorPriceByChain.class)) {
                io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.insertOrUpdate(realm, (NFTFloorPriceByChain) object, cache);
            } else if (clazz.equals(NFTCollection.class)) {
                io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insertOrUpdate(realm, (NFTCollection) object, cache);
            } else if (clazz.equals(NFTAttribute.class)) {
                io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insertOrUpdate(realm, (NFTAttribute) object, cache);
            } else if (clazz.equals(NFTAsset.class)) {
                io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.insertOrUpdate(realm, (NFTAsset) object, cache);
            } else if (clazz.equals(MediaInfo.class)) {
                io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insertOrUpdate(realm, (MediaInfo) object, cache);
            } else if (clazz.equals(MarkedPerkDB.class)) {
                io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.insertOrUpdate(realm, (MarkedPerkDB) object, cache);
            } else if (clazz.equals(LabelDB.class)) {
                io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insertOrUpdate(realm, (LabelDB) object, cache);
            } else if (clazz.equals(KeyValuePair.class)) {
                io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.insertOrUpdate(realm, (KeyValuePair) object, cache);
            } else if (clazz.equals(Identity.class)) {
                // Identity objects, like every routed class, go through the generated proxy. An
                // Identity instance that is already managed still resolves to Identity through the
                // superclass step, so managed and unmanaged objects share one branch.
                io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insertOrUpdate(realm, (Identity) object, cache);
            } else if (clazz.equals(HistoryActionDB.class)) {
                io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.insertOrUpdate(realm, (HistoryActionDB) object, cache);
            } else if (clazz.equals(HardwareWalletAccountDB.class)) {
                io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.insertOrUpdate(realm, (HardwareWalletAccountDB) object, cache);
            } else if (clazz.equals(FeeDB.class)) {
                io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insertOrUpdate(realm, (FeeDB) object, cache);
            } else if (clazz.equals(FavoriteTokenDb.class)) {
                io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.insertOrUpdate(realm, (FavoriteTokenDb) object, cache);
            } else if (clazz.equals(ExploreSection.class)) {
                io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.insertOrUpdate(realm, (ExploreSection) object, cache);
            } else if (clazz.equals(EIP1559GasPriceDB.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(DisplayDB.class)) {
                io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.insertOrUpdate(realm, (DisplayDB) object, cache);
            } else if (clazz.equals(DApp.class)) {
                // DApp is refused as well. A batch of DApp objects fails on its first element
                // before the iterator is advanced again, so this method hands none of that batch
                // to any proxy.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ContentDB.class)) {
                io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insertOrUpdate(realm, (ContentDB) object, cache);
            } else if (clazz.equals(ClassicGasPriceDB.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(ChartEntity.class)) {
                io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.insertOrUpdate(realm, (ChartEntity) object, cache);
            } else if (clazz.equals(BrowserHistoryDB.class)) {
                io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.insertOrUpdate(realm, (BrowserHistoryDB) object, cache);
            } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
                io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.insertOrUpdate(realm, (BrowserDAppPermissionDB) object, cache);
            } else if (clazz.equals(BrowserBookmarkDB.class)) {
                io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.insertOrUpdate(realm, (BrowserBookmarkDB) object, cache);
            } else if (clazz.equals(BorrowApr.class)) {
                io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.insertOrUpdate(realm, (BorrowApr) object, cache);
            } else if (clazz.equals(AvatarDB.class)) {
                // AvatarDB is the last refused class. Counting all branches, thirteen classes in
                // this chain throw the embedded-object IllegalArgumentException, and every other
                // listed class is routed to a proxy.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(AssetStat.class)) {
                io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.insertOrUpdate(realm, (AssetStat) object, cache);
            } else if (clazz.equals(AssetInfo.class)) {
                io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.insertOrUpdate(realm, (AssetInfo) object, cache);
            } else if (clazz.equals(AssetImplementation.class)) {
                io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.insertOrUpdate(realm, (AssetImplementation) object, cache);
            } else if (clazz.equals(Asset.class)) {
                // Asset, AssetInfo, AssetImplementation and AssetStat are distinct branches. An
                // Asset element is routed only to the Asset proxy, however closely the other names
                // match.
                io_dalledor_android_core_data_realm_model_AssetRealmProxy.insertOrUpdate(realm, (Asset) object, cache);
            } else if (clazz.equals(ApprovingAsset.class)) {
                io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.insertOrUpdate(realm, (ApprovingAsset) object, cache);
            } else if (clazz.equals(AddressPositionDB.class)) {
                io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.insertOrUpdate(realm, (AddressPositionDB) object, cache);
            } else if (clazz.equals(AddressName.class)) {
                io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.insertOrUpdate(realm, (AddressName) object, cache);
            } else if (clazz.equals(AddressNFTAsset.class)) {
                io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.insertOrUpdate(realm, (AddressNFTAsset) object, cache);
            } else if (clazz.equals(AdditionalAssetInfo.class)) {
                io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insertOrUpdate(realm, (AdditionalAssetInfo) object, cache);
            } else if (clazz.equals(AccountLoadingState.class)) {
                // This is the last routable class in the first chain. For a one-element
                // AccountLoadingState list, this call is the only write the method makes.
                io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.insertOrUpdate(realm, (AccountLoadingState) object, cache);
            } else {
                // Reached when clazz is not listed in this chain, for example a non-proxy subclass
                // of a listed model. The exception from getMissingProxyClassException is thrown
                // before any proxy call, so nothing is written.
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when the collection held more than one element. For a single-element
            // collection, the call in the first chain already handled everything.
            if (iterator.hasNext()) {
                // This chain lists the same classes in the same order as the first, so the proxy
                // chosen here is the one that just wrote the first element.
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
                    // The iterator overload picks up from the iterator's current position, the
                    // second element onward, and receives the same cache the first-element call
                    // used.
                    io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChainInfoShortDB.class)) {
                    io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ChainInfoDB.class)) {
                    io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChainInfoAssetDB.class)) {
                    io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChainBalanceDB.class)) {
                    io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WidgetNFTDB.class)) {
                    io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
                    io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WebsiteInfo.class)) {
                    io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Wallet.class)) {
                    // Example: for a list of three Wallet objects, the first chain writes element
                    // 0 through the Wallet proxy's single-object overload. This line then passes
                    // the iterator, positioned before element 1, so the proxy's iterator overload
                    // receives an iterator that yields elements 1 and 2.
                    io_dalledor_android_core_data_realm_model_WalletRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnderlyingAsset.class)) {
                    io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TypeDB.class)) {
                    io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TransfersDB.class)) {
                    io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TransferDB.class)) {
                    io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TransactionHashDb.class)) {
                    io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TransactionDB.class)) {
                    io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TokenToExchange.class)) {
                    io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SupplyApr.class)) {
                    io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
                    io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpeedTransactionDB.class)) {
                    io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchRecentWalletDB.class)) {
                    io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchRecentTokenDB.class)) {
                    io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecoverableTabDb.class)) {
                    io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PublicAddressesContainer.class)) {
                    io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Price.class)) {
                    io_dalledor_android_core_data_realm_model_PriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(PortfolioPnLDB.class)) {
                    io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
                    io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Portfolio.class)) {
                    // Elements after the first are not type-checked here; they reach the Portfolio
                    // proxy as they are. A Portfolio batch therefore has to hold only Portfolio
                    // objects or their proxies.
                    io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PersistedRequest.class)) {
                    io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
                    io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
                    io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
                    io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingHistoryActionDb.class)) {
                    io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OptimisticGasPriceDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(NFTTotalValue.class)) {
                    io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
                    io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NFTInfo.class)) {
                    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NFTFloorPriceByChain.class)) {
                    io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NFTCollection.class)) {
                    io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NFTAttribute.class)) {
                    io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NFTAsset.class)) {
                    // Any exception the proxy throws for a later element propagates out of
                    // insertOrUpdate. By then the first element has already been handed to the
                    // proxy, so this method adds no all-or-nothing guarantee of its own.
                    io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MediaInfo.class)) {
                    io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MarkedPerkDB.class)) {
                    io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LabelDB.class)) {
                    io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KeyValuePair.class)) {
                    io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Identity.class)) {
                    io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistoryActionDB.class)) {
                    io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HardwareWalletAccountDB.class)) {
                    io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeeDB.class)) {
                    io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteTokenDb.class)) {
                    io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExploreSection.class)) {
                    io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EIP1559GasPriceDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(DisplayDB.class)) {
                    io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DApp.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ContentDB.class)) {
                    io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClassicGasPriceDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(ChartEntity.class)) {
                    io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BrowserHistoryDB.class)) {
                    io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
                    io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BrowserBookmarkDB.class)) {
                    // In both chains, BrowserBookmarkDB and WidgetBrowserBookmarkDB have separate
                    // branches. A widget bookmark batch goes to its own proxy, not the
                    // BrowserBookmarkDB one.
                    io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BorrowApr.class)) {
                    io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AvatarDB.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(AssetStat.class)) {
                    io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AssetInfo.class)) {
                    io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AssetImplementation.class)) {
                    io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Asset.class)) {
                    io_dalledor_android_core_data_realm_model_AssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApprovingAsset.class)) {
                    io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddressPositionDB.class)) {
                    io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddressName.class)) {
                    io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddressNFTAsset.class)) {
                    io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdditionalAssetInfo.class)) {
                    io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountLoadingState.class)) {
                    // A two-element AccountLoadingState list reaches this line with one element
                    // left in the iterator. A one-element list never enters this chain.
                    io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
