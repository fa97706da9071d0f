// Stand-in for the com.solana Solana client's JSON form of a transaction message (library not served here), as the
// Solana JSON-RPC API returns it with "json" encoding; the first commit's com/solana/api/Transaction.kt holds it.
package com.solana.api

import kotlinx.serialization.Serializable

@Serializable
data class Message(
    val accountKeys: List<String>,
    val header: Header,
    val recentBlockhash: String,
    val instructions: List<Instruction>,
) {
    @Serializable
    data class Header(val numRequiredSignatures: Int, val numReadonlySignedAccounts: Int, val numReadonlyUnsignedAccounts: Int)

    @Serializable
    data class Instruction(val programIdIndex: Int, val accounts: List<Int>, val data: String)
}
