/*
 * Realm-stored NFT details keyed by id, linking optional collection data from two sources plus
 * lists of sites and attributes.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NFTInfo(
    @PrimaryKey
    var id: String = "",
    var description: String? = null,
    var collection: NFTCollection? = null,
    var openseaCollection: NFTOpenseaCollectionDB? = null,
    var sites: RealmList<WebsiteInfo> = RealmList(),
    var attributes: RealmList<NFTAttribute> = RealmList(),
) : RealmObject() {
    /**
     * If collection or its name is null, openseaCollection's name is returned, which may also be
     * null.
     */
    fun getCollectionName(): String? {
        return collection?.name ?: openseaCollection?.name
    }
}
