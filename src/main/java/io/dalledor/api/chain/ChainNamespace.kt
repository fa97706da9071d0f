/*
 * Lists chain namespaces keyed by the canonical name that chain codes embed, with a prefix and a
 * suffix count for each; fromCanonical gives null for any unmatched name.
 */
package io.dalledor.api.chain

enum class ChainNamespace(val canonicalName: String) {
    EVM("eip155"),
    SOLANA("solana"),
    BITCOIN("bip122"),
    UNKNOWN("unknown");

    fun displayPrefixCount() = when (this) {
        SOLANA -> 5
        else -> 6
    }

    fun displaySuffixCount() = when (this) {
        SOLANA -> 4
        else -> 4
    }

    companion object {
        fun fromCanonical(value: String): ChainNamespace? {
            return ChainNamespace.values().find { it.canonicalName == value }
        }
    }

}
