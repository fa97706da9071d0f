/*
 * Finds the column information for a Realm model class by handing the schema description to the
 * generated proxy that belongs to that class. The single method first lets the inherited
 * checkClass vet the argument. It then tests the class against each supported model in one if/else
 * chain and passes schemaInfo to the matching proxy's static createColumnInfo. The mediator has no
 * fields, so each call depends only on its two arguments and on what the proxy returns. A class
 * that matches no branch ends in the exception built by the inherited
 * getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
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

/**
 * Maps each Realm model class to its generated proxy and asks that proxy for its column information.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column information for exactly one model class, as read from schemaInfo by that
     * class's proxy. The chain has 79 branches, one per model class, so the work grows with the
     * class's position. ReferralInviterDB matches on the first comparison and AccountLoadingState
     * only on the 79th. An unlisted class fails all 79 comparisons before reaching the throw.
     * Nothing is cached here, so a repeated call for the same class runs the same comparisons
     * again.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so a class the inherited check rejects never reaches a
        // proxy. If a null clazz got past it, the first clazz.equals below would still throw
        // NullPointerException.
        checkClass(clazz);
        // Class does not override equals, so each test is reference identity. A subclass of a
        // listed model, or the same class loaded by another class loader, matches no branch and
        // falls through to the throw. Branches run in descending order of fully qualified class
        // name: the premium package first, then chain, then the base model package. Every class
        // appears once and matching is exact, so the order changes only how many comparisons run,
        // never which proxy is chosen.
        if (clazz.equals(ReferralInviterDB.class)) {
            // Each proxy name is the model's fully qualified name with its dots replaced by
            // underscores, followed by RealmProxy. For example,
            // io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB maps to the
            // class called here. No proxy is imported, so these names resolve in package io.realm,
            // the same package as this package-private mediator.
            return io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReferralInfoDB.class)) {
            // ReferralInfoDB comes after ReferralInviterDB because the names first differ at the
            // eleventh character, where 'f' is below 'v'.
            return io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PremiumDB.class)) {
            // schemaInfo goes to every proxy unchanged. The mediator never reads it and keeps no
            // reference to it or to the returned ColumnInfo.
            return io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MembershipTokenDB.class)) {
            // MembershipTokenDB is tested before MembershipDB because 'T' sorts above 'D' right
            // after the shared prefix Membership.
            return io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MembershipDB.class)) {
            return io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
            return io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppReferralInviterDB.class)) {
            // AppReferralInviterDB is the last of the seven premium classes. Its simple name
            // matches ReferralInviterDB apart from the App prefix, but the two are separate
            // classes, so neither branch can answer for the other.
            return io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChainInfoShortDB.class)) {
            // The five chain package classes start here. The package segment chain sorts below
            // premium but above any base-package name, because in plain string order a lowercase
            // letter compares higher than an uppercase one.
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChainInfoDB.class)) {
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChainInfoAssetDB.class)) {
            return io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChainBalanceDB.class)) {
            // ChainBalanceDB closes the chain group. It is tested after ChainInfoAssetDB because
            // 'B' is below 'I' after the shared prefix Chain.
            return io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WidgetNFTDB.class)) {
            // The base model package starts here. WidgetNFTDB comes first because Wi is the
            // highest leading pair among these names, ahead of WidgetBrowserBookmarkDB, where 'N'
            // beats 'B'.
            return io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
            return io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WebsiteInfo.class)) {
            return io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Wallet.class)) {
            return io_dalledor_android_core_data_realm_model_WalletRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnderlyingAsset.class)) {
            return io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TypeDB.class)) {
            return io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransfersDB.class)) {
            // TransfersDB is tested before TransferDB. The names differ only by the 's', which
            // sorts above 'D'. Because matching is by identity, neither branch can catch the
            // other's argument.
            return io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransferDB.class)) {
            return io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransactionHashDb.class)) {
            return io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransactionDB.class)) {
            return io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TokenToExchange.class)) {
            return io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SupplyApr.class)) {
            return io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
            // SummaryInAppWidgetDB comes before SpeedTransactionDB and the two SearchRecent
            // classes because its second letter 'u' is above 'p' and 'e'.
            return io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SpeedTransactionDB.class)) {
            return io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchRecentWalletDB.class)) {
            // SearchRecentWalletDB precedes SearchRecentTokenDB because 'W' is above 'T' after the
            // shared prefix.
            return io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchRecentTokenDB.class)) {
            return io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecoverableTabDb.class)) {
            return io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PublicAddressesContainer.class)) {
            return io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Price.class)) {
            return io_dalledor_android_core_data_realm_model_PriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
            // PortfolioPnLValuesDB precedes PortfolioPnLDB because 'V' is above 'D' after
            // PortfolioPnL.
            return io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PortfolioPnLDB.class)) {
            return io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
            return io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Portfolio.class)) {
            // Portfolio is tested after all three longer names that begin with it. A name that is
            // a prefix of another sorts below it, so the bare model sits last among the Portfolio
            // classes.
            return io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PersistedRequest.class)) {
            return io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
            // The four PendingHistory classes run from GasPriceEntityDb through EIP1559 and
            // Classic to ActionDb, following 'G' > 'E' > 'C' > 'A' at the first differing letter.
            return io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
            return io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
            return io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingHistoryActionDb.class)) {
            return io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OptimisticGasPriceDB.class)) {
            return io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NFTTotalValue.class)) {
            // The seven NFT classes begin here. They all share the NFT prefix, so their order is
            // set by the next letter, from NFTTotalValue down to NFTAsset.
            return io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
            return io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NFTInfo.class)) {
            return io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NFTFloorPriceByChain.class)) {
            return io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NFTCollection.class)) {
            return io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NFTAttribute.class)) {
            // NFTAttribute precedes NFTAsset because 't' is above 's' at the fifth character.
            return io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NFTAsset.class)) {
            return io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaInfo.class)) {
            // MediaInfo follows the whole NFT group because 'M' is below 'N'.
            return io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MarkedPerkDB.class)) {
            return io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LabelDB.class)) {
            return io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(KeyValuePair.class)) {
            return io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Identity.class)) {
            return io_dalledor_android_core_data_realm_model_IdentityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HistoryActionDB.class)) {
            return io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HardwareWalletAccountDB.class)) {
            return io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeeDB.class)) {
            // FavoriteTokenDb follows FeeDB because 'a' is below 'e' at the second character.
            return io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteTokenDb.class)) {
            return io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExploreSection.class)) {
            return io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EIP1559GasPriceDB.class)) {
            return io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DisplayDB.class)) {
            return io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DApp.class)) {
            // DApp follows DisplayDB even though it is shorter, because the uppercase 'A' sorts
            // below the lowercase 'i'.
            return io_dalledor_android_core_data_realm_model_DAppRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentDB.class)) {
            return io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClassicGasPriceDB.class)) {
            return io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChartEntity.class)) {
            return io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BrowserHistoryDB.class)) {
            // The three Browser classes run from BrowserHistoryDB through BrowserDAppPermissionDB
            // to BrowserBookmarkDB, ordered by 'H' > 'D' > 'B'.
            return io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
            return io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BrowserBookmarkDB.class)) {
            return io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BorrowApr.class)) {
            // BorrowApr comes after the Browser classes because Bor sorts below Bro at the third
            // letter.
            return io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AvatarDB.class)) {
            return io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssetStat.class)) {
            return io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssetInfo.class)) {
            return io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssetImplementation.class)) {
            return io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Asset.class)) {
            // Asset comes after AssetStat, AssetInfo and AssetImplementation because it is a
            // prefix of each of them.
            return io_dalledor_android_core_data_realm_model_AssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApprovingAsset.class)) {
            // ApprovingAsset follows Asset because 'p' is below 's' at the second character.
            return io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddressPositionDB.class)) {
            return io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddressName.class)) {
            // AddressName precedes AddressNFTAsset because the lowercase 'a' is above the
            // uppercase 'F' after AddressN.
            return io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddressNFTAsset.class)) {
            return io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdditionalAssetInfo.class)) {
            return io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountLoadingState.class)) {
            // AccountLoadingState is matched only after 78 failed comparisons, the most of any
            // listed class.
            return io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Only a class outside all 79 branches gets here, such as an unlisted model or a
            // subclass of a listed one. The inherited getMissingProxyClassException builds the
            // exception that is thrown here. As a result, the method either returns a proxy's
            // ColumnInfo or throws; it never falls off the end.
            throw getMissingProxyClassException(clazz);
        }
    }

}
