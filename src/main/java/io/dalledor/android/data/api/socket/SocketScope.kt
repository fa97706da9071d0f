package io.dalledor.android.data.api.socket

/**
 * rawValue names event channels and picks the reply payload field.
 */
interface SocketScope {

    val rawValue: String
}
