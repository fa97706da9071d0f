/*
 * Routes a copy-or-update request for any of 79 model classes to the matching per-class proxy
 * helper. The single method first resolves the object's model class, unwrapping a managed proxy to
 * its superclass. It then walks a chain of exact class comparisons. The matching branch looks up
 * that class's column info in the Realm's schema, casts the object to the model type and
 * delegates, then casts the result back to the caller's type. The Realm, update flag, cache map
 * and import flags pass through unchanged, and a class with no branch ends in the base mediator's
 * missing-proxy exception.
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
import java.util.Set;

/**
 * Marked as a Realm module and extending the proxy mediator, it overrides copyOrUpdate to dispatch
 * by model class; it holds no fields, so each call works only from its arguments.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the generated proxy for the model's concrete class and copies or updates the model through it.
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm,
                                                 E object,
                                                 boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        final Class<E> clazz = (Class<E>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

        // Comparison uses equals, not isAssignableFrom, so a branch fires only for the exact model
        // class: an unmanaged subclass of a listed model skips every branch and reaches the
        // exception at the end. A null object never gets here, because object.getClass() above
        // throws NullPointerException first. The 79 classes are distinct, so at most one branch
        // can match, and the chain's order changes only how many comparisons run. Branches sit in
        // descending order of fully qualified name: premium package, then chain, then the root
        // model package.
        if (clazz.equals(ReferralInviterDB.class)) {
            // Worked case: a managed ReferralInviterDB arrives as a RealmObjectProxy subclass
            // instance, so clazz becomes its superclass ReferralInviterDB and this first branch
            // matches after one comparison. The fetched column info is cast to this proxy's own
            // ColumnInfo subtype. The cast of object to ReferralInviterDB cannot fail, because
            // clazz is either its class or its direct superclass. clazz.cast then retypes the
            // returned model as E.
            return clazz.cast(io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.ReferralInviterDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB.class), (io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB) object, update, cache, flags));
        } else if (clazz.equals(ReferralInfoDB.class)) {
            // ReferralInfoDB is a separate class from ReferralInviterDB above; they sit next to
            // each other only by name order, and exact matching keeps their proxies apart.
            return clazz.cast(io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.ReferralInfoDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB.class), (io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB) object, update, cache, flags));
        } else if (clazz.equals(PremiumDB.class)) {
            // Branch 3, reached after two failed comparisons; the same cache map is handed to
            // every branch, so a proxy can find objects already copied earlier in the same
            // operation.
            return clazz.cast(io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.PremiumDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.PremiumDB.class), (io.dalledor.android.core.data.realm.model.premium.PremiumDB) object, update, cache, flags));
        } else if (clazz.equals(MembershipTokenDB.class)) {
            // MembershipTokenDB sorts before MembershipDB in this descending chain because 'T'
            // follows 'D'; each keeps its own proxy and ColumnInfo type.
            return clazz.cast(io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.MembershipTokenDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB.class), (io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB) object, update, cache, flags));
        } else if (clazz.equals(MembershipDB.class)) {
            // The ColumnInfo cast must name the same proxy as the copyOrUpdate call: getColumnInfo
            // returns the base ColumnInfo type, and a mismatched subtype would throw
            // ClassCastException at runtime.
            return clazz.cast(io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.MembershipDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.MembershipDB.class), (io.dalledor.android.core.data.realm.model.premium.MembershipDB) object, update, cache, flags));
        } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
            // The model class appears twice per branch: as the imported simple name in the equals
            // test, and fully qualified in the getColumnInfo call and the object cast. Both denote
            // the same type, so the equals test depends on the import block.
            return clazz.cast(io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.LoyaltyXpInfoDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class), (io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB) object, update, cache, flags));
        } else if (clazz.equals(AppReferralInviterDB.class)) {
            // Last premium branch, number 7. AppReferralInviterDB and ReferralInviterDB are
            // unrelated for this test despite the shared suffix, so each needs its own branch.
            return clazz.cast(io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.AppReferralInviterDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB.class), (io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB) object, update, cache, flags));
        } else if (clazz.equals(ChainInfoShortDB.class)) {
            // The chain package starts here at branch 8. ChainInfoShortDB precedes ChainInfoDB
            // because 'S' sorts after 'D', and an object of one never matches the other's branch.
            return clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.ChainInfoShortDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB.class), (io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB) object, update, cache, flags));
        } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
            // Reached after nine failed comparisons. The update flag is forwarded as given, so
            // whether an existing row is updated is decided inside the proxy, not here.
            return clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.ChainInfoEditableMetadataDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB.class), (io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB) object, update, cache, flags));
        } else if (clazz.equals(ChainInfoDB.class)) {
            // ChainInfoDB sits between its longer-named siblings because names compare character
            // by character: 'ChainInfoD' is above 'ChainInfoA' but below 'ChainInfoE'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.ChainInfoDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.chain.ChainInfoDB.class), (io.dalledor.android.core.data.realm.model.chain.ChainInfoDB) object, update, cache, flags));
        } else if (clazz.equals(ChainInfoAssetDB.class)) {
            // ChainInfoAssetDB is not the root-package Asset or AssetInfo handled further down;
            // package plays no part in dispatch, only the exact class.
            return clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.ChainInfoAssetDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class), (io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB) object, update, cache, flags));
        } else if (clazz.equals(ChainBalanceDB.class)) {
            // Last chain-package branch, number 12; every remaining class lives directly in the
            // model package.
            return clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.ChainBalanceDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB.class), (io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB) object, update, cache, flags));
        } else if (clazz.equals(WidgetNFTDB.class)) {
            // First root-package branch, 13th overall. Uppercase class names have lower character
            // codes than the lowercase package segments chain and premium, so in a descending
            // chain they come last.
            return clazz.cast(io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.WidgetNFTDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.WidgetNFTDB.class), (io.dalledor.android.core.data.realm.model.WidgetNFTDB) object, update, cache, flags));
        } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
            // WidgetBrowserBookmarkDB and BrowserBookmarkDB further down are separate classes with
            // separate proxies; an object of one is never stored through the other's column info.
            return clazz.cast(io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.WidgetBrowserBookmarkDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB.class), (io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB) object, update, cache, flags));
        } else if (clazz.equals(WebsiteInfo.class)) {
            // The import flags set travels unchanged to the proxy, so any per-call import
            // behaviour for WebsiteInfo is applied there, as for every other branch.
            return clazz.cast(io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.WebsiteInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.WebsiteInfo.class), (io.dalledor.android.core.data.realm.model.WebsiteInfo) object, update, cache, flags));
        } else if (clazz.equals(Wallet.class)) {
            // Branch 16. A managed Wallet and an unmanaged Wallet both land here: the first
            // through the getSuperclass step, the second directly through getClass.
            return clazz.cast(io_dalledor_android_core_data_realm_model_WalletRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_WalletRealmProxy.WalletColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.Wallet.class), (io.dalledor.android.core.data.realm.model.Wallet) object, update, cache, flags));
        } else if (clazz.equals(UnderlyingAsset.class)) {
            // UnderlyingAsset is matched by exact class, so it never shares the Asset branch near
            // the end of the chain.
            return clazz.cast(io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.UnderlyingAssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.UnderlyingAsset.class), (io.dalledor.android.core.data.realm.model.UnderlyingAsset) object, update, cache, flags));
        } else if (clazz.equals(TypeDB.class)) {
            // The Realm given to this method both supplies the column info from its schema and is
            // passed to the proxy, so lookup and copy use the same Realm.
            return clazz.cast(io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.TypeDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TypeDB.class), (io.dalledor.android.core.data.realm.model.TypeDB) object, update, cache, flags));
        } else if (clazz.equals(TransfersDB.class)) {
            // TransfersDB precedes TransferDB because after the shared prefix 's' sorts after 'D';
            // the names differ by one letter but keep distinct proxies.
            return clazz.cast(io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.TransfersDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransfersDB.class), (io.dalledor.android.core.data.realm.model.TransfersDB) object, update, cache, flags));
        } else if (clazz.equals(TransferDB.class)) {
            // Branch 20, reached only after the TransfersDB test fails for a TransferDB object.
            return clazz.cast(io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.TransferDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransferDB.class), (io.dalledor.android.core.data.realm.model.TransferDB) object, update, cache, flags));
        } else if (clazz.equals(TransactionHashDb.class)) {
            // TransactionHashDb comes before TransactionDB since 'H' follows 'D'; neither branch
            // catches the other's objects.
            return clazz.cast(io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.TransactionHashDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransactionHashDb.class), (io.dalledor.android.core.data.realm.model.TransactionHashDb) object, update, cache, flags));
        } else if (clazz.equals(TransactionDB.class)) {
            // Branch 22. The caller receives the instance the proxy returned, retyped as E through
            // clazz.
            return clazz.cast(io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.TransactionDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TransactionDB.class), (io.dalledor.android.core.data.realm.model.TransactionDB) object, update, cache, flags));
        } else if (clazz.equals(TokenToExchange.class)) {
            // Twenty-two comparisons fail before this one. The chain is linear, so cost grows with
            // a class's position: a branch added early slows every class after it without changing
            // any result.
            return clazz.cast(io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.TokenToExchangeColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.TokenToExchange.class), (io.dalledor.android.core.data.realm.model.TokenToExchange) object, update, cache, flags));
        } else if (clazz.equals(SupplyApr.class)) {
            // SupplyApr and BorrowApr near the end are handled by separate branches, each with its
            // own column info.
            return clazz.cast(io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.SupplyAprColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.SupplyApr.class), (io.dalledor.android.core.data.realm.model.SupplyApr) object, update, cache, flags));
        } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
            // The model cast here cannot throw: clazz was derived from the object itself, so
            // reaching this branch proves the object is a SummaryInAppWidgetDB or a proxy subclass
            // of it.
            return clazz.cast(io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.SummaryInAppWidgetDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB.class), (io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB) object, update, cache, flags));
        } else if (clazz.equals(SpeedTransactionDB.class)) {
            // SpeedTransactionDB is unrelated to TransactionDB for dispatch; only the exact class
            // picks a branch.
            return clazz.cast(io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.SpeedTransactionDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.SpeedTransactionDB.class), (io.dalledor.android.core.data.realm.model.SpeedTransactionDB) object, update, cache, flags));
        } else if (clazz.equals(SearchRecentWalletDB.class)) {
            // SearchRecentWalletDB precedes SearchRecentTokenDB since 'W' follows 'T'; the two
            // share a prefix but never a branch.
            return clazz.cast(io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.SearchRecentWalletDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.SearchRecentWalletDB.class), (io.dalledor.android.core.data.realm.model.SearchRecentWalletDB) object, update, cache, flags));
        } else if (clazz.equals(SearchRecentTokenDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.SearchRecentTokenDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.SearchRecentTokenDB.class), (io.dalledor.android.core.data.realm.model.SearchRecentTokenDB) object, update, cache, flags));
        } else if (clazz.equals(RecoverableTabDb.class)) {
            // Branch 29. The update flag and the flags set reach RecoverableTabDb's proxy exactly
            // as the caller passed them, even when the set is empty.
            return clazz.cast(io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.RecoverableTabDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.RecoverableTabDb.class), (io.dalledor.android.core.data.realm.model.RecoverableTabDb) object, update, cache, flags));
        } else if (clazz.equals(PublicAddressesContainer.class)) {
            // This method neither reads nor clears the cache; it only hands the same map to the
            // proxy, which does any lookups or insertions.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.PublicAddressesContainerColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PublicAddressesContainer.class), (io.dalledor.android.core.data.realm.model.PublicAddressesContainer) object, update, cache, flags));
        } else if (clazz.equals(Price.class)) {
            // Branch 31, so 30 equals calls fail first for a Price.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PriceRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.Price.class), (io.dalledor.android.core.data.realm.model.Price) object, update, cache, flags));
        } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
            // The four Portfolio classes run PortfolioPnLValuesDB, PortfolioPnLDB,
            // PortfolioChainTotalValueDB, then Portfolio. A name that is a prefix of another sorts
            // last in descending order, so the bare Portfolio comes after all three.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.PortfolioPnLValuesDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB.class), (io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB) object, update, cache, flags));
        } else if (clazz.equals(PortfolioPnLDB.class)) {
            // PortfolioPnLDB follows PortfolioPnLValuesDB because 'V' outranks 'D' after the
            // shared 'PortfolioPnL'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.PortfolioPnLDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PortfolioPnLDB.class), (io.dalledor.android.core.data.realm.model.PortfolioPnLDB) object, update, cache, flags));
        } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
            // 'C' after 'Portfolio' is lower than 'P', so this branch follows both PnL classes yet
            // precedes the bare Portfolio.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.PortfolioChainTotalValueDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB.class), (io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB) object, update, cache, flags));
        } else if (clazz.equals(Portfolio.class)) {
            // Exact matching means a PortfolioPnLDB or PortfolioChainTotalValueDB object never
            // falls through to this branch, even though its name begins the same way.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.PortfolioColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.Portfolio.class), (io.dalledor.android.core.data.realm.model.Portfolio) object, update, cache, flags));
        } else if (clazz.equals(PersistedRequest.class)) {
            // PersistedRequest precedes the PendingHistory group since 'r' outranks 'n' after
            // 'Pe'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.PersistedRequestColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PersistedRequest.class), (io.dalledor.android.core.data.realm.model.PersistedRequest) object, update, cache, flags));
        } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
            // The four PendingHistory classes sort Gas, EIP1559, Classic, Action. Even if one of
            // them extends another, each object reaches only its own branch, because equals
            // ignores inheritance.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.PendingHistoryGasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb.class), (io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb) object, update, cache, flags));
        } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.PendingHistoryEIP1559GasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class), (io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb) object, update, cache, flags));
        } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
            // PendingHistoryClassicGasPriceEntityDb is distinct from ClassicGasPriceDB further
            // down; they differ in class, proxy and column info.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.PendingHistoryClassicGasPriceEntityDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb.class), (io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb) object, update, cache, flags));
        } else if (clazz.equals(PendingHistoryActionDb.class)) {
            // Last PendingHistory branch; 'A' is the lowest of the four letters following
            // 'PendingHistory'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.PendingHistoryActionDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class), (io.dalledor.android.core.data.realm.model.PendingHistoryActionDb) object, update, cache, flags));
        } else if (clazz.equals(OptimisticGasPriceDB.class)) {
            // OptimisticGasPriceDB, EIP1559GasPriceDB and ClassicGasPriceDB each have their own
            // branch; none is reached through another, because the test ignores shared supertypes.
            return clazz.cast(io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.OptimisticGasPriceDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB.class), (io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB) object, update, cache, flags));
        } else if (clazz.equals(NFTTotalValue.class)) {
            // The seven NFT-prefixed classes run from NFTTotalValue down to NFTAsset. NFTAttribute
            // precedes NFTAsset because 't' follows 's' after 'NFTA'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.NFTTotalValueColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTTotalValue.class), (io.dalledor.android.core.data.realm.model.NFTTotalValue) object, update, cache, flags));
        } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
            // NFTOpenseaCollectionDB and NFTCollection are separate branches; the longer name
            // sorts earlier because 'O' outranks 'C'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.NFTOpenseaCollectionDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB.class), (io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB) object, update, cache, flags));
        } else if (clazz.equals(NFTInfo.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.NFTInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTInfo.class), (io.dalledor.android.core.data.realm.model.NFTInfo) object, update, cache, flags));
        } else if (clazz.equals(NFTFloorPriceByChain.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.NFTFloorPriceByChainColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain.class), (io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain) object, update, cache, flags));
        } else if (clazz.equals(NFTCollection.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.NFTCollectionColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTCollection.class), (io.dalledor.android.core.data.realm.model.NFTCollection) object, update, cache, flags));
        } else if (clazz.equals(NFTAttribute.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.NFTAttributeColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTAttribute.class), (io.dalledor.android.core.data.realm.model.NFTAttribute) object, update, cache, flags));
        } else if (clazz.equals(NFTAsset.class)) {
            // NFTAsset is branch 48, separate from AddressNFTAsset near the end; an
            // AddressNFTAsset object tests false here.
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.NFTAssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTAsset.class), (io.dalledor.android.core.data.realm.model.NFTAsset) object, update, cache, flags));
        } else if (clazz.equals(MediaInfo.class)) {
            // MediaInfo precedes MarkedPerkDB because 'e' follows 'a' in the second letter.
            return clazz.cast(io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.MediaInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.MediaInfo.class), (io.dalledor.android.core.data.realm.model.MediaInfo) object, update, cache, flags));
        } else if (clazz.equals(MarkedPerkDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.MarkedPerkDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.MarkedPerkDB.class), (io.dalledor.android.core.data.realm.model.MarkedPerkDB) object, update, cache, flags));
        } else if (clazz.equals(LabelDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.LabelDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.LabelDB.class), (io.dalledor.android.core.data.realm.model.LabelDB) object, update, cache, flags));
        } else if (clazz.equals(KeyValuePair.class)) {
            // Each branch returns immediately, so no later comparisons run after a match; for a
            // KeyValuePair that means 52 equals calls in total.
            return clazz.cast(io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.KeyValuePairColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.KeyValuePair.class), (io.dalledor.android.core.data.realm.model.KeyValuePair) object, update, cache, flags));
        } else if (clazz.equals(Identity.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_IdentityRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_IdentityRealmProxy.IdentityColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.Identity.class), (io.dalledor.android.core.data.realm.model.Identity) object, update, cache, flags));
        } else if (clazz.equals(HistoryActionDB.class)) {
            // HistoryActionDB has no link to the PendingHistoryActionDb branch for dispatch; the
            // names share only a suffix.
            return clazz.cast(io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.HistoryActionDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.HistoryActionDB.class), (io.dalledor.android.core.data.realm.model.HistoryActionDB) object, update, cache, flags));
        } else if (clazz.equals(HardwareWalletAccountDB.class)) {
            // HardwareWalletAccountDB is not matched by the Wallet branch above, because equals
            // compares the exact class.
            return clazz.cast(io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.HardwareWalletAccountDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB.class), (io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB) object, update, cache, flags));
        } else if (clazz.equals(FeeDB.class)) {
            // FeeDB precedes FavoriteTokenDb because 'e' outranks 'a'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.FeeDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.FeeDB.class), (io.dalledor.android.core.data.realm.model.FeeDB) object, update, cache, flags));
        } else if (clazz.equals(FavoriteTokenDb.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.FavoriteTokenDbColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.FavoriteTokenDb.class), (io.dalledor.android.core.data.realm.model.FavoriteTokenDb) object, update, cache, flags));
        } else if (clazz.equals(ExploreSection.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.ExploreSectionColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.ExploreSection.class), (io.dalledor.android.core.data.realm.model.ExploreSection) object, update, cache, flags));
        } else if (clazz.equals(EIP1559GasPriceDB.class)) {
            // EIP1559GasPriceDB follows ExploreSection because uppercase 'I' sorts below lowercase
            // 'x'. Character codes set this sequence, not case-insensitive order.
            return clazz.cast(io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.EIP1559GasPriceDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB.class), (io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB) object, update, cache, flags));
        } else if (clazz.equals(DisplayDB.class)) {
            // DisplayDB precedes DApp for the same reason: lowercase 'i' has a higher code than
            // uppercase 'A'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.DisplayDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.DisplayDB.class), (io.dalledor.android.core.data.realm.model.DisplayDB) object, update, cache, flags));
        } else if (clazz.equals(DApp.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_DAppRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_DAppRealmProxy.DAppColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.DApp.class), (io.dalledor.android.core.data.realm.model.DApp) object, update, cache, flags));
        } else if (clazz.equals(ContentDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.ContentDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.ContentDB.class), (io.dalledor.android.core.data.realm.model.ContentDB) object, update, cache, flags));
        } else if (clazz.equals(ClassicGasPriceDB.class)) {
            // ClassicGasPriceDB precedes ChartEntity since 'l' follows 'h'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.ClassicGasPriceDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.ClassicGasPriceDB.class), (io.dalledor.android.core.data.realm.model.ClassicGasPriceDB) object, update, cache, flags));
        } else if (clazz.equals(ChartEntity.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.ChartEntityColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.ChartEntity.class), (io.dalledor.android.core.data.realm.model.ChartEntity) object, update, cache, flags));
        } else if (clazz.equals(BrowserHistoryDB.class)) {
            // The three Browser classes are separate from WidgetBrowserBookmarkDB and from each
            // other; a bookmark object reaches only the BrowserBookmarkDB branch two below.
            return clazz.cast(io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.BrowserHistoryDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.BrowserHistoryDB.class), (io.dalledor.android.core.data.realm.model.BrowserHistoryDB) object, update, cache, flags));
        } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
            // BrowserDAppPermissionDB is unrelated to the DApp branch above, despite sharing
            // 'DApp' in its name.
            return clazz.cast(io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.BrowserDAppPermissionDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB.class), (io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB) object, update, cache, flags));
        } else if (clazz.equals(BrowserBookmarkDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.BrowserBookmarkDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.BrowserBookmarkDB.class), (io.dalledor.android.core.data.realm.model.BrowserBookmarkDB) object, update, cache, flags));
        } else if (clazz.equals(BorrowApr.class)) {
            // BorrowApr comes after the Browser group since its second letter 'o' is lower than
            // 'r'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.BorrowAprColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.BorrowApr.class), (io.dalledor.android.core.data.realm.model.BorrowApr) object, update, cache, flags));
        } else if (clazz.equals(AvatarDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.AvatarDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.AvatarDB.class), (io.dalledor.android.core.data.realm.model.AvatarDB) object, update, cache, flags));
        } else if (clazz.equals(AssetStat.class)) {
            // The four Asset classes run AssetStat, AssetInfo, AssetImplementation, Asset; the
            // bare name is last because it is a prefix of the others.
            return clazz.cast(io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.AssetStatColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.AssetStat.class), (io.dalledor.android.core.data.realm.model.AssetStat) object, update, cache, flags));
        } else if (clazz.equals(AssetInfo.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.AssetInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.AssetInfo.class), (io.dalledor.android.core.data.realm.model.AssetInfo) object, update, cache, flags));
        } else if (clazz.equals(AssetImplementation.class)) {
            // AssetImplementation follows AssetInfo since 'm' is lower than 'n' after 'AssetI'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.AssetImplementationColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.AssetImplementation.class), (io.dalledor.android.core.data.realm.model.AssetImplementation) object, update, cache, flags));
        } else if (clazz.equals(Asset.class)) {
            // Branch 73. An AssetInfo or AssetStat object has already matched above, and exact
            // matching means Asset would not take it anyway.
            return clazz.cast(io_dalledor_android_core_data_realm_model_AssetRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AssetRealmProxy.AssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.Asset.class), (io.dalledor.android.core.data.realm.model.Asset) object, update, cache, flags));
        } else if (clazz.equals(ApprovingAsset.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.ApprovingAssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.ApprovingAsset.class), (io.dalledor.android.core.data.realm.model.ApprovingAsset) object, update, cache, flags));
        } else if (clazz.equals(AddressPositionDB.class)) {
            // The Address classes sort AddressPositionDB, AddressName, AddressNFTAsset: 'a' in
            // AddressName outranks 'F' in AddressNFTAsset by character code.
            return clazz.cast(io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.AddressPositionDBColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.AddressPositionDB.class), (io.dalledor.android.core.data.realm.model.AddressPositionDB) object, update, cache, flags));
        } else if (clazz.equals(AddressName.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.AddressNameColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.AddressName.class), (io.dalledor.android.core.data.realm.model.AddressName) object, update, cache, flags));
        } else if (clazz.equals(AddressNFTAsset.class)) {
            // Objects of this class are never routed to the NFTAsset branch; that branch's equals
            // test already failed for them.
            return clazz.cast(io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.AddressNFTAssetColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.AddressNFTAsset.class), (io.dalledor.android.core.data.realm.model.AddressNFTAsset) object, update, cache, flags));
        } else if (clazz.equals(AdditionalAssetInfo.class)) {
            // AdditionalAssetInfo sorts after the Address group because 'i' in 'Addi' is lower
            // than 'r' in 'Addr'.
            return clazz.cast(io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.AdditionalAssetInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.AdditionalAssetInfo.class), (io.dalledor.android.core.data.realm.model.AdditionalAssetInfo) object, update, cache, flags));
        } else if (clazz.equals(AccountLoadingState.class)) {
            // Final branch, the 79th. An AccountLoadingState costs 79 equals calls, the most of
            // any class, before its proxy is called.
            return clazz.cast(io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.AccountLoadingStateColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.AccountLoadingState.class), (io.dalledor.android.core.data.realm.model.AccountLoadingState) object, update, cache, flags));
        } else {
            // Any clazz that matches none of the 79 branches ends here, such as a model class
            // outside this module or a non-proxy subclass of a listed model. The base mediator
            // builds the exception and this method throws it, so no proxy is called and nothing is
            // copied.
            throw getMissingProxyClassException(clazz);
        }
    }

}
