/*
 * Exception that carries the id of the JSON-RPC request it rejects, with a fixed message.
 */
package io.dalledor.android.core.domain.wc.server.models

class InvalidJsonRpcParamsException(val requestId: Long) : Exception("Invalid JSON RPC Request")
