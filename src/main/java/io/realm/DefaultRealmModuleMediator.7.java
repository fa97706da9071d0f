/*
 * Stores one model object in a Realm by handing it to the insert routine of the generated proxy
 * for its exact model class, and returns the long that routine produces. The object's class is
 * worked out first: a managed instance is a generated proxy subclass, so its superclass stands in
 * for it. That class is then tested against a fixed chain of 79 model classes using exact
 * equality. Thirteen of them are embedded types and are refused with IllegalArgumentException,
 * because Realm stores those only inside a parent object. The other 66 delegate, passing the
 * caller's realm and cache map through unchanged, and a class outside the chain ends in the
 * mediator's missing-proxy exception.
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

/*
 * Mediator that maps Realm model classes to their proxy classes. The insert routine selects the
 * proxy by the model's class and inserts the model into Realm, or rejects embedded objects that
 * cannot be inserted on their own.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The object must have one of the listed model classes, or be the generated proxy for one. The
     * result is whatever the matching proxy's static insert returns; this method adds no logic
     * besides picking the branch. A null object is not handled here: the instanceof test is false
     * for null, so the following getClass() call throws NullPointerException before any branch
     * runs. The same cache map goes to whichever proxy is chosen, so any entries it holds carry
     * across that call.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects returned by Realm are instances of generated proxy classes that extend
        // the model class, so getSuperclass() recovers the model class they were made from.
        // Example: a managed Wallet is an instance of the generated Wallet proxy, whose superclass
        // is Wallet, so it reaches the same Wallet branch as a plain new Wallet(). Without this
        // step every managed object would fail each equals test below and fall through to the
        // missing-proxy exception.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on Class objects, not isAssignableFrom, so only the exact model
        // class (after the proxy step above) selects a branch. Each class appears once in the
        // chain, so at most one branch can match and reordering the branches changes only how many
        // comparisons run. A hand-written subclass of a model that is not a generated proxy
        // matches nothing and reaches the final else.
        if (clazz.equals(ReferralInviterDB.class)) {
            // ReferralInviterDB is an embedded type, so it has no row of its own to insert into.
            // To store one, insert the parent object that holds it, which takes the other route
            // into Realm. The exception is thrown before anything is written, so the realm and the
            // cache stay as they were.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ReferralInfoDB.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(PremiumDB.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(MembershipTokenDB.class)) {
            // The embedded types of this group are spread over several branches, and each throws
            // the same message. Adding a new embedded model means adding a throwing branch like
            // this one rather than a delegating one.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(MembershipDB.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AppReferralInviterDB.class)) {
            // The name looks like the embedded ReferralInviterDB above, but this class delegates
            // and inserts as a stand-alone object. Whether a type is embedded is decided by which
            // kind of branch it has here, not by its name, so check the branch before assuming
            // either way.
            return io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.insert(realm, (AppReferralInviterDB) object, cache);
        } else if (clazz.equals(ChainInfoShortDB.class)) {
            // The cast cannot fail: clazz equals ChainInfoShortDB only when the object is a
            // ChainInfoShortDB or its generated proxy, and both are assignable to
            // ChainInfoShortDB. Every delegating branch relies on this same pairing of its equals
            // test with its cast.
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.insert(realm, (ChainInfoShortDB) object, cache);
        } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
            // The only embedded type in the chain group. A ChainInfoEditableMetadataDB reaches
            // Realm only through the object that holds it, while its neighbours ChainInfoShortDB
            // and ChainInfoDB insert on their own.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ChainInfoDB.class)) {
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.insert(realm, (ChainInfoDB) object, cache);
        } else if (clazz.equals(ChainInfoAssetDB.class)) {
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.insert(realm, (ChainInfoAssetDB) object, cache);
        } else if (clazz.equals(ChainBalanceDB.class)) {
            return io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.insert(realm, (ChainBalanceDB) object, cache);
        } else if (clazz.equals(WidgetNFTDB.class)) {
            return io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.insert(realm, (WidgetNFTDB) object, cache);
        } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
            return io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.insert(realm, (WidgetBrowserBookmarkDB) object, cache);
        } else if (clazz.equals(WebsiteInfo.class)) {
            return io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insert(realm, (WebsiteInfo) object, cache);
        } else if (clazz.equals(Wallet.class)) {
            // Trace for a plain Wallet: clazz is Wallet, so each earlier equals test fails and
            // this branch forwards the realm, the object cast to Wallet and the same cache to the
            // Wallet proxy's insert. That call's long is returned straight to the caller.
            return io_dalledor_android_core_data_realm_model_WalletRealmProxy.insert(realm, (Wallet) object, cache);
        } else if (clazz.equals(UnderlyingAsset.class)) {
            return io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.insert(realm, (UnderlyingAsset) object, cache);
        } else if (clazz.equals(TypeDB.class)) {
            return io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.insert(realm, (TypeDB) object, cache);
        } else if (clazz.equals(TransfersDB.class)) {
            return io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.insert(realm, (TransfersDB) object, cache);
        } else if (clazz.equals(TransferDB.class)) {
            return io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.insert(realm, (TransferDB) object, cache);
        } else if (clazz.equals(TransactionHashDb.class)) {
            return io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.insert(realm, (TransactionHashDb) object, cache);
        } else if (clazz.equals(TransactionDB.class)) {
            return io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.insert(realm, (TransactionDB) object, cache);
        } else if (clazz.equals(TokenToExchange.class)) {
            return io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.insert(realm, (TokenToExchange) object, cache);
        } else if (clazz.equals(SupplyApr.class)) {
            return io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.insert(realm, (SupplyApr) object, cache);
        } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
            return io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.insert(realm, (SummaryInAppWidgetDB) object, cache);
        } else if (clazz.equals(SpeedTransactionDB.class)) {
            return io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.insert(realm, (SpeedTransactionDB) object, cache);
        } else if (clazz.equals(SearchRecentWalletDB.class)) {
            return io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.insert(realm, (SearchRecentWalletDB) object, cache);
        } else if (clazz.equals(SearchRecentTokenDB.class)) {
            return io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.insert(realm, (SearchRecentTokenDB) object, cache);
        } else if (clazz.equals(RecoverableTabDb.class)) {
            return io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.insert(realm, (RecoverableTabDb) object, cache);
        } else if (clazz.equals(PublicAddressesContainer.class)) {
            return io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.insert(realm, (PublicAddressesContainer) object, cache);
        } else if (clazz.equals(Price.class)) {
            return io_dalledor_android_core_data_realm_model_PriceRealmProxy.insert(realm, (Price) object, cache);
        } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
            // PortfolioPnLValuesDB is embedded, but PortfolioPnLDB in the next branch is not. PnL
            // values therefore have to be attached to a parent object, such as one of the PnL
            // records, before they can be stored. Inserting them alone lands here and throws.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(PortfolioPnLDB.class)) {
            return io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.insert(realm, (PortfolioPnLDB) object, cache);
        } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
            return io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.insert(realm, (PortfolioChainTotalValueDB) object, cache);
        } else if (clazz.equals(Portfolio.class)) {
            return io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.insert(realm, (Portfolio) object, cache);
        } else if (clazz.equals(PersistedRequest.class)) {
            return io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.insert(realm, (PersistedRequest) object, cache);
        } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
            // The three pending-history gas price entity types in these branches insert as
            // stand-alone objects. The plain gas price types ClassicGasPriceDB, EIP1559GasPriceDB
            // and OptimisticGasPriceDB are embedded and throw instead. Keep that split in mind
            // when passing gas price objects here.
            return io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.insert(realm, (PendingHistoryGasPriceEntityDb) object, cache);
        } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
            return io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.insert(realm, (PendingHistoryEIP1559GasPriceEntityDb) object, cache);
        } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
            return io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.insert(realm, (PendingHistoryClassicGasPriceEntityDb) object, cache);
        } else if (clazz.equals(PendingHistoryActionDb.class)) {
            return io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.insert(realm, (PendingHistoryActionDb) object, cache);
        } else if (clazz.equals(OptimisticGasPriceDB.class)) {
            // OptimisticGasPriceDB is one of the embedded gas price types. Like ClassicGasPriceDB
            // and EIP1559GasPriceDB further down, it can only be stored through a parent object.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(NFTTotalValue.class)) {
            return io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.insert(realm, (NFTTotalValue) object, cache);
        } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
            return io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insert(realm, (NFTOpenseaCollectionDB) object, cache);
        } else if (clazz.equals(NFTInfo.class)) {
            return io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.insert(realm, (NFTInfo) object, cache);
        } else if (clazz.equals(NFTFloorPriceByChain.class)) {
            return io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.insert(realm, (NFTFloorPriceByChain) object, cache);
        } else if (clazz.equals(NFTCollection.class)) {
            return io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insert(realm, (NFTCollection) object, cache);
        } else if (clazz.equals(NFTAttribute.class)) {
            return io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insert(realm, (NFTAttribute) object, cache);
        } else if (clazz.equals(NFTAsset.class)) {
            // Many NFT-related types sit in neighbouring branches, and every one of them
            // delegates. None is embedded, so each can be inserted directly.
            return io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.insert(realm, (NFTAsset) object, cache);
        } else if (clazz.equals(MediaInfo.class)) {
            return io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.insert(realm, (MediaInfo) object, cache);
        } else if (clazz.equals(MarkedPerkDB.class)) {
            return io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.insert(realm, (MarkedPerkDB) object, cache);
        } else if (clazz.equals(LabelDB.class)) {
            return io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.insert(realm, (LabelDB) object, cache);
        } else if (clazz.equals(KeyValuePair.class)) {
            return io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.insert(realm, (KeyValuePair) object, cache);
        } else if (clazz.equals(Identity.class)) {
            return io_dalledor_android_core_data_realm_model_IdentityRealmProxy.insert(realm, (Identity) object, cache);
        } else if (clazz.equals(HistoryActionDB.class)) {
            return io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.insert(realm, (HistoryActionDB) object, cache);
        } else if (clazz.equals(HardwareWalletAccountDB.class)) {
            return io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.insert(realm, (HardwareWalletAccountDB) object, cache);
        } else if (clazz.equals(FeeDB.class)) {
            return io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.insert(realm, (FeeDB) object, cache);
        } else if (clazz.equals(FavoriteTokenDb.class)) {
            return io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.insert(realm, (FavoriteTokenDb) object, cache);
        } else if (clazz.equals(ExploreSection.class)) {
            return io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.insert(realm, (ExploreSection) object, cache);
        } else if (clazz.equals(EIP1559GasPriceDB.class)) {
            // EIP1559GasPriceDB is embedded. It has to be stored through the object holding it,
            // not inserted directly.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(DisplayDB.class)) {
            return io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.insert(realm, (DisplayDB) object, cache);
        } else if (clazz.equals(DApp.class)) {
            // DApp is embedded, so a DApp passed on its own is rejected here. Store it by
            // inserting the object that holds it.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ContentDB.class)) {
            return io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.insert(realm, (ContentDB) object, cache);
        } else if (clazz.equals(ClassicGasPriceDB.class)) {
            // ClassicGasPriceDB is embedded. It is refused here just like the other plain gas
            // price types.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(ChartEntity.class)) {
            return io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.insert(realm, (ChartEntity) object, cache);
        } else if (clazz.equals(BrowserHistoryDB.class)) {
            return io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.insert(realm, (BrowserHistoryDB) object, cache);
        } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
            return io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.insert(realm, (BrowserDAppPermissionDB) object, cache);
        } else if (clazz.equals(BrowserBookmarkDB.class)) {
            return io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.insert(realm, (BrowserBookmarkDB) object, cache);
        } else if (clazz.equals(BorrowApr.class)) {
            return io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.insert(realm, (BorrowApr) object, cache);
        } else if (clazz.equals(AvatarDB.class)) {
            // AvatarDB is the last embedded type in the chain. Every branch after it, down to
            // AccountLoadingState, delegates to a proxy.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(AssetStat.class)) {
            return io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.insert(realm, (AssetStat) object, cache);
        } else if (clazz.equals(AssetInfo.class)) {
            return io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.insert(realm, (AssetInfo) object, cache);
        } else if (clazz.equals(AssetImplementation.class)) {
            return io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.insert(realm, (AssetImplementation) object, cache);
        } else if (clazz.equals(Asset.class)) {
            // Asset and its related types in nearby branches (AssetImplementation, AssetInfo,
            // AssetStat, UnderlyingAsset, ApprovingAsset) are each matched on their own exact
            // class. An object is routed by its own model class only, never by a class it relates
            // to.
            return io_dalledor_android_core_data_realm_model_AssetRealmProxy.insert(realm, (Asset) object, cache);
        } else if (clazz.equals(ApprovingAsset.class)) {
            return io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.insert(realm, (ApprovingAsset) object, cache);
        } else if (clazz.equals(AddressPositionDB.class)) {
            return io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.insert(realm, (AddressPositionDB) object, cache);
        } else if (clazz.equals(AddressName.class)) {
            return io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.insert(realm, (AddressName) object, cache);
        } else if (clazz.equals(AddressNFTAsset.class)) {
            return io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.insert(realm, (AddressNFTAsset) object, cache);
        } else if (clazz.equals(AdditionalAssetInfo.class)) {
            return io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.insert(realm, (AdditionalAssetInfo) object, cache);
        } else if (clazz.equals(AccountLoadingState.class)) {
            // Last listed model class. Any class not matched by this point is not a model type
            // known to this mediator.
            return io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.insert(realm, (AccountLoadingState) object, cache);
        } else {
            // Reached when the class is not one of the 79 listed, for example an unrelated
            // RealmModel or a non-proxy subclass of a model. The inherited helper builds the
            // exception and this line throws it, so no proxy is called and nothing is inserted. A
            // new model class needs its own branch above to be insertable.
            throw getMissingProxyClassException(clazz);
        }
    }
}
