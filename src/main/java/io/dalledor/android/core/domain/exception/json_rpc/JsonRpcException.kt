/*
 * Models JSON-RPC error responses as HttpFailureException subtypes keyed by numeric error code.
 * The private constructor means only the nested classes can extend it. Fixed-code standard errors
 * supply a default message, while server, insufficient-funds and unknown errors keep whatever code
 * the caller passes in.
 */
package io.dalledor.android.core.domain.exception.json_rpc

import io.dalledor.android.core.data.model.net.HttpFailureException

abstract class JsonRpcException private constructor(
    code: Int,
    message: String
) : HttpFailureException(code, message) {

    /**
     * Each entry covers the inclusive range code..endCodeIndex; single-code entries repeat one
     * value, and SERVER_ERROR spans -32099 through -32000.
     */
    enum class Codes(val code: Int, private val endCodeIndex: Int) {
        PARSE(-32_700, -32_700),
        INVALID_REQUEST(-32_600, -32_600),
        METHOD_NOT_FOUND(-32_601, -32_601),
        INVALID_PARAMS(-32_602, -32_602),
        INTERNAL_ERROR(-32_603, -32_603),
        SERVER_ERROR(-32_099, -32_000),
        UNKNOWN(1, 1);

        companion object {
            /**
             * Scans entries in declaration order and returns the first range containing code, else
             * UNKNOWN; for example -32050 gives SERVER_ERROR and 404 gives UNKNOWN.
             */
            fun from(code: Int) = entries.firstOrNull { code <= it.endCodeIndex && it.code <= code } ?: UNKNOWN
        }
    }

    class ParseError(message: String = "Parse error") : JsonRpcException(Codes.PARSE.code, message)

    class InvalidRequest(message: String = "Invalid Request") : JsonRpcException(Codes.INVALID_REQUEST.code, message)

    class MethodNotFound(message: String = "Method not found") : JsonRpcException(Codes.METHOD_NOT_FOUND.code, message)

    class InvalidParams(message: String = "Invalid params") : JsonRpcException(Codes.INVALID_PARAMS.code, message)

    class InternalError(message: String = "Internal error") : JsonRpcException(Codes.INTERNAL_ERROR.code, message)

    class ServerError(code: Int, message: String) : JsonRpcException(code, message)

    class InsufficientFundsForGasError(code: Int, message: String) : JsonRpcException(code, message)

    class UnknownError(code: Int, message: String) : JsonRpcException(code, message)
}
