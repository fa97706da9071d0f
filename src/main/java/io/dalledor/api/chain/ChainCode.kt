/*
 * Holds a chain identifier as one string of slug, tilde and namespace:chainId, which the
 * constructors assemble and init validates. Public properties parse parts on first read and cache
 * them; equality matches either part.
 */
package io.dalledor.api.chain

// Format: "slug~namespace:chainId", where either the slug or the namespace:chainId part may be empty
data class ChainCode(private val code: String) {

    /**
     * Without a slug, a known canonical namespace and a chain id are required: "~eip155:1" passes,
     * "~foo:1" throws.
     */
    init {
        if (code.isEmpty()) throw IllegalArgumentException("Chain code can't be empty")
        val slug = slug()
        if (slug.isNullOrEmpty()) {
            if (namespace() == null || chainId().isNullOrEmpty()) {
                throw IllegalArgumentException("Chain code should contain slug or namespace:chainId")
            }
        }
    }

    /**
     * Slug "eth", EVM and id "1" build "eth~eip155:1".
     */
    constructor(chainSlug: String?, namespace: ChainNamespace, chainId: String?) :
        this("${chainSlug ?: ""}~${namespace.canonicalName}:${chainId?.takeIf { it.isNotEmpty() }}")

    constructor(chainSlug: String?, canonicalNamespace: String, chainId: String?) :
        this("${chainSlug ?: ""}~$canonicalNamespace:${chainId?.takeIf { it.isNotEmpty() }}")


    constructor(namespace: ChainNamespace, chainId: String) : this("~${namespace.canonicalName}:$chainId")
    constructor(chainSlug: String?, caip : String) : this("${chainSlug ?: ""}~$caip")

    companion object {
        fun fromChainSlug(chainSlug: String) = ChainCode("$chainSlug~")
    }

    private var _slug: String? = null
    val slug: String?
        get() {
            // A null result counts as unparsed, so it is parsed again on each read.
            if (_slug == null) _slug = slug()
            return _slug
        }

    private var _caip: String? = null
    val caip: String
        get() {
            // Without a tilde this is the whole code.
            if (_caip == null) _caip = code.substringAfterLast("~")
            return _caip!!
        }

    private var _namespace: ChainNamespace? = null
    val namespace: ChainNamespace?
        get() {
            if (_namespace == null) _namespace = namespace()
            return _namespace
        }

    private var _chainId: String? = null
    val chainId: String?
        get() {
            if (_chainId == null) _chainId = chainId()
            return _chainId
        }

    private fun slug() = code.substringBeforeLast("~").takeIf(String::isNotEmpty)
    private fun namespace() = ChainNamespace.fromCanonical(code.substringAfterLast("~").substringBeforeLast(":"))
    /**
     * Reads after the first colon anywhere in the code, not only after the tilde.
     */
    private fun chainId() = code.substringAfter(":").takeIf(String::isNotEmpty)

    override fun equals(other: Any?): Boolean {
        // Codes are equal on a shared non-empty slug or on identical text after the tilde: "eth~"
        // equals "eth~eip155:1", and "~eip155:1" equals "arb~eip155:1".
        return if (other is ChainCode) {
            ((other.slug?.isNotEmpty() ?: false) && other.slug == slug)
                || (other.caip.isNotEmpty() && other.caip == caip)
        } else false
    }

    override fun hashCode() = code.hashCode()
    override fun toString(): String {
        return code
    }
}
