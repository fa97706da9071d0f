/*
 * Turns a text message into a Sign-In with Ethereum style structure, but only when its first line
 * announces a sign-in and links to the same domain as the requesting dapp. The message is split
 * into trimmed lines. The address and statement are then read by position, and every "key: value"
 * line becomes a parameter with a lowercased key. A result is built only when all
 * SignWithEthMandatoryKey fields are present. A mismatched address or URI domain becomes a warning
 * rather than a rejection. Any exception is swallowed and yields null.
 */
package io.dalledor.android.core.domain.wc.server.mappers

import io.dalledor.android.core.domain.wc.server.models.SignInWithEthereumInformalMessage
import io.dalledor.android.core.domain.wc.server.models.SignInWithEthereumWarning
import io.dalledor.android.core.extensions.UrlExtensions
import java.util.regex.Pattern

private const val SIWE = "wants you to sign in with your Ethereum account:"

private const val SIWE_V2 = "wants you to sign in with your profile:"

private const val STATEMENT_ORDER = 3

private const val ADDRESS_ORDER = 1

object MapToSignInWithEthereumInformalMessageMapper {
    operator fun invoke(
        message: String,
        selectedAddress: String,
        dAppUrl: String
    ): SignInWithEthereumInformalMessage? {
        try {
            message
                .split("\n")
                .toMutableList()
                .let { lines ->
                    if (lines.getOrNull(0)?.isEmpty() == true) {
                        lines.removeAt(0)
                    }
                    lines
                }
                .map {
                    it.trim()
                }
                .let { lines ->
                    val protocolOrder = 0
                    val protocol = lines.getOrNull(protocolOrder)
                    val messageLooksLikeSiwe =
                        ((protocol?.contains(SIWE) == true) || (protocol?.contains(SIWE_V2) == true))
                    val protocolLinks: List<String>? =
                        protocol?.let { getLinks(it).takeIf { links -> links.size == 1 } }
                    val protocolDomain = protocolLinks?.firstOrNull()?.let { with(UrlExtensions) { it.extractDomain() } }
                    val siteDomain = (dAppUrl.let { with(UrlExtensions) { it.extractDomain() } })
                    if (messageLooksLikeSiwe && protocolDomain == siteDomain) {
                        // A missing address line becomes an empty string, which then triggers
                        // ADDRESS_MISMATCH for any non-empty selected address.
                        val address = lines.getOrNull(ADDRESS_ORDER) ?: ""
                        // The statement usually follows the address line; fall back to the next line when it is blank
                        val statement = lines.getOrNull(STATEMENT_ORDER - 1)?.takeIf { it.isNotEmpty() }
                            ?: lines.getOrNull(STATEMENT_ORDER)
                            ?: ""
                        val fullMessageLooksNotLikeSiwe =
                            SignWithEthMandatoryKey.entries.firstOrNull { statement.lowercase()
                                .startsWith(it.value.lowercase())
                            } != null
                        val signInWithEth =
                            if (fullMessageLooksNotLikeSiwe) {
                                null
                            } else {
                                statement
                            }
                        // All lines containing a colon are parsed, including the header itself; a
                        // later line with the same key replaces an earlier one.
                        val signatureParams: Map<String, String> = getSignInWithEthereumParams(lines)
                        if (isRequiredFieldsPresents(signatureParams)) {
                            // Only the first warning is kept, so an address mismatch hides a
                            // domain mismatch.
                            val warnings: List<SignInWithEthereumWarning> =
                                listOfNotNull(
                                    SignInWithEthereumWarning.ADDRESS_MISMATCH.takeIf {
                                        // The comparison ignores case, so checksummed and
                                        // lowercase hex addresses match.
                                        address.lowercase() != selectedAddress.lowercase()
                                    },
                                    SignInWithEthereumWarning.DOMAIN_MISMATCH.takeIf {
                                        // The URI parameter's domain is compared with the header
                                        // link's domain, which at this point already equals the
                                        // dapp's domain.
                                        signatureParams[SignWithEthMandatoryKey.URI.value.lowercase()].let { uri ->
                                            uri?.let { with(UrlExtensions) { uri.extractDomain() } } != protocolDomain
                                        }
                                    },
                                )
                            return SignInWithEthereumInformalMessage(
                                address = address,
                                statement = signInWithEth ?: "",
                                params = signatureParams,
                                mandatoryParamsStatus = SignWithEthMandatoryKey.entries.associateWith { signatureParams.containsKey(it.value.lowercase()) },
                                warning = warnings.firstOrNull(),
                                dataToSign = lines.joinToString("\n")
                            )
                        }
                    }
                }
        } catch (e: Throwable) {
        }
        return null
    }

    private fun getLinks(text: String): List<String> {
        val links = mutableListOf<String>()
        val matcher = Pattern.compile(
            "((http:\\/\\/|https:\\/\\/)?(www.)?(([a-zA-Z0-9-]){2,2083}\\.){1,4}([a-zA-Z]){2,6}(\\/(([a-zA-Z-_\\/\\.0-9#:?=&;,]){0,2083})?){0,2083}?[^ \\n]*)",
            Pattern.CASE_INSENSITIVE
        ).matcher(text)
        // Collects every match in order; the scheme is optional in the pattern, so a bare
        // "example.com" counts as a link.
        while (matcher.find()) {
            links.add(matcher.group())
        }
        return links
    }

    private fun isRequiredFieldsPresents(
        signatureParams: Map<String, String>
    ): Boolean {
        SignWithEthMandatoryKey.entries.forEach {
            // Keys are looked up in lowercase because getSignInWithEthereumParams lowercases every
            // key.
            if (!signatureParams.containsKey(it.value.lowercase())) {
                return false
            }
        }
        return true
    }


    private fun getSignInWithEthereumParams(
        lines: List<String>
    ): Map<String, String> =
        lines.filter { it.contains(":") }
            .map {
                val index = it.indexOf(":")
                val key = it.substring(0, index).trim().lowercase()
                val value = it.substring((index + 1), it.length).trim()
                key to value
            }.toMap()
}
