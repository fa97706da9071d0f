package io.dalledor.android.core.compose.base.components.demo

/**
 * Represents main showcase screen content.
 *
 * [MAIN] represents main page which contains list of components.
 * [BUTTON] represents page with button components.
 */
enum class ComposeComponentsScreenContent {
    /**
     * Default page shown when the showcase screen first composes.
     */
    MAIN,
    BUTTON,
}
