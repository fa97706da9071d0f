/*
 * Registers transaction hashes per chain and retries the stored pending ones.
 */
package io.dalledor.android.core.data.repository

interface TransactionHashRepository {
    fun send(hash: String, chainSlug: String)
    fun resendPending()
}
