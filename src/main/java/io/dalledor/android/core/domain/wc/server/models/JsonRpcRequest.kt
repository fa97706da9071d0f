/*
 * Generic JSON-RPC request envelope whose version defaults to 2.0 and whose method may be null.
 */
package io.dalledor.android.core.domain.wc.server.models

const val JSONRPC_VERSION = "2.0"

data class JsonRpcRequest<T>(
    val id: Long,
    val jsonrpc: String = JSONRPC_VERSION,
    val method: WCMethod?,
    val params: T
)
