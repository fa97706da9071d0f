/*
 * Translates between Realm model classes and the string names that identify them, in both
 * directions, across 79 model types drawn from the base model package and its chain and premium
 * subpackages. getSimpleClassNameImpl takes a class and runs a chain of exact equality tests until
 * one matches, then returns a literal name. getClazzImpl runs through the same entries in the same
 * order with a string and returns the class literal. The two methods share no state, only the
 * fixed list of pairs, and are kept as inverses of each other: a name returned by one leads back
 * to the same class in the other. Any input outside the list ends in a thrown exception, never a
 * null result.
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

// Maps Realm model classes to their simple names and back: one lookup returns the simple name
// for a model class, the other returns the model class for a simple name.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a model class to its name by testing it against each listed class in turn and
     * returning the literal of the first match. Because the 79 entries are distinct, at most one
     * test can succeed, so the order affects only how many comparisons run, not the answer. A
     * class missing from the list fails all 79 tests and falls through to the throw at the end.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation of the argument runs before the first clazz.equals call below, so whatever it
        // does with a bad argument happens before the class is dereferenced.
        checkClass(clazz);

        // Class.equals is identity on Class objects, so only the exact model class matches. A
        // subclass of ReferralInviterDB, or any other class assignable to it, matches no branch
        // here or below and reaches the throw. The premium subpackage entries come first, then the
        // chain ones, then the base package in reverse alphabetical order.
        if (clazz.equals(ReferralInviterDB.class)) {
            return "ReferralInviterDB";
        }
        if (clazz.equals(ReferralInfoDB.class)) {
            return "ReferralInfoDB";
        }
        if (clazz.equals(PremiumDB.class)) {
            return "PremiumDB";
        }
        if (clazz.equals(MembershipTokenDB.class)) {
            return "MembershipTokenDB";
        }
        if (clazz.equals(MembershipDB.class)) {
            return "MembershipDB";
        }
        if (clazz.equals(LoyaltyXpInfoDB.class)) {
            return "LoyaltyXpInfoDB";
        }
        if (clazz.equals(AppReferralInviterDB.class)) {
            return "AppReferralInviterDB";
        }
        // The returned names carry no package: ChainInfoShortDB from the chain subpackage yields
        // just "ChainInfoShortDB". A name therefore stays unambiguous only while no two listed
        // classes share a simple name.
        if (clazz.equals(ChainInfoShortDB.class)) {
            return "ChainInfoShortDB";
        }
        if (clazz.equals(ChainInfoEditableMetadataDB.class)) {
            return "ChainInfoEditableMetadataDB";
        }
        if (clazz.equals(ChainInfoDB.class)) {
            return "ChainInfoDB";
        }
        if (clazz.equals(ChainInfoAssetDB.class)) {
            return "ChainInfoAssetDB";
        }
        if (clazz.equals(ChainBalanceDB.class)) {
            return "ChainBalanceDB";
        }
        if (clazz.equals(WidgetNFTDB.class)) {
            return "WidgetNFTDB";
        }
        if (clazz.equals(WidgetBrowserBookmarkDB.class)) {
            return "WidgetBrowserBookmarkDB";
        }
        if (clazz.equals(WebsiteInfo.class)) {
            return "WebsiteInfo";
        }
        // Worked trace: for Wallet.class, the tests for the seven premium classes, the five chain
        // classes and WidgetNFTDB, WidgetBrowserBookmarkDB and WebsiteInfo fail first. This is the
        // sixteenth comparison, and it returns "Wallet".
        if (clazz.equals(Wallet.class)) {
            return "Wallet";
        }
        if (clazz.equals(UnderlyingAsset.class)) {
            return "UnderlyingAsset";
        }
        if (clazz.equals(TypeDB.class)) {
            return "TypeDB";
        }
        // TransfersDB and TransferDB are separate classes with separate names. Matching compares
        // whole Class objects, so their near-identical spelling cannot make one match the other.
        if (clazz.equals(TransfersDB.class)) {
            return "TransfersDB";
        }
        if (clazz.equals(TransferDB.class)) {
            return "TransferDB";
        }
        if (clazz.equals(TransactionHashDb.class)) {
            return "TransactionHashDb";
        }
        if (clazz.equals(TransactionDB.class)) {
            return "TransactionDB";
        }
        if (clazz.equals(TokenToExchange.class)) {
            return "TokenToExchange";
        }
        if (clazz.equals(SupplyApr.class)) {
            return "SupplyApr";
        }
        if (clazz.equals(SummaryInAppWidgetDB.class)) {
            return "SummaryInAppWidgetDB";
        }
        if (clazz.equals(SpeedTransactionDB.class)) {
            return "SpeedTransactionDB";
        }
        if (clazz.equals(SearchRecentWalletDB.class)) {
            return "SearchRecentWalletDB";
        }
        if (clazz.equals(SearchRecentTokenDB.class)) {
            return "SearchRecentTokenDB";
        }
        if (clazz.equals(RecoverableTabDb.class)) {
            return "RecoverableTabDb";
        }
        if (clazz.equals(PublicAddressesContainer.class)) {
            return "PublicAddressesContainer";
        }
        if (clazz.equals(Price.class)) {
            return "Price";
        }
        if (clazz.equals(PortfolioPnLValuesDB.class)) {
            return "PortfolioPnLValuesDB";
        }
        if (clazz.equals(PortfolioPnLDB.class)) {
            return "PortfolioPnLDB";
        }
        if (clazz.equals(PortfolioChainTotalValueDB.class)) {
            return "PortfolioChainTotalValueDB";
        }
        if (clazz.equals(Portfolio.class)) {
            return "Portfolio";
        }
        if (clazz.equals(PersistedRequest.class)) {
            return "PersistedRequest";
        }
        // PendingHistoryGasPriceEntityDb, PendingHistoryEIP1559GasPriceEntityDb and
        // PendingHistoryClassicGasPriceEntityDb each have their own branch. Equality does not
        // follow inheritance, so if one extended another, the subclass would still match only its
        // own entry.
        if (clazz.equals(PendingHistoryGasPriceEntityDb.class)) {
            return "PendingHistoryGasPriceEntityDb";
        }
        if (clazz.equals(PendingHistoryEIP1559GasPriceEntityDb.class)) {
            return "PendingHistoryEIP1559GasPriceEntityDb";
        }
        if (clazz.equals(PendingHistoryClassicGasPriceEntityDb.class)) {
            return "PendingHistoryClassicGasPriceEntityDb";
        }
        if (clazz.equals(PendingHistoryActionDb.class)) {
            return "PendingHistoryActionDb";
        }
        if (clazz.equals(OptimisticGasPriceDB.class)) {
            return "OptimisticGasPriceDB";
        }
        if (clazz.equals(NFTTotalValue.class)) {
            return "NFTTotalValue";
        }
        if (clazz.equals(NFTOpenseaCollectionDB.class)) {
            return "NFTOpenseaCollectionDB";
        }
        if (clazz.equals(NFTInfo.class)) {
            return "NFTInfo";
        }
        if (clazz.equals(NFTFloorPriceByChain.class)) {
            return "NFTFloorPriceByChain";
        }
        if (clazz.equals(NFTCollection.class)) {
            return "NFTCollection";
        }
        if (clazz.equals(NFTAttribute.class)) {
            return "NFTAttribute";
        }
        if (clazz.equals(NFTAsset.class)) {
            return "NFTAsset";
        }
        if (clazz.equals(MediaInfo.class)) {
            return "MediaInfo";
        }
        if (clazz.equals(MarkedPerkDB.class)) {
            return "MarkedPerkDB";
        }
        if (clazz.equals(LabelDB.class)) {
            return "LabelDB";
        }
        if (clazz.equals(KeyValuePair.class)) {
            return "KeyValuePair";
        }
        if (clazz.equals(Identity.class)) {
            return "Identity";
        }
        if (clazz.equals(HistoryActionDB.class)) {
            return "HistoryActionDB";
        }
        if (clazz.equals(HardwareWalletAccountDB.class)) {
            return "HardwareWalletAccountDB";
        }
        if (clazz.equals(FeeDB.class)) {
            return "FeeDB";
        }
        if (clazz.equals(FavoriteTokenDb.class)) {
            return "FavoriteTokenDb";
        }
        if (clazz.equals(ExploreSection.class)) {
            return "ExploreSection";
        }
        if (clazz.equals(EIP1559GasPriceDB.class)) {
            return "EIP1559GasPriceDB";
        }
        if (clazz.equals(DisplayDB.class)) {
            return "DisplayDB";
        }
        if (clazz.equals(DApp.class)) {
            return "DApp";
        }
        if (clazz.equals(ContentDB.class)) {
            return "ContentDB";
        }
        if (clazz.equals(ClassicGasPriceDB.class)) {
            return "ClassicGasPriceDB";
        }
        if (clazz.equals(ChartEntity.class)) {
            return "ChartEntity";
        }
        if (clazz.equals(BrowserHistoryDB.class)) {
            return "BrowserHistoryDB";
        }
        if (clazz.equals(BrowserDAppPermissionDB.class)) {
            return "BrowserDAppPermissionDB";
        }
        if (clazz.equals(BrowserBookmarkDB.class)) {
            return "BrowserBookmarkDB";
        }
        if (clazz.equals(BorrowApr.class)) {
            return "BorrowApr";
        }
        if (clazz.equals(AvatarDB.class)) {
            return "AvatarDB";
        }
        if (clazz.equals(AssetStat.class)) {
            return "AssetStat";
        }
        if (clazz.equals(AssetInfo.class)) {
            return "AssetInfo";
        }
        if (clazz.equals(AssetImplementation.class)) {
            return "AssetImplementation";
        }
        if (clazz.equals(Asset.class)) {
            return "Asset";
        }
        if (clazz.equals(ApprovingAsset.class)) {
            return "ApprovingAsset";
        }
        if (clazz.equals(AddressPositionDB.class)) {
            return "AddressPositionDB";
        }
        if (clazz.equals(AddressName.class)) {
            return "AddressName";
        }
        if (clazz.equals(AddressNFTAsset.class)) {
            return "AddressNFTAsset";
        }
        if (clazz.equals(AdditionalAssetInfo.class)) {
            return "AdditionalAssetInfo";
        }
        // Last of the 79 entries: a call for AccountLoadingState.class runs 78 failed comparisons
        // before it matches, the most of any listed class.
        if (clazz.equals(AccountLoadingState.class)) {
            return "AccountLoadingState";
        }
        // Reached only when no entry matched. The helper builds the exception from the class and
        // this method throws it, so callers never receive null for an unlisted class. Adding a
        // model class needs a branch here and the matching one in getClazzImpl; otherwise one
        // direction of the mapping fails while the other succeeds.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inverse lookup: compares the given name against each literal with String.equals, which is
     * case-sensitive and compares the whole string, and returns the class literal of the first
     * match. The entries keep the same order as in getSimpleClassNameImpl, so a name produced
     * there is found at the same position here.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is validated before any className.equals call, because each test below
        // dereferences className.
        checkClassName(className);

        // The declared return type Class<? extends RealmModel> makes the compiler check that every
        // class literal returned in this chain is a RealmModel subtype. Matching is exact:
        // "referralinviterdb", or "ReferralInviterDB" followed by a trailing space, fails every
        // test.
        if (className.equals("ReferralInviterDB")) {
            return ReferralInviterDB.class;
        }
        if (className.equals("ReferralInfoDB")) {
            return ReferralInfoDB.class;
        }
        if (className.equals("PremiumDB")) {
            return PremiumDB.class;
        }
        if (className.equals("MembershipTokenDB")) {
            return MembershipTokenDB.class;
        }
        if (className.equals("MembershipDB")) {
            return MembershipDB.class;
        }
        if (className.equals("LoyaltyXpInfoDB")) {
            return LoyaltyXpInfoDB.class;
        }
        if (className.equals("AppReferralInviterDB")) {
            return AppReferralInviterDB.class;
        }
        if (className.equals("ChainInfoShortDB")) {
            return ChainInfoShortDB.class;
        }
        if (className.equals("ChainInfoEditableMetadataDB")) {
            return ChainInfoEditableMetadataDB.class;
        }
        // Only simple names are accepted. A name qualified with the chain package prefix matches
        // no literal and reaches the throw.
        if (className.equals("ChainInfoDB")) {
            return ChainInfoDB.class;
        }
        if (className.equals("ChainInfoAssetDB")) {
            return ChainInfoAssetDB.class;
        }
        if (className.equals("ChainBalanceDB")) {
            return ChainBalanceDB.class;
        }
        if (className.equals("WidgetNFTDB")) {
            return WidgetNFTDB.class;
        }
        if (className.equals("WidgetBrowserBookmarkDB")) {
            return WidgetBrowserBookmarkDB.class;
        }
        if (className.equals("WebsiteInfo")) {
            return WebsiteInfo.class;
        }
        // Round trip: getSimpleClassNameImpl(Wallet.class) gives "Wallet". Passing that string
        // here fails the fifteen earlier tests and returns Wallet.class on the sixteenth.
        if (className.equals("Wallet")) {
            return Wallet.class;
        }
        if (className.equals("UnderlyingAsset")) {
            return UnderlyingAsset.class;
        }
        if (className.equals("TypeDB")) {
            return TypeDB.class;
        }
        // "TransfersDB" and "TransferDB" differ by one letter and map to different classes. A
        // caller's name that drops or adds the s therefore returns the other model rather than
        // failing.
        if (className.equals("TransfersDB")) {
            return TransfersDB.class;
        }
        if (className.equals("TransferDB")) {
            return TransferDB.class;
        }
        // Capitalisation varies between entries, with some names ending in "Db" and others in
        // "DB", and each must be matched exactly. "TransactionHashDb" returns
        // TransactionHashDb.class, while "TransactionHashDB" matches neither this literal nor
        // "TransactionDB" and ends in the exception.
        if (className.equals("TransactionHashDb")) {
            return TransactionHashDb.class;
        }
        if (className.equals("TransactionDB")) {
            return TransactionDB.class;
        }
        if (className.equals("TokenToExchange")) {
            return TokenToExchange.class;
        }
        if (className.equals("SupplyApr")) {
            return SupplyApr.class;
        }
        if (className.equals("SummaryInAppWidgetDB")) {
            return SummaryInAppWidgetDB.class;
        }
        if (className.equals("SpeedTransactionDB")) {
            return SpeedTransactionDB.class;
        }
        if (className.equals("SearchRecentWalletDB")) {
            return SearchRecentWalletDB.class;
        }
        if (className.equals("SearchRecentTokenDB")) {
            return SearchRecentTokenDB.class;
        }
        if (className.equals("RecoverableTabDb")) {
            return RecoverableTabDb.class;
        }
        if (className.equals("PublicAddressesContainer")) {
            return PublicAddressesContainer.class;
        }
        if (className.equals("Price")) {
            return Price.class;
        }
        if (className.equals("PortfolioPnLValuesDB")) {
            return PortfolioPnLValuesDB.class;
        }
        if (className.equals("PortfolioPnLDB")) {
            return PortfolioPnLDB.class;
        }
        if (className.equals("PortfolioChainTotalValueDB")) {
            return PortfolioChainTotalValueDB.class;
        }
        if (className.equals("Portfolio")) {
            return Portfolio.class;
        }
        if (className.equals("PersistedRequest")) {
            return PersistedRequest.class;
        }
        if (className.equals("PendingHistoryGasPriceEntityDb")) {
            return PendingHistoryGasPriceEntityDb.class;
        }
        if (className.equals("PendingHistoryEIP1559GasPriceEntityDb")) {
            return PendingHistoryEIP1559GasPriceEntityDb.class;
        }
        if (className.equals("PendingHistoryClassicGasPriceEntityDb")) {
            return PendingHistoryClassicGasPriceEntityDb.class;
        }
        if (className.equals("PendingHistoryActionDb")) {
            return PendingHistoryActionDb.class;
        }
        if (className.equals("OptimisticGasPriceDB")) {
            return OptimisticGasPriceDB.class;
        }
        if (className.equals("NFTTotalValue")) {
            return NFTTotalValue.class;
        }
        if (className.equals("NFTOpenseaCollectionDB")) {
            return NFTOpenseaCollectionDB.class;
        }
        if (className.equals("NFTInfo")) {
            return NFTInfo.class;
        }
        if (className.equals("NFTFloorPriceByChain")) {
            return NFTFloorPriceByChain.class;
        }
        if (className.equals("NFTCollection")) {
            return NFTCollection.class;
        }
        if (className.equals("NFTAttribute")) {
            return NFTAttribute.class;
        }
        if (className.equals("NFTAsset")) {
            return NFTAsset.class;
        }
        if (className.equals("MediaInfo")) {
            return MediaInfo.class;
        }
        if (className.equals("MarkedPerkDB")) {
            return MarkedPerkDB.class;
        }
        if (className.equals("LabelDB")) {
            return LabelDB.class;
        }
        if (className.equals("KeyValuePair")) {
            return KeyValuePair.class;
        }
        if (className.equals("Identity")) {
            return Identity.class;
        }
        if (className.equals("HistoryActionDB")) {
            return HistoryActionDB.class;
        }
        if (className.equals("HardwareWalletAccountDB")) {
            return HardwareWalletAccountDB.class;
        }
        if (className.equals("FeeDB")) {
            return FeeDB.class;
        }
        if (className.equals("FavoriteTokenDb")) {
            return FavoriteTokenDb.class;
        }
        if (className.equals("ExploreSection")) {
            return ExploreSection.class;
        }
        if (className.equals("EIP1559GasPriceDB")) {
            return EIP1559GasPriceDB.class;
        }
        if (className.equals("DisplayDB")) {
            return DisplayDB.class;
        }
        if (className.equals("DApp")) {
            return DApp.class;
        }
        if (className.equals("ContentDB")) {
            return ContentDB.class;
        }
        if (className.equals("ClassicGasPriceDB")) {
            return ClassicGasPriceDB.class;
        }
        if (className.equals("ChartEntity")) {
            return ChartEntity.class;
        }
        if (className.equals("BrowserHistoryDB")) {
            return BrowserHistoryDB.class;
        }
        if (className.equals("BrowserDAppPermissionDB")) {
            return BrowserDAppPermissionDB.class;
        }
        if (className.equals("BrowserBookmarkDB")) {
            return BrowserBookmarkDB.class;
        }
        if (className.equals("BorrowApr")) {
            return BorrowApr.class;
        }
        if (className.equals("AvatarDB")) {
            return AvatarDB.class;
        }
        if (className.equals("AssetStat")) {
            return AssetStat.class;
        }
        if (className.equals("AssetInfo")) {
            return AssetInfo.class;
        }
        if (className.equals("AssetImplementation")) {
            return AssetImplementation.class;
        }
        // "Asset" is tested after "AssetImplementation", "AssetInfo" and "AssetStat". Because
        // equals compares whole strings, a shorter name can never catch a longer one, so
        // reordering these entries would not change any result.
        if (className.equals("Asset")) {
            return Asset.class;
        }
        if (className.equals("ApprovingAsset")) {
            return ApprovingAsset.class;
        }
        if (className.equals("AddressPositionDB")) {
            return AddressPositionDB.class;
        }
        if (className.equals("AddressName")) {
            return AddressName.class;
        }
        if (className.equals("AddressNFTAsset")) {
            return AddressNFTAsset.class;
        }
        if (className.equals("AdditionalAssetInfo")) {
            return AdditionalAssetInfo.class;
        }
        // Last entry: an unknown name runs all 79 failed comparisons before it reaches the throw
        // below.
        if (className.equals("AccountLoadingState")) {
            return AccountLoadingState.class;
        }
        // Unlisted or misspelled names end here. The exception is built from the name and no null
        // is returned, so a caller that gets a class back can rely on it being one of the 79
        // listed models.
        throw getMissingProxyClassException(className);
    }

}
