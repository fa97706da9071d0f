/*
 * Stores one asset's contract address and decimals on a single chain.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssetImplementation(
        var assetId: String = "",
        var chainId: String = "",
        var address: String? = null,
        var decimal: Int = 0
) : RealmObject() {

        @PrimaryKey
        var id: String = ""

        /**
         * The key is assetId followed by chainId, fixed at construction, so later changes to
         * either field leave it unchanged.
         */
        init {
                @Suppress("LeakingThis")
                id = assetId + chainId
        }
}
