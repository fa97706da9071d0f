/*
 * Meta-annotation that combines the font-scale and light/dark preview sets on one annotated
 * composable.
 */
package io.dalledor.android.core.compose.previews

import io.dalledor.android.core.compose.previews.base.FontScalePreviews
import io.dalledor.android.core.compose.previews.base.LightAndDarkModePreviews

@Retention(AnnotationRetention.RUNTIME)
@FontScalePreviews
@LightAndDarkModePreviews
annotation class ComponentPreview
