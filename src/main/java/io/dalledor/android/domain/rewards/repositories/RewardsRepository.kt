/*
 * Declares claiming XP for an address with a signature, as a Single.
 */
package io.dalledor.android.domain.rewards.repositories

import io.reactivex.Single

interface RewardsRepository {
    fun claimXp(address: String, signature: String): Single<Unit>
}
