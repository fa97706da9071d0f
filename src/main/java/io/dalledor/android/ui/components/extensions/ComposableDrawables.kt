/*
 * Builds a circular text drawable placeholder from the current Compose context, showing the name's
 * first character on R.color.colorDivider; an empty name gives an empty label.
 */
package io.dalledor.android.ui.components.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.amulyakhare.textdrawable.TextDrawable
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.legacy.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText

@Composable
fun generatePlaceholder(name: String): TextDrawable = LocalContext.current
    .makeBuilderForCoverAddress(14f, false)
    .makeCircleWithText(LocalContext.current, name.take(1), R.color.colorDivider)
