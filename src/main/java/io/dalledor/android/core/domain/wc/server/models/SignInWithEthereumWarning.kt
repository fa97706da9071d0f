/*
 * Kinds of warning that can be attached to a Sign-In With Ethereum message.
 */
package io.dalledor.android.core.domain.wc.server.models

enum class SignInWithEthereumWarning {
    ADDRESS_MISMATCH, DOMAIN_MISMATCH, DATA_VERIFICATION_FAILED
}
