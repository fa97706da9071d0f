package io.dalledor.android.domain.wc.v2.models

class CAIPAccount {
    val namespace: String
    val reference: String
    val address: String

    val blockchain get() = CAIPBlockchain(namespace, reference)

    constructor(rawString: String) {
        // Format: <namespace>:<reference>:<account_address>
        val parts = rawString.split(':')

        namespace = parts[0]
        reference = parts[1]
        address = parts[2]
    }

    // Create a CAIP account from the provided chain identifier and address
    // Chain identifier format: <namespace>:reference
    // Example: "eip155:1"
    constructor(chainId: String, address: String) : this("$chainId:$address")

    constructor(blockchain: CAIPBlockchain, address: String) : this("$blockchain:$address")

    override fun toString(): String = "$blockchain:$address"
}
