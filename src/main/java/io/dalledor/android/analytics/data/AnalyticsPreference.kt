/*
 * Describes stored analytics settings: a share flag that can also be observed, Branch marketing
 * data, and the last Braze user parameter map. It also inherits the UUID accessor from
 * UserUUIDProvider.
 */
package io.dalledor.android.analytics.data

import io.reactivex.Observable
import io.dalledor.android.analytics.models.BranchMarketingData

interface AnalyticsPreference : UserUUIDProvider {
    var shareAnalytics: Boolean
    fun observeShareAnalyticsEvents(): Observable<Boolean>
    /**
     * Two overloads share this name, and only the BranchMarketingData one accepts null.
     */
    fun setBranchParams(branchParams: String)
    val branchParams: BranchMarketingData?
    fun setBranchParams(branchParams: BranchMarketingData?)

    fun getLastBrazeUserParams(): Map<String, Any>
    fun setLastBrazeUserParams(value: Map<String, Any>)
}
