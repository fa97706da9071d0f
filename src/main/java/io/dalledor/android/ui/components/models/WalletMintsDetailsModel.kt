/*
 * Carries a wallet mint's details across Android Parcel boundaries with hand-written
 * serialization. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order, so the two must change together. The nullable type and
 * wallets fields are each preceded by an int presence flag, where 0 means absent, and the list
 * also carries its size before its elements.
 */
package io.dalledor.android.ui.components.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class WalletMintsDetailsModel(
    val id: String,
    val title: String,
    val image: String,
    val reasonTitle: String?,
    val reasonSubtitle: String?,
    val action: String,
    val type: MintForYouType?,
    val description: String?,
    val contract: String?,
    val chain: String?,
    val openedAt: String?,
    val isExclusive: Boolean,
    val wallets: List<MintsForYouWallet>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WalletMintsDetailsModel> {
        override fun createFromParcel(parcel: Parcel): WalletMintsDetailsModel {
            // The non-null fields are read with !!, so a parcel holding null for id, title, image
            // or action throws here.
            return WalletMintsDetailsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { MintForYouType.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                // A non-zero marker precedes the list size; zero means no list
                if (parcel.readInt() != 0) {
                    // For example, two wallets are written as 1, 2 and then two wallet records, so
                    // reading sees 1, takes size 2 and calls the wallet creator twice.
                    parcel.readInt().let { size ->
                        ArrayList<MintsForYouWallet>(size).apply {
                            repeat(size) {
                                add(parcelableCreator<MintsForYouWallet>().createFromParcel(parcel))
                            }
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<WalletMintsDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeString(image)
            writeString(reasonTitle)
            writeString(reasonSubtitle)
            writeString(action)
            // The flag comes before the name so the reader knows whether a string follows; a null
            // type writes only 0.
            writeInt(if (type == null) 0 else 1)
            type?.let { writeString(it.name) }
            writeString(description)
            writeString(contract)
            writeString(chain)
            writeString(openedAt)
            writeInt(if (isExclusive) 1 else 0)
            // A null list and an empty list stay distinct: null writes 0, while empty writes 1 and
            // then 0 and reads back as an empty list.
            if (wallets == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(wallets.size)
                wallets.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0
}
