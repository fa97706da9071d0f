/*
 * Signing errors; FailedToSign is the only case, with a fixed message.
 */
package io.dalledor.wallet.core.exceptions

sealed class SignerExceptions(message: String) : Exception(message) {
    class FailedToSign : SignerExceptions("Failed to sign")
}
