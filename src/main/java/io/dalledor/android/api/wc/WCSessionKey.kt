/*
 * Parcelable key that identifies a session by topic plus protocol version.
 */
package io.dalledor.android.api.wc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WCSessionKey(
    val topic: String,
    val version: WCVersion
) : Parcelable
