/*
 * Contract for drawing a chart bitmap into a widget's RemoteViews and for filling the widget's
 * value and change texts from a portfolio value.
 */
package io.dalledor.android.feature.android.widgets.usecase

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.res.ResourceManager

interface ConfigureWidgetChartUseCase {
    /**
     * The implementation reads index 1 of each inner list as the y value. An empty list means
     * nothing is drawn.
     */
    fun updateChart(
        appWidgetId: Int,
        context: Context,
        appWidgetManager: AppWidgetManager,
        views: RemoteViews,
        viewId: Int,
        points: List<List<Number>>
    )

    /**
     * A null entity is accepted and shows placeholder texts instead of values.
     */
    fun updateRelativeChanges(
        views: RemoteViews,
        resourceManager: ResourceManager,
        portfolioValueEntity: PortfolioValueEntity?,
        viewForChangeInPercent: Int,
        viewForSummary: Int
    )
}
