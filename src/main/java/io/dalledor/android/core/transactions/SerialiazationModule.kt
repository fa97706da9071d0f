/*
 * Builds a shared Json that encodes and decodes AnyTransaction values polymorphically, picking the
 * concrete class from a type field.
 */
package io.dalledor.android.core.transactions

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

val jsonTrx = Json {
    serializersModule = SerializersModule {
        polymorphic(AnyTransaction::class) {
            subclass(RawEthTransactionData::class, RawEthTransactionData.TransactionDataConstants.serializer())
            subclass(SolanaTransaction::class, SolanaTransaction.serializer())
        }
    }
    // Each encoded object carries this key, e.g. "solana"; decoding fails without it.
    classDiscriminator = "anyTransactionType"
}
