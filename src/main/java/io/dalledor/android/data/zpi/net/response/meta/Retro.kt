/*
 * Gson-mapped level state with progress and capacity, plus separate dalledor and global point
 * breakdowns.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

/**
 * levelProgressPercentage is the only nullable field; the other fields map to non-null types.
 */
data class Retro(
    @SerializedName("level")
    val level: Int,
    @SerializedName("levelProgressPercentage")
    val levelProgressPercentage: Double?,
    @SerializedName("levelCapacity")
    val levelCapacity: Int,
    @SerializedName("dalledor")
    val dalledor: RetroBreakdown,
    @SerializedName("global")
    val global: RetroBreakdown,
)
