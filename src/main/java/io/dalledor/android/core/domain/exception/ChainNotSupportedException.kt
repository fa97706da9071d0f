package io.dalledor.android.core.domain.exception

/**
 * Overrides the message property directly, so getMessage returns the constructor text without
 * passing it to Exception.
 */
class ChainNotSupportedException(override val message: String) : Exception()
