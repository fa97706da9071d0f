/*
 * Avatar data stored as an embedded Realm object: it has no primary key and lives only inside its
 * parent record.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class AvatarDB(
    var avatarUrl: String? = null,
    var avatarAssetCode: String? = null,
    var avatarChainSlug: String? = null,
    var avatarOnboarded: Boolean = false,
) : RealmObject()
