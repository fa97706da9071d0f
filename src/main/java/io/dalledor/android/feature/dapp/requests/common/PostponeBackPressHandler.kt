/*
 * Declares a one-method interface whose implementers supply postponeBackPress, which takes no
 * arguments.
 */
package io.dalledor.android.feature.dapp.requests.common

interface PostponeBackPressHandler {

    fun postponeBackPress()

}
