/*
 * Turns the perk details state into what the screen shows. With no perk it yields a loading state;
 * otherwise it builds a loaded state from the perk's fields. The perk's status drives three
 * lookups that pick a badge string, a text colour and a background tint as resource ids. The close
 * time is rendered as relative text through the resource manager, and the link is reduced to its
 * domain.
 */
package io.dalledor.android.feature.perks.details.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.perks.model.closeAtRelativeDateTime
import io.dalledor.android.domain.perks.model.PerkStatus
import io.dalledor.android.domain.perks.model.PerkType
import io.dalledor.android.feature.perks.details.R
import io.dalledor.android.feature.perks.details.presentation.PerkDetailsAction
import io.dalledor.android.feature.perks.details.state.PerkDetailsState
import io.dalledor.android.feature.perks.details.state.PerkDetailsUIState
import io.dalledor.android.ui.extensions.relativeDateTimeToText

class PerkDetailsUIStateMapper(private val resourceManager: ResourceManager) :
    UIMapper<PerkDetailsState, PerkDetailsUIState, PerkDetailsAction> {
    /**
     * Each of the three lookups maps COMPLETED and DISMISSED to their own resource, and every
     * other status, UNSET included, to a neutral fallback.
     */
    private fun getBadgeStatusText(status: PerkStatus): Int {
        return when (status) {
            PerkStatus.COMPLETED -> R.string.ability_completed
            PerkStatus.DISMISSED -> R.string.ability_dismissed
            else -> R.string.unknown
        }
    }

    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    private fun getDisplayTextBackgroundTintColor(status: PerkStatus): Int {
        return when (status) {
            PerkStatus.COMPLETED -> R.color.colorPositiveSurface
            PerkStatus.DISMISSED -> R.color.colorNegativeSurface
            else -> R.color.colorSurface
        }
    }

    private fun getDisplayTextColor(status: PerkStatus): Int {
        return when (status) {
            PerkStatus.COMPLETED -> R.color.colorPositiveLight
            PerkStatus.DISMISSED -> R.color.colorNeutralSecondary
            else -> R.color.colorOnSurface
        }
    }

    override suspend fun invoke(
        state: PerkDetailsState,
        actionHandler: (PerkDetailsAction) -> Unit
    ): PerkDetailsUIState {
        // The let block always produces Loaded, so Loading is returned only when the perk is null.
        return state.perk?.let { perk ->
            val isStatusSet = perk.status != PerkStatus.UNSET
            val detailsImageUrl = perk.detailsImageUrl
            val title = perk.title
            // Chip text is the enum constant name of the type looked up by id, so it appears
            // exactly as written in code rather than localised.
            val perkType = PerkType.getById(perk.type).name
            // If no relative close time is available, closeAtText stays null instead of being
            // formatted.
            val closeAtText = perk.closeAtRelativeDateTime()?.let {
                it.relativeDateTimeToText(resourceManager)
            }

            val description = perk.description
            // with(UrlExtensions) brings its extractDomain extension into scope so it can be
            // called on perk.url.
            val domain = with(UrlExtensions) { perk.url.extractDomain() }
            val displayImageUrl = perk.reasonIconUrl
            val displayText = perk.reasonText

            val badgeStatusText = getBadgeStatusText(perk.status)
            val displayTextBackgroundTintColor = getDisplayTextBackgroundTintColor(perk.status)
            val displayTextColor = getDisplayTextColor(perk.status)

            PerkDetailsUIState.Loaded(
                detailsImageUrl = detailsImageUrl,
                title = title,
                chipText = perkType,
                isStatusSet = isStatusSet,
                badgeStatusText = badgeStatusText,
                displayTextColor = displayTextColor,
                displayTextBackgroundTintColor = displayTextBackgroundTintColor,
                closeAtText = closeAtText,
                description = description,
                domain = domain,
                displayImageUrl = displayImageUrl,
                displayText = displayText
            )
        } ?: PerkDetailsUIState.Loading
    }
}
