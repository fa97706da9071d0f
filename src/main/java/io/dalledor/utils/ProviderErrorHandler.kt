/*
 * Holds one module-visible ErrorHandler, which stays null until setErrorHandler is called.
 */
package io.dalledor.utils

object ProviderErrorHandler {
    internal var errorHandler: ErrorHandler? = null

    fun setErrorHandler(errorHandler: ErrorHandler) {
        this.errorHandler = errorHandler
    }
}
