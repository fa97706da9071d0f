/*
 * Holds one shared OkHttpClient, created on the object's first access.
 */
package io.dalledor.android.data.web3.solana.impl

import okhttp3.OkHttpClient

object SolanaOkHttpClient {
    val client: OkHttpClient = OkHttpClient()
}
