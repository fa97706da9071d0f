/*
 * Maps a requested model class to the routine that builds an instance of it from an Android
 * JsonReader stream inside a given Realm. The single method first validates the class, then walks
 * an if-else chain that compares it for exact equality against each model type imported below. On
 * a match it forwards realm and reader to that type's proxy and casts the result back to the
 * caller's type. Types treated as embedded are refused with IllegalArgumentException instead of
 * being created, and a class matching no branch ends in the exception built by
 * getMissingProxyClassException. No state is held, so each call depends only on its arguments.
 */
package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Extends RealmProxyMediator, so callers reach the per-class JSON import below through the
 * mediator type rather than by naming any proxy class directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a model object of type clazz built from reader inside realm, chosen by exact class
     * match. A subclass or interface in place of the concrete model class therefore finds no
     * branch. For example, a subclass of Wallet fails Wallet.class.equals and every other test,
     * and reaches the final else. IOException in the signature lets reading failures from the
     * proxy calls pass through unchanged, since nothing here catches them.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validation runs before the chain so a bad argument is reported by the mediator's own
        // check rather than by the first comparison. With a null clazz, the first clazz.equals
        // call would otherwise throw NullPointerException.
        checkClass(clazz);

        // Class.equals is identity, and each model class appears in exactly one branch. Order
        // therefore changes only how many comparisons run, not which branch wins. The chain runs
        // in reverse alphabetical order within each group: premium first, then chain, then the
        // base model package. Classes near the end pay for every earlier test.
        if (clazz.equals(ReferralInviterDB.class)) {
            // Embedded type, refused whatever the stream holds. No proxy is called, so the reader
            // is left untouched. As the message says, such a type has to be read as part of a
            // parent object.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ReferralInfoDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(PremiumDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(MembershipTokenDB.class)) {
            // Same rule as the branches around it. No token is consumed before the throw, so a
            // caller that catches the exception still has the reader at the same place.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(MembershipDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AppReferralInviterDB.class)) {
            // First creatable type in the chain. clazz.cast checks at runtime that the proxy's
            // return value really is an instance of clazz and throws ClassCastException otherwise.
            // The outer (E) cast is unchecked and only satisfies the generic return type.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChainInfoShortDB.class)) {
            // realm and reader are passed through unchanged, so any precondition the proxy places
            // on them is a precondition of this method too.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
            // The only embedded type among the chain group; its neighbours ChainInfoDB,
            // ChainInfoAssetDB and ChainBalanceDB all forward to proxies. Which path a class takes
            // is decided per branch, not per group.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ChainInfoDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChainInfoAssetDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChainBalanceDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WidgetNFTDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WebsiteInfo.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Wallet.class)) {
            // Worked case: clazz = Wallet.class fails the seven premium tests, the five chain
            // tests and the three base tests before it, then matches here on the sixteenth
            // comparison.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_WalletRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnderlyingAsset.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TypeDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransfersDB.class)) {
            // TransfersDB and TransferDB differ by one letter, and each has its own branch and
            // proxy. Passing one where the other is meant creates the other type rather than
            // failing.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransferDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransactionHashDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransactionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TokenToExchange.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupplyApr.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeedTransactionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchRecentWalletDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchRecentTokenDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecoverableTabDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PublicAddressesContainer.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Price.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
            // Embedded and refused, even though PortfolioPnLDB right after it is created
            // standalone. Asking for the values class on its own throws; it has to be read through
            // an owning object.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(PortfolioPnLDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Portfolio.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PersistedRequest.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
            // The base PendingHistoryGasPriceEntityDb is tested before its EIP1559 and Classic
            // counterparts. Because equals matches exact classes, a request for either of those
            // never stops here, even if it extends this class.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingHistoryActionDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OptimisticGasPriceDB.class)) {
            // Unlike the PendingHistory gas price classes above, which are created standalone,
            // this branch throws, and so do the EIP1559GasPriceDB and ClassicGasPriceDB branches
            // below. A similar name says nothing about which path a class takes; only its branch
            // does.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(NFTTotalValue.class)) {
            // Every NFT type from NFTTotalValue down to NFTAsset is created standalone through its
            // own proxy.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NFTInfo.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NFTFloorPriceByChain.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NFTCollection.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NFTAttribute.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NFTAsset.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaInfo.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MarkedPerkDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LabelDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KeyValuePair.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Identity.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_IdentityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HistoryActionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HardwareWalletAccountDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeeDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteTokenDb.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExploreSection.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EIP1559GasPriceDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(DisplayDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DApp.class)) {
            // Whether a class throws or forwards is fixed in its branch. Changing a model's
            // embedded status therefore means changing its branch here as well.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ContentDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClassicGasPriceDB.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(ChartEntity.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BrowserHistoryDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BrowserBookmarkDB.class)) {
            // BrowserBookmarkDB and WidgetBrowserBookmarkDB near the top are distinct classes with
            // separate proxies, so a request for one never returns the other.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BorrowApr.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvatarDB.class)) {
            // Last embedded type in the chain; every branch after it forwards to a proxy.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(AssetStat.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetInfo.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetImplementation.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Asset.class)) {
            // Asset is tested after AssetStat, AssetInfo and AssetImplementation. Since matching
            // is by exact Class equality, the shared name prefix has no effect on which branch is
            // taken.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ApprovingAsset.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddressPositionDB.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddressName.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddressNFTAsset.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalAssetInfo.class)) {
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountLoadingState.class)) {
            // Matched only after every other equals test has failed, so this is the costliest
            // class to dispatch. The cost grows with the chain length, not with the size of the
            // JSON.
            return (E) clazz.cast(io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached when clazz passed checkClass but is none of the listed model classes, such
            // as a subclass or a model outside this set. getMissingProxyClassException only builds
            // the exception, so this throw is what ends the call. Without it this path would
            // return no value and the method would not compile.
            throw getMissingProxyClassException(clazz);
        }
    }

}
