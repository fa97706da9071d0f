/*
 * Maps each AppIcon value to a fully qualified component name, built from the main activity's
 * class name plus an alias suffix.
 */
package io.dalledor.android.extensions

import io.dalledor.data.settings.models.AppIcon

/**
 * The when has no else branch, so a new AppIcon constant fails to compile until it gets its own
 * string here.
 */
fun AppIcon.alias(): String = when (this) {
    AppIcon.DEFAULT -> "io.dalledor.android.ui.main.MainActivityaliasDefault"
    AppIcon.BLACK -> "io.dalledor.android.ui.main.MainActivityaliasBlack"
    AppIcon.RAINBOW -> "io.dalledor.android.ui.main.MainActivityaliasRainbow"
    AppIcon.WHITE_BLUE -> "io.dalledor.android.ui.main.MainActivityaliasWhiteBlue"
    AppIcon.WHITE_BLACK -> "io.dalledor.android.ui.main.MainActivityaliasWhiteBlack"
    AppIcon.WHITE_RAINBOW -> "io.dalledor.android.ui.main.MainActivityaliasWhiteRainbow"
    AppIcon.CYAN -> "io.dalledor.android.ui.main.MainActivityaliasCyan"
    AppIcon.PINK -> "io.dalledor.android.ui.main.MainActivityaliasPink"
    AppIcon.PREMIUM -> "io.dalledor.android.ui.main.MainActivityaliasPremium"
    AppIcon.REWARDS -> "io.dalledor.android.ui.main.MainActivityaliasRewards"
}
