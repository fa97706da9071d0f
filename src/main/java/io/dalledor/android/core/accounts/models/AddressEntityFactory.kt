/*
 * Recognises EVM and Solana addresses in free text and either builds an AccountEntity or reports
 * the chain namespace. Regexes pick candidate substrings, which then face stricter checks. An EVM
 * candidate needs a 0x prefix, 42 characters, and uniform casing or a matching checksum. A Solana
 * candidate must base58-decode to exactly 32 bytes. Both entry points try EVM before Solana.
 */
package io.dalledor.android.core.accounts.models

import io.dalledor.api.chain.ChainNamespace
import org.komputing.kbase58.decodeBase58
import org.web3j.crypto.Keys

object AddressEntityFactory {
    private val solanaAddressPattern =
        Regex("^[1-9A-HJ-NP-Za-km-z]{32,44}$")

    val strictEvmAddressPattern =
        Regex("^(0x|0X)?[0-9a-f|0-9A-F]{40}$", RegexOption.IGNORE_CASE)

    private val evmAddressPattern =
        Regex("(0x|0X)?[0-9a-f|0-9A-F]{40,}$", RegexOption.IGNORE_CASE)

    private val bitcoinAddressPattern =
        Regex("^(bc1|[13])[a-zA-HJ-NP-Z0-9]{25,39}$")

    fun createAddressEntity(address: String, matchAddressExactly: Boolean = false): AccountEntity? {
        val evmRegex = if (matchAddressExactly) {
            strictEvmAddressPattern.find(address)?.value
        } else {
            // Lenient mode: this pattern has no start anchor, so it takes 40 or more hex
            // characters ending the text, and the strict match then rejects runs longer than 40
            // characters plus prefix.
            evmAddressPattern.find(address)?.value?.let { potentialEvm ->
                if (strictEvmAddressPattern.matches(potentialEvm)) potentialEvm else null
            }
        }

        val solanaRegex = solanaAddressPattern.find(address)?.value

        return when {
            // The stored address is all lowercase, so the casing produced by the checksum
            // conversion is not kept.
            isValidEthereumAddress(evmRegex) -> AccountEntity(
                Keys.toChecksumAddress(evmRegex!!).lowercase(),
                ChainNamespace.EVM,
                isPremium = false
            )

            isValidSolanaAddress(solanaRegex) -> AccountEntity(
                solanaRegex!!, ChainNamespace.SOLANA,
                isPremium = false
            )

            else -> null
        }
    }

    internal fun identifyChainNamespace(address: String): ChainNamespace? {
        val evmRegex = evmAddressPattern.find(address)?.value?.let { potentialEvm ->
            if (strictEvmAddressPattern.matches(potentialEvm)) potentialEvm else null
        }

        return when {
            isValidEthereumAddress(evmRegex) -> ChainNamespace.EVM
            // Unlike createAddressEntity, this decodes the whole input rather than a regex match,
            // so any surrounding text makes the Solana check fail.
            isValidSolanaAddress(address) -> ChainNamespace.SOLANA
            else -> null
        }
    }

    internal fun isValidEthereumAddress(address: String?): Boolean {
        // Only a lowercase 0x prefix passes, so an 0X address that the regexes accept is rejected
        // here.
        if (address.isNullOrBlank() || !address.startsWith("0x") || address.length != 42) {
            return false
        }

        return try {
            val checksumAddress = Keys.toChecksumAddress(address)
            // Accepts an all-lowercase or all-uppercase address, or one whose mixed casing
            // matches the checksum form.
            address == checksumAddress || address == address.lowercase() ||
                address.substring(2) == address.substring(2).uppercase()
        } catch (e: Exception) {
            false
        }
    }

    internal fun isValidSolanaAddress(address: String?): Boolean {
        if (address.isNullOrBlank()) {
            return false
        }

        return try {
            val decoded = address.decodeBase58()
            decoded.size == 32
        } catch (e: Exception) {
            false
        }
    }

}
