/*
 * Lists the kinds of message signing; formatData returns its input unchanged except for personal
 * messages given as hex.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.wallet.core.extensions.isHex
import org.web3j.utils.Numeric

enum class MessageSignType {
    MESSAGE,
    PERSONAL_MESSAGE,
    SOLANA_MESSAGE,
    TYPED_MESSAGE;

    fun formatData(dataToSign: String) = when (this) {
        MESSAGE,
        TYPED_MESSAGE,
        SOLANA_MESSAGE -> dataToSign

        PERSONAL_MESSAGE -> {
            if (dataToSign.isHex()) {
                val bytes = Numeric.hexStringToByteArray(dataToSign)
                val convertedToString = bytes.decodeToString()
                // Hex becomes text only if every decoded char is ASCII; invalid UTF-8 decodes to
                // U+FFFD and fails this check, so the hex is returned instead.
                if (convertedToString.all { it.code in 0..127 }) {
                    convertedToString
                } else {
                    dataToSign
                }
            } else {
                dataToSign
            }
        }
    }
}
