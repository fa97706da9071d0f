/*
 * Account model holding an address, its chain namespace, and optional naming and avatar data, with
 * hand-written Parcelable support. The display helpers build a label from identity first, then a
 * non-blank local name, then a shortened address. writeToParcel and Creator.createFromParcel must
 * keep the same field order. The optional wallet provider is written as a presence int followed by
 * its name only when present.
 */
package io.dalledor.android.core.accounts.models

import android.os.Parcel
import android.os.Parcelable
import io.dalledor.api.chain.ChainNamespace

data class AccountEntity(
    val address: String,
    val chainNamespace: ChainNamespace,
    val identity: String? = null,
    var avatarUrl: String? = null,
    val avatarAssetCode: String? = null,
    val localName: String? = null,
    val isPremium: Boolean,
    val isInSummary: Boolean = false,
    val mobileWalletProvider: MobileWalletProvider? = null
) : Parcelable {
    val displayName: String
        get() {
            // Example: with identity null and localName set to spaces, this falls back to
            // shortenAddress, whereas name would return the blank localName.
            return identity
                ?: (localName?.let { it.ifBlank { shortenAddress } } ?: shortenAddress)
        }

    val name: String?
        get() {
            return identity ?: localName
        }

    val shortenAddress: String
        get() {
            return with(AddressUtil) { address.shorten() }
        }

    val isNameExist: Boolean
        get() {
            // Because && binds tighter than ||, a non-null identity alone makes this true, even if
            // that identity is blank.
            return identity != null || localName != null && localName.isNotBlank()
        }

    class Creator : Parcelable.Creator<AccountEntity> {
        override fun createFromParcel(parcel: Parcel): AccountEntity {
            // Reads fields in writeToParcel order. The non-null assertions on address and
            // namespace throw if those strings are missing, and valueOf throws on an unknown enum
            // name.
            return AccountEntity(
                parcel.readString()!!,
                ChainNamespace.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mobileWalletProvider = if (parcel.readInt() != 0) {
                    MobileWalletProvider.valueOf(parcel.readString()!!)
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<AccountEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountEntity> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(chainNamespace.name)
        parcel.writeString(identity)
        parcel.writeString(avatarUrl)
        parcel.writeString(avatarAssetCode)
        parcel.writeString(localName)
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (isInSummary) 1 else 0)
        if (mobileWalletProvider != null) {
            parcel.writeInt(1)
            parcel.writeString(mobileWalletProvider.name)
        } else {
            parcel.writeInt(0)
        }
    }
}
