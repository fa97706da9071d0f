/*
 * Holds a composable lambda drawing ReferralCodeItem with a short fixed sample code.
 */
package io.dalledor.android.feature.invitation.center.presentation.components

import androidx.compose.runtime.Composable

private val referralCodeItemLambda: @Composable () -> Unit = {
    ReferralCodeItem(code = "abc")
}
