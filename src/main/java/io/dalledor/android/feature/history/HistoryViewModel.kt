package io.dalledor.android.feature.history

/**
 * Used both as Bundle argument keys and as Assisted identifiers, so renaming one changes both.
 */
internal const val KEY_ACCOUNT_ADDRESS = "KEY_ACCOUNT_ADDRESS"

internal const val KEY_MODE = "KEY_MODE"

internal const val KEY_ASSET_CODE = "KEY_ASSET_CODE"

internal const val KEY_DEEPLINK_ACTION_TO_OPEN = "KEY_DEEPLINK_ACTION_TO_OPEN"
