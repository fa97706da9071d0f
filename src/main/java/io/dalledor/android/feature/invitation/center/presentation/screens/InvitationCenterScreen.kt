/*
 * Renders the invitation center screen by connecting the view model to stateless content. It gets
 * an action dispatcher from the view model and collects its UI state with
 * collectUIStateWithLifecycle. It passes both to the content composable and overlays a back arrow
 * that sends BackClick through the same dispatcher. The Box pads only for the navigation bar, so
 * the content extends under the status bar.
 */
package io.dalledor.android.feature.invitation.center.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.feature.invitation.center.R
import io.dalledor.android.feature.invitation.center.presentation.InvitationCenterAction
import io.dalledor.android.feature.invitation.center.presentation.InvitationCenterViewModel
import io.dalledor.android.feature.invitation.center.presentation.components.InvitationCenterScreenContent

@Composable
fun InvitationCenterScreen(modifier: Modifier = Modifier, viewModel: InvitationCenterViewModel) {
    // The content and the back arrow share this one action, so every user event reaches the view
    // model by the same path.
    val action = viewModel.rememberAction()
    val uiState = viewModel.collectUIStateWithLifecycle()

    TransparentStatusBarEffect(LocalContext.current)

    Box(
        modifier = modifier.navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Declared first, so it sits underneath the arrow inside the Box.
        InvitationCenterScreenContent(
            modifier = Modifier.fillMaxSize(),
            uiState = uiState.value,
            action = action,
        )

        // statusBarsPadding keeps the arrow below the status bar, which the content itself does
        // not avoid.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier =
                Modifier
                    .statusBarsPadding()
                    .padding(start = Gap.gap, top = Gap.gap)
                    .align(Alignment.TopStart)
                    .safeClick { action(InvitationCenterAction.BackClick) },
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
    }
}
