/*
 * Realm record for an identity keyed by name, holding an account address, provider string, default
 * flag and priority.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Identity(
    @PrimaryKey
    var name: String = "",
    var accountAddress: String = "",
    var _provider: String = "",
    var isDefault: Boolean = false,
    var priority: Int = 0
) : RealmObject()
