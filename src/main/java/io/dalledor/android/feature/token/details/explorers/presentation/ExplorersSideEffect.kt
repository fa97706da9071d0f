/*
 * One-shot effects the explorers bottom sheet handles: closing itself or copying an address.
 */
package io.dalledor.android.feature.token.details.explorers.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class ExplorersSideEffect : SideEffect {

    object Dismiss : ExplorersSideEffect()

    class CopyToClipboard(val addressToCopy: String) : ExplorersSideEffect()
}
