/*
 * Meta-annotation that combines the device-dimension previews with the light and dark mode
 * previews, for screen content.
 */
package io.dalledor.android.core.compose.previews

import io.dalledor.android.core.compose.previews.base.DimensionPreview
import io.dalledor.android.core.compose.previews.base.LightAndDarkModePreviews

@Retention(AnnotationRetention.RUNTIME)
@DimensionPreview
@LightAndDarkModePreviews
annotation class ScreenContentPreview
