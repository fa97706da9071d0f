/*
 * Draws the about section at full width for a fixed token heading and description.
 */
package io.dalledor.android.feature.token.details.presentation.components.about

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.token.details.models.AboutUIItem

/**
 * The first argument reads as a heading and the second as body text; both are passed by position.
 */
internal val AboutSectionItemSample: @Composable () -> Unit = {
    AboutSectionItem(
        Modifier.fillMaxWidth(),
        AboutUIItem(
            "About Hyped Pepe",
            "Hyped Pepe is a game focused on collectible, breedable, and irresistibly charming creatures known as Hyped Pepes! Each Pepe is unique and completely yours; it can't be duplicated, seized, or eliminated.",
        ),
    )
}
