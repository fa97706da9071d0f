/*
 * Lays out a full-screen success message. A Box stacks two children: a centred column holding a
 * tinted check icon, a title and a description, and a primary button aligned to the bottom of the
 * same Box. The screen keeps no state. Its only action, onSetUpClicked, is passed straight to the
 * button, so the caller decides what setting up a new wallet does.
 */
package io.dalledor.android.ui.wallet.manage.erase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton

@Composable
fun EraseAllDataSuccessScreen(modifier: Modifier, onSetUpClicked: () -> Unit) {
    // The caller's modifier sizes the Box (the fragment passes fillMaxSize). The TopStart content
    // alignment is overridden for both children, because each sets its own align.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // spacedBy puts Gap.l between icon, title and description only, with none before the first
        // or after the last child.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.l)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(Gap.l),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes accessibility services skip the icon, since the
            // title below states the same result in words.
            Icon(
                painter = painterResource(id = R.drawable.ic_double_check),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = DalledorTheme.colors.positiveRegular
            )

            // TextAlign.Center is still needed here: horizontalAlignment centres only the Text box
            // in the column, not the lines inside it once a long translation wraps.
            Text(
                text = stringResource(id = R.string.walet_success_erase),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.h2,
                textAlign = TextAlign.Center
            )

            // A secondary colour and body style set the description apart from the h2 title above
            // it.
            Text(
                text = stringResource(id = R.string.wallet_success_erase_description),
                color = DalledorTheme.colors.neutralSecondary,
                style = DalledorTheme.typography.bodyRegular,
                textAlign = TextAlign.Center
            )
        }

        // Uses Gap.gap horizontally while the column uses Gap.l, so the button's side inset can
        // differ from the text's.
        DalledorPrimaryButton(
            text = stringResource(id = R.string.set_up_new_wallet),
            onClick = onSetUpClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Gap.gap, vertical = Gap.l)
                .align(Alignment.BottomCenter)
        )
    }
}
