/*
 * @Parcelize generates the Parcelable code, so instances can be written to a Parcel; every field
 * except address has a null or false default.
 */
package io.dalledor.android.ui.components.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarUI(
    val address: String,
    val url: String? = null,
    val walletProviderIcon: Int? = null,
    val premiumMember: Boolean = false,
    val drawableRes: Int? = null,
    val shouldDisplayWatchOnlyIconIfNeeded: Boolean = false,
    val shouldDisplayInfoIcon: Boolean = false,
    val isInSummary: Boolean = false,
) : Parcelable
