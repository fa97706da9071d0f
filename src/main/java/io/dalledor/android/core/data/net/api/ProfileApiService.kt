/*
 * Retrofit interface for the v2 profile endpoints: it fetches profiles for many addresses, sets
 * the DNA NFT avatar for one address, and updates or removes the avatar of the caller named by the
 * token. Paths share one prefix held in the companion object.
 */
package io.dalledor.android.core.data.net.api

import io.reactivex.Single
import io.dalledor.android.core.data.model.net.requests.UpdateAvatarRequest
import io.dalledor.android.core.data.model.net.response.GetProfilesResponse
import io.dalledor.android.core.data.model.net.response.RemoveAvatarResponse
import io.dalledor.android.core.data.model.net.response.SetDnaNftAsAvatarResponse
import io.dalledor.android.core.data.model.net.response.UpdateAvatarResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApiService {

    /**
     * Retrofit repeats the query parameter once per list element, so two addresses a and b give
     * address=a&address=b.
     */
    @GET(PROFILES_PATH_V2)
    fun fetchProfiles(
        @Query("address") addressesList: MutableList<String>,
    ): Single<GetProfilesResponse>

    /**
     * Unlike update and remove, this call sends no Authorization header and names the profile by
     * its path address.
     */
    @POST("$PROFILES_PATH_V2/{address}/set_dna_avatar/")
    fun setDnaNftAsAvatar(
        @Path("address") address: String,
    ): Single<SetDnaNftAsAvatarResponse>

    @POST("$PROFILES_PATH_V2/update_avatar")
    fun updateAvatar(
        @Header("Authorization") token: String,
        @Body request: UpdateAvatarRequest,
    ): Single<UpdateAvatarResponse>

    @POST("$PROFILES_PATH_V2/remove_avatar")
    fun removeAvatar(
        @Header("Authorization") token: String,
    ): Single<RemoveAvatarResponse>

    companion object {
        // Being a compile-time const lets the annotations above use it in their path strings.
        private const val PROFILES_PATH_V2 = "api/v2/profiles"
    }
}
