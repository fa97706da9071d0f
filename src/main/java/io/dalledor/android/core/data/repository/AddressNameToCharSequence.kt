package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.realm.model.AddressName

/**
 * Maps an address name to its address.
 */
internal object AddressNameToCharSequence : Function1<AddressName, CharSequence> {
    /**
     * The name itself is dropped; only the address string is kept.
     */
    override fun invoke(it: AddressName): CharSequence = it.address
}
