/*
 * Maps one PerkEntity to a PerkCardUIItem. Most fields are copied as they are, and the perk type
 * becomes the badge. The close time becomes relative text, and the perk URL serves as both the
 * button target and, cut down to its domain, the button title.
 */
package io.dalledor.android.feature.perks.list.mapper

import android.net.Uri
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.domain.perks.model.closeAtRelativeDateTime
import io.dalledor.android.feature.perks.list.presentation.PerkListAction
import io.dalledor.android.feature.perks.list.presentation.model.PerkCardUIItem
import io.dalledor.android.ui.extensions.relativeDateTimeToText

class PerkUIMapper(private val resourceManager: ResourceManager) {

    fun map(perk: PerkEntity, actionHandler: (PerkListAction) -> Unit): PerkCardUIItem {
        return with(perk) {
            // completeDueTo stays null when closeAtRelativeDateTime returns null, because the safe
            // call skips the text conversion. buttonTitle re-serialises url through Uri.parse
            // before extractDomain, while buttonUrl keeps the raw string.
            PerkCardUIItem(
                uid = uid,
                title = title,
                badge = type,
                requirementInfo = reasonText,
                requirementIcon = reasonIconUrl,
                completeDueTo = closeAtRelativeDateTime()?.relativeDateTimeToText(resourceManager),
                description = description,
                buttonTitle = with(UrlExtensions) { Uri.parse(url).toString().extractDomain() },
                buttonUrl = url,
                isCompletable = isCompletable,
                isDismissible = isDismissible,
                isRestorable = isRestorable,
                perkImage = detailsImageUrl,
                action = actionHandler
            )
        }
    }
}
