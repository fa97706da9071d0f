package io.dalledor.android.feature.android.widgets.mintsForYou.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.width

import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouNextMintWidgetAction
import io.dalledor.android.feature.android.widgets.mintsForYou.MintsForYouPrevMintWidgetAction

// Previous / next buttons that page through the widget's mints.
internal val controlButtonsRowContent: @Composable RowScope.() -> Unit = {
    ControlButton(
        GlanceModifier.fillMaxHeight().fillMaxWidth().defaultWeight(),
        R.drawable.ic_chevr_left,
        actionRunCallback<MintsForYouPrevMintWidgetAction>(actionParametersOf()),
    )
    Spacer(GlanceModifier.width(8.dp))
    ControlButton(
        GlanceModifier.fillMaxHeight().fillMaxWidth().defaultWeight(),
        R.drawable.ic_chevron_right,
        actionRunCallback<MintsForYouNextMintWidgetAction>(actionParametersOf()),
    )
}
