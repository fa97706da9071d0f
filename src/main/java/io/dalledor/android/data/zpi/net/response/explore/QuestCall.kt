/*
 * Quest call step, with the dapp name read from the JSON key dapp.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class QuestCall(
    @SerializedName("dapp") val dappName: String?,
    @SerializedName("link") val link: QuestLink?,
)
