/*
 * Renders a line chart off-screen into a bitmap and hands it to a home-screen widget, and fills a
 * widget's value and change texts. updateChart builds a SparkView, feeds it the points through a
 * ChartAdapter, sizes it to the fixed bitmap constants and posts its drawing cache to the widget
 * after a delay. updateRelativeChanges formats a portfolio value with ValueTextsMapper and colours
 * the change text. getColor is the shared red-or-green choice for both methods.
 */
package io.dalledor.android.feature.android.widgets.usecase

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import com.robinhood.spark.SparkView
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.ui.components.legacy.extensions.color
import io.dalledor.android.ui.components.legacy.models.ChartAdapter
import io.dalledor.android.ui.mappers.ValueTextsMapper

class ConfigureWidgetChartUseCaseImpl : ConfigureWidgetChartUseCase {
    /**
     * A true flag maps to the negative colour resource, and false maps to the positive one.
     */
    private fun getColor(isRed: Boolean) = when {
        isRed -> R.color.colorNegativeRegular
        else -> R.color.colorPositiveRegular
    }

    override fun updateChart(
        appWidgetId: Int,
        context: Context,
        appWidgetManager: AppWidgetManager,
        views: RemoteViews,
        viewId: Int,
        points: List<List<Number>>
    ) {
        // With no points the method returns early, so the widget's current image stays as it was.
        if (points.isEmpty()) {
            return
        }

        // Only the y values (index 1) of the first and last points are compared. For example,
        // first 120 and last 100 gives a downtrend and a negative-coloured line, while equal ends
        // count as up. A point with fewer than two entries throws.
        val isDownTrending = points[0][1].toDouble() > points[points.size - 1][1].toDouble()
        val adapter = ChartAdapter()
        val view = SparkView(context).apply {
            this.adapter = adapter
            lineColor = context.getColor(getColor(isDownTrending))
        }
        val scrubLinePaint = view.scrubLinePaint.apply {
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(10f, 15f), 0f)
        }

        adapter.updateData(points)
        view.apply {
            this.scrubLinePaint = scrubLinePaint
            lineColor = context.color(getColor(isDownTrending))
            // The view is never attached to a window, so it is measured and laid out by hand. This
            // gives it a 1920 by 500 area to draw into.
            measure(BITMAP_WIDTH, BITMAP_HEIGHT)
            layout(0, 0, BITMAP_WIDTH, BITMAP_HEIGHT)
            isDrawingCacheEnabled = true
        }

        // The drawing cache renders the laid-out view into a bitmap of those bounds.
        val bitmap = view.drawingCache
        // push the rendered chart to the widget after a short delay
        val mainLooper = Looper.getMainLooper()
        // The update is posted to the main looper, so it runs on the main thread whatever thread
        // called this method. The lambda keeps views and bitmap alive until it runs,
        // DELAY_BEFORE_UPDATE milliseconds later.
        Handler(mainLooper).postDelayed(
            {
                views.setImageViewBitmap(viewId, bitmap)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            },
            DELAY_BEFORE_UPDATE
        )
    }

    override fun updateRelativeChanges(
        views: RemoteViews,
        resourceManager: ResourceManager,
        portfolioValueEntity: PortfolioValueEntity?,
        viewForChangeInPercent: Int,
        viewForSummary: Int
    ) {
        // This method only changes the RemoteViews and never calls updateAppWidget, so the changes
        // show only once they are pushed elsewhere.
        if (portfolioValueEntity != null) {
            val texts = ValueTextsMapper.mapValueEntityToTexts(
                portfolioValueEntity,
                resourceManager
            )
            // The percentage and absolute changes are combined as "percentage (absolute)" into one
            // string shown in a single view.
            val change = "${texts.percentageChangeText} (${texts.absoluteChangeText})"
            val value = ValueTextsMapper.mapFiatPortfolioValueToText(
                portfolioValueEntity,
                resourceManager
            )
            views.setTextColor(
                viewForChangeInPercent,
                resourceManager.getColor(getColor(change.contains("\u2212")))
            )
            views.setTextViewText(viewForChangeInPercent, change)
            views.setTextViewText(viewForSummary, value)
        } else {
            views.setTextColor(
                viewForChangeInPercent,
                resourceManager.getColor(R.color.colorOnSurface)
            )
            views.setTextViewText(
                viewForChangeInPercent,
                resourceManager.getString(R.string.widgets_no_value)
            )
            views.setTextViewText(
                viewForSummary,
                resourceManager.getString(R.string.widgets_no_value)
            )
        }
    }
}
