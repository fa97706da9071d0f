/*
 * Describes a dapp by name, icon, url, description and optional verify info. Gson annotations map
 * the fields to JSON names, and Parcelable is implemented by hand with a writer and a creator that
 * must keep the same field order.
 */
package io.dalledor.android.core.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DappInfo(
    @SerializedName("dAppName")
    val name: String,
    @SerializedName("dAppIconUrl")
    val iconUrl: String?,
    @SerializedName("dAppUrl")
    val url: String,
    @SerializedName("dAppDescription")
    val description: String?,
    @SerializedName("verifyInfo")
    val verifyInfo: WCVerifyInfo?
) : Parcelable {

    /**
     * The no-argument constructor sets every string to an empty value and leaves verifyInfo null.
     */
    constructor() : this(
        name = "",
        iconUrl = "",
        url = "",
        description = "",
        verifyInfo = null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(iconUrl)
            writeString(url)
            writeString(description)
            // A 0 or 1 flag comes before the verify info so the reader knows whether an enum name
            // follows; a null value writes only the 0.
            verifyInfo.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DappInfo> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads the fields in exactly the order writeToParcel writes them; name and url
                // are never null when written, hence the !! on read.
                DappInfo(
                    name = readString()!!,
                    iconUrl = readString(),
                    url = readString()!!,
                    description = readString(),
                    verifyInfo = if (readInt() == 0) null else WCVerifyInfo.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int): Array<out DappInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
