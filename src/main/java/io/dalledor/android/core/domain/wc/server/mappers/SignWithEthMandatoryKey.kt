/*
 * Field labels a sign-in message must contain, matched by the mapper ignoring case.
 */
package io.dalledor.android.core.domain.wc.server.mappers

enum class SignWithEthMandatoryKey(val value: String) {
    URI("URI"),
    CHAIN_ID("Chain ID"),
    VERSION("Version"),
    NONCE("Nonce"),
    KEY_ISSUED_AT("Issued At")
}
