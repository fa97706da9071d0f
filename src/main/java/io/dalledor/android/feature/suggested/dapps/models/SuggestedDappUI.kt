/*
 * Pairs a suggested dapp with a mutable favorite flag for display.
 */
package io.dalledor.android.feature.suggested.dapps.models

import io.dalledor.android.core.domain.model.SuggestedDApp

data class SuggestedDappUI(
    val dapp: SuggestedDApp,
    var isInFavorite: Boolean
)
