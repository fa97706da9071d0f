/*
 * Keeps the onboarded addresses as one string set in the preferences DataStore. Checking and
 * marking both load the whole set through readBlocking, which gives an empty set when nothing is
 * stored; marking then writes the full set back with the address added.
 */
package io.dalledor.android.core.data.shared_pref

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import javax.inject.Inject

@PerApplication
class AccountAvatarDataStore @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    fun isAddressOnboarded(address: String): Boolean =
        getOnboardedAddressList().contains(address)

    fun setAddressOnboarded(address: String) {
        // An address that is already present leaves the set unchanged, but the set is still
        // written.
        val adapList = getOnboardedAddressList().toMutableSet()
        adapList.add(address)
        dataStore.writeBlocking(ONBOARDED_ADDRESSES, adapList)
    }

    private fun getOnboardedAddressList(): Set<String> {
        return dataStore.readBlocking(ONBOARDED_ADDRESSES, emptySet())
    }

    companion object {
        private val ONBOARDED_ADDRESSES = stringSetPreferencesKey("KEY_ONBOARDED_ADDRESSES")
    }
}
