/*
 * Shared helpers for two displays. One formats a relative change as a signed percent with a
 * matching color, and the other turns an ETA given in seconds into a localized minutes text.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.res.ResourceManager
import kotlin.math.sign

fun setupRelativeChange(value: Double): Pair<String, DalledorColor> {
    val color: DalledorColor
    val sign: String
    when (value.sign.toInt()) {
        1 -> {
            color = DalledorColor.PositiveRegular
            sign = "+"
        }
        -1 -> {
            color = DalledorColor.NegativeRegular
            // The minus here is the typographic minus sign, not a hyphen.
            sign = "−"
        }
        else -> {
            color = DalledorColor.NeutralTertiery
            sign = ""
        }
    }
    return value.formatPercent(sign) to color
}

/**
 * Follows the same sign and color rules as setupRelativeChange, but as a receiver extension that
 * returns a CharSequence.
 */
fun Double.formattedRelativeChange(): Pair<CharSequence, DalledorColor> {
    val color: DalledorColor
    val sign: String
    when (this.sign.toInt()) {
        1 -> {
            color = DalledorColor.PositiveRegular
            sign = "+"
        }
        -1 -> {
            color = DalledorColor.NegativeRegular
            sign = "−"
        }
        else -> {
            color = DalledorColor.NeutralTertiery
            sign = ""
        }
    }
    return formatPercent(sign) to color
}

fun Long.formattedFreeTransactionETA(resourceManager: ResourceManager): String = when {
    // Negative values also fall into this branch.
    this < 60 -> resourceManager.getString(R.string.less_then_1_minute)
    this in 60..89 -> resourceManager.getString(R.string.approximately_1_minute)
    else -> {
        // Integer division rounds down, so 150 seconds gives 2 and 90 gives 1. The plural text is
        // therefore chosen for whole minutes.
        val minutes = this / 60
        resourceManager.getQuantityString(
            R.plurals.approximately_x_minutes,
            minutes.toInt(),
            minutes
        )
    }
}
