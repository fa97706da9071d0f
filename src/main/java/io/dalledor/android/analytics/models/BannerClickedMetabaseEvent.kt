/*
 * Describes a banner click as a Metabase event with a fixed name and path. toHashMap puts the
 * wallet, screen and banner fields under snake_case keys, and userId starts empty for the caller
 * to set.
 */
package io.dalledor.android.analytics.models

class BannerClickedMetabaseEvent(
    private val bannerName: String,
    private val bannerType: String,
    private val walletProvider: String,
    private val address: String,
    private val screenName: String
) : MetabaseEvent {
    override val name: String = "Banner Clicked"
    override val path: String = "banner_clicked"
    override var userId: String = ""

    override fun toHashMap(): HashMap<String, Any> {
        return hashMapOf(
            "wallet_address" to address,
            "wallet_provider" to walletProvider,
            "screen_name" to screenName,
            "banner_name" to bannerName,
            "banner_type" to bannerType
        )
    }
}
