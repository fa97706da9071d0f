/*
 * Parcelable bridge provider details, where the estimated time and the transaction URL may be
 * null.
 */
package io.dalledor.android.core.data.model.ui.exchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BridgeProviderData(
    val iconUrl: String,
    val name: String,
    val estimatedTime: String?,
    val txUrl: String?,
) : Parcelable
