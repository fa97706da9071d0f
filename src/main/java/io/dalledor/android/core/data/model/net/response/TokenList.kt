package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * One entry of the socket's token lists answer: a community token list, whether it holds the
 * asset, and how many tokens it lists.
 */
class TokenList(
    val name: String = "",
    val icon: String = "",
    @SerializedName("has_token") val hasToken: Boolean = false,
    @SerializedName("total_tokens") val totalTokens: Int = 0
)
