/*
 * Renders the header of a dApp request: an optional framed icon above a centered title row, with
 * an optional tappable warning icon. The icon appears only when both its URL and placeholder
 * letter are present, and the letter is the fallback image. The title shown is kept in remembered
 * state, so when item.title changes a coroutine erases the old text character by character,
 * pauses, then types the new title. While item.isLoading is true the title shimmers.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.extensions.orQuestion
import kotlinx.coroutines.delay

/**
 * Pacing of the title swap; replacing "abcde" with "xyz" takes 5×100 + 30 + 3×70 = 740 ms.
 */
private const val DELAY_FOR_ADDING_PART_MILLIS = 70L
private const val DELAY_FOR_DELETION_PART_MILLIS = 100L
private const val DELAY_FOR_STARTING_ADDING_WORD_ANIMATION_MILLIS = 30L

@Composable
fun DappActionTypeTitle(
    modifier: Modifier,
    item: DAppActionUIItem.DappActionTypeTitleUI,
    onWarningClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Gap.xs, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both values must be non-null, otherwise the whole icon is left out.
        if (item.iconUrl != null && item.iconPlaceholder != null) {
            val shape = DalledorShape.m
            // Two shadows are stacked, one tinted and one neutral, then the gradient border and
            // the surface fill, all following the same shape.
            val imageModifier = Modifier
                .size(64.dp)
                .shadow(16.dp, ambientColor = Color(0x0AFF007A), spotColor = Color(0x0AFF007A))
                .shadow(16.dp, ambientColor = Color(0x0A16161A), spotColor = Color(0x0A16161A))
                .borderDappGradient(shape)
                .background(DalledorTheme.colors.surface, shape)
            DalledorImage(
                modifier = imageModifier,
                model = item.iconUrl,
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                    letter = item.iconPlaceholder.orQuestion(),
                    largeBackgroundColor = DalledorColor.NeutralBackground
                )
            )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Not keyed, so it survives recompositions and holds what is on screen; starting from
            // the first title means nothing animates on first display.
            val currentText = remember { mutableStateOf(item.title) }
            // Checked on every recomposition: while the animation runs the texts differ, so the
            // effect stays with the same key and keeps running. A title change mid-run swaps the
            // key, cancels the old coroutine and erases from the partly shown text.
            if (currentText.value != item.title) {
                // Erases the shown title letter by letter, then types the new one in.
                LaunchedEffect(item.title) {
                    val previousText = currentText.value
                    // For "abc" this shows "ab", "a", then "".
                    for (index in previousText.indices) {
                        currentText.value =
                            previousText.substring(0, previousText.length - (index + 1))
                        delay(DELAY_FOR_DELETION_PART_MILLIS)
                    }
                    delay(DELAY_FOR_STARTING_ADDING_WORD_ANIMATION_MILLIS)
                    // Writes growing prefixes ending with the full title, after which the check
                    // above fails and the effect leaves composition.
                    for (index in item.title.indices) {
                        currentText.value = item.title.substring(0, index + 1)
                        delay(DELAY_FOR_ADDING_PART_MILLIS)
                    }
                }
            }
            Text(
                modifier = Modifier.conditional(item.isLoading) { shimmer() },
                text = currentText.value,
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.h3
            )
            // A warning requires warningColorRes to be set, since the !! below throws on null.
            if (item.showWarning) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_outline_black_24dp),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(Gap.xs)
                        .size(20.dp)
                        .safeClick { onWarningClick() },
                    tint = colorResource(id = item.warningColorRes!!)
                )
            }
        }
    }
}
