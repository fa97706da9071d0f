/*
 * Realm record that links a transaction hash to a chain slug or id, under a newly generated
 * ObjectId key.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.bson.types.ObjectId

open class TransactionHashDb(
    @PrimaryKey var _id: ObjectId = ObjectId(),
    var hash: String = "",
    var chainSlugOrId: String = ""
) : RealmObject()
