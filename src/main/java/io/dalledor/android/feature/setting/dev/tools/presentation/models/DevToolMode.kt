package io.dalledor.android.feature.setting.dev.tools.presentation.models

/**
 * Selects which list the dev tools screen shows; MAIN is the default state.
 */
enum class DevToolMode {
    /**
     * Main dev tools list.
     */
    MAIN,

    /**
     * List of testnets.
     */
    TESTNET_FAUCETS
}
