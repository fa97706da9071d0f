/*
 * Holds a CAIP chain id split at colons: "eip155:1" gives namespace "eip155" and reference "1".
 * toString joins them back.
 */
package io.dalledor.android.domain.wc.v2.models

class CAIPBlockchain {
    val namespace: String
    val reference: String

    constructor(rawString: String) {
        // Format: <namespace>:<reference>
        val parts = rawString.split(':')

        namespace = parts[0]
        reference = parts[1]
    }

    constructor(namespace: String, reference: String) : this("$namespace:$reference")

    override fun toString(): String = "$namespace:$reference"
}
