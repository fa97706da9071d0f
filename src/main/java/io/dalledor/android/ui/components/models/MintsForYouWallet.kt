/*
 * Holds a wallet's name, address and avatar, made Parcelable by generated code.
 */
package io.dalledor.android.ui.components.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MintsForYouWallet(
    val name: String,
    val address: String,
    val avatar: String,
) : Parcelable
