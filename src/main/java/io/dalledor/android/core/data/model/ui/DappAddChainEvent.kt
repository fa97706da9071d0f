/*
 * Bundles an id with a DappInfo and a ChainInfo and makes them Parcelable, so the three can be
 * written to and rebuilt from a Parcel.
 */
package io.dalledor.android.core.data.model.ui

import android.os.Parcel
import android.os.Parcelable
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.domain.chains.model.ChainInfo

class DappAddChainEvent(val id: Long, val dappInfo: DappInfo, val chainInfo: ChainInfo) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes: id, then DappInfo's own fields, then
     * ChainInfo; changing either order alone breaks the read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        DappInfo.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<ChainInfo>(DappAddChainEvent::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        dappInfo.writeToParcel(parcel, flags)
        parcel.writeParcelable(chainInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DappAddChainEvent> {
        override fun createFromParcel(parcel: Parcel): DappAddChainEvent {
            return DappAddChainEvent(parcel)
        }

        override fun newArray(size: Int): Array<DappAddChainEvent?> {
            return arrayOfNulls(size)
        }
    }
}
