package io.dalledor.android.core.accounts.models

import io.dalledor.api.chain.ChainNamespace

import org.web3j.crypto.Keys
import org.web3j.crypto.WalletUtils

import timber.log.Timber

// region Ethereum regex
private val evmAddressPattern = "(0x|0X)?[0-9a-f|0-9A-F]{40}".toRegex()
/**
 * Matches a shortened address in parentheses such as "(0x1a2…9f3)": three or four hex digits, an
 * ellipsis written as three characters or as "…", then three or four more. The unescaped dots
 * match any three characters.
 */
private val evmAddressShortPattern = "\\((?:0x|0X)?[0-9a-f|0-9A-F]{3,4}(?:...|…)[0-9a-f|0-9A-F]{3,4}\\)".toRegex()
// endregion

object AddressUtil {
    // region address validation
    /**
     * Format Ethereum address
     * @param address
     * @return a String ethereum address in a checksum format https://eips.ethereum.org/EIPS/eip-55
     */
    private fun formatEthAddress(address: String): String {
        return Keys.toChecksumAddress(address)
    }

    // A name counts as an identity only if the whole string ends in one of these suffixes and
    // holds no '/' or '?', so a URL path or query string never matches.
    private val identitiesPattern = "([^/?]+\\.(eth))|([^/?]+\\.(lens))|([^/?]+\\.(crypto|nft|x|wallet|blockchain|bitcoin|coin|888|dao|zil))".toRegex()
    private fun isValidDomainStructure(domain: String): Boolean = identitiesPattern.matches(domain)

    /**
     * Chooses a respective address derivative by namespace
     */
    fun String.chainNamespace(): ChainNamespace =
        AddressEntityFactory.identifyChainNamespace(this) ?: ChainNamespace.UNKNOWN

    /**
     * Compares to addresses case insensitively
     * @param other potential address
     */
    fun String?.equalsAddress(other: Any?): Boolean =
        ((other as? String)?.lowercaseAddress()) == this.lowercaseAddress()

    /**
     * Formats any address in a proper way depending on derivation
     *
     */
    fun String.formatAnyAddress(): String {
        var result = this
        // Checksumming and then lowercasing gives the same result as plain lowercasing; only valid
        // Ethereum addresses change, everything else is returned as it is.
        result = if (this.isEthereumAddress()) formatEthAddress(this).lowercase() else result
        return result
    }

    /**
     * Check if the input is a valid address(Ethereum or Solana) or not
     *
     * @return true or false based on validation
     */
    fun String.isAddressValid(): Boolean {
        return this.isNotEmpty() && (this.isEthereumAddress() || this.isSolanaAddress())
    }

    /**
     * Check if the input is a valid Ethereum address or not
     *
     * @return true or false based on validation
     */
    fun String.isEthereumAddress(): Boolean = AddressEntityFactory.isValidEthereumAddress(this)

    /**
     * Check if the input is a valid Solana address or not
     *
     * @return true or false based on validation
     */
    fun String.isSolanaAddress(): Boolean = AddressEntityFactory.isValidSolanaAddress(this)

    /**
     * Check if the input is a valid address or identity
     * @param matchAddressExactly will try to match address without any filters
     * @param chainNameSpace will detect if the address matches the chain
     * @return true or false based on validation
     */
    fun isValidIdentityOrAddress(
        result: String,
        matchAddressExactly: Boolean = false,
        chainNameSpace: ChainNamespace? = null,
    ): Boolean {
        // A well-formed domain name passes with no namespace check. Only a parsed address has to
        // match chainNameSpace, and a null chainNameSpace accepts any chain.
        val isValidAddress =
            result.isNotBlank() &&
                (
                    isValidDomainStructure(result) ||
                        (AddressEntityFactory.createAddressEntity(result, matchAddressExactly) != null || result.isAddressValid()) &&
                        (chainNameSpace?.let { result.chainNamespace() == it } ?: true)
                )
        return isValidAddress
    }

    fun isValidQrString(address: String): Boolean {
        return when {
            // An EVM-looking match anywhere in the string decides the result on its own, so a QR
            // payload with extra text around the address can still pass. The non-null assertion
            // holds because containsMatchIn has already found a match.
            evmAddressPattern.containsMatchIn(address) -> {
                WalletUtils.isValidAddress(evmAddressPattern.find(address)!!.value)
            }
            // Any string whose chain namespace can be identified counts as valid, even with no EVM
            // pattern in it.
            address.chainNamespace() != ChainNamespace.UNKNOWN -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Lowercases Ethereum addresses, keeps other addresses as they are and turns null or blank input into an empty string
     */
    fun String?.lowercaseAddress(): String {
        // Blank input becomes "", so equalsAddress treats two blank or null values as equal.
        return if (this.isNullOrBlank()) "" else if (this.isEthereumAddress()) this.lowercase() else this
    }

    /*
     * Parses an address or an identity (e.g. an ENS or Lens name) into an address,
     * returns an empty string if nothing matches
     */
    fun parseAddressOrIdentity(result: String): String {
        // Returns "" when no entity can be built, so callers check isEmpty rather than null.
        return AddressEntityFactory.createAddressEntity(result)?.address.orEmpty()
    }

    fun parseStrictEVMAddress(possibleAddress: String): String? {
        return AddressEntityFactory.strictEvmAddressPattern.find(possibleAddress)?.value
    }
    // endregion address validation

    // region address prettify
    fun replaceShortAddressBy(input: String, replacement: String): String {
        // Any failure during matching is logged and the input is returned unchanged, so this call
        // never throws.
        return try {
            if (evmAddressShortPattern.containsMatchIn(input)) {
                evmAddressShortPattern.replace(input, replacement)
            } else {
                input
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            input
        }
    }

    /**
     * Turns the string address into shortened form
     * @receiver any address format
     */
    fun String?.shorten(withPrefix: Boolean = true): String {
        val address = this
        // Strings shorter than 10 characters give "" instead of a shortened form.
        if (address.isNullOrEmpty() || address.length < 10) return ""
        val chainNamespace = address.chainNamespace()

        return buildString {
            val eip55checksum = when (chainNamespace) {
                // Only EVM addresses get an EIP-55 checksum; other chains keep their original
                // casing.
                ChainNamespace.EVM -> formatEthAddress(address)
                else -> address
            }
            if (withPrefix) {
                when (chainNamespace) {
                    ChainNamespace.EVM -> append("Eth · ")
                    ChainNamespace.SOLANA -> append("Sol · ")
                    else -> {}
                }
            }
            // How many characters are kept at each end depends on the namespace.
            append(
                eip55checksum.take(chainNamespace.displayPrefixCount()) + "…" +
                    eip55checksum.takeLast(chainNamespace.displaySuffixCount()),
            )
        }
    }
    // endregion address prettify

    // region the same, called with the address as argument
    @JvmName("chainNamespaceOf") fun chainNamespace(address: String) = address.chainNamespace()
    @JvmName("equalsAddressOf") fun equalsAddress(address: String?, other: Any?) = address.equalsAddress(other)
    @JvmName("formatAnyAddressOf") fun formatAnyAddress(address: String) = address.formatAnyAddress()
    @JvmName("isAddressValidOf") fun isAddressValid(address: String) = address.isAddressValid()
    @JvmName("isEthereumAddressOf") fun isEthereumAddress(address: String) = address.isEthereumAddress()
    @JvmName("isSolanaAddressOf") fun isSolanaAddress(address: String) = address.isSolanaAddress()
    @JvmName("lowercaseAddressOf") fun lowercaseAddress(address: String?) = address.lowercaseAddress()
    @JvmName("shortenOf") fun shorten(address: String?, withPrefix: Boolean = true) = address.shorten(withPrefix)
    // endregion
}
