/*
 * Throws the mapped JsonRpcException; the Nothing return type lets it close elvis or when
 * branches.
 */
@file:JvmName("JsonRpcExceptionMapperKt")

package io.dalledor.android.core.domain.exception.json_rpc

fun jsonRpcError(code: Int, message: String): Nothing = throw JsonRpcExceptionMapper.map(code, message)
