/*
 * Retrofit interface that fetches app update info as an Observable from a fixed JSON path relative
 * to the base URL.
 */
package io.dalledor.android.core.data.net.api

import io.reactivex.Observable
import io.dalledor.android.core.data.model.net.response.AppUpdateInfoResponse
import retrofit2.http.GET

interface AppUpdateService {

    @GET("android.utils/app_version_no_google.json")
    fun getAppUpdateInfo(): Observable<AppUpdateInfoResponse>

}
