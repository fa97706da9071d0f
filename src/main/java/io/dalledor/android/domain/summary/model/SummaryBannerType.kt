/*
 * Lists the summary banner kinds, each paired with a lowercase string key.
 */
package io.dalledor.android.domain.summary.model

enum class SummaryBannerType(val type: String) {
    INVITE_FRIEND("invite_friend"),
    BUY_CRYPTO("buy_crypto"),
    FAVORITE_DAPPS("favorite_dapps"),
    FAVORITE_TOKENS("favorite_tokens"),
    CLAIM_XP("claim_xp"),
    EARN("earn")
}
