package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Address prefers the wallet address and falls back to the contract address; both null gives null.
 */
open class DisplayDB(
    @PrimaryKey var id: String = "",
    var walletAddress: String? = null,
    var contractAddress: String? = null,
    var text: String? = null
) : RealmObject() {


    /**
     * The wallet address if present, otherwise the contract address.
     */
    val address: String?
        get() = walletAddress ?: contractAddress
}
