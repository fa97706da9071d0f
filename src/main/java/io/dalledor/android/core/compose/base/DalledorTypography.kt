/*
 * Bundles the app's fourteen named text styles into one value, with a factory that fills every
 * slot with the same Compose default style.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.ui.text.TextStyle

/**
 * As a data class, equality and copy cover all fourteen styles, so copy can replace one slot while
 * keeping the rest.
 */
@ComposeImmutable
data class DalledorTypography(
    val hero: TextStyle,
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val titleAccent: TextStyle,
    val titleRegular: TextStyle,
    val bodyAccent: TextStyle,
    val bodyRegular: TextStyle,
    val smallAccent: TextStyle,
    val smallRegular: TextStyle,
    val caption: TextStyle,
    val buttonRegular: TextStyle,
    val buttonSmall: TextStyle,
    val tapbar: TextStyle,
) {
    companion object {
        /**
         * Builds a new instance on each call; because every slot is TextStyle.Default, all roles
         * render alike until callers substitute real styles.
         */
        fun default(): DalledorTypography =
            DalledorTypography(
                hero = TextStyle.Default,
                h1 = TextStyle.Default,
                h2 = TextStyle.Default,
                h3 = TextStyle.Default,
                titleAccent = TextStyle.Default,
                titleRegular = TextStyle.Default,
                bodyAccent = TextStyle.Default,
                bodyRegular = TextStyle.Default,
                smallAccent = TextStyle.Default,
                smallRegular = TextStyle.Default,
                caption = TextStyle.Default,
                buttonRegular = TextStyle.Default,
                buttonSmall = TextStyle.Default,
                tapbar = TextStyle.Default,
            )
    }
}
