/*
 * Converts chain data between the domain model, the Realm database records and the network
 * responses, and adds small helpers for filters, slugs, explorer links and logging. Writing a
 * ChainInfo goes through map(ChainInfo), or through map(ChainInfo, ChainInfoEditableData) when
 * there are user edits. Reading it back through map(ChainInfoDB) lays the stored edits over the
 * name, the explorer URL and the native asset symbol. The supports and toDBFieldName extensions
 * turn the same ChainFilter values into a flag check and a field name, so both must change
 * together. Balances go from response to ChainBalanceDB to ChainBalanceEntity.
 */
package io.dalledor.android.domain.chains.mapper

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoAssetDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoEditableMetadataDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoShortDB
import io.dalledor.android.data.web3.response.ChainBalanceResponse
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainFilter
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoEditableData
import io.dalledor.android.domain.chains.model.NativeAsset
import io.dalledor.android.domain.chains.model.fallbackToString
import io.dalledor.android.domain.chains.net.response.ChainInfoShortResponse
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import java.util.UUID
import timber.log.Timber

object ChainInfoMapper {

    /**
     * The editable metadata is always left null here, and only the two-argument overload attaches
     * user edits. The native and wrapped assets are both converted through map(NativeAsset).
     */
    fun map(from: ChainInfo): ChainInfoDB {
        return ChainInfoDB(
            caip = from.caip,
            chainCode = from.chainCodeStr,
            chainSlug = from.chainSlug,
            isSupported = from.isSupported,
            isTestnet = from.isTestnet,
            isVisible = from.isVisible,
            isConnected = from.isConnected,
            isCustom = from.isCustom,
            isPinned = from.isPinned,
            name = from.name,
            iconURL = from.iconURL,
            explorerURL = from.baseExplorerURL,
            explorerName = from.explorerName,
            defaultRpcURLPublic = from.defaultRPCUrlPublic,
            rpcURLPublic = from.userRpcUrlPublic,
            rpcURLInternal = from.rpcURLInternal,
            supportsTrading = from.supportsTrading,
            supportsSending = from.supportsSending,
            supportsBridge = from.supportsBridge,
            supportsActions = from.supportsActions,
            supportsGasPrice = from.supportsGasPrice,
            supportsNftPositions = from.supportsNftPositions,
            supportsPositions = from.supportsPositions,
            supportsInstantPositions = from.supportsInstantPositions,
            supportsPaymaster = from.supportsPaymaster,
            supportsInterpretation = from.supportsInterpretation,
            nativeAsset = from.nativeAsset?.let(ChainInfoMapper::map),
            wrappedAsset = from.wrappedAsset?.let(ChainInfoMapper::map),
            sortingOrder = from.sortingOrder,
            chainInfoEditableMetadataDB = null
        )
    }

    /**
     * When code is empty, each asset gets its own random internalId while id keeps the empty
     * string. For example, code "" gives internalId as a fresh UUID and id "", and code "eth"
     * gives "eth" for both.
     */
    fun map(from: NativeAsset): ChainInfoAssetDB {
        return ChainInfoAssetDB(
            internalId = from.code.ifEmpty { UUID.randomUUID().toString() },
            id = from.code,
            address = from.address,
            name = from.name,
            symbol = from.symbol,
            decimals = from.decimals
        )
    }

    fun map(from: ChainInfo, editableInfo: ChainInfoEditableData): ChainInfoDB {
        val chainInfo = map(from)

        // Edits are stored only when at least one of name, explorer URL or native symbol differs
        // from the chain's own value. If the chain has no native asset, the symbol check fails, so
        // metadata is always created. Empty edit strings are saved as null, and map(ChainInfoDB)
        // then falls back to the stored value for that field.
        val shouldAddEditableInfo = !(editableInfo.name == from.name &&
            editableInfo.explorerUrl == from.baseExplorerURL &&
            editableInfo.symbol == from.nativeAsset?.symbol)

        if (shouldAddEditableInfo) {
            chainInfo.chainInfoEditableMetadataDB = ChainInfoEditableMetadataDB(
                customName = editableInfo.name.ifEmpty { null },
                customExplorerUrl = editableInfo.explorerUrl.ifEmpty { null },
                customNativeAssetSymbol = editableInfo.symbol.ifEmpty { null }
            )
        }

        return chainInfo
    }

    /**
     * A non-null customSymbol replaces both the name and the symbol of the asset. Without it, a
     * null name or symbol from the database becomes an empty string.
     */
    fun map(from: ChainInfoAssetDB, customSymbol: String?): NativeAsset {
        return NativeAsset(
            code = from.id,
            address = from.address,
            name = customSymbol ?: from.name.orEmpty(),
            symbol = customSymbol ?: from.symbol.orEmpty(),
            decimals = from.decimals
        )
    }

    fun map(from: ChainInfoAssetDB): NativeAsset {
        return NativeAsset(
            code = from.id,
            address = from.address,
            name = from.name.orEmpty(),
            symbol = from.symbol.orEmpty(),
            decimals = from.decimals
        )
    }

    /**
     * ChainCode, built from the slug and caip, supplies the code string and the namespace, and the
     * namespace falls back to UNKNOWN when it is null. Stored edits override the name and the
     * explorer URL, a missing explorer name becomes "Explorer", and a null slug or icon becomes
     * "".
     */
    fun map(from: ChainInfoDB): ChainInfo {
        val code = ChainCode(chainSlug = from.chainSlug, caip = from.caip)
        return ChainInfo(
            caip = from.caip,
            chainCodeStr = code.toString(),
            chainSlug = from.chainSlug.orEmpty(),
            name = from.chainInfoEditableMetadataDB?.customName ?: from.name,
            isSupported = from.isSupported,
            isTestnet = from.isTestnet,
            isVisible = from.isVisible,
            isConnected = from.isConnected,
            isCustom = from.isCustom,
            isPinned = from.isPinned,
            namespace = code.namespace ?: ChainNamespace.UNKNOWN,
            baseExplorerURL = from.chainInfoEditableMetadataDB?.customExplorerUrl
                ?: from.explorerURL,
            explorerName = from.explorerName ?: "Explorer",
            iconURL = from.iconURL.orEmpty(),
            defaultRPCUrlPublic = from.defaultRpcURLPublic,
            userRpcUrlPublic = from.rpcURLPublic,
            rpcURLInternal = from.rpcURLInternal,
            supportsTrading = from.supportsTrading,
            supportsSending = from.supportsSending,
            supportsBridge = from.supportsBridge,
            supportsActions = from.supportsActions,
            supportsNftPositions = from.supportsNftPositions,
            supportsPositions = from.supportsPositions,
            supportsGasPrice = from.supportsGasPrice,
            supportsInstantPositions = from.supportsInstantPositions,
            supportsPaymaster = from.supportsPaymaster,
            supportsInterpretation = from.supportsInterpretation,
            nativeAsset = from.nativeAsset?.let {
                // Only the native asset takes the custom symbol, which replaces both its name and
                // its symbol; the wrapped asset is always mapped unchanged.
                map(it, from.chainInfoEditableMetadataDB?.customNativeAssetSymbol)
            },
            wrappedAsset = from.wrappedAsset?.let(::map),
            sortingOrder = from.sortingOrder
        )
    }

    /**
     * The when is exhaustive, so a new ChainFilter value will not compile until it gets a branch
     * here and in toDBFieldName.
     */
    fun ChainInfo.supports(chainFilter: ChainFilter): Boolean {
        return when (chainFilter) {
            ChainFilter.SUPPORTS_TRADING -> this.supportsTrading
            ChainFilter.SUPPORTS_SENDING -> this.supportsSending
            ChainFilter.SUPPORTS_BRIDGE -> this.supportsBridge
            ChainFilter.SUPPORTS_ACTIONS -> this.supportsActions
            ChainFilter.SUPPORTS_NFT_POSITIONS -> this.supportsNftPositions
            ChainFilter.SUPPORTS_POSITIONS -> this.supportsPositions
            ChainFilter.SUPPORTS_GAS_PRICE -> this.supportsGasPrice
            ChainFilter.SUPPORTS_INSTANT_POSITIONS -> this.supportsInstantPositions
            ChainFilter.SUPPORTS_PAYMASTER -> this.supportsPaymaster
            ChainFilter.SUPPORTS_INTERPRETATION -> this.supportsInterpretation
        }
    }

    /**
     * Each string equals the name of the ChainInfoDB property that map(ChainInfo) fills from the
     * matching ChainInfo flag, so renaming that property means changing the string too.
     */
    internal fun ChainFilter.toDBFieldName(): String {
        val field = when (this) {
            ChainFilter.SUPPORTS_TRADING -> "supportsTrading"
            ChainFilter.SUPPORTS_SENDING -> "supportsSending"
            ChainFilter.SUPPORTS_BRIDGE -> "supportsBridge"
            ChainFilter.SUPPORTS_ACTIONS -> "supportsActions"
            ChainFilter.SUPPORTS_NFT_POSITIONS -> "supportsNftPositions"
            ChainFilter.SUPPORTS_POSITIONS -> "supportsPositions"
            ChainFilter.SUPPORTS_GAS_PRICE -> "supportsGasPrice"
            ChainFilter.SUPPORTS_INSTANT_POSITIONS -> "supportsInstantPositions"
            ChainFilter.SUPPORTS_PAYMASTER -> "supportsPaymaster"
            ChainFilter.SUPPORTS_INTERPRETATION -> "supportsInterpretation"
        }
        return field
    }

    /**
     * Rejects null, the empty string and the literal "unknown", which is what orUnknownSlug puts
     * in place of null.
     */
    fun isValid(slug: String?) = slug != null && slug.isNotEmpty() && slug != "unknown"

    fun String?.orUnknownSlug(): String {
        return this ?: "unknown"
    }

    /**
     * Replaces every "{HASH}" placeholder in the template with the given hash, and returns null
     * when the record has no template.
     */
    fun ChainInfoShortDB.exploreTrxUrl(hash: String): String? {
        return explorerTxUrl?.replace("{HASH}", hash)
    }

    /**
     * A null slug is stored as "unknown", and the transaction URL template is taken from
     * exploreTrxConstant.
     */
    fun mapToShort(chainInfo: ChainInfo): ChainInfoShortDB {
        return ChainInfoShortDB(
            chainSlug = chainInfo.chainSlug.orUnknownSlug(),
            name = chainInfo.name,
            explorerTxUrl = chainInfo.exploreTrxConstant,
            iconUrl = chainInfo.iconURL,
            isTestnet = chainInfo.isTestnet
        )
    }

    /**
     * The decimals come from the caller, not from the native asset. With no native asset, the name
     * and symbol become "?" and the code becomes "". The last four positional arguments are always
     * null, null, null and false.
     */
    fun map(chainInfo: ChainInfo, decimals: Int): Asset {
        return Asset(
            chainInfo.nativeAsset?.name ?: "?",
            chainInfo.nativeAsset?.symbol ?: "?",
            chainInfo.nativeAsset?.code ?: "",
            decimals,
            null,
            null,
            null,
            false,
        )
    }

    /**
     * A response without a slug gives null, so callers must drop nulls before saving.
     */
    fun map(chainInfoShortResponse: ChainInfoShortResponse): ChainInfoShortDB? {
        if (chainInfoShortResponse.slug == null) {
            return null
        }
        return ChainInfoShortDB(
            chainSlug = chainInfoShortResponse.slug,
            name = chainInfoShortResponse.name,
            explorerTxUrl = chainInfoShortResponse.explorerTxUrl,
            iconUrl = chainInfoShortResponse.iconUrl,
            isTestnet = chainInfoShortResponse.isTestnet
        )
    }

    /**
     * The namespace is always EVM, and the numeric chainId becomes its string. For example,
     * chainId 137 gives ChainCode(EVM, "137"). The currency and the hidden flag come from the
     * caller.
     */
    fun map(from: ChainBalanceDB, currency: Currency, isBalanceHidden: Boolean): ChainBalanceEntity {
        return ChainBalanceEntity(
            address = from.address,
            chainCode = ChainCode(
                namespace = ChainNamespace.EVM,
                chainId = from.chainId.toString()
            ),
            value = from.balance,
            currency = currency,
            isHidden = isBalanceHidden
        )
    }

    /**
     * The wallet address comes from the caller because the response only carries chainId and
     * balance.
     */
    fun map(walletAddress: String, balanceResponse: ChainBalanceResponse): ChainBalanceDB {
        return ChainBalanceDB(
            chainId = balanceResponse.chainId,
            address = walletAddress,
            balance = balanceResponse.balance
        )
    }

    /**
     * Unlike isValid(String?), this accepts an empty slug and rejects only null and "unknown".
     */
    fun isValid(chainCode: ChainCode?): Boolean {
        return chainCode != null && chainCode.slug != "unknown"
    }

    /**
     * Logs only mainnet chains at info level, writing each entry with fallbackToString and joining
     * them with a comma and a newline.
     */
    internal fun printForFallback(list: List<ChainInfo>) {
        Timber.i(
            "Fallback chains: " + list
                .filter { it.isMainnet() }
                .joinToString(",\n") { it.fallbackToString() }
        )
    }
}
