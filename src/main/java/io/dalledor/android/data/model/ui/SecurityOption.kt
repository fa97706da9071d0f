/*
 * Identifies which security action a SecureActionItem row stands for.
 */
package io.dalledor.android.data.model.ui

enum class SecurityOption {
    CHANGE_PASSCODE,
    SIGN_IN_FINGERPRINT,
    TURN_OFF_PASSCODE,
    TRANSACTIONS_WITH_FINGERPRINT,
    HIDE_BALANCE_BY_FLIP,
    HIDE_BALANCE_WHEN_ENTERING_APP
}
