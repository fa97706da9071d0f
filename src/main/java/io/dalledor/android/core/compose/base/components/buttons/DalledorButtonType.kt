package io.dalledor.android.core.compose.base.components.buttons

/**
 * Selects height, padding, corner radius, typography and default icon size in DalledorButton.
 */
enum class DalledorButtonType {
    REGULAR,
    SMALL
}
