/*
 * Realm record for one blockchain network, keyed by caip. It holds display data, RPC and explorer
 * endpoints, feature flags, and links to asset and editable-metadata records. Realm needs the
 * no-argument constructor, while the full constructor copies each argument into its matching
 * field. The indexed flags and sortingOrder are the columns prepared for fast filtering and
 * ordering in queries.
 */
package io.dalledor.android.core.data.realm.model.chain

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class ChainInfoDB() : RealmObject() {
    /**
     * This is the primary key, so two records with the same caip cannot coexist; the empty default
     * holds only until the constructor or a caller sets it.
     */
    @PrimaryKey
    var caip: String = ""
    @Required
    var chainCode: String = ""
    var chainSlug: String? = null

    var isSupported: Boolean = false
    var supportsInterpretation: Boolean = false

    var isTestnet: Boolean = false
    var isVisible: Boolean = false
    /**
     * Indexed like isCustom, isPinned and sortingOrder, which speeds queries that filter on this
     * flag at the cost of extra index upkeep on writes.
     */
    @Index
    var isConnected: Boolean = false

    @Index
    var isCustom: Boolean = false
    @Index
    var isPinned: Boolean = false

    @Required
    var name: String = ""

    var iconURL: String? = null
    var explorerURL: String? = null
    var explorerName: String? = null
    var defaultRpcURLPublic: String? = null
    var rpcURLPublic: String? = null
    var rpcURLInternal: String? = null

    var supportsTrading: Boolean = false
    var supportsSending: Boolean = false
    var supportsBridge: Boolean = false
    var supportsActions: Boolean = false
    var supportsNftPositions: Boolean = false
    var supportsPositions: Boolean = false
    var supportsInstantPositions: Boolean = false
    var supportsGasPrice: Boolean = false
    var supportsPaymaster: Boolean = false

    /**
     * Links to ChainInfoAssetDB rows; either one may be null.
     */
    var nativeAsset: ChainInfoAssetDB? = null
    var wrappedAsset: ChainInfoAssetDB? = null
    @Index
    var sortingOrder: Int = 0

    /**
     * A nullable link with no constructor default, so every caller must pass it explicitly, even
     * as null.
     */
    var chainInfoEditableMetadataDB: ChainInfoEditableMetadataDB? = null

    /**
     * Every parameter except sortingOrder is mandatory, so adding a column means updating each
     * caller. Because sortingOrder comes before the last parameter, a caller relying on its
     * default must pass chainInfoEditableMetadataDB by name.
     */
    constructor(
        caip: String,
        chainCode: String,
        chainSlug: String?,
        isSupported: Boolean,
        isTestnet: Boolean,
        isVisible: Boolean,
        isConnected: Boolean,
        isCustom: Boolean,
        isPinned: Boolean,
        name: String,
        iconURL: String?,
        explorerURL: String?,
        explorerName: String?,
        defaultRpcURLPublic: String?,
        rpcURLPublic: String?,
        rpcURLInternal: String?,
        supportsTrading: Boolean,
        supportsSending: Boolean,
        supportsBridge: Boolean,
        supportsActions: Boolean,
        supportsNftPositions: Boolean,
        supportsPositions: Boolean,
        supportsInstantPositions: Boolean,
        supportsGasPrice: Boolean,
        supportsPaymaster: Boolean,
        supportsInterpretation: Boolean,
        nativeAsset: ChainInfoAssetDB?,
        wrappedAsset: ChainInfoAssetDB?,
        sortingOrder: Int = 0,
        chainInfoEditableMetadataDB: ChainInfoEditableMetadataDB?
    ) : this() {
        this.caip = caip
        this.chainCode = chainCode
        this.chainSlug = chainSlug

        this.isSupported = isSupported
        this.isTestnet = isTestnet
        this.isVisible = isVisible
        this.isConnected = isConnected
        this.isCustom = isCustom
        this.isPinned = isPinned

        this.name = name

        this.iconURL = iconURL
        this.explorerURL = explorerURL
        this.explorerName = explorerName
        this.defaultRpcURLPublic = defaultRpcURLPublic
        this.rpcURLPublic = rpcURLPublic
        this.rpcURLInternal = rpcURLInternal

        this.supportsTrading = supportsTrading
        this.supportsSending = supportsSending
        this.supportsBridge = supportsBridge
        this.supportsActions = supportsActions
        this.supportsNftPositions = supportsNftPositions
        this.supportsPositions = supportsPositions
        this.supportsInstantPositions = supportsInstantPositions
        this.supportsGasPrice = supportsGasPrice
        this.supportsPaymaster = supportsPaymaster
        this.supportsInterpretation = supportsInterpretation

        this.nativeAsset = nativeAsset
        this.wrappedAsset = wrappedAsset
        this.sortingOrder = sortingOrder

        this.chainInfoEditableMetadataDB = chainInfoEditableMetadataDB
    }
}
