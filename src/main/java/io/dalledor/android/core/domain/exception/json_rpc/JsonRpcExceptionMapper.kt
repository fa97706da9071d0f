/*
 * Turns a raw JSON-RPC error code and message into the matching JsonRpcException subtype,
 * classifying the code through Codes.from and keeping the caller's message in every branch.
 */
package io.dalledor.android.core.domain.exception.json_rpc

object JsonRpcExceptionMapper {

    fun map(code: Int, message: String): JsonRpcException {
        return when (JsonRpcException.Codes.from(code)) {
            JsonRpcException.Codes.PARSE -> JsonRpcException.ParseError(message)
            JsonRpcException.Codes.INVALID_REQUEST -> JsonRpcException.InvalidRequest(message)
            JsonRpcException.Codes.METHOD_NOT_FOUND -> JsonRpcException.MethodNotFound(message)
            JsonRpcException.Codes.INVALID_PARAMS -> JsonRpcException.InvalidParams(message)
            JsonRpcException.Codes.INTERNAL_ERROR -> JsonRpcException.InternalError(message)
            JsonRpcException.Codes.SERVER_ERROR -> {
                // Case-sensitive substring test: a server-range message containing both words
                // anywhere, such as "insufficient funds for gas", becomes
                // InsufficientFundsForGasError, but "Insufficient Funds" stays ServerError.
                if (message.contains("insufficient") && message.contains("funds")) {
                    JsonRpcException.InsufficientFundsForGasError(code, message)
                } else {
                    JsonRpcException.ServerError(code, message)
                }
            }
            // Unknown codes keep their original value so callers can still inspect it.
            JsonRpcException.Codes.UNKNOWN -> JsonRpcException.UnknownError(code, message)
        }
    }
}
