/*
 * Routes a request to import one model class from JSON into a Realm to the proxy class that knows
 * that model's fields. The single method first validates the requested class, then walks an
 * if-else chain that compares it with each model class by exact equality. Top-level classes hand
 * the same realm, JSON object and update flag to their proxy's createOrUpdateUsingJsonObject and
 * cast the result back to the caller's type. Embedded classes are refused with an
 * IllegalArgumentException, and a class matching no branch ends in the exception from
 * getMissingProxyClassException; no state is kept between calls.
 */
package io.realm;

import io.realm.annotations.RealmModule;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation marks this mediator as a Realm module, so the model classes it dispatches on are
 * the ones the module covers; adding a model class means adding a matching branch below, or JSON
 * import of that class falls through to the missing-proxy exception at the end of the chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object the matching proxy created or updated, typed as E; the update flag is
     * never read here and only passed on, so whether an existing row is overwritten is decided
     * entirely inside the proxy. Any JSONException from the proxy propagates to the caller
     * unchanged, since nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs the inherited check on clazz before any comparison, so invalid input is rejected by
        // the base class and never reaches the chain, whose branches all compare with
        // clazz.equals.
        checkClass(clazz);

        // Comparison is by exact class equality, not assignability: a subclass of a model, such as
        // a Realm proxy class, matches no branch and reaches the final else. Branches are mutually
        // exclusive because a class equals only itself, so their order changes only how many
        // comparisons run, not which branch is taken.
        if (clazz.equals(ReferralInviterDB.class)) {
            // Embedded objects have no standalone identity in Realm and must be created through
            // their parent, so the request is refused before any proxy or realm is touched and
            // nothing is written.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ReferralInfoDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(PremiumDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(MembershipTokenDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(MembershipDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AppReferralInviterDB.class)) {
            // AppReferralInviterDB sits in the same premium package as the embedded classes above
            // but is not refused, so it can be imported on its own; its proxy receives the
            // arguments untouched.
            return clazz.cast(io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChainInfoShortDB.class)) {
            // ChainInfoShortDB is imported directly, unlike ChainInfoEditableMetadataDB in the
            // next branch, even though both sit in the chain package; package membership does not
            // decide whether a class is embedded.
            return clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
            // Refused as embedded, so its data can only enter the realm as part of a parent's
            // JSON, handled by that parent's proxy.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ChainInfoDB.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of clazz and
            // returns it as E; since clazz is ChainInfoDB here, the generic return type lines up
            // with what the caller asked for.
            return clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChainInfoAssetDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChainBalanceDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WidgetNFTDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WebsiteInfo.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Wallet.class)) {
            // Example trace: a call with Wallet.class passes checkClass, fails every equality test
            // from ReferralInviterDB down to WebsiteInfo, then matches here and returns whatever
            // the Wallet proxy built from json, cast to Wallet.
            return clazz.cast(io_dalledor_android_core_data_realm_model_WalletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnderlyingAsset.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TypeDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TransfersDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TransferDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TransactionHashDb.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TransactionDB.class)) {
            // TransactionDB and TransactionHashDb in the branch above are separate branches
            // because equality is exact; a request for one never reaches the other's proxy.
            return clazz.cast(io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TokenToExchange.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SupplyApr.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SpeedTransactionDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchRecentWalletDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchRecentTokenDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecoverableTabDb.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PublicAddressesContainer.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Price.class)) {
            // Each delegating branch follows one shape: call the static
            // createOrUpdateUsingJsonObject of the proxy class named after the model's package and
            // class, then cast; copying this line for a new model needs both the class test and
            // the proxy name changed together.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
            // PortfolioPnLValuesDB is refused while PortfolioPnLDB in the next branch is imported,
            // so PnL values can only arrive nested inside a parent object's JSON.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(PortfolioPnLDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Portfolio.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PersistedRequest.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
            // The three pending-history gas price entities here and in the next two branches all
            // delegate, in contrast to OptimisticGasPriceDB, EIP1559GasPriceDB and
            // ClassicGasPriceDB further down, which are refused as embedded.
            return clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingHistoryActionDb.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OptimisticGasPriceDB.class)) {
            // Refused as embedded; a caller holding optimistic gas price JSON has to import the
            // parent object whose proxy reads the nested fields.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(NFTTotalValue.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NFTInfo.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NFTFloorPriceByChain.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NFTCollection.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NFTAttribute.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NFTAsset.class)) {
            // NFTAsset has its own proxy distinct from AddressNFTAsset near the end of the chain,
            // so importing one never creates the other.
            return clazz.cast(io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaInfo.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MarkedPerkDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LabelDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KeyValuePair.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Identity.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_IdentityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HistoryActionDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HardwareWalletAccountDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeeDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteTokenDb.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExploreSection.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EIP1559GasPriceDB.class)) {
            // Refused as embedded, matching the other gas price models that can only exist inside
            // a parent.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(DisplayDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DApp.class)) {
            // DApp is refused even though its name does not end in DB like most embedded models
            // here; whether a branch throws or delegates is fixed per class, not by naming.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ContentDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClassicGasPriceDB.class)) {
            // Another embedded gas price model; the throw happens before any realm access, so a
            // failed call leaves the realm unchanged by this method.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ChartEntity.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BrowserHistoryDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BrowserBookmarkDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BorrowApr.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AvatarDB.class)) {
            // AvatarDB is refused as embedded, so avatar data is only written through whichever
            // parent's proxy handles its nested JSON.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AssetStat.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetInfo.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetImplementation.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Asset.class)) {
            // Asset is compared after AssetStat, AssetInfo and AssetImplementation, but because
            // equality is exact the earlier checks can never capture an Asset request.
            return clazz.cast(io_dalledor_android_core_data_realm_model_AssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApprovingAsset.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddressPositionDB.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddressName.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddressNFTAsset.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalAssetInfo.class)) {
            return clazz.cast(io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountLoadingState.class)) {
            // AccountLoadingState is the last class tested, so its requests pay for every
            // comparison above before reaching the proxy call.
            return clazz.cast(io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached when clazz equals none of the listed models; the exception is built by the
            // base class from clazz and thrown here, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }
}
