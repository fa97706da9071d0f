/*
 * Shows an error state as a centred column: an image, a centred title in the theme's tertiary
 * neutral colour and a primary button that runs the given action. One overload takes string
 * resource ids and resolves them before delegating to the other, which takes ready strings and
 * builds the layout. In both, img is a drawable resource id, and the column always fills the
 * parent's width.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Resolves title and button as string resource ids during composition, then passes the same image,
 * action and modifier on to the String overload.
 */
@Composable
public fun DalledorErrorComponent(
    title: Int,
    button: Int,
    img: Int,
    action: () -> Unit,
    modifier: Modifier = Modifier
) {
    DalledorErrorComponent(
        stringResource(title),
        stringResource(button),
        img,
        action,
        modifier
    )
}

@Composable
public fun DalledorErrorComponent(
    title: String,
    button: String,
    img: Int,
    action: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative, so the title alone carries the
        // message for accessibility services.
        Image(
            painter = painterResource(id = img),
            contentDescription = null,
            modifier = Modifier
        )
        Text(
            text = title,
            modifier = Modifier,
            color = DalledorTheme.colors.neutralTertiery,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.titleRegular
        )
        // Gap.gap pads the start, top and end but not the bottom, so the button sits a gap below
        // the title and flush with the column's bottom edge.
        DalledorPrimaryButton(
            text = button,
            onClick = action,
            modifier = Modifier.padding(
                start = Gap.gap,
                top = Gap.gap,
                end = Gap.gap,
                bottom = 0.dp
            )
        )
    }
}

/**
 * Passes literal strings, so the preview uses the String overload, with a platform drawable
 * standing in as the image.
 */
@ComponentPreview
@Composable
public fun DalledorErrorComponentPreview() {
    DalledorTheme {
        DalledorErrorComponent(
            title = "An unknown error has occurred",
            button = "Retry",
            img = android.R.drawable.ic_delete,
            action = { }
        )
    }
}
