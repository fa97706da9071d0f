/*
 * Tidies pasted recovery input and accepts it only when it reads as a mnemonic or a private key.
 */
package io.dalledor.android.domain.wallet.management

import io.dalledor.wallet.core.extensions.isValidMnemonic
import io.dalledor.wallet.core.extensions.isValidPrivateKey

object WalletUtils {
    /**
     * Pieces are split on single spaces and empties dropped, so "  a   b " becomes "a b".
     */
    fun normalize(input: String): String = input.trim().removeSurrounding("\n")
        .split(" ")
        .filter { it.isNotEmpty() }
        .joinToString(separator = " ")

    fun validate(input: String): String? {
        var normalized = normalize(input)
        // The 0x prefix is dropped before both checks, so a returned key never carries it; null
        // means neither check passed.
        if (normalized.startsWith("0x")) {
            normalized = normalized.drop(2)
        }
        return if (normalized.isValidMnemonic() || normalized.isValidPrivateKey()) {
            normalized
        } else {
            null
        }
    }
}
