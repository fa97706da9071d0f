/*
 * Defines where callers get provider data and supported chain slugs, and how they request Mercuryo
 * and MoonPay signatures, which arrive asynchronously as Singles.
 */
package io.dalledor.android.domain.ramping.repository

import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.dalledor.android.domain.ramping.models.RampingData

interface RampingRepository {

    fun getRampingData(): List<RampingData>

    fun getSupportedChainsSlug(): List<String>

    @CheckReturnValue
    fun signAddressMercuryo(address: String): Single<String>

    @CheckReturnValue
    fun signUrlMoonPay(url: String): Single<String>
}
