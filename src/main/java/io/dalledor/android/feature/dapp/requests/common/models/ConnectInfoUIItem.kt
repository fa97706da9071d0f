package io.dalledor.android.feature.dapp.requests.common.models

import io.dalledor.android.ui.components.base.UIItem

/**
 * A note under the dApp's header about what connecting means.
 */
data class ConnectInfoUIItem(val text: String) : UIItem
