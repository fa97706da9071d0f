/*
 * Parcelable pair of flags marking an import as part of the trade flow or the onboarding flow.
 */
package io.dalledor.android.navigation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigationAfterImport(
    val isTradeFlow: Boolean,
    val isOnboardingFlow: Boolean,
) : Parcelable
