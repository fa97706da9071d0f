/*
 * Closed set of one-shot events that the configuration fragment maps to closing its activity,
 * refreshing the widget first, or launching a link.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class DappWidgetConfigurationSideEffect : SideEffect {

    object Finish : DappWidgetConfigurationSideEffect()
    object FinishAndOpenBrowser : DappWidgetConfigurationSideEffect()
    object FinishAndUpdateWidget : DappWidgetConfigurationSideEffect()
}
