/*
 * Meta-annotation that pairs the API-34 device previews with the light and dark mode previews, for
 * whole screens.
 */
package io.dalledor.android.core.compose.previews

import io.dalledor.android.core.compose.previews.base.DevicePreviews
import io.dalledor.android.core.compose.previews.base.LightAndDarkModePreviews

@Retention(AnnotationRetention.RUNTIME)
@DevicePreviews
@LightAndDarkModePreviews
annotation class ScreenPreview
