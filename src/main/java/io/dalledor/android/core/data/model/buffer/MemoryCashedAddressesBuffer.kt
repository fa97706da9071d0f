/*
 * Adapts a mutable set of address strings into a MutableSet that also answers
 * clearMemoryCachedAddressData. Every set operation forwards to the wrapped set, so the buffer
 * keeps no state of its own. Clearing with an address removes that one entry, and clearing with
 * null empties the whole set.
 */
package io.dalledor.android.core.data.model.buffer

/**
 * The default builds a fresh empty set for each instance. A set passed in is mutated directly, so
 * changes made through the buffer show in that set and changes to it show in the buffer.
 */
class MemoryCashedAddressesBuffer(private val doNotCachedWalletAddressesList: MutableSet<String> = mutableSetOf()) : MutableSet<String>,
    ClearAllMemoryCashedAddressAction {
    override val size: Int
        get() = doNotCachedWalletAddressesList.size

    override fun clearMemoryCachedAddressData(address: String?) {
        // Example: starting from {a, b}, passing "a" leaves {b} and passing null leaves {}. An
        // address that is not in the set changes nothing.
        if (address != null) {
            remove(address)
        } else {
            clear()
        }
    }

    override fun add(element: String): Boolean {
        return doNotCachedWalletAddressesList.add(element)
    }

    override fun addAll(elements: Collection<String>): Boolean {
        return doNotCachedWalletAddressesList.addAll(elements)
    }

    override fun clear() {
        doNotCachedWalletAddressesList.clear()
    }

    override fun contains(element: String): Boolean {
        return doNotCachedWalletAddressesList.contains(element)
    }

    override fun containsAll(elements: Collection<String>): Boolean {
        return doNotCachedWalletAddressesList.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return doNotCachedWalletAddressesList.isEmpty()
    }

    /**
     * The iterator comes from the wrapped set, so calling remove on it deletes the entry from the
     * buffer as well.
     */
    override fun iterator(): MutableIterator<String> {
        return doNotCachedWalletAddressesList.iterator()
    }

    override fun remove(element: String): Boolean {
        return doNotCachedWalletAddressesList.remove(element)
    }

    override fun removeAll(elements: Collection<String>): Boolean {
        return doNotCachedWalletAddressesList.removeAll(elements)
    }

    override fun retainAll(elements: Collection<String>): Boolean {
        return doNotCachedWalletAddressesList.retainAll(elements)
    }
}
