/*
 * Holds a composable lambda drawing NoReferralActivityYetItem without passing any arguments.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.runtime.Composable

private val noReferralActivityYetItemLambda: @Composable () -> Unit = {
    NoReferralActivityYetItem()
}
