/*
 * Side effect type for the receive wallet list, declared with no cases.
 */
package io.dalledor.android.feature.receive.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class WalletsReceiveListSideEffect : SideEffect
