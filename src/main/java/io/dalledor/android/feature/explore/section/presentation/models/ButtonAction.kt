/*
 * Four actions that ExploreSectionMintForYouUIItem's buttons can be given.
 */
package io.dalledor.android.feature.explore.section.presentation.models

enum class ButtonAction {
    ConnectWallet, OpenDApp, Dismiss, Restore
}
