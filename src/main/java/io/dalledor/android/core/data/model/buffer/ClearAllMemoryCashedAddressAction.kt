/*
 * Declares one operation that clears memory-cached address data for a nullable address.
 */
package io.dalledor.android.core.data.model.buffer

interface ClearAllMemoryCashedAddressAction {

    fun clearMemoryCachedAddressData(address: String?)

}
