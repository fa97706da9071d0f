/*
 * Creates the generated Realm proxy object that backs each persisted model class, and reports
 * which model classes this module covers. newInstance first loads the realm, row, column info,
 * default-value flag and excluded field names into the calling thread's object context. It then
 * finds the requested class by exact comparison and builds the matching proxy with a no-argument
 * constructor, so the context is how those inputs reach it. The context is cleared in a finally
 * block whatever the outcome, so each call leaves the thread's context empty. getModelClasses
 * hands out a single static set shared by every caller.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the model classes reported by getModelClasses. It is static and final, so every
     * instance of the mediator shares this one set and the field cannot be pointed at another set
     * once the class is initialized.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a proxy for clazz bound to the given row and returns it typed as E, or throws for a
     * class the chain does not know. baseRealm arrives typed as Object and is cast to BaseRealm
     * only inside the try. If that cast fails, the finally block still runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetches the context once for the calling thread, and the same object is both filled and
        // cleared below. BaseRealm.objectContext keeps one context per thread, so calls on
        // different threads fill and clear their own contexts without overwriting each other.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after fetching the context sits in this try so that the clear below runs on
        // every exit. That covers a returned proxy, a failed BaseRealm cast, a rejection from
        // checkClass and the no-match exception alike.
        try {
            // Stores every construction input before any proxy is created. The proxy constructors
            // below take no arguments, so this context is the only path by which the realm, row,
            // column info, default-value flag and excluded field names can reach them. This call
            // therefore has to stay ahead of the branches.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validates the requested class through the base mediator before any comparison runs.
            // Because it comes after the context is set, a failure here still leaves a filled
            // context, which the finally block then clears.
            checkClass(clazz);

            // Matching uses equals on Class objects, so only the exact model class matches. A
            // subclass, or a proxy class passed in as clazz, matches no branch and ends in the
            // exception at the bottom. The 79 branches are tested top to bottom, so lookup cost
            // grows with position. For example, Wallet.class fails 15 comparisons and matches on
            // the 16th.
            if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB.class)) {
                // clazz.cast checks at runtime that the new proxy is an instance of the requested
                // class and returns it typed as E. This lets every branch satisfy the generic
                // return type without an unchecked cast, and a proxy that is not a subtype of
                // clazz would raise ClassCastException here.
                return clazz.cast(new io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.PremiumDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.MembershipDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainInfoDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.WidgetNFTDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.WebsiteInfo.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Wallet.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_WalletRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.UnderlyingAsset.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TypeDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_TypeDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TransfersDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TransferDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_TransferDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TransactionHashDb.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TransactionDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.TokenToExchange.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SupplyApr.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SpeedTransactionDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SearchRecentWalletDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.SearchRecentTokenDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.RecoverableTabDb.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PublicAddressesContainer.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Price.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PriceRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PortfolioPnLDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Portfolio.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PortfolioRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PersistedRequest.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTTotalValue.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTInfo.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTCollection.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTAttribute.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.NFTAsset.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.MediaInfo.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.MarkedPerkDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.LabelDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_LabelDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.KeyValuePair.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Identity.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_IdentityRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.HistoryActionDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.FeeDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_FeeDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.FavoriteTokenDb.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ExploreSection.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.DisplayDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.DApp.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_DAppRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ContentDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_ContentDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ClassicGasPriceDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ChartEntity.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.BrowserHistoryDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.BrowserBookmarkDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.BorrowApr.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AvatarDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AssetStat.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AssetStatRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AssetInfo.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AssetImplementation.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.Asset.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AssetRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.ApprovingAsset.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AddressPositionDB.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AddressName.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AddressNameRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AddressNFTAsset.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AdditionalAssetInfo.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy());
            } else if (clazz.equals(io.dalledor.android.core.data.realm.model.AccountLoadingState.class)) {
                return clazz.cast(new io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy());
            } else {
                // getMissingProxyClassException only builds the exception object, and the throw
                // here raises it. Because the throw is inside the try, the finally block clears
                // the context before the exception leaves newInstance.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally resets this thread's context after every call, failing ones
            // included. Values set for this row therefore do not stay in the context after
            // newInstance returns or throws.
            objectContext.clear();
        }
    }

    /**
     * Reports the model classes of this module from the static field, with no per-call work.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared static set itself rather than a new collection, so every caller and
        // every mediator instance receives the same object.
        return MODEL_CLASSES;
    }

}
