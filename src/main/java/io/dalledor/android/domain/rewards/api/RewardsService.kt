/*
 * Retrofit API for claiming XP: it POSTs the body to the claim path and emits Unit on success.
 */
package io.dalledor.android.domain.rewards.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

private const val CLAIM = "/wallet/claim-retro/v1"

interface RewardsService {

    @POST(CLAIM)
    fun claimXP(@Body claimXpRequestBody: ClaimXpRequestBody): Single<Unit>
}
