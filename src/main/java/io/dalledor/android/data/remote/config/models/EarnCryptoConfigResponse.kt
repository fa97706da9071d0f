/*
 * Remote configuration decoded by kotlinx.serialization; no property has a default, so every key
 * must be present.
 */
package io.dalledor.android.data.remote.config.models

import kotlinx.serialization.Serializable

@Serializable
data class EarnCryptoConfigResponse(
    val title: String,
    val button: String,
    val earnLink: String,
    val shouldAutoInjectWallet: Boolean,
    val isFeatureEnabled: Boolean,
    val isNewTagVisible: Boolean,
)
