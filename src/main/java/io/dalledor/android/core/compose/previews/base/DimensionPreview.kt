/*
 * Uses the same three devices as DevicePreviews, each with a background, but pins no API level.
 */
package io.dalledor.android.core.compose.previews.base

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(showBackground = true, device = Devices.FOLDABLE)
@Preview(showBackground = true, device = Devices.PHONE)
@Preview(showBackground = true, device = Devices.DEFAULT)
annotation class DimensionPreview
