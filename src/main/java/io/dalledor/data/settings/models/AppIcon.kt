/*
 * Names the app icon variants as constants with no further data.
 */
package io.dalledor.data.settings.models

enum class AppIcon {
    DEFAULT,
    REWARDS,
    BLACK,
    RAINBOW,
    WHITE_BLUE,
    WHITE_BLACK,
    WHITE_RAINBOW,
    CYAN,
    PINK,
    PREMIUM
}
