/*
 * Describes one blockchain network: its identity, visibility flags, explorer and RPC URLs,
 * capability flags and native or wrapped assets, with helpers that derive explorer links,
 * preferred RPC URLs and EVM ids from those fields. Derived values such as chainCode and evmIdLong
 * are computed lazily, once per instance, from immutable fields. equals and hashCode are written
 * by hand over the same constructor fields, and writeToParcel and Creator write and read fields in
 * exactly the same order. The companion keeps the built-in chain list: a settable remote list that
 * falls back to fallbackChainInfoData when empty, followed by the local "all" and "unknown"
 * entries.
 */
package io.dalledor.android.domain.chains.model

import android.os.Parcel
import android.os.Parcelable
import io.dalledor.android.domain.chains.common.HashUtil
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.converters.HexConverter
import io.dalledor.utils.nullOnThrow
import kotlinx.parcelize.parcelableCreator

/**
 * Same text as the literal placeholder that exploreTrxConstant leaves where a transaction hash
 * goes.
 */
const val HASH_NAME = "{HASH}"

/**
 * equals and hashCode are declared explicitly, so the data class versions are not generated;
 * adding a constructor field means updating both, plus writeToParcel and Creator.
 */
data class ChainInfo(
    val caip: String,
    val chainCodeStr: String,
    val chainSlug: String?,
    val name: String,
    val isSupported: Boolean,
    val isTestnet: Boolean,
    val isVisible: Boolean,
    val isConnected: Boolean = false,
    val isCustom: Boolean = false,
    val isPinned: Boolean = false,
    val namespace: ChainNamespace,
    val baseExplorerURL: String?,
    val explorerName: String = "",
    val iconURL: String,
    val defaultRPCUrlPublic: String?,
    val userRpcUrlPublic: String?,
    val rpcURLInternal: String?,
    val supportsTrading: Boolean = false,
    val supportsSending: Boolean = false,
    val supportsBridge: Boolean = false,
    val supportsActions: Boolean = false,
    val supportsNftPositions: Boolean = false,
    val supportsPositions: Boolean = false,
    val supportsGasPrice: Boolean = false,
    val supportsInstantPositions: Boolean = false,
    val supportsPaymaster: Boolean = false,
    val supportsInterpretation: Boolean = false,
    val nativeAsset: NativeAsset? = null,
    val wrappedAsset: NativeAsset? = null,
    val sortingOrder: Int = 0,
    val customName: String? = null,
    val customExplorerUrl: String? = null,
    val customChainSymbol: String? = null
) : Parcelable {
    /**
     * Only EVM chains get a numeric id; chainId is parsed with toLongOrNull, so a missing or
     * non-numeric id yields null instead of throwing.
     */
    val evmIdLong: Long? by lazy {
        if (namespace == ChainNamespace.EVM) {
            chainCode.chainId?.toLongOrNull()
        } else {
            null
        }
    }

    /**
     * Null whenever evmIdLong is null; otherwise the form produced by HexConverter's hex
     * extension.
     */
    val evmIdHex: String? by lazy {
        evmIdLong?.let { with(HexConverter) { it.hex } }
    }

    /**
     * Parsed on first access only; later reads reuse the same ChainCode built from chainCodeStr.
     */
    val chainCode: ChainCode by lazy {
        ChainCode(chainCodeStr)
    }

    /**
     * Prefers the slug and falls back to the chain id, so it is null only when the code has
     * neither.
     */
    val slugOrChainId : String? by lazy { chainCode.slug ?: chainCode.chainId }

    /**
     * Case-insensitive match against the native asset address; false when there is no native asset
     * or it has no address.
     */
    private fun isNativeTokenByAddress(assetAddress: String): Boolean = nativeAsset?.address?.equals(assetAddress, ignoreCase = true) ?: false

    /**
     * Drops one trailing slash from the base before appending path, so base "ex/" with "/tx/h"
     * gives "ex/tx/h"; returns null when there is no explorer base.
     */
    private fun makeExplorerURL(path: String) = if (baseExplorerURL != null) {
        (if (baseExplorerURL.endsWith("/")) baseExplorerURL.dropLast(1) else baseExplorerURL) + path
    } else null

    fun explorerTokenUrl(address: String) = makeExplorerURL("/token/${address}")

    fun explorerTrxUrl(hash: String) = makeExplorerURL("/tx/${hash}")

    /**
     * Unlike makeExplorerURL, keeps the base untouched and inserts a slash before assetId; null
     * when there is no explorer base.
     */
    fun explorerURL(assetId: String) = if (baseExplorerURL != null) {
        "$baseExplorerURL/${assetId}"
    } else null

    fun explorerWalletUrl(address: String) = makeExplorerURL("/address/${address}")

    /**
     * True for a connected chain even when isSupported is false.
     */
    fun isAdded(): Boolean = isConnected || isSupported

    fun isEth(): Boolean = chainSlug == ethSlug

    val bestInternalRpcURL: String?
        get() = when {
            // A user RPC URL wins only when it is non-blank and differs from the default; for
            // example, a user URL equal to the default falls through to rpcURLInternal, then to
            // the default if no internal URL is set.
            defaultRPCUrlPublic != userRpcUrlPublic && !userRpcUrlPublic.isNullOrBlank() -> userRpcUrlPublic
            else -> rpcURLInternal ?: defaultRPCUrlPublic
        }

    /**
     * Plain null-coalescing: a non-null user URL is returned even when blank, then the default,
     * then the internal URL.
     */
    val bestPublicRpcURL: String?
        get() = userRpcUrlPublic ?: defaultRPCUrlPublic ?: rpcURLInternal

    /**
     * First three characters of the name, e.g. "Ethereum" gives "Eth"; a shorter name is returned
     * whole.
     */
    val chainSymbol: String
        get() = name.take(3)

    val chainSymbolShort: String
        get() = name.take(1)

    /**
     * Native asset code first when present, then three extra addresses only for the ethereum slug,
     * then two addresses added for every chain; entries are not deduplicated here.
     */
    val defaultAssetCodes: List<String>
        get() = buildList {
            nativeAsset?.code?.let {
                add(it)
            }
            if (chainSlug == ethSlug) {
                addAll(listOf("0x2260fac5e5542a773aa44fbcfedf7c193bc2c599", "0xc02aaa39b223fe8d0a0e5c4f27ead9083c756cc2", "0x6b175474e89094c44da98b954eedeac495271d0f"))
            }
            addAll(listOf("0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48", "0x4cfe7953403b522b0ab6338263dcae312ed8cb77"))
        }

    /**
     * Same path shape as explorerTrxUrl, but with the literal placeholder in place of a hash; null
     * when there is no explorer base.
     */
    val exploreTrxConstant: String?
        get() = makeExplorerURL("/tx/{HASH}")

    /**
     * True when positions are supported but not instant positions, and the chain is not yet
     * connected.
     */
    val needBackendConnect: Boolean get() = supportsPositions && !supportsInstantPositions && !isConnected

    /**
     * Matches by code or by native asset address, both ignoring case; with no native asset, both
     * checks give false.
     */
    fun isNativeToken(assetCode: String) =
        nativeAsset?.code.equals(assetCode, ignoreCase = true) || isNativeTokenByAddress(assetCode)

    fun isMainnet() = isSupported && !isTestnet

    /**
     * Exact negation of isMainnet.
     */
    fun isNotMainnet() = !isSupported || isTestnet

    /**
     * A null argument counts as differing, since this chain's namespace is never null.
     */
    fun namespaceDiffers(chainInfo: ChainInfo?): Boolean = namespace != chainInfo?.namespace

    override fun hashCode(): Int {
        // The running hash is kept already multiplied by 31 before the next field is folded in
        var result = 31 * caip.hashCode()
        result = 31 * (result + chainCodeStr.hashCode())
        // chainSlug is nullable; Kotlin's Any?.hashCode gives 0 for null, as it does for the other
        // nullable fields below.
        result = 31 * (result + chainSlug.hashCode())
        result = 31 * (result + name.hashCode())
        result = HashUtil.combineHash(isSupported, result, 31)
        result = HashUtil.combineHash(isTestnet, result, 31)
        result = HashUtil.combineHash(isVisible, result, 31)
        result = HashUtil.combineHash(isConnected, result, 31)
        result = HashUtil.combineHash(isCustom, result, 31)
        result = HashUtil.combineHash(isPinned, result, 31)
        result = 31 * (result + namespace.hashCode())
        result = 31 * (result + baseExplorerURL.hashCode())
        result = 31 * (result + explorerName.hashCode())
        result = 31 * (result + iconURL.hashCode())
        result = 31 * (result + defaultRPCUrlPublic.hashCode())
        result = 31 * (result + userRpcUrlPublic.hashCode())
        result = 31 * (result + rpcURLInternal.hashCode())
        result = HashUtil.combineHash(supportsTrading, result, 31)
        result = HashUtil.combineHash(supportsSending, result, 31)
        result = HashUtil.combineHash(supportsBridge, result, 31)
        result = HashUtil.combineHash(supportsActions, result, 31)
        result = HashUtil.combineHash(supportsNftPositions, result, 31)
        result = HashUtil.combineHash(supportsPositions, result, 31)
        result = HashUtil.combineHash(supportsGasPrice, result, 31)
        result = HashUtil.combineHash(supportsInstantPositions, result, 31)
        result = HashUtil.combineHash(supportsPaymaster, result, 31)
        result = HashUtil.combineHash(supportsInterpretation, result, 31)
        result = 31 * (result + nativeAsset.hashCode())
        result = 31 * (result + wrappedAsset.hashCode())
        result = 31 * (result + sortingOrder.hashCode())
        result = 31 * (result + customName.hashCode())
        result = 31 * (result + customExplorerUrl.hashCode())
        // The final field is added without a trailing multiply by 31.
        return result + customChainSymbol.hashCode()
    }

    /**
     * Compares the same fields that hashCode uses; the lazy derived values are left out because
     * they follow from chainCodeStr and namespace.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChainInfo) return false
        if (caip != other.caip) return false
        if (chainCodeStr != other.chainCodeStr) return false
        if (chainSlug != other.chainSlug) return false
        if (name != other.name) return false
        if (isSupported != other.isSupported) return false
        if (isTestnet != other.isTestnet) return false
        if (isVisible != other.isVisible) return false
        if (isConnected != other.isConnected) return false
        if (isCustom != other.isCustom) return false
        if (isPinned != other.isPinned) return false
        if (namespace != other.namespace) return false
        if (baseExplorerURL != other.baseExplorerURL) return false
        if (explorerName != other.explorerName) return false
        if (iconURL != other.iconURL) return false
        if (defaultRPCUrlPublic != other.defaultRPCUrlPublic) return false
        if (userRpcUrlPublic != other.userRpcUrlPublic) return false
        if (rpcURLInternal != other.rpcURLInternal) return false
        if (supportsTrading != other.supportsTrading) return false
        if (supportsSending != other.supportsSending) return false
        if (supportsBridge != other.supportsBridge) return false
        if (supportsActions != other.supportsActions) return false
        if (supportsNftPositions != other.supportsNftPositions) return false
        if (supportsPositions != other.supportsPositions) return false
        if (supportsGasPrice != other.supportsGasPrice) return false
        if (supportsInstantPositions != other.supportsInstantPositions) return false
        if (supportsPaymaster != other.supportsPaymaster) return false
        if (supportsInterpretation != other.supportsInterpretation) return false
        if (nativeAsset != other.nativeAsset) return false
        if (wrappedAsset != other.wrappedAsset) return false
        if (sortingOrder != other.sortingOrder) return false
        if (customName != other.customName) return false
        if (customExplorerUrl != other.customExplorerUrl) return false
        if (customChainSymbol != other.customChainSymbol) return false
        return true
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, namespace as its enum name, and each optional asset behind a
     * presence flag; Creator reads back in this exact order, so any reordering here must be
     * mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(caip)
        writeString(chainCodeStr)
        writeString(chainSlug)
        writeString(name)
        writeInt(if (isSupported) 1 else 0)
        writeInt(if (isTestnet) 1 else 0)
        writeInt(if (isVisible) 1 else 0)
        writeInt(if (isConnected) 1 else 0)
        writeInt(if (isCustom) 1 else 0)
        writeInt(if (isPinned) 1 else 0)
        writeString(namespace.name)
        writeString(baseExplorerURL)
        writeString(explorerName)
        writeString(iconURL)
        writeString(defaultRPCUrlPublic)
        writeString(userRpcUrlPublic)
        writeString(rpcURLInternal)
        writeInt(if (supportsTrading) 1 else 0)
        writeInt(if (supportsSending) 1 else 0)
        writeInt(if (supportsBridge) 1 else 0)
        writeInt(if (supportsActions) 1 else 0)
        writeInt(if (supportsNftPositions) 1 else 0)
        writeInt(if (supportsPositions) 1 else 0)
        writeInt(if (supportsGasPrice) 1 else 0)
        writeInt(if (supportsInstantPositions) 1 else 0)
        writeInt(if (supportsPaymaster) 1 else 0)
        writeInt(if (supportsInterpretation) 1 else 0)
        // 0 marks a missing asset; 1 is followed by the asset's own parcel data.
        if (nativeAsset == null) writeInt(0) else {
            writeInt(1)
            nativeAsset.writeToParcel(this, flags)
        }
        if (wrappedAsset == null) writeInt(0) else {
            writeInt(1)
            wrappedAsset.writeToParcel(this, flags)
        }
        writeInt(sortingOrder)
        writeString(customName)
        writeString(customExplorerUrl)
        writeString(customChainSymbol)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChainInfo> = Creator()

        private const val polygonSlug = "polygon"
        const val ethSlug = "ethereum"
        const val baseSlug = "base"
        const val solanaSlug = "solana"
        const val zeroSlug = "zero"
        const val allSlug = "all"
        const val unknownSlug = "unknown"
        /**
         * Sentinel codes with the UNKNOWN namespace, used for the two pseudo chains below.
         */
        private val allChainCode = ChainCode(allSlug, ChainNamespace.UNKNOWN, "4294967294")
        private val unknownChainCode = ChainCode(unknownSlug, ChainNamespace.UNKNOWN, "4294967293")

        /**
         * Pseudo chain standing for every network; sortingOrder -1 puts it below the default of 0,
         * and it has no explorer or RPC URLs.
         */
        val all = ChainInfo(
            chainCodeStr = allChainCode.toString(),
            chainSlug = allSlug,
            caip = allChainCode.caip,
            name = "All networks",
            isSupported = true,
            isTestnet = false,
            isVisible = true,
            namespace = ChainNamespace.UNKNOWN,
            baseExplorerURL = null,
            explorerName = "",
            iconURL = "",
            defaultRPCUrlPublic = null,
            userRpcUrlPublic = null,
            rpcURLInternal = null,
            supportsActions = true,
            supportsNftPositions = true,
            supportsPositions = true,
            supportsInstantPositions = true,
            sortingOrder = -1,
        )

        /**
         * getBuiltIn appends these after the remote or fallback list, so both entries are always
         * present in it.
         */
        private val localChainInfos = listOf(
            all, ChainInfo(
                chainCodeStr = unknownChainCode.toString(),
                chainSlug = unknownSlug,
                caip = unknownChainCode.caip,
                name = "Unknown",
                isSupported = true,
                isTestnet = false,
                isVisible = false,
                namespace = ChainNamespace.UNKNOWN,
                baseExplorerURL = null,
                iconURL = "",
                defaultRPCUrlPublic = null,
                userRpcUrlPublic = null,
                rpcURLInternal = null,
            )
        )

        /**
         * The lookup finds the entry declared in localChainInfos just above, so the !! does not
         * fire.
         */
        val unknown = localChainInfos.firstOrNull { it.chainSlug == unknownSlug }!!

        /**
         * Settable from outside; while it stays empty, getBuiltIn uses fallbackChainInfoData
         * instead.
         */
        var remoteBuiltin: List<ChainInfo> = emptyList()

        const val MAX_CHAIN_ID = 9223372036854775771L

        /**
         * Removes the two local pseudo chains, leaving only the networks from the remote or
         * fallback list.
         */
        private fun getAvailableExceptAll(): List<ChainInfo> =
            getBuiltIn().filter { it.chainSlug != allSlug && it.chainSlug != unknownSlug }

        private val innerBuiltIn: List<ChainInfo> get() = fallbackChainInfoData

        const val ethChainEvmId = 1L

        /**
         * Recomputed on each access: flattens every remaining chain's defaultAssetCodes and
         * dedupes them with toSet, which keeps first-seen order.
         */
        val defaultCodesForTradingChains: List<String> get() =
            getAvailableExceptAll().map { it.defaultAssetCodes }.flatten().toSet().toList()

        /**
         * Tries the current built-in list first; if that yields null, searches
         * fallbackChainInfoData directly, and the !! throws if ethereum is absent there too.
         */
        val eth: ChainInfo get() = nullOnThrow {
            getBuiltIn().firstOrNull { it.chainSlug == ethSlug }
        } ?: innerBuiltIn.firstOrNull { it.chainSlug == ethSlug }!!

        /**
         * No fallback: throws if the current built-in list has no polygon entry.
         */
        val polygon: ChainInfo get() = getBuiltIn().firstOrNull { it.chainSlug == polygonSlug }!!

        val solana: ChainInfo get() = nullOnThrow {
            getBuiltIn().firstOrNull { it.chainSlug == solanaSlug }
        } ?: innerBuiltIn.firstOrNull { it.chainSlug == solanaSlug }!!

        /**
         * No fallback: throws if the current built-in list has no zero entry.
         */
        val zero: ChainInfo get() = getBuiltIn().firstOrNull { it.chainSlug == zeroSlug }!!

        /**
         * Only SOLANA maps to solana; EVM and every other namespace get eth.
         */
        fun defaultChainForNamespace(chainNamespace: ChainNamespace) = when(chainNamespace) {
            ChainNamespace.EVM -> eth
            ChainNamespace.SOLANA -> solana
            else -> eth
        }

        /**
         * Uses the remote list when non-empty, otherwise the fallback data, with the local pseudo
         * chains always last; for example, three remote chains give five entries.
         */
        internal fun getBuiltIn(): List<ChainInfo> = remoteBuiltin.ifEmpty { innerBuiltIn } + localChainInfos
    }

    class Creator : Parcelable.Creator<ChainInfo> {
        /**
         * Reads fields in the order writeToParcel writes them; any nonzero int is true, and !!
         * throws if a non-null string field arrives null.
         */
        override fun createFromParcel(parcel: Parcel): ChainInfo = ChainInfo(
            caip = parcel.readString()!!,
            chainCodeStr = parcel.readString()!!,
            chainSlug = parcel.readString(),
            name = parcel.readString()!!,
            isSupported = parcel.readInt() != 0,
            isTestnet = parcel.readInt() != 0,
            isVisible = parcel.readInt() != 0,
            isConnected = parcel.readInt() != 0,
            isCustom = parcel.readInt() != 0,
            isPinned = parcel.readInt() != 0,
            namespace = ChainNamespace.valueOf(parcel.readString()!!),
            baseExplorerURL = parcel.readString(),
            explorerName = parcel.readString()!!,
            iconURL = parcel.readString()!!,
            defaultRPCUrlPublic = parcel.readString(),
            userRpcUrlPublic = parcel.readString(),
            rpcURLInternal = parcel.readString(),
            supportsTrading = parcel.readInt() != 0,
            supportsSending = parcel.readInt() != 0,
            supportsBridge = parcel.readInt() != 0,
            supportsActions = parcel.readInt() != 0,
            supportsNftPositions = parcel.readInt() != 0,
            supportsPositions = parcel.readInt() != 0,
            supportsGasPrice = parcel.readInt() != 0,
            supportsInstantPositions = parcel.readInt() != 0,
            supportsPaymaster = parcel.readInt() != 0,
            supportsInterpretation = parcel.readInt() != 0,
            nativeAsset = if (parcel.readInt() == 0) null else parcelableCreator<NativeAsset>().createFromParcel(
                parcel
            ),
            wrappedAsset = if (parcel.readInt() == 0) null else parcelableCreator<NativeAsset>().createFromParcel(
                parcel
            ),
            sortingOrder = parcel.readInt(),
            customName = parcel.readString(),
            customExplorerUrl = parcel.readString(),
            customChainSymbol = parcel.readString(),
        )

        /**
         * Required by Parcelable.Creator; returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<ChainInfo?> = arrayOfNulls(size)
    }
}
