/*
 * Realm entity holding an ordered list of address entries, each pairing an address string with its
 * AddressName record and a selected flag. Every method finds entries by address string and changes
 * them in place, so calls on a managed object must run inside a Realm write transaction. Setting a
 * selection clears the flags on all other entries.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.dalledor.android.core.data.realm.model.premium.MembershipDB

open class PublicAddressesContainer(
    @PrimaryKey
    var id: Int = 0,
    var mAddresses: RealmList<KeyValuePair> = RealmList()
) : RealmObject() {

    /**
     * Assigning replaces the contents of the same RealmList rather than swapping in a new list.
     */
    var addresses: List<KeyValuePair>
        get() = mAddresses
        set(value) {
            this.mAddresses.clear()
            this.mAddresses.addAll(value)
        }

    /**
     * Adds an entry, or updates the existing one for that address. When isSelectedAccount is true,
     * every flag is cleared first, so this entry ends up the only selected one. When it is false,
     * the existing selection is left as it is.
     */
    fun addNewAddress(address: AddressName, isSelectedAccount: Boolean = true) {
        if (isSelectedAccount) {
            for (index in 0 until mAddresses.size) {
                if (mAddresses[index]!!.second) {
                    mAddresses[index]!!.second = false
                }
            }
        }

        val index = mAddresses.indexOfFirst { it.address == address.address }

        if (index != -1) {
            mAddresses[index]?.apply {
                this._first = address
                this.second = isSelectedAccount
            }
        } else {
            mAddresses.add(KeyValuePair(address.address, address, isSelectedAccount))
        }
    }

    /**
     * Returns the addresses actually added. Into an empty container, every input is added,
     * duplicates included, and only the first is selected. Otherwise, inputs already present are
     * dropped and the first new one is selected. Example: the container holds A, and input [A, B,
     * C] adds B and C, selects B, and returns [B, C].
     */
    fun addAddresses(address: List<AddressName>): List<AddressName> {
        var addresses = address
        var addedAddresses = addresses.map { KeyValuePair(it.address, it, false) }
        var selectedAddress = ""
        // The first address added to an empty container becomes the selected one.
        if (mAddresses.isEmpty() && addedAddresses.isNotEmpty()) {
            addedAddresses[0].second = true
        } else {
            addedAddresses = addedAddresses.filter { pair ->
                mAddresses.none { it.address == pair.address }
            }
            addresses = addedAddresses.map { it.first }
            selectedAddress = addresses.firstOrNull()?.address ?: ""
        }
        this.mAddresses.addAll(addedAddresses)
        if (selectedAddress.isNotBlank()) {
            this.setSelectedAccount(selectedAddress)
        }
        return addresses
    }

    fun getSelectedAccount(): AddressName? {
        return mAddresses.firstOrNull { it.second }?.first
    }

    /**
     * An unknown address is ignored, which keeps the current selection.
     */
    fun setSelectedAccount(address: String) {
        if (this.mAddresses.any { it.address == address }) {
            this.mAddresses.forEach {
                it.apply {
                    this.second = this.address == address
                }
            }
        }
    }

    /**
     * Returns -1 when the address is absent.
     */
    fun getOrder(address: String): Int {
        return mAddresses.indexOfFirst { it.address == address }
    }

    fun updateList(addresses: List<AddressName>) {
        // If nothing is selected, addresses must be non-empty, because first() throws otherwise.
        // If the kept address is not in the new list, nothing ends up selected.
        val selectedAddress = this.getSelectedAccount()?.address ?: addresses.first().address
        this.addresses =
            addresses
                .map { KeyValuePair(it.address, it, false) }.toMutableList()
        this.setSelectedAccount(selectedAddress)

        // Copies isInSummary from the matching input onto each entry, or sets false when there is
        // no match.
        this.addresses.forEach {
            it._first?.isInSummary = (
                addresses.firstOrNull { address -> address.address == it.address }
                    ?.isInSummary ?: false
            )
        }
    }

    fun updateAvatar(
        address: String,
        avatarUrl: String?,
        avatarAssetCode: String?,
        avatarChainSlug: String?,
        avatarOnboarded: Boolean
    ) {
        val addressName = mAddresses.firstOrNull { it.address == address }?._first
        // avatarOnboarded is forced true when no asset code is given.
        addressName?.avatar = (
            AvatarDB(
                avatarUrl = avatarUrl,
                avatarAssetCode = avatarAssetCode,
                avatarChainSlug = avatarChainSlug,
                avatarOnboarded = avatarOnboarded || avatarAssetCode.isNullOrBlank()
            )
        )
    }

    fun updateIdentities(address: String, identities: List<Identity>) {
        mAddresses.firstOrNull { it.address == address }?.apply {
            // Identities whose name already exists are skipped, so existing ones keep their data.
            val alreadyExistsNames = this._first?.identities?.map { it.name } ?: emptyList()
            val newIdentities = identities.filter {
                it.name !in alreadyExistsNames
            }
            this._first?.identities?.addAll(newIdentities)

            // Marks the identity with the lowest priority value as default, without clearing
            // earlier defaults.
            this._first?.identities?.minByOrNull { it.priority }?.isDefault = true
        }
    }

    fun updateMembership(address: String, membershipDB: MembershipDB?) {
        // An unknown address makes this and the other updaters do nothing.
        val addressName = mAddresses.firstOrNull { it.address == address }?._first
        addressName?.membershipDB = membershipDB
    }

    fun updateAuthToken(address: String, authToken: String?) {
        val addressName = mAddresses.firstOrNull { it.address == address }?._first
        addressName?.authToken = authToken
    }

    fun updateDnaNft(address: String, hasDnaNft: Boolean) {
        val addressName = mAddresses.firstOrNull { it.address == address }?._first
        addressName?.hasDna = hasDnaNft
    }

    companion object {
        const val ALL_KEY = "all_wallets"
    }
}
