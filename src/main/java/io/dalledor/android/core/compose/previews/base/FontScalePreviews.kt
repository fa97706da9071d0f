/*
 * Meta-annotation that produces seven previews in the "font scale" group, from the default scale
 * up to 3x, each named by its percentage, to check layouts under enlarged text.
 */
package io.dalledor.android.core.compose.previews.base

import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(name = "default", group = "font scale")
@Preview(name = "125%", group = "font scale", fontScale = 1.25f)
@Preview(name = "150%", group = "font scale", fontScale = 1.5f)
@Preview(name = "175%", group = "font scale", fontScale = 1.75f)
@Preview(name = "200%", group = "font scale", fontScale = 2f)
@Preview(name = "250%", group = "font scale", fontScale = 2.5f)
@Preview(name = "300%", group = "font scale", fontScale = 3f)
annotation class FontScalePreviews
