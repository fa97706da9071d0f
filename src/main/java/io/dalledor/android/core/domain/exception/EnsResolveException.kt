package io.dalledor.android.core.domain.exception

/**
 * Passes its string to Exception as the message, with no cause attached.
 */
class EnsResolveException(e: String) : Exception(e)
