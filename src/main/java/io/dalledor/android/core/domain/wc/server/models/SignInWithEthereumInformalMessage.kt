/*
 * Serializable, display-ready summary of a Sign-In With Ethereum request. It holds the signer
 * address, the statement, the parsed parameters, a true/false flag keyed by each mandatory key, an
 * optional warning and the exact text to sign.
 */
package io.dalledor.android.core.domain.wc.server.models

import io.dalledor.android.core.domain.wc.server.mappers.SignWithEthMandatoryKey
import kotlinx.serialization.Serializable

@Serializable
data class SignInWithEthereumInformalMessage(
    val address: String,
    val statement: String,
    val params: Map<String, String>,
    val mandatoryParamsStatus: Map<SignWithEthMandatoryKey, Boolean>,
    val warning: SignInWithEthereumWarning?,
    val dataToSign: String
)
