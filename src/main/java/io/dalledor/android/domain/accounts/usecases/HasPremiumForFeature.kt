/*
 * Contract asking whether one address may use a given premium feature.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.domain.model.PremiumFeature

interface HasPremiumForFeature {
    operator fun invoke(address: String, premiumFeature: PremiumFeature): Boolean
}
