/*
 * Declares one method returning a UUID string; AnalyticsPreference extends it.
 */
package io.dalledor.android.analytics.data

interface UserUUIDProvider {
    fun getUUID(): String
}
