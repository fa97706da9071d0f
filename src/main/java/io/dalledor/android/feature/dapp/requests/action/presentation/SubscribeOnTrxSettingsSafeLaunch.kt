/*
 * Extension that only calls subscribeToNetworkFeeEvents on the view model.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

fun DappActionRequestViewModel.subscribeOnTrxSettingsSafeLaunch() {
    subscribeToNetworkFeeEvents()
}
