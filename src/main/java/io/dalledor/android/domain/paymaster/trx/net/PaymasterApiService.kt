/*
 * Declares the Retrofit endpoints of the paymaster backend. Both calls POST a transaction request
 * as the body and emit a single ZpiGenericResponse envelope: one carries the eligibility answer
 * and the other carries the paymaster parameters. The paths come from constants in this package.
 */
package io.dalledor.android.domain.paymaster.trx.net

import io.reactivex.Single
import io.dalledor.android.data.zpi.net.response.ZpiGenericResponse
import io.dalledor.android.domain.paymaster.trx.models.PaymasterCheckEligibilityRequest
import io.dalledor.android.domain.paymaster.trx.models.PaymasterGetParamsRequest
import io.dalledor.android.domain.paymaster.trx.net.response.PaymasterEligibleResponse
import io.dalledor.android.domain.paymaster.trx.net.response.PaymasterParamsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymasterApiService {

    @POST(CHECK_ELIGIBILITY_PATH)
    fun checkEligibility(
        @Body request: PaymasterCheckEligibilityRequest
    ): Single<ZpiGenericResponse<PaymasterEligibleResponse>>

    @POST(GET_PARAMS)
    fun getParams(
        @Body request: PaymasterGetParamsRequest
    ): Single<ZpiGenericResponse<PaymasterParamsResponse>>

}
