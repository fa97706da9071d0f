/*
 * Supplies preview data for the Explore section's mint cards. MintRecommendationReason fixes the
 * reason texts, and createMintForYouItem builds an ExploreSectionMintForYouUIItem whose id, title,
 * description, image, opened time and link are constant. Wallets, buttons, reason and exclusivity
 * come from the caller, so each preview varies only what it passes in.
 */
package io.dalledor.android.feature.explore.section.presentation.components

import io.dalledor.android.feature.explore.section.presentation.models.ButtonAction
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionMintForYouUIItem
import io.dalledor.android.ui.components.models.MintsForYouWallet

/** Why a mint is suggested, as the previews show it: the reason's title and subtitle. */
internal enum class MintRecommendationReason(val title: String, val subtitle: String?) {
    WAITLIST("You are on the waitlist", "Your wallet joined this mint's waitlist"),
    /**
     * The null subtitle lets previews show a reason that has no subtitle.
     */
    MINT_CREATED("You created a mint", null),
}

/** Builds the sample mint cards of the Explore section previews. */
internal object PreviewHelper {

    /**
     * Both button icons are always null, while wallets and the secondary button text and action
     * may be null.
     */
    fun createMintForYouItem(
        wallets: List<MintsForYouWallet>?,
        primaryButtonText: String,
        primaryButtonAction: ButtonAction,
        secondaryButtonText: String?,
        secondaryButtonAction: ButtonAction?,
        reason: MintRecommendationReason,
        isExclusive: Boolean,
    ) = ExploreSectionMintForYouUIItem(
        mintId = "mint",
        image = "",
        isExclusive = isExclusive,
        mintTitle = "Sample collection",
        reasonTitle = reason.title,
        reasonSubtitle = reason.subtitle,
        wallets = wallets,
        mintDescription = "A sample collection minted on Base",
        formattedOpenedAt = "2 days ago",
        dAppUrl = "https://mint.example",
        primaryButtonText = primaryButtonText,
        primaryButtonIcon = null,
        primaryButtonAction = primaryButtonAction,
        secondaryButtonText = secondaryButtonText,
        secondaryButtonIcon = null,
        secondaryButtonAction = secondaryButtonAction,
    )
}
