/*
 * Meta-annotation that renders the composable on foldable, phone and default devices, all pinned
 * to API level 34 and all with a background.
 */
package io.dalledor.android.core.compose.previews.base

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(showBackground = true, device = Devices.FOLDABLE, apiLevel = 34)
@Preview(showBackground = true, device = Devices.PHONE, apiLevel = 34)
@Preview(showBackground = true, device = Devices.DEFAULT, apiLevel = 34)
annotation class DevicePreviews
