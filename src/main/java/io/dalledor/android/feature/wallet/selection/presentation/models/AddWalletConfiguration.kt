/*
 * Holds the options for an add-wallet flow and makes them Parcelable, so they can be passed in an
 * Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. The mode is written as its enum name, each Boolean as a 0/1 int, and the nullable
 * shouldReplaceScreens as a presence int followed by its value.
 */
package io.dalledor.android.feature.wallet.selection.presentation.models

import android.os.Parcel
import android.os.Parcelable
import io.dalledor.android.navigation.models.AddWalletMode

data class AddWalletConfiguration(
    val addWalletMode: AddWalletMode,
    val setAsMainAddress: Boolean = true,
    val shouldFinish: Boolean = false,
    val isTradeFlow: Boolean = false,
    val shouldReplaceScreens: Boolean? = false,
    val shouldOpenPortfolioScreen: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(addWalletMode.name)
            writeInt(if (setAsMainAddress) 1 else 0)
            writeInt(if (shouldFinish) 1 else 0)
            writeInt(if (isTradeFlow) 1 else 0)
            // Null writes only 0, while a value writes 1 and then the flag. For example, false
            // becomes 1,0, so null and false stay distinct after reading.
            shouldReplaceScreens?.let { writeInt(1); writeInt(if (it) 1 else 0) }
                ?: run { writeInt(0) }
            writeInt(if (shouldOpenPortfolioScreen) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddWalletConfiguration> {
        override fun createFromParcel(parcel: Parcel): AddWalletConfiguration {
            return AddWalletConfiguration(
                addWalletMode = AddWalletMode.valueOf(parcel.readString()!!),
                setAsMainAddress = parcel.readInt() != 0,
                shouldFinish = parcel.readInt() != 0,
                isTradeFlow = parcel.readInt() != 0,
                shouldReplaceScreens = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                shouldOpenPortfolioScreen = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddWalletConfiguration?> {
            return arrayOfNulls(size)
        }
    }

}
