/*
 * Predicate that tests each candidate address against the fixed address using
 * AddressUtil.equalsAddress.
 */
package io.dalledor.android.data.local.legacy

import io.dalledor.android.core.accounts.models.AddressUtil

internal class AddressMatcher(
    private val address: String
) : (String?) -> Boolean {
    override fun invoke(candidate: String?): Boolean {
        return AddressUtil.equalsAddress(candidate, address)
    }
}
