/*
 * Meta-annotation that produces two previews, one in day UI mode and one in night UI mode, each in
 * its own group and shown with system UI and a background.
 */
package io.dalledor.android.core.compose.previews.base

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(
    name = "day_colors",
    group = "day",
    showSystemUi = true,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    name = "night_colors",
    group = "night",
    showSystemUi = true,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
annotation class LightAndDarkModePreviews
