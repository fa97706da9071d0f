/*
 * Defines the one-time events of the password-creation screen: going back, asking for a pincode,
 * and handing over the finished password with its pincode.
 */
package io.dalledor.android.feature.password.creation.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class CreationPasswordSideEffect : SideEffect {

    object Back : CreationPasswordSideEffect()

    class PasswordCreated(
        val passwordValue: ByteArray,
        val pincodeValue: ByteArray
    ) : CreationPasswordSideEffect()
    object ShowPincodeBottomSheet : CreationPasswordSideEffect()
}
