/*
 * Maps each screen situation to a fixed set of layout visibility flags and optional sub-states for
 * the button, error card and progress. ReadyToScan, NoBluetooth and NoPermissions are singletons
 * with constant values. Scan and Bonding take only their changing parts as constructor arguments
 * and fix the rest. The Bluetooth-disabled and permission layouts are set true only by NoBluetooth
 * and NoPermissions, and those two also pass null for the button, error card and progress.
 */
package io.dalledor.android.ui.feature.ledger.bonding.state

import io.dalledor.android.R
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable

/**
 * All fields are vals set once in the base constructor, which fits the ComposeImmutable marker;
 * subclasses pass their values up rather than overriding anything.
 */
@ComposeImmutable
sealed class LedgerBondingUIState(
    val bondingInProgressLinearLayoutVisibility: Boolean,
    val bluetoothDisabledLinearLayoutVisibility: Boolean,
    val permissionsNotGrantedLinearLayoutVisibility: Boolean,
    val bluetoothInstructionsLinearLayoutVisibility: Boolean,
    val buttonUIState: LedgerBondingButtonUIState?,
    val errorCardUIState: ErrorCardLedgerBondingUIState?,
    val progressUIState: BondingProgressUIState?
) : UIState {
    /**
     * Starting screen: only the instructions layout and an idle, visible button labelled
     * R.string.connect_to_wallet show, with no error card or progress.
     */
    object ReadyToScan : LedgerBondingUIState(
        bondingInProgressLinearLayoutVisibility = false,
        bluetoothDisabledLinearLayoutVisibility = false,
        permissionsNotGrantedLinearLayoutVisibility = false,
        bluetoothInstructionsLinearLayoutVisibility = true,
        buttonUIState = LedgerBondingButtonUIState(
            inProgress = false,
            textRes = R.string.connect_to_wallet,
            isVisible = true
        ),
        errorCardUIState = null,
        progressUIState = null
    )

    /**
     * Scan keeps progress null and hides the bonding, Bluetooth-disabled and permission layouts.
     * It requires a non-null button, while the error card may be null.
     */
    class Scan(
        bluetoothInstructionsLinearLayoutVisibility: Boolean,
        buttonUIState: LedgerBondingButtonUIState,
        errorCardUIState: ErrorCardLedgerBondingUIState?
    ) : LedgerBondingUIState(
        bondingInProgressLinearLayoutVisibility = false,
        bluetoothDisabledLinearLayoutVisibility = false,
        permissionsNotGrantedLinearLayoutVisibility = false,
        bluetoothInstructionsLinearLayoutVisibility = bluetoothInstructionsLinearLayoutVisibility,
        buttonUIState = buttonUIState,
        errorCardUIState = errorCardUIState,
        progressUIState = null
    )

    /**
     * Bonding is the only subclass where the caller sets the progress state and the
     * bonding-in-progress layout flag; every other subclass fixes them to null and false.
     */
    class Bonding(
        bondingInProgressLinearLayoutVisibility: Boolean,
        bluetoothInstructionsLinearLayoutVisibility: Boolean,
        buttonUIState: LedgerBondingButtonUIState,
        errorCardUIState: ErrorCardLedgerBondingUIState?,
        progressUIState: BondingProgressUIState?,
    ) : LedgerBondingUIState(
        bondingInProgressLinearLayoutVisibility = bondingInProgressLinearLayoutVisibility,
        bluetoothDisabledLinearLayoutVisibility = false,
        permissionsNotGrantedLinearLayoutVisibility = false,
        bluetoothInstructionsLinearLayoutVisibility = bluetoothInstructionsLinearLayoutVisibility,
        buttonUIState = buttonUIState,
        errorCardUIState = errorCardUIState,
        progressUIState = progressUIState
    )

    /**
     * Shows only the Bluetooth-disabled layout, with the button, error card and progress all null.
     */
    object NoBluetooth : LedgerBondingUIState(
        bondingInProgressLinearLayoutVisibility = false,
        bluetoothDisabledLinearLayoutVisibility = true,
        permissionsNotGrantedLinearLayoutVisibility = false,
        bluetoothInstructionsLinearLayoutVisibility = false,
        buttonUIState = null,
        errorCardUIState = null,
        progressUIState = null
    )

    /**
     * Same shape as NoBluetooth, but the permissions-not-granted layout is the one shown.
     */
    object NoPermissions : LedgerBondingUIState(
        bondingInProgressLinearLayoutVisibility = false,
        bluetoothDisabledLinearLayoutVisibility = false,
        permissionsNotGrantedLinearLayoutVisibility = true,
        bluetoothInstructionsLinearLayoutVisibility = false,
        buttonUIState = null,
        errorCardUIState = null,
        progressUIState = null
    )
}
