/*
 * Sealed navigation target: either an App URL or an Account address.
 */
package io.dalledor.android.feature.token.more.details.models

sealed class NavigationData {
    class App(val url: String) : NavigationData()
    class Account(val address: String) : NavigationData()
}
