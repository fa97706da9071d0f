/*
 * Shows the data backup flow inside a bottom sheet: a column with rounded top corners that holds a
 * small icon above DataBackupScreenContent. The current UI state picks the icon. For
 * RestoreAccessToYourWalletsUIState it is a centred indicator; for any other state it is a close
 * icon aligned to the end. Either way, tapping it sends MaybeLaterButtonClick. The view model
 * supplies both the state and the action handler, and both are passed to the content.
 */
package io.dalledor.android.feature.device.sync.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.RoundedCornerType
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.device.sync.R
import io.dalledor.android.feature.device.sync.presentation.DataBackupAction
import io.dalledor.android.feature.device.sync.presentation.DataBackupViewModel
import io.dalledor.android.feature.device.sync.presentation.components.DataBackupScreenContent
import io.dalledor.android.feature.device.sync.state.DataBackupUIState

@Composable
fun CloudSyncPromoBottomSheetScreen(
    modifier: Modifier = Modifier,
    viewModel: DataBackupViewModel,
) {
    val handleAction = rememberAction(viewModel)
    val state by viewModel.collectUIStateWithLifecycle()
    // Only the top corners are rounded, and the surface background below is drawn in this shape.
    val drawerShape = RoundedCornerType.top(Corner.m)
    Column(
        modifier = modifier
            .heightIn(min = 200.dp)
            .background(
                color = DalledorTheme.colors.surface,
                drawerShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This single flag drives the icon's top padding, alignment, drawable and tint below, so
        // those four always switch together.
        val modalIndicator =
            state is DataBackupUIState.RestoreAccessToYourWalletsUIState

        // The click action does not depend on the flag: the indicator and the close icon both send
        // MaybeLaterButtonClick. The end padding stays Gap.gap in both cases. With
        // contentDescription null, the icon has no accessibility label.
        Icon(
            modifier = Modifier
                .padding(
                    top = if (modalIndicator) Gap.xxs else Gap.gap,
                    end = Gap.gap
                )
                .size(24.dp)
                .align(if (modalIndicator) Alignment.CenterHorizontally else Alignment.End)
                .safeClick { handleAction(DataBackupAction.MaybeLaterButtonClick) },
            painter = painterResource(
                if (modalIndicator) {
                    R.drawable.ic_modal_indicator
                } else {
                    R.drawable.ic_close
                }
            ),
            contentDescription = null,
            tint = if (modalIndicator) {
                DalledorTheme.colors.neutralDividers
            } else {
                DalledorTheme.colors.onSurfaceRegular
            }
        )

        // With weight(1f, fill = false), the content can take up to the column's remaining height
        // but is not stretched to fill it. Short content keeps its own height, and tall content is
        // limited to the space left under the icon.
        DataBackupScreenContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            uiState = state,
            actionHandler = handleAction
        )
    }
}
