/*
 * Lists the events the widget configuration screen can dispatch. All but one are data-free
 * singletons.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.android.widgets.dapp.configuration.models.BookMarkItemUI

public sealed class DappWidgetConfigurationAction : Action {
    public object Load : DappWidgetConfigurationAction()
    public object OpenBrowser : DappWidgetConfigurationAction()
    public object OnApplyClicked : DappWidgetConfigurationAction()
    public object OnClearClicked : DappWidgetConfigurationAction()
    public object OnBackClicked : DappWidgetConfigurationAction()
    public object OnSelectAllClicked : DappWidgetConfigurationAction()
    /**
     * This is the only action that carries data: the bookmark row whose checkbox was toggled,
     * passed as its UI model.
     */
    public data class OnCheckChanged(val item: BookMarkItemUI) : DappWidgetConfigurationAction()
}
