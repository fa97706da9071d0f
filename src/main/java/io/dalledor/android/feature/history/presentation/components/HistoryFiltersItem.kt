/*
 * Draws a row with a search button that fills the available width and a square filters icon to its
 * right. A ConstraintLayout places them using the ConstraintSet built in constraints(), and each
 * child is matched to its rules through its ConstraintNameItem layoutId. Taps are not handled
 * here: each one becomes a HistoryAction passed to the caller's onAction. The caller's
 * filtersActive flag chooses which icon and tint are shown.
 */
package io.dalledor.android.feature.history.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.history.HistoryAction
import io.dalledor.android.feature.history.R
import io.dalledor.android.ui.components.SearchButton

@Composable
internal fun HistoryFiltersItem(
    modifier: Modifier,
    filtersActive: Boolean,
    onAction: (action: HistoryAction) -> Unit,
) {
    // The layout takes its rules from the separate ConstraintSet, so a child only gets placement
    // rules if its layoutId matches a ref created there.
    ConstraintLayout(
        constraintSet = constraints(),
        modifier = modifier,
    ) {
        SearchButton(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId(ConstraintNameItem.SEARCH_FIELD),
            Corner.s,
            PaddingValues(Gap.gap, 10.dp),
        ) {
            onAction(HistoryAction.SearchBarClick)
        }

        Icon(
            painter = painterResource(
                id = if (filtersActive) {
                    R.drawable.ic_setting_info_filter_on
                } else {
                    R.drawable.ic_setting_info
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .border(
                    width = 2.dp,
                    color = DalledorTheme.colors.neutralBackground,
                    shape = RoundedCornerShape(Corner.s),
                )
                .padding(Gap.xs)
                .wrapContentHeight()
                .layoutId(ConstraintNameItem.FILTERS_ICON).safeClick(
                    ripple = DalledorRipple.Ripple(
                        isBounded = true,
                    ),
                ) {
                    onAction(HistoryAction.FiltersButtonClick)
                },
            tint = if (filtersActive) DalledorTheme.colors.primaryRegular else DalledorTheme.colors.neutralTertiery,
        )
    }
}

@ComponentPreview
@Composable
private fun HistoryFiltersItemPreview() {
    DalledorTheme {
        // Shows the active state, with the filter-on drawable and the primary tint.
        HistoryFiltersItem(modifier = Modifier, filtersActive = true, onAction = {})
    }
}

private fun constraints() = ConstraintSet {
    val activitiesTextRef = createRefFor(ConstraintNameItem.ACTIVITY_TEXT)
    val searchBarRef = createRefFor(ConstraintNameItem.SEARCH_FIELD)
    val filterButtonRef = createRefFor(ConstraintNameItem.FILTERS_ICON)

    // This ref is created by name, so its rule only takes effect for a child carrying the
    // ACTIVITY_TEXT layoutId.
    constrain(activitiesTextRef) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(filterButtonRef.start)
        width = Dimension.fillToConstraints
    }

    constrain(searchBarRef) {
        start.linkTo(parent.start)
        // fillToConstraints gives the search bar whatever width is left between the parent start
        // and the filters button, less a Gap.xs margin.
        end.linkTo(filterButtonRef.start, margin = Gap.xs)
        top.linkTo(parent.top, margin = Gap.gap, goneMargin = Gap.none)
        width = Dimension.fillToConstraints
    }

    // The filters button takes the height of the search bar next to it
    constrain(filterButtonRef) {
        // Linking start to the search bar end and end to the parent end, with no width rule, keeps
        // the button at its own width to the right of the search bar.
        start.linkTo(searchBarRef.end)
        top.linkTo(searchBarRef.top)
        end.linkTo(parent.end)
        bottom.linkTo(searchBarRef.bottom)
        height = Dimension.fillToConstraints
    }
}
