/*
 * Shows a themed circular progress spinner stacked above a centered title, as a loading state. The
 * Column centers both children, and the caller's modifier applies only to that Column, so the
 * caller decides how much space the block takes. Spinner size and title style can be overridden,
 * while colors and stroke width always come from the theme.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

@Composable
fun LoadingComponent(
    modifier: Modifier = Modifier,
    title: String,
    progressSize: Dp = 72.dp,
    titleStyle: TextStyle = DalledorTheme.typography.h2,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner keeps the fixed progressSize, which is 72.dp unless the caller passes
        // another size.
        CircularProgressIndicator(
            modifier = Modifier
                .size(progressSize)
                .align(Alignment.CenterHorizontally),
            color = DalledorTheme.colors.primaryRegular,
            strokeWidth = 3.dp,
        )

        // Filling the width with TextAlign.Center keeps each line of a wrapping title centered.
        // The top padding of Gap.l sets the space between spinner and title.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.l),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = titleStyle,
        )
    }
}

@ComponentPreview
@Composable
private fun LoadingComponentPreview() {
    DalledorTheme {
        // Only the title is given, so the preview shows the default spinner size and h2 title
        // style.
        LoadingComponent(title = "Loading...")
    }
}
