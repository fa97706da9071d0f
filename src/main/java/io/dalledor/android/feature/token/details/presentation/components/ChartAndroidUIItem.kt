package io.dalledor.android.feature.token.details.presentation.components

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.legacy.models.ChartUIState

/**
 * The price chart section, drawn by the view-based chart with the state it carries.
 */
internal data class ChartAndroidUIItem(val chartUIState: ChartUIState) : UIItem
