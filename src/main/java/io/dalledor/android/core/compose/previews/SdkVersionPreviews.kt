/*
 * Meta-annotation that renders the composable on foldable and phone devices at each API level from
 * 30 through 34, ten previews in all, each with a background.
 */
package io.dalledor.android.core.compose.previews

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(showBackground = true, device = Devices.FOLDABLE, apiLevel = 30)
@Preview(showBackground = true, device = Devices.PHONE, apiLevel = 30)
@Preview(showBackground = true, device = Devices.FOLDABLE, apiLevel = 31)
@Preview(showBackground = true, device = Devices.PHONE, apiLevel = 31)
@Preview(showBackground = true, device = Devices.FOLDABLE, apiLevel = 32)
@Preview(showBackground = true, device = Devices.PHONE, apiLevel = 32)
@Preview(showBackground = true, device = Devices.FOLDABLE, apiLevel = 33)
@Preview(showBackground = true, device = Devices.PHONE, apiLevel = 33)
@Preview(showBackground = true, device = Devices.FOLDABLE, apiLevel = 34)
@Preview(showBackground = true, device = Devices.PHONE, apiLevel = 34)
annotation class SdkVersionPreviews
