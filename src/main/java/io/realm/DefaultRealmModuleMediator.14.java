/*
 * Answers, for the Realm runtime, whether each model class in this schema is stored as an embedded
 * object. The single method walks an if-else chain of exact class comparisons and returns the
 * fixed flag tied to the first match. No state is kept between calls, so calls can come in any
 * order and from any caller. A class outside the chain gets no default answer; it ends in the
 * exception built by the inherited getMissingProxyClassException.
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

/**
 * The RealmModule annotation marks this mediator as a Realm module, and RealmProxyMediator
 * supplies the helper used to report unknown classes. Callers of isEmbedded see only the flags
 * written here. A model class that is added, removed or switched between embedded and standalone
 * therefore needs a matching branch here; without one, every isEmbedded call for that class
 * throws.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Tells whether the given model class is an embedded object; unknown classes are rejected.
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Class.equals compares Class objects by identity, so only the exact model class matches;
        // a subclass passed in place of the model class matches no branch and reaches the final
        // throw. A null argument fails here with a NullPointerException before any branch is
        // tried. No class appears in more than one branch, so reordering branches changes only how
        // many comparisons a lookup takes, not any result.
        if (clazz.equals(ReferralInviterDB.class)) {
            // Returning true makes Realm treat ReferralInviterDB as embedded, which under Realm's
            // rules means each such object lives inside one parent object rather than as a
            // top-level record of its own.
            return true;
        } else if (clazz.equals(ReferralInfoDB.class)) {
            return true;
        } else if (clazz.equals(PremiumDB.class)) {
            return true;
        } else if (clazz.equals(MembershipTokenDB.class)) {
            return true;
        } else if (clazz.equals(MembershipDB.class)) {
            return true;
        } else if (clazz.equals(LoyaltyXpInfoDB.class)) {
            // LoyaltyXpInfoDB closes a run of premium-package classes that are all embedded; the
            // next branch, AppReferralInviterDB, breaks that run.
            return true;
        } else if (clazz.equals(AppReferralInviterDB.class)) {
            // AppReferralInviterDB is standalone even though its name is close to the embedded
            // ReferralInviterDB, so the flag cannot be inferred from the name; moving it to true
            // would change how Realm stores it.
            return false;
        } else if (clazz.equals(ChainInfoShortDB.class)) {
            return false;
        } else if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
            // Among the chain-package classes only ChainInfoEditableMetadataDB is embedded;
            // ChainInfoShortDB, ChainInfoDB, ChainInfoAssetDB and ChainBalanceDB around it all
            // return false.
            return true;
        } else if (clazz.equals(ChainInfoDB.class)) {
            return false;
        } else if (clazz.equals(ChainInfoAssetDB.class)) {
            return false;
        } else if (clazz.equals(ChainBalanceDB.class)) {
            return false;
        } else if (clazz.equals(WidgetNFTDB.class)) {
            return false;
        } else if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
            return false;
        } else if (clazz.equals(WebsiteInfo.class)) {
            return false;
        } else if (clazz.equals(Wallet.class)) {
            return false;
        } else if (clazz.equals(UnderlyingAsset.class)) {
            return false;
        } else if (clazz.equals(TypeDB.class)) {
            return false;
        } else if (clazz.equals(TransfersDB.class)) {
            return false;
        } else if (clazz.equals(TransferDB.class)) {
            return false;
        } else if (clazz.equals(TransactionHashDb.class)) {
            return false;
        } else if (clazz.equals(TransactionDB.class)) {
            return false;
        } else if (clazz.equals(TokenToExchange.class)) {
            return false;
        } else if (clazz.equals(SupplyApr.class)) {
            return false;
        } else if (clazz.equals(SummaryInAppWidgetDB.class)) {
            return false;
        } else if (clazz.equals(SpeedTransactionDB.class)) {
            return false;
        } else if (clazz.equals(SearchRecentWalletDB.class)) {
            return false;
        } else if (clazz.equals(SearchRecentTokenDB.class)) {
            return false;
        } else if (clazz.equals(RecoverableTabDb.class)) {
            return false;
        } else if (clazz.equals(PublicAddressesContainer.class)) {
            return false;
        } else if (clazz.equals(Price.class)) {
            return false;
        } else if (clazz.equals(PortfolioPnLValuesDB.class)) {
            // PortfolioPnLValuesDB is embedded while the neighbouring PortfolioPnLDB,
            // PortfolioChainTotalValueDB and Portfolio are not, so the flag is set class by class
            // rather than by shared name prefix.
            return true;
        } else if (clazz.equals(PortfolioPnLDB.class)) {
            return false;
        } else if (clazz.equals(PortfolioChainTotalValueDB.class)) {
            return false;
        } else if (clazz.equals(Portfolio.class)) {
            return false;
        } else if (clazz.equals(PersistedRequest.class)) {
            return false;
        } else if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
            // The PendingHistory gas price entity classes are all standalone, unlike the
            // OptimisticGasPriceDB, EIP1559GasPriceDB and ClassicGasPriceDB classes further down,
            // which return true.
            return false;
        } else if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
            return false;
        } else if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
            return false;
        } else if (clazz.equals(PendingHistoryActionDb.class)) {
            return false;
        } else if (clazz.equals(OptimisticGasPriceDB.class)) {
            // OptimisticGasPriceDB is the first of three gas price classes in this chain that are
            // embedded; EIP1559GasPriceDB and ClassicGasPriceDB follow below with the same answer.
            return true;
        } else if (clazz.equals(NFTTotalValue.class)) {
            return false;
        } else if (clazz.equals(NFTOpenseaCollectionDB.class)) {
            return false;
        } else if (clazz.equals(NFTInfo.class)) {
            return false;
        } else if (clazz.equals(NFTFloorPriceByChain.class)) {
            return false;
        } else if (clazz.equals(NFTCollection.class)) {
            return false;
        } else if (clazz.equals(NFTAttribute.class)) {
            return false;
        } else if (clazz.equals(NFTAsset.class)) {
            return false;
        } else if (clazz.equals(MediaInfo.class)) {
            return false;
        } else if (clazz.equals(MarkedPerkDB.class)) {
            return false;
        } else if (clazz.equals(LabelDB.class)) {
            return false;
        } else if (clazz.equals(KeyValuePair.class)) {
            return false;
        } else if (clazz.equals(Identity.class)) {
            return false;
        } else if (clazz.equals(HistoryActionDB.class)) {
            return false;
        } else if (clazz.equals(HardwareWalletAccountDB.class)) {
            return false;
        } else if (clazz.equals(FeeDB.class)) {
            return false;
        } else if (clazz.equals(FavoriteTokenDb.class)) {
            return false;
        } else if (clazz.equals(ExploreSection.class)) {
            return false;
        } else if (clazz.equals(EIP1559GasPriceDB.class)) {
            // EIP1559GasPriceDB returns true, matching OptimisticGasPriceDB above and
            // ClassicGasPriceDB below, while the pending EIP1559 entity class returns false.
            return true;
        } else if (clazz.equals(DisplayDB.class)) {
            return false;
        } else if (clazz.equals(DApp.class)) {
            // DApp is the only embedded class here whose name carries no DB suffix, so a missing
            // suffix is no sign that a class is standalone.
            return true;
        } else if (clazz.equals(ContentDB.class)) {
            return false;
        } else if (clazz.equals(ClassicGasPriceDB.class)) {
            return true;
        } else if (clazz.equals(ChartEntity.class)) {
            return false;
        } else if (clazz.equals(BrowserHistoryDB.class)) {
            return false;
        } else if (clazz.equals(BrowserDAppPermissionDB.class)) {
            return false;
        } else if (clazz.equals(BrowserBookmarkDB.class)) {
            return false;
        } else if (clazz.equals(BorrowApr.class)) {
            return false;
        } else if (clazz.equals(AvatarDB.class)) {
            // AvatarDB is the last class in the chain that answers true; every branch after it
            // returns false.
            return true;
        } else if (clazz.equals(AssetStat.class)) {
            return false;
        } else if (clazz.equals(AssetInfo.class)) {
            return false;
        } else if (clazz.equals(AssetImplementation.class)) {
            return false;
        } else if (clazz.equals(Asset.class)) {
            // Asset, like the other asset classes around it, is standalone, so under Realm's rules
            // it can be stored and queried on its own rather than only through a parent object.
            return false;
        } else if (clazz.equals(ApprovingAsset.class)) {
            return false;
        } else if (clazz.equals(AddressPositionDB.class)) {
            return false;
        } else if (clazz.equals(AddressName.class)) {
            return false;
        } else if (clazz.equals(AddressNFTAsset.class)) {
            return false;
        } else if (clazz.equals(AdditionalAssetInfo.class)) {
            return false;
        } else if (clazz.equals(AccountLoadingState.class)) {
            // AccountLoadingState is the last class the chain knows; any class not matched by this
            // point falls through to the throw below.
            return false;
        } else {
            // This branch handles any non-null class missing from the chain, such as a subclass or
            // a model class with no branch. The inherited helper only builds the exception and
            // this method throws it, so an unknown class never gets a guessed false that could
            // make Realm store it the wrong way.
            throw getMissingProxyClassException(clazz);
        }
    }

}
