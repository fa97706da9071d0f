/*
 * Standalone Realm record of a chain's short display data, keyed by chainSlug.
 */
package io.dalledor.android.core.data.realm.model.chain

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChainInfoShortDB(
    @PrimaryKey
    var chainSlug: String = "",

    var name: String? = null,

    var explorerTxUrl: String? = null,

    var iconUrl: String? = null,

    var isTestnet: Boolean = false
) : RealmObject()
