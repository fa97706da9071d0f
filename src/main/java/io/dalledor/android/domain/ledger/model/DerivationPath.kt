/*
 * Models a key derivation path as a mutable list of Index entries, printed as "m/" and
 * slash-separated indices with an apostrophe on hardened ones. The named properties map positions
 * 0 to 4 to purpose, coin type, account, change and address, and their setters force hardening on
 * the first three and clear it on the last two. The string and single-list constructors reject any
 * count other than indexCount, while the two-argument one accepts any length. The named properties
 * assume at least five entries.
 */
package io.dalledor.android.domain.ledger.model

class DerivationPath {

    var purpose: Int
        get() = indices[0].value
        set(value) {
            indices[0] = Index(value, true)
        }
    var coinType: Int
        get() = indices[1].value
        set(value) {
            indices[1] = Index(value, true)
        }
    var account: Int
        get() = indices[2].value
        set(value) {
            indices[2] = Index(value, true)
        }
    var change: Int
        get() = indices[3].value
        set(value) {
            indices[3] = Index(value, false)
        }
    var address: Int
        get() = indices[4].value
        set(value) {
            indices[4] = Index(value, false)
        }

    /**
     * The expected number of indices; only the two-argument constructor changes it.
     */
    @Transient
    private var indexCount = 5

    /**
     * Initialized before every constructor body runs, so each path starts as five unhardened
     * zeros.
     */
    var indices: MutableList<Index> = MutableList(indexCount) { Index(0) }

    constructor(
        purpose: Int,
        coinType: Int,
        account: Int = 0,
        change: Int = 0,
        address: Int = 0
    ) {
        indices[0] = Index(purpose, true)
        indices[1] = Index(coinType, true)
        indices[2] = Index(account, true)
        indices[3] = Index(change, false)
        indices[4] = Index(address, false)
    }

    @Throws(NumberFormatException::class)
    constructor(path: String) {
        // Needed because the field initializer has already filled the list with five entries.
        indices.clear()
        path.split("/").forEach {
            when {
                // The "m" segment is skipped, so "m/44'/60'/0'/0/0" yields 44', 60', 0' hardened
                // and then 0, 0. A segment that is not a number throws NumberFormatException.
                it == "m" -> Unit
                it.endsWith("'") -> {
                    val index = it.dropLast(1).toInt()

                    indices.add(Index(index, true))
                }
                else -> {
                    val index = it.toInt()

                    indices.add(Index(index, false))
                }
            }
        }
        // Thrown for too many indices as well as too few.
        if (indices.size != indexCount) {
            throw IllegalArgumentException("Not enough indices")
        }
    }

    constructor(indices: List<Index>) {
        if (indices.size != indexCount) {
            throw IllegalArgumentException("Not enough indices")
        }
        this.indices = indices.toMutableList()
    }

    constructor(indices: List<Index>, indexCount: Int) {
        this.indexCount = indexCount
        this.indices = indices.toMutableList()
    }

    override fun toString(): String {
        return "m/" + indices.joinToString("/") { it.toString() }
    }

    override fun hashCode() = indices.fold(0) { acc, index ->
        acc * index.hashCode()
    }

    override fun equals(
            other: Any?
    ) = when {
        // Equality looks only at the index lists, not at indexCount.
        other != null && other is DerivationPath -> indices == other.indices
        else -> false
    }
}
