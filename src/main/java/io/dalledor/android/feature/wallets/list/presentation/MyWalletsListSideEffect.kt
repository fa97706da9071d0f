/*
 * The side-effect type for the wallets list screen; it declares no subtypes.
 */
package io.dalledor.android.feature.wallets.list.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class MyWalletsListSideEffect : SideEffect
