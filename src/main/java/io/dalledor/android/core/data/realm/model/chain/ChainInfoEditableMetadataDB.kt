/*
 * Realm embedded object holding three optional user-set strings for a chain; it has no primary key
 * and exists only inside an owning Realm object.
 */
package io.dalledor.android.core.data.realm.model.chain

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ChainInfoEditableMetadataDB(
    customName: String? = null,
    customExplorerUrl: String? = null,
    customNativeAssetSymbol: String? = null
) : RealmObject() {
    var customName: String? = customName

    var customExplorerUrl: String? = customExplorerUrl

    var customNativeAssetSymbol: String? = customNativeAssetSymbol
}
