/*
 * Snapshot of the three balance-privacy flags that the interactor returns.
 */
package io.dalledor.android.core.domain.interactor.privacy

data class BalancePrivacyPreferencesValues(
    val isBalanceHidden: Boolean,
    val isBalanceHidingFeatureEnabled: Boolean,
    val isBalanceHiddenOnAppStart: Boolean
)
