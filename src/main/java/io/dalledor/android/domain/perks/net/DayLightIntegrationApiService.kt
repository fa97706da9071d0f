/*
 * Declares the Retrofit endpoints that list a wallet's abilities one page at a time and load a
 * single ability. Each endpoint returns an RxJava Single that emits the Gson-parsed body.
 */
package io.dalledor.android.domain.perks.net

import io.reactivex.Single
import io.dalledor.android.domain.perks.net.response.PerkDetailsResponse
import io.dalledor.android.domain.perks.net.response.PerksResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DayLightIntegrationApiService {

    /**
     * Each entry of types becomes its own type query parameter, and a null deadline or after is
     * left out of the URL. Callers that omit the later arguments send magic sorting, in descending
     * order, with completed abilities hidden and open mints shown.
     */
    @GET("wallets/{accountAddress}/abilities")
    fun getAbilities(
        @Path("accountAddress") accountAddress: String,
        @Query("type") types: List<String>,
        @Query("limit") limit: Int,
        @Query("deadline") deadline: String?,
        @Query("sort") sort: String = "magic",
        @Query("sortDirection") sortDirection: String = "desc",
        @Query("after") offsetId: String? = null,
        @Query("showCompleted") showCompleted: Boolean = false,
        @Query("showOpenMints") showOpenMints: Boolean = true
    ): Single<PerksResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the list route
     * is resolved below the base URL path. The path value comes from the parameter named
     * accountAddress.
     */
    @GET("/daylight/v1/abilities/{perkId}")
    fun getAbilityDetails(
        @Path("perkId") accountAddress: String
    ): Single<PerkDetailsResponse>
}
