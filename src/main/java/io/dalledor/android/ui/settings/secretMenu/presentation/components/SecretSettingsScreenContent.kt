/*
 * Draws the hidden settings screen as one lazy list. The first item holds a backend environment
 * input with clear and apply buttons, an optional analytics history button, an onboarding reset
 * button and a copyable UUID. After it come a header with a clear-overrides button and one row per
 * experiment. Every user intent leaves through the action callback as a SecretSettingsAction.
 * Locally the composable keeps only the text being edited and which experiment row has its
 * dropdown open, and it reads everything else from uiState.
 */
package io.dalledor.android.ui.settings.secretMenu.presentation.components

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextButton
import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.ui.settings.secretMenu.presentation.SecretSettingsAction
import io.dalledor.android.ui.settings.secretMenu.state.SecretSettingsUIState

/**
 * The screen does not act on any choice itself: each button forwards a SecretSettingsAction and
 * the caller decides what happens. The modifier parameter goes to the first item's inner Column,
 * not to the LazyColumn.
 */
@Composable
fun SecretSettingsScreenContent(
    modifier: Modifier = Modifier,
    uiState: SecretSettingsUIState,
    action: (SecretSettingsAction) -> Unit,
) {
    // The context is captured during composition because the click lambdas that show Toasts and
    // copy to the clipboard run outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // The remember has no key, so it seeds the field from uiState.backendEnvValue only on first
    // composition. Later changes to that value in uiState do not replace what the field shows;
    // only this local variable drives the input.
    var backendEnv by remember {
        mutableStateOf(uiState.backendEnvValue)
    }

    // Holds the list position of the one experiment whose dropdown is open, with null meaning none
    // is open. A single index, rather than a flag per row, means opening one dropdown implicitly
    // closes any other.
    var expandedDropDownMenuIndex by remember { mutableStateOf<Int?>(null) }

    // The list gets a fresh Modifier instead of the caller's modifier, so it always fills the
    // width whatever the caller passes.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        item {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each keystroke updates the local text and also sends BackendEnvChanged, so the
                // state holder already has the current value when Save is dispatched later.
                DalledorInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap),
                    value = backendEnv,
                    labelValue = stringResource(R.string.backend_value_value),
                    onValueChange = {
                        backendEnv = it
                        action(SecretSettingsAction.BackendEnvChanged(it))
                    },
                    placeholderValue = stringResource(id = R.string.enter_backend_env),
                    leadingIcon = IconHolder.ImageVectorIcon(
                        icon = Icons.Filled.Search,
                    ),
                    backgroundColor = DalledorTheme.colors.surface,
                    shape = RoundedCornerShape(8.dp),
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The local field is emptied here as well as sending Clear, because backendEnv
                    // is never re-read from uiState. Without this assignment the old text would
                    // stay visible after clearing.
                    DalledorSecondaryButton(
                        modifier = Modifier
                            .padding(horizontal = Gap.xxs, vertical = Gap.gap)
                            .weight(1f),
                        text = stringResource(R.string.clear),
                        onClick = {
                            backendEnv = ""
                            action(SecretSettingsAction.Clear)
                        },
                    )
                    // Save carries no text, so it relies on the value already forwarded through
                    // BackendEnvChanged. The Toast is shown before the action is dispatched, so it
                    // appears even if Save ends the current process.
                    DalledorPrimaryButton(
                        modifier = Modifier
                            .padding(horizontal = Gap.xxs, vertical = Gap.gap)
                            .weight(1f),
                        text = stringResource(R.string.apply),
                        onClick = {
                            Toast.makeText(context, R.string.restarting_an_app, Toast.LENGTH_SHORT).show()
                            action(SecretSettingsAction.Save)
                        },
                    )
                }
                // The analytics history button is composed only when the state flag is true;
                // otherwise nothing takes its place in the column.
                if (uiState.isAnalyticsHistoryVisible) {
                    DalledorPrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Gap.gap),
                        text = "Analytics History",
                        onClick = {
                            action(SecretSettingsAction.AnalyticsHistoryClick)
                        },
                    )
                }
                // This button only dispatches ReplaySolanaOnboarding; any reset of stored
                // onboarding state happens in whatever handles the action.
                DalledorPrimaryButton(
                    modifier = Modifier
                        .padding(Gap.gap)
                        .fillMaxWidth(),
                    text = "Reset Solana onboarding",
                    onClick = {
                        action(SecretSettingsAction.ReplaySolanaOnboarding)
                    },
                )
                Text(
                    modifier = Modifier.padding(Gap.gap),
                    text = "UUID",
                    style = DalledorTheme.typography.titleAccent,
                    color = DalledorTheme.colors.onSurfaceRegular,
                )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.padding(Gap.gap),
                        text = uiState.uuid,
                        style = DalledorTheme.typography.bodyAccent,
                        color = DalledorTheme.colors.onSurfaceRegular,
                    )

                    // The button is icon-only, with empty text at a fixed 36dp. It copies
                    // uiState.uuid under the clip label "UUID" and then confirms with a short
                    // Toast.
                    DalledorSecondaryButton(
                        modifier = Modifier.size(36.dp),
                        text = "",
                        icon = IconHolder.DrawableResIcon(
                            icon = R.drawable.ic_copy,
                        ),
                        onClick = {
                            ClipboardExtensions.copyPlainText(context, "UUID", uiState.uuid)
                            Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                        },
                    )
                }
            }
        }
        // The second list item is the experiments header. Its weighted Spacer takes all free
        // width, which pushes the clear-overrides text button to the right edge.
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Gap.gap),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = "Experiment flags",
                    style = DalledorTheme.typography.titleAccent,
                    color = DalledorTheme.colors.onSurfaceRegular,
                )
                Spacer(modifier = Modifier.weight(1f))

                DalledorTextButton(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = "Clear overrides",
                    colorText = DalledorTheme.colors.primaryDark,
                    onClick = {
                        action(SecretSettingsAction.ClearAllExperimentsOverrides)
                    },
                )
            }
        }
        // Rows are identified by position, since itemsIndexed gets no key, and the expanded state
        // compares that same position. Picking a group closes the dropdown before sending
        // ExperimentGroupChanged with the experiment's title and the chosen group.
        itemsIndexed(uiState.experiments) { experimentIndex, experiment ->
            ExperimentItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.gap, vertical = Gap.xs),
                uiItem = experiment,
                isExpanded = expandedDropDownMenuIndex == experimentIndex,
                onDropDownStateChanged = { isExpanded ->
                    expandedDropDownMenuIndex = if (isExpanded) {
                        // Example: while row 0 is open, opening row 2 sets the index to 2. Row 0
                        // then sees 0 != 2 and renders collapsed, and row 2 renders expanded.
                        experimentIndex
                    } else {
                        // Any row reporting a close clears the index, so no dropdown is left
                        // marked open.
                        null
                    }
                },
                onNewGroupClicked = { choice ->
                    expandedDropDownMenuIndex = null
                    action(
                        SecretSettingsAction.ExperimentGroupChanged(
                            experimentName = experiment.title,
                            group = choice,
                        )
                    )
                },
            )
        }
    }
}
