/*
 * Position categories whose names are lowercase, so valueOf accepts only these exact names.
 */
package io.dalledor.android.data.local.legacy.models

enum class AddressPositionType {
    deposit, loan, locked, staked, reward, asset, airdrop, margin, none
}
