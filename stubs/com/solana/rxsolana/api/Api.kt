// Stand-in for the com.solana Solana client's RxJava calls (library not served here): getBalance and getAccountInfo
// (base64 account data) of the Solana JSON-RPC API, run through the api's router when subscribed.
package com.solana.rxsolana.api

import com.solana.api.Api
import com.solana.core.PublicKey
import com.solana.networking.Commitment
import com.solana.networking.serialization.serializers.solana.SolanaResponseSerializer
import io.reactivex.Single
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private fun params(account: PublicKey, commitment: Commitment?, encoding: String? = null) = JsonArray(listOf(
    JsonPrimitive(account.toBase58()),
    buildJsonObject {
        commitment?.let { put("commitment", it.value) }
        encoding?.let { put("encoding", it) }
    },
))

/** Lamports held by the account; 0 when it doesn't exist. */
fun Api.getBalance(account: PublicKey, commitment: Commitment? = null): Single<Long> = Single.fromCallable {
    router.request("getBalance", params(account, commitment), SolanaResponseSerializer(Long.serializer())) ?: 0L
}

/** Fails with NoSuchElementException when the account doesn't exist. */
fun <T : Any> Api.getAccountInfo(serializer: KSerializer<T?>, account: PublicKey, commitment: Commitment? = null): Single<T> =
    Single.fromCallable {
        router.request("getAccountInfo", params(account, commitment, "base64"), serializer)
            ?: throw NoSuchElementException("Account ${account.toBase58()} not found")
    }
