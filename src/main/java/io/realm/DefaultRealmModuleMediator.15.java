/*
 * Routes an embedded-object update to the per-model proxy class for the managed target's model
 * type. updateEmbeddedObject finds the target's model class and walks one long if-else chain of
 * exact class comparisons. It then either calls that model's static proxy updateEmbeddedObject
 * with the same realm, cache and flags, or throws. Thirteen listed types reach a proxy call, every
 * other listed type throws the not-embedded exception, and a type absent from the chain throws the
 * missing-proxy exception. The mediator holds no fields, so each call depends only on its
 * arguments, and transformerApplied answers a fixed true.
 */
package io.realm;


import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Suppressing all warnings covers the raw Class local and the unchecked casts to generic-typed
 * parameters in the dispatch below, which would otherwise warn on every branch; RealmModule is the
 * Realm annotation marking this class as a module.
 */
@SuppressWarnings("all")
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Hands the unmanaged source and the managed target to the matching proxy's
     * updateEmbeddedObject. realmObject alone decides the branch, while unmanagedRealmObject is
     * only cast and passed on. cache and flags go to the proxy untouched, so whatever behavior
     * they select is applied there, not here. Nothing is returned, so every failure reaches the
     * caller as a thrown exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are instances of a proxy subclass of their model class, so the
        // superclass is the model class the branches compare against. If realmObject is not such a
        // subclass, its superclass matches no listed type and the final else throws. A null
        // realmObject fails here with a NullPointerException before any branch runs.
        Class clazz = realmObject.getClass().getSuperclass();

        // Each test is equals on Class objects, an exact match, so a subclass of a listed model
        // does not take its parent's branch. Since at most one branch can match, the order of
        // branches changes only how many comparisons run, not which branch is taken.
        if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB.class)) {
            // The target's cast is backed by the superclass match above. The source's cast holds
            // only if the caller passed an object of the same model type; otherwise a
            // ClassCastException ends the call before the proxy runs.
            io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB.class)) {
            // Worked case: for a managed ReferralInfoDB the superclass is ReferralInfoDB, so the
            // ReferralInviterDB test fails, this one matches, and control leaves the chain after
            // this single proxy call.
            io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.PremiumDB.class)) {
            io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.premium.PremiumDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.premium.PremiumDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB.class)) {
            io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.MembershipDB.class)) {
            // MembershipDB and MembershipTokenDB get separate branches; equals on Class never
            // confuses them even though one name is a prefix of the other.
            io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.premium.MembershipDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.premium.MembershipDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class)) {
            // Six of the seven premium-subpackage types reach their proxies; only
            // AppReferralInviterDB, tested next, throws instead.
            io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB.class)) {
            // Types that this dispatch does not treat as embedded end in branches like this one.
            // The helper builds the exception from the fully qualified class name and only returns
            // it, so the throw keyword here is what stops the call.
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB.class)) {
            // Of the five chain-subpackage types, only ChainInfoEditableMetadataDB is routed to a
            // proxy; the other four names throw.
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB.class)) {
            io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainInfoDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.chain.ChainInfoDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.WidgetNFTDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.WidgetNFTDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.WebsiteInfo.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.WebsiteInfo");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Wallet.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.Wallet");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.UnderlyingAsset.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.UnderlyingAsset");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TypeDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.TypeDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TransfersDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.TransfersDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TransferDB.class)) {
            // TransferDB and TransfersDB are distinct classes with their own branches, and each
            // branch passes its own name string to the helper.
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.TransferDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TransactionHashDb.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.TransactionHashDb");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TransactionDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.TransactionDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TokenToExchange.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.TokenToExchange");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SupplyApr.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.SupplyApr");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SpeedTransactionDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.SpeedTransactionDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SearchRecentWalletDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.SearchRecentWalletDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SearchRecentTokenDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.SearchRecentTokenDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.RecoverableTabDb.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.RecoverableTabDb");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PublicAddressesContainer.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.PublicAddressesContainer");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Price.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.Price");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB.class)) {
            // PortfolioPnLValuesDB reaches its proxy while its neighbours PortfolioPnLDB,
            // PortfolioChainTotalValueDB and Portfolio throw, so names in one family do not share
            // a branch kind. Each type's outcome is set by its own entry alone.
            io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PortfolioPnLDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.PortfolioPnLDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Portfolio.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.Portfolio");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PersistedRequest.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.PersistedRequest");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.PendingHistoryActionDb");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB.class)) {
            // OptimisticGasPriceDB, EIP1559GasPriceDB and ClassicGasPriceDB all reach proxies,
            // whereas the three PendingHistory gas-price entity types above throw. A change to a
            // gas-price model must touch the branch for that exact class.
            io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTTotalValue.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.NFTTotalValue");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTInfo.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.NFTInfo");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTCollection.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.NFTCollection");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTAttribute.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.NFTAttribute");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTAsset.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.NFTAsset");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.MediaInfo.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.MediaInfo");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.MarkedPerkDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.MarkedPerkDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.LabelDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.LabelDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.KeyValuePair.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.KeyValuePair");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Identity.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.Identity");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.HistoryActionDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.HistoryActionDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.FeeDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.FeeDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.FavoriteTokenDb.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.FavoriteTokenDb");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ExploreSection.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.ExploreSection");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB.class)) {
            io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.DisplayDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.DisplayDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.DApp.class)) {
            // DApp is the only type reaching a proxy whose name lacks the DB suffix, while many
            // suffixed types throw, so the suffix is no guide to which branch a type takes.
            io_dalledor_android_core_data_realm_model_DAppRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.DApp) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.DApp) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ContentDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.ContentDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ClassicGasPriceDB.class)) {
            io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.ClassicGasPriceDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.ClassicGasPriceDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ChartEntity.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.ChartEntity");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.BrowserHistoryDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.BrowserHistoryDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.BrowserBookmarkDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.BrowserBookmarkDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.BorrowApr.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.BorrowApr");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AvatarDB.class)) {
            // AvatarDB is the last type in the chain that reaches a proxy; every listed branch
            // after it throws the not-embedded exception.
            io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.updateEmbeddedObject(realm, (io.dalledor.android.core.data.realm.model.AvatarDB) unmanagedRealmObject, (io.dalledor.android.core.data.realm.model.AvatarDB) realmObject, cache, flags);
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AssetStat.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.AssetStat");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AssetInfo.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.AssetInfo");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AssetImplementation.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.AssetImplementation");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Asset.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.Asset");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ApprovingAsset.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.ApprovingAsset");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AddressPositionDB.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.AddressPositionDB");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AddressName.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.AddressName");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AddressNFTAsset.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.AddressNFTAsset");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AdditionalAssetInfo.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.AdditionalAssetInfo");
        } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AccountLoadingState.class)) {
            throw getNotEmbeddedClassException("io.dalledor.android.core.data.realm.model.AccountLoadingState");
        } else {
            // Reached when the superclass matches none of the listed types, for example a model
            // absent from the chain or a realmObject that is not a proxy subclass. Unlike the name
            // strings above, the Class itself is handed to the helper, whose returned exception is
            // thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true; nothing in the mediator is read or changed to produce it, so every
     * caller asking this mediator for the flag sees true.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
