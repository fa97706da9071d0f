/*
 * Holds ready-made composable lambdas that draw each card, section, empty-search and avatar
 * component with fixed sample values. Each object groups the lambdas for one component, and each
 * lambda is built once as a field, so every use reuses the same instance. When called with a
 * Composer and a change bitmask, a lambda either calls its component or tells the composer to skip
 * to the end of its group. No lambda keeps state between calls, and every input is a literal or a
 * resource ID.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.DetailedBannerCardUIItem
import io.dalledor.android.ui.components.items.EmptySearchUIItem
import io.dalledor.android.ui.components.items.TokenUIItem
import io.dalledor.android.ui.components.models.AvatarUI

object `ComposableSingletons$DetailedBannerCardItemKt` {
    /**
     * composableLambdaInstance wraps the block so it can be invoked with a Composer, and the
     * trailing cast types the field as a plain (Composer, Int) -> Unit.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -958872456, false
    ) { composer: Composer, changed: Int ->
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The component runs when the masked flags differ from 2 or skipping is off. Example:
            // with changed = 0 the masked value is 0, not 2, so this call runs even while the
            // composer is skipping.
            DetailedBannerCardItem(
                modifier = Modifier,
                item = DetailedBannerCardUIItem(
                    id = "1",
                    title = "1",
                    imageAvatarUrl = "iconUrl",
                    imageSourceUrl = "iconUrl",
                    valueLeft = "1800" to DalledorColor.NeutralTertiery,
                    changeLeft = "1800" to DalledorColor.NeutralTertiery,
                    changeRight = "1800" to DalledorColor.NeutralTertiery
                ),
                onClick = {}
            )
        } else {
            // Reached only when the masked flags equal 2 and skipping is on, for example changed =
            // 2. Ending the group here keeps the earlier output without calling the component
            // again.
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Passes the same banner card arguments as lambda_1, but it is a separate lambda object with
     * its own key.
     */
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        909756761, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            DetailedBannerCardItem(
                modifier = Modifier,
                item = DetailedBannerCardUIItem(
                    id = "1",
                    title = "1",
                    imageAvatarUrl = "iconUrl",
                    imageSourceUrl = "iconUrl",
                    valueLeft = "1800" to DalledorColor.NeutralTertiery,
                    changeLeft = "1800" to DalledorColor.NeutralTertiery,
                    changeRight = "1800" to DalledorColor.NeutralTertiery
                ),
                onClick = {}
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}

object `ComposableSingletons$DetailedBannerCardsSectionKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -1006274695, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The modifier stretches the section to full width and paints it with the theme's
            // surface color before the cards are laid out.
            DetailedBannerCardsSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = DalledorTheme.colors.surface),
                items = List<DetailedBannerCardUIItem>(5) {
                    DetailedBannerCardUIItem(
                        id = "1",
                        title = "1",
                        imageAvatarUrl = "iconUrl",
                        imageSourceUrl = "iconUrl",
                        valueLeft = "1800" to DalledorColor.NeutralTertiery,
                        changeLeft = "1800" to DalledorColor.NeutralTertiery,
                        changeRight = "1800" to DalledorColor.NeutralTertiery,
                    )
                },
                onClick = {}
            )
        } else {
            // Same skip path as the other lambdas: the five-item list is not rebuilt when the
            // group is skipped.
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}

object `ComposableSingletons$DetailedCardItemKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        2070488409, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // A single token card with one price pair and a lines list that has exactly one entry.
            DetailedCardItem(
                modifier = Modifier,
                item = TokenUIItem(
                    iconAvatarUrl = "",
                    value = "Super Token 3000",
                    iconUrl = "iconUrl",
                    price = "1800" to DalledorColor.NeutralTertiery,
                    lines = listOf("1800" to DalledorColor.NeutralTertiery)
                ),
                onClick = {}
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}

object `ComposableSingletons$DetailedCardsSectionKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -296045383, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            DetailedCardsSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = DalledorTheme.colors.surface),
                items = List<TokenUIItem>(5) {
                    TokenUIItem(
                        iconAvatarUrl = "",
                        value = "Super Token 3000",
                        iconUrl = "iconUrl",
                        price = "1800" to DalledorColor.NeutralTertiery,
                        lines = listOf("1800" to DalledorColor.NeutralTertiery)
                    )
                },
                onClick = {}
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}

object `ComposableSingletons$EmptySearchItemKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -1676195717, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // fillMaxWidth with wrapContentHeight lets the item span the width while its height
            // follows its content.
            EmptySearchItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                uiItem = EmptySearchUIItem(
                    icon = R.drawable.ic_no_results_found,
                    title = R.string.no_results_found,
                    subtitle = R.string.please_try_filtering_with_different_criteria
                )
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}

object `ComposableSingletons$FlippableAvatarKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        193836235, false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Both faces get an AvatarUI with the same URL, and onClick is passed a Boolean value
            // in this call.
            FlippableAvatar(
                modifier = Modifier,
                firstOne = AvatarUI(url = "0x123456"),
                secondOne = AvatarUI(url = "0x123456"),
                onClick = false
            )
        } else {
            // As above, skipping here leaves the earlier avatar output in place.
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
