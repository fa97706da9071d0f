/*
 * Builds the fixed registry of Realm model classes for one Realm module and, on request, supplies
 * the schema each of those classes expects. A static initializer fills an unmodifiable set with 79
 * model class literals once, when the class is initialized. getExpectedObjectSchemaInfoMap pairs
 * the same 79 classes with the schema info returned by a matching generated proxy class. The two
 * lists are written out separately and share no code, so they stay in step only because every
 * class appears in both. The proxy classes are named without imports or package prefixes, so they
 * must live in this same io.realm package, which is why this class is declared here.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registers the Realm model classes of this module. Holds the static set of all model classes
 * and maps each model class to its expected object schema information.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class in the module. It is assigned exactly once, at the end of the static
     * block below. Because it is static final and set during class initialization, every thread
     * sees the completed set once initialization finishes, with no further locking needed.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 79 equals the number of add calls below. HashSet rounds it up to
        // 128 buckets, and with the default load factor of 0.75 the resize threshold is 96. All 79
        // entries therefore go in without a rehash, and growing the list past 96 would cost only a
        // resize, not correctness.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(79);
        // Entries are sorted in descending order of fully qualified name. That is why the premium
        // subpackage comes first: lower-case p sorts above lower-case c and above the upper-case
        // first letters of the root package's classes. The order has no effect on the set, which
        // keeps no insertion order. A class listed twice would only leave the size unchanged.
        modelClasses.add(io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.premium.PremiumDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.premium.MembershipDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB.class);
        // Chain subpackage entries follow the premium ones because c sorts below p. Each entry is
        // a compile-time class literal, so removing or renaming a model class breaks the build
        // here instead of failing at runtime.
        modelClasses.add(io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.chain.ChainInfoDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB.class);
        // From here on the classes sit directly in the model package. They run in descending
        // character order of simple name, the same order as the puts in
        // getExpectedObjectSchemaInfoMap. This makes it easy to check the two lists against each
        // other entry by entry.
        modelClasses.add(io.dalledor.android.core.data.realm.model.WidgetNFTDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.WebsiteInfo.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.Wallet.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.UnderlyingAsset.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.TypeDB.class);
        // TransfersDB sorts before TransferDB because lower-case s (code 115) is above upper-case
        // D (code 68). The ordering uses raw character codes, not dictionary order.
        modelClasses.add(io.dalledor.android.core.data.realm.model.TransfersDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.TransferDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.TransactionHashDb.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.TransactionDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.TokenToExchange.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.SupplyApr.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.SpeedTransactionDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.SearchRecentWalletDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.SearchRecentTokenDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.RecoverableTabDb.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.PublicAddressesContainer.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.Price.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.PortfolioPnLDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.Portfolio.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.PersistedRequest.class);
        // Four PendingHistory classes in a row, each a distinct model class with its own proxy.
        // Each of them needs its own put below as well as its own add here.
        modelClasses.add(io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.NFTTotalValue.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.NFTInfo.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.NFTCollection.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.NFTAttribute.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.NFTAsset.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.MediaInfo.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.MarkedPerkDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.LabelDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.KeyValuePair.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.Identity.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.HistoryActionDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.FeeDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.FavoriteTokenDb.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.ExploreSection.class);
        // EIP1559GasPriceDB comes after ExploreSection because upper-case I (73) sorts below
        // lower-case x (120). This is an example of the case-sensitive ordering used throughout
        // both lists.
        modelClasses.add(io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.DisplayDB.class);
        // DApp follows DisplayDB because upper-case A sorts below lower-case i. A case-insensitive
        // sort would place these two the other way round.
        modelClasses.add(io.dalledor.android.core.data.realm.model.DApp.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.ContentDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.ClassicGasPriceDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.ChartEntity.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.BrowserHistoryDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.BrowserBookmarkDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.BorrowApr.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.AvatarDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.AssetStat.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.AssetInfo.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.AssetImplementation.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.Asset.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.ApprovingAsset.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.AddressPositionDB.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.AddressName.class);
        // AddressNFTAsset follows AddressName because upper-case F (70) sorts below lower-case a
        // (97). Again, the comparison is by character code rather than case-insensitive.
        modelClasses.add(io.dalledor.android.core.data.realm.model.AddressNFTAsset.class);
        modelClasses.add(io.dalledor.android.core.data.realm.model.AdditionalAssetInfo.class);
        // Last of the 79 entries. A class added to this list also needs a matching put in
        // getExpectedObjectSchemaInfoMap. To keep the capacity hints exact, the 79 passed to both
        // collection constructors should change too.
        modelClasses.add(io.dalledor.android.core.data.realm.model.AccountLoadingState.class);
        // The unmodifiable view makes add, remove or clear through MODEL_CLASSES throw
        // UnsupportedOperationException. The backing modelClasses set is a local variable that
        // goes out of scope here, so nothing else can change the contents afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Overrides the RealmProxyMediator method. Every call builds and returns a brand-new map, so
     * each caller gets its own mutable map, and changes to it reach neither other callers nor
     * MODEL_CLASSES. The OsObjectSchemaInfo values are whatever each proxy's static method
     * returns; this method wraps them in nothing.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same capacity hint as the set above: 128 buckets and a resize threshold of 96, so the 79
        // puts never trigger a rehash. The map is rebuilt on every call, so this sizing is paid
        // each time the method runs.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(79);
        // Each proxy name is the model class's fully qualified name with every dot replaced by an
        // underscore, plus the suffix RealmProxy. For example, ReferralInviterDB in the premium
        // subpackage pairs with the proxy whose name ends in
        // model_premium_ReferralInviterDBRealmProxy. Invoking a static method initializes its
        // class, so the first call here initializes each proxy class in turn.
        infoMap.put(io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB.class, io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB.class, io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.premium.PremiumDB.class, io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB.class, io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.premium.MembershipDB.class, io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB.class, io_dalledor_android_core_data_realm_model_premium_LoyaltyXpInfoDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB.class, io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxy.getExpectedObjectSchemaInfo());
        // If any proxy's getExpectedObjectSchemaInfo throws, the exception leaves this method
        // before the return statement. No partly filled map ever reaches the caller; the
        // half-built local map is simply dropped.
        infoMap.put(io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB.class, io_dalledor_android_core_data_realm_model_chain_ChainInfoShortDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB.class, io_dalledor_android_core_data_realm_model_chain_ChainInfoEditableMetadataDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.chain.ChainInfoDB.class, io_dalledor_android_core_data_realm_model_chain_ChainInfoDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB.class, io_dalledor_android_core_data_realm_model_chain_ChainInfoAssetDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB.class, io_dalledor_android_core_data_realm_model_chain_ChainBalanceDBRealmProxy.getExpectedObjectSchemaInfo());
        // Entries for the root model package start here, in the same descending order as the add
        // calls. Comparing the two lists side by side shows at once whether a class is missing
        // from either one.
        infoMap.put(io.dalledor.android.core.data.realm.model.WidgetNFTDB.class, io_dalledor_android_core_data_realm_model_WidgetNFTDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB.class, io_dalledor_android_core_data_realm_model_WidgetBrowserBookmarkDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.WebsiteInfo.class, io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.getExpectedObjectSchemaInfo());
        // For example, Wallet in the model package pairs with the proxy whose name ends in
        // model_WalletRealmProxy. Only the package separators change in the proxy name; the simple
        // name is kept exactly, including its case.
        infoMap.put(io.dalledor.android.core.data.realm.model.Wallet.class, io_dalledor_android_core_data_realm_model_WalletRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.UnderlyingAsset.class, io_dalledor_android_core_data_realm_model_UnderlyingAssetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.TypeDB.class, io_dalledor_android_core_data_realm_model_TypeDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.TransfersDB.class, io_dalledor_android_core_data_realm_model_TransfersDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.TransferDB.class, io_dalledor_android_core_data_realm_model_TransferDBRealmProxy.getExpectedObjectSchemaInfo());
        // Suffixes such as Db and DB are carried into the proxy name unchanged. The proxy
        // reference must match the model's declared spelling character for character, or the code
        // will not compile.
        infoMap.put(io.dalledor.android.core.data.realm.model.TransactionHashDb.class, io_dalledor_android_core_data_realm_model_TransactionHashDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.TransactionDB.class, io_dalledor_android_core_data_realm_model_TransactionDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.TokenToExchange.class, io_dalledor_android_core_data_realm_model_TokenToExchangeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.SupplyApr.class, io_dalledor_android_core_data_realm_model_SupplyAprRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB.class, io_dalledor_android_core_data_realm_model_SummaryInAppWidgetDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.SpeedTransactionDB.class, io_dalledor_android_core_data_realm_model_SpeedTransactionDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.SearchRecentWalletDB.class, io_dalledor_android_core_data_realm_model_SearchRecentWalletDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.SearchRecentTokenDB.class, io_dalledor_android_core_data_realm_model_SearchRecentTokenDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.RecoverableTabDb.class, io_dalledor_android_core_data_realm_model_RecoverableTabDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.PublicAddressesContainer.class, io_dalledor_android_core_data_realm_model_PublicAddressesContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.Price.class, io_dalledor_android_core_data_realm_model_PriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.PortfolioPnLValuesDB.class, io_dalledor_android_core_data_realm_model_PortfolioPnLValuesDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.PortfolioPnLDB.class, io_dalledor_android_core_data_realm_model_PortfolioPnLDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.PortfolioChainTotalValueDB.class, io_dalledor_android_core_data_realm_model_PortfolioChainTotalValueDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.Portfolio.class, io_dalledor_android_core_data_realm_model_PortfolioRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.PersistedRequest.class, io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb.class, io_dalledor_android_core_data_realm_model_PendingHistoryGasPriceEntityDbRealmProxy.getExpectedObjectSchemaInfo());
        // Digits in a model name, as in the EIP1559 classes, stay as they are in the proxy name.
        // Only the dots of the package path become underscores.
        infoMap.put(io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb.class, io_dalledor_android_core_data_realm_model_PendingHistoryEIP1559GasPriceEntityDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb.class, io_dalledor_android_core_data_realm_model_PendingHistoryClassicGasPriceEntityDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.PendingHistoryActionDb.class, io_dalledor_android_core_data_realm_model_PendingHistoryActionDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB.class, io_dalledor_android_core_data_realm_model_OptimisticGasPriceDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.NFTTotalValue.class, io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB.class, io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.NFTInfo.class, io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain.class, io_dalledor_android_core_data_realm_model_NFTFloorPriceByChainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.NFTCollection.class, io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.NFTAttribute.class, io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.NFTAsset.class, io_dalledor_android_core_data_realm_model_NFTAssetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.MediaInfo.class, io_dalledor_android_core_data_realm_model_MediaInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.MarkedPerkDB.class, io_dalledor_android_core_data_realm_model_MarkedPerkDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.LabelDB.class, io_dalledor_android_core_data_realm_model_LabelDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.KeyValuePair.class, io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxy.getExpectedObjectSchemaInfo());
        // put replaces the value on a duplicate key. A class listed twice would leave the map with
        // 78 keys, and the later proxy's schema info would win; it would raise no error.
        infoMap.put(io.dalledor.android.core.data.realm.model.Identity.class, io_dalledor_android_core_data_realm_model_IdentityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.HistoryActionDB.class, io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.HardwareWalletAccountDB.class, io_dalledor_android_core_data_realm_model_HardwareWalletAccountDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.FeeDB.class, io_dalledor_android_core_data_realm_model_FeeDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.FavoriteTokenDb.class, io_dalledor_android_core_data_realm_model_FavoriteTokenDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.ExploreSection.class, io_dalledor_android_core_data_realm_model_ExploreSectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB.class, io_dalledor_android_core_data_realm_model_EIP1559GasPriceDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.DisplayDB.class, io_dalledor_android_core_data_realm_model_DisplayDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.DApp.class, io_dalledor_android_core_data_realm_model_DAppRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.ContentDB.class, io_dalledor_android_core_data_realm_model_ContentDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.ClassicGasPriceDB.class, io_dalledor_android_core_data_realm_model_ClassicGasPriceDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.ChartEntity.class, io_dalledor_android_core_data_realm_model_ChartEntityRealmProxy.getExpectedObjectSchemaInfo());
        // The three Browser entries sort by the upper-case letter after the common prefix (H, then
        // D, then B). This mirrors their order in the set above.
        infoMap.put(io.dalledor.android.core.data.realm.model.BrowserHistoryDB.class, io_dalledor_android_core_data_realm_model_BrowserHistoryDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.BrowserDAppPermissionDB.class, io_dalledor_android_core_data_realm_model_BrowserDAppPermissionDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.BrowserBookmarkDB.class, io_dalledor_android_core_data_realm_model_BrowserBookmarkDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.BorrowApr.class, io_dalledor_android_core_data_realm_model_BorrowAprRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.AvatarDB.class, io_dalledor_android_core_data_realm_model_AvatarDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.AssetStat.class, io_dalledor_android_core_data_realm_model_AssetStatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.AssetInfo.class, io_dalledor_android_core_data_realm_model_AssetInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.AssetImplementation.class, io_dalledor_android_core_data_realm_model_AssetImplementationRealmProxy.getExpectedObjectSchemaInfo());
        // Asset comes after AssetImplementation because the shorter name is a prefix of the longer
        // one. In descending order a prefix sorts after every longer name that extends it.
        infoMap.put(io.dalledor.android.core.data.realm.model.Asset.class, io_dalledor_android_core_data_realm_model_AssetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.ApprovingAsset.class, io_dalledor_android_core_data_realm_model_ApprovingAssetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.AddressPositionDB.class, io_dalledor_android_core_data_realm_model_AddressPositionDBRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.AddressName.class, io_dalledor_android_core_data_realm_model_AddressNameRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.AddressNFTAsset.class, io_dalledor_android_core_data_realm_model_AddressNFTAssetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.dalledor.android.core.data.realm.model.AdditionalAssetInfo.class, io_dalledor_android_core_data_realm_model_AdditionalAssetInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Last put, mirroring the last add in the static block. The map now holds one entry for
        // each class in MODEL_CLASSES, 79 keys in all, provided the two lists still match.
        infoMap.put(io.dalledor.android.core.data.realm.model.AccountLoadingState.class, io_dalledor_android_core_data_realm_model_AccountLoadingStateRealmProxy.getExpectedObjectSchemaInfo());
        // The result is a plain HashMap, so its iteration order follows hashing, not the order of
        // the puts above. Callers may add or remove entries freely, since the next call builds a
        // fresh map from scratch.
        return infoMap;
    }

}
