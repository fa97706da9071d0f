package io.dalledor.android.core.domain.exception

/**
 * Payload-free exception; handlers match on the type with nothing else to read.
 */
class WCSessionClosed : Exception()
