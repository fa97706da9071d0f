/*
 * Realm record holding one balance for an address on a chain, keyed so that each address-and-chain
 * pair maps to a single row.
 */
package io.dalledor.android.core.data.realm.model.chain

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChainBalanceDB() : RealmObject() {
    /**
     * This is empty unless the argument constructor runs; for example, address "a1" on chain 10
     * gives "a1-10".
     */
    @PrimaryKey
    var id: String = ""

    var chainId: Long = 0

    var address: String = ""

    var balance: Double = 0.0

    constructor(
        chainId: Long,
        address: String,
        balance: Double
    ) : this() {
        // Primary key combines the address and the chain
        this.id = "$address-$chainId"
        this.chainId = chainId
        this.address = address
        this.balance = balance
    }
}
