package io.dalledor.android.core.domain.exception

/**
 * Keeps the rejected url as a property, while the exception message itself stays null.
 */
class InvalidDeepLinkParametersExceptions(val url: String) : Exception()
