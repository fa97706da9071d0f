/*
 * Sends Realm's detached-copy requests to the generated proxy for one of 79 model classes, chosen
 * by the object's exact model class. The single method takes a managed object and recovers its
 * model class from the superclass of its runtime type. It then walks one if/else-if chain of
 * equality tests in a fixed order: the premium package first, then the chain package, then the
 * main model package, each in reverse case-sensitive alphabetical order. The first match casts the
 * object, calls that proxy's static createDetachedCopy with the caller's depth limit and cache,
 * and returns the result; if nothing matches, it throws. The class declares no fields, so
 * successive calls share no state held here.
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
     * Makes a detached copy of a Realm model by looking up the proxy class
     * that matches the model's superclass and delegating to it.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed Realm objects are instances of generated proxy subclasses, so the superclass is
        // the model class itself. For example, a managed Wallet has runtime class
        // io_dalledor_android_core_data_realm_model_WalletRealmProxy and superclass Wallet. A
        // plain model instance whose class extends RealmObject or Object directly yields that
        // parent type, matches no branch, and ends in the throw. A null argument fails here with a
        // NullPointerException before any test runs.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Each test uses exact equals, not assignability, so a class matches only its own branch
        // and the first match returns at once. The number of tests run grows with position: a
        // managed Wallet fails 15 tests and matches on the 16th, while an unknown class fails all
        // 79 before the throw. Because the 79 classes are distinct, reordering branches changes
        // only the number of comparisons, never the proxy chosen.
        if (clazz.equals(ReferralInviterDB.class)) {
            // Every branch follows the same pattern. It casts the argument to the matched model
            // type, passes 0 as the second argument and forwards maxDepth and cache unchanged. It
            // then applies clazz.cast to the proxy's result, which checks at runtime that an
            // instance of the model class came back before the unchecked (E) cast. Each proxy name
            // is the model's fully qualified name with dots replaced by underscores and RealmProxy
            // appended.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.createDetachedCopy((ReferralInviterDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReferralInfoDB.class)) {
            // ReferralInfoDB and ReferralInviterDB share a prefix but are separate classes with
            // separate proxies. Because the comparison is exact, swapping these two branches would
            // not change which proxy handles either type.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.createDetachedCopy((ReferralInfoDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PremiumDB.class)) {
            // maxDepth is forwarded untouched in every branch; this method neither checks nor
            // lowers it, so any range rule on it lies with the proxies.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.createDetachedCopy((PremiumDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MembershipTokenDB.class)) {
            // MembershipTokenDB comes before MembershipDB only because of the reverse alphabetical
            // order. Each class reaches its own proxy regardless of order.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.createDetachedCopy((MembershipTokenDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MembershipDB.class)) {
            // The cache map is passed by reference on every branch and never read or replaced
            // here, so any entries the proxy records stay visible to the caller after the return.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.createDetachedCopy((MembershipDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.createDetachedCopy((LoyaltyXpInfoDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppReferralInviterDB.class)) {
            // AppReferralInviterDB is a model separate from ReferralInviterDB above and has its
            // own proxy. An object of this type reaches this test only after failing all six
            // earlier premium tests.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.createDetachedCopy((AppReferralInviterDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChainInfoShortDB.class)) {
            // The chain package block starts here, right after the seven premium tests. Its proxy
            // names carry the chain package segment, matching the imports of these model classes.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createDetachedCopy((ChainInfoShortDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.createDetachedCopy((ChainInfoEditableMetadataDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChainInfoDB.class)) {
            // ChainInfoDB sits between ChainInfoEditableMetadataDB and ChainInfoAssetDB. Exact
            // equality keeps the shorter name from capturing either of those related-looking
            // classes.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.createDetachedCopy((ChainInfoDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChainInfoAssetDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createDetachedCopy((ChainInfoAssetDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChainBalanceDB.class)) {
            // ChainBalanceDB closes the five-class chain block. From the next test on, the proxy
            // names drop the package segment because the models come from the main model package.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.createDetachedCopy((ChainBalanceDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WidgetNFTDB.class)) {
            // The main model package block runs from WidgetNFTDB to AccountLoadingState, 67
            // classes in all, or 79 minus the seven premium and five chain classes.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.createDetachedCopy((WidgetNFTDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.createDetachedCopy((WidgetBrowserBookmarkDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WebsiteInfo.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createDetachedCopy((WebsiteInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Wallet.class)) {
            // Worked case: a managed Wallet arrives with superclass Wallet and fails the seven
            // premium, five chain and three widget or website tests. It matches here as the 16th
            // test and returns the Wallet proxy's copy, cast back to E.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_WalletRealmProxy.createDetachedCopy((Wallet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnderlyingAsset.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.createDetachedCopy((UnderlyingAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TypeDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.createDetachedCopy((TypeDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TransfersDB.class)) {
            // TransfersDB and TransferDB differ by a single letter, and each has its own branch
            // and proxy. Exact equality means one is never copied through the other's proxy.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.createDetachedCopy((TransfersDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TransferDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createDetachedCopy((TransferDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TransactionHashDb.class)) {
            // TransactionHashDb is tested before TransactionDB only because of the ordering. The
            // two names share a prefix but never match each other's branch.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.createDetachedCopy((TransactionHashDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TransactionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.createDetachedCopy((TransactionDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TokenToExchange.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.createDetachedCopy((TokenToExchange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SupplyApr.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.createDetachedCopy((SupplyApr) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.createDetachedCopy((SummaryInAppWidgetDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SpeedTransactionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.createDetachedCopy((SpeedTransactionDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchRecentWalletDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.createDetachedCopy((SearchRecentWalletDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchRecentTokenDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.createDetachedCopy((SearchRecentTokenDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecoverableTabDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.createDetachedCopy((RecoverableTabDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PublicAddressesContainer.class)) {
            // Within each block, every test depends only on clazz. A branch can move to a
            // different position without affecting the others, as long as the else-if chain stays
            // unbroken.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.createDetachedCopy((PublicAddressesContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Price.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PriceRealmProxy.createDetachedCopy((Price) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createDetachedCopy((PortfolioPnLValuesDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PortfolioPnLDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.createDetachedCopy((PortfolioPnLDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.createDetachedCopy((PortfolioChainTotalValueDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Portfolio.class)) {
            // Portfolio is tested after the three Portfolio-prefixed classes above. Because the
            // match is exact, it does not capture PortfolioPnLValuesDB, PortfolioPnLDB or
            // PortfolioChainTotalValueDB.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.createDetachedCopy((Portfolio) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PersistedRequest.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.createDetachedCopy((PersistedRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
            // The pending-history gas price classes each have their own branch: this generic one
            // and the EIP1559 and Classic ones below. An object is copied by the proxy for its
            // exact model class, never by a related one, because the test compares classes rather
            // than assignability.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.createDetachedCopy((PendingHistoryGasPriceEntityDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.createDetachedCopy((PendingHistoryEIP1559GasPriceEntityDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.createDetachedCopy((PendingHistoryClassicGasPriceEntityDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingHistoryActionDb.class)) {
            // PendingHistoryActionDb is the last of the four pending-history classes. It is tested
            // after PersistedRequest and the three gas price entity classes, so an object of this
            // type passes four failed comparisons inside this group first.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.createDetachedCopy((PendingHistoryActionDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OptimisticGasPriceDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.createDetachedCopy((OptimisticGasPriceDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NFTTotalValue.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.createDetachedCopy((NFTTotalValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.createDetachedCopy((NFTOpenseaCollectionDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NFTInfo.class)) {
            // NFTInfo is one of seven NFT-prefixed classes tested in a row from NFTTotalValue to
            // NFTAsset. Each has its own proxy, and none of their names is matched by a prefix.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.createDetachedCopy((NFTInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NFTFloorPriceByChain.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.createDetachedCopy((NFTFloorPriceByChain) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NFTCollection.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.createDetachedCopy((NFTCollection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NFTAttribute.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.createDetachedCopy((NFTAttribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NFTAsset.class)) {
            // NFTAsset and AddressNFTAsset, tested much later, are different classes. An
            // AddressNFTAsset object fails this test and continues down the chain to its own
            // branch.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.createDetachedCopy((NFTAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaInfo.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createDetachedCopy((MediaInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MarkedPerkDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.createDetachedCopy((MarkedPerkDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.createDetachedCopy((LabelDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeyValuePair.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.createDetachedCopy((KeyValuePair) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Identity.class)) {
            // Identity is copied through its own proxy like every other branch. The mediator adds
            // no per-class handling, so any per-type copy rules come from that proxy.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_IdentityRealmProxy.createDetachedCopy((Identity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HistoryActionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.createDetachedCopy((HistoryActionDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HardwareWalletAccountDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.createDetachedCopy((HardwareWalletAccountDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeeDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createDetachedCopy((FeeDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteTokenDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.createDetachedCopy((FavoriteTokenDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExploreSection.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.createDetachedCopy((ExploreSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EIP1559GasPriceDB.class)) {
            // EIP1559GasPriceDB, ClassicGasPriceDB and OptimisticGasPriceDB sit far apart in this
            // chain because of alphabetical order. Each still resolves directly to its own proxy.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.createDetachedCopy((EIP1559GasPriceDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DisplayDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.createDetachedCopy((DisplayDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DApp.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_DAppRealmProxy.createDetachedCopy((DApp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.createDetachedCopy((ContentDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClassicGasPriceDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.createDetachedCopy((ClassicGasPriceDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChartEntity.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.createDetachedCopy((ChartEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BrowserHistoryDB.class)) {
            // The three Browser-prefixed classes run in reverse order: History, DAppPermission,
            // then Bookmark. WidgetBrowserBookmarkDB near the top is a different class and never
            // reaches these tests.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.createDetachedCopy((BrowserHistoryDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.createDetachedCopy((BrowserDAppPermissionDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BrowserBookmarkDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.createDetachedCopy((BrowserBookmarkDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BorrowApr.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.createDetachedCopy((BorrowApr) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AvatarDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.createDetachedCopy((AvatarDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetStat.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.createDetachedCopy((AssetStat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetInfo.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.createDetachedCopy((AssetInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetImplementation.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.createDetachedCopy((AssetImplementation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Asset.class)) {
            // Asset comes after AssetStat, AssetInfo and AssetImplementation. Since equals is
            // exact, the shorter shared prefix does not capture them, and moving this branch
            // earlier would not change any result.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AssetRealmProxy.createDetachedCopy((Asset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApprovingAsset.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.createDetachedCopy((ApprovingAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressPositionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.createDetachedCopy((AddressPositionDB) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressName.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.createDetachedCopy((AddressName) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressNFTAsset.class)) {
            // AddressNFTAsset is tested after AddressPositionDB and AddressName. An object of this
            // type fails 75 comparisons before matching here, as the 76th test.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.createDetachedCopy((AddressNFTAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalAssetInfo.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.createDetachedCopy((AdditionalAssetInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountLoadingState.class)) {
            // AccountLoadingState is the 79th and last test. An object of this model makes 78
            // failed comparisons before matching, the longest successful path through the chain.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.createDetachedCopy((AccountLoadingState) realmObject, 0, maxDepth, cache));
        }
        // Reached only when no branch matched, so the method never returns null. The inherited
        // getMissingProxyClassException builds the exception for clazz, and it is thrown here.
        // This covers unmanaged instances and any model class without a branch.
        throw getMissingProxyClassException(clazz);
    }

}
