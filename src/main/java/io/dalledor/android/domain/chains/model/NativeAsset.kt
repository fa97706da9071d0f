/*
 * Parcelable description of a chain's native or wrapped asset and its decimal precision.
 */
package io.dalledor.android.domain.chains.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativeAsset(
    val code: String, val address: String?, val name: String, val symbol: String, val decimals: Int
) : Parcelable
