/*
 * Wraps the raw parameter list of a sign request together with its kind.
 */
package io.dalledor.android.core.domain.wc.server.models.ethereum

data class WCEthereumSignMessage(
    val raw: List<String>,
    val type: WCSignType
) {

    /**
     * Personal messages read the first entry, the others the second; a list that is too short
     * throws IndexOutOfBoundsException.
     */
    val data: String
        get() = when (type) {
            WCSignType.MESSAGE -> raw[1]
            WCSignType.TYPED_MESSAGE -> raw[1]
            WCSignType.PERSONAL_MESSAGE -> raw[0]
        }

    enum class WCSignType {
        MESSAGE,
        PERSONAL_MESSAGE,
        TYPED_MESSAGE
    }

}
