/*
 * Wraps what is to be signed: raw bytes for three kinds, or a transaction input.
 */
package io.dalledor.wallet.core.models

sealed class SignInput {

    class PersonalSign(val data: ByteArray) : SignInput()

    class Sign(val data: ByteArray) : SignInput()

    class Transaction(val data: TransactionInput) : SignInput()

    class TypedData(val data: ByteArray) : SignInput()
}
