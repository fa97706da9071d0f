/*
 * Feeds a Spark chart from a list of points, where each inner list holds x at index 0 and y at
 * index 1. Each data update or display-mode switch calls notifyDataSetChanged so the chart
 * redraws.
 */
package io.dalledor.android.ui.components.legacy.models

import android.graphics.RectF

import com.robinhood.spark.SparkAdapter

import kotlin.math.min

class ChartAdapter : SparkAdapter() {

    var originalData = listOf<List<Number>>()

    private var smothedData = listOf<List<Number>>()
    private var isSmoothed = true

    fun updateData(originalPoints: List<List<Number>>) {
        originalData = originalPoints
        notifyDataSetChanged()
    }

    fun showOriginal() {
        // Returning early avoids a redundant redraw when the original data is already shown.
        if (!isSmoothed) return

        isSmoothed = false
        notifyDataSetChanged()
    }

    fun getData(): List<List<Number>> {
        return originalData
    }

    fun showSmoothed() {
        isSmoothed = true
        notifyDataSetChanged()
    }

    override fun getCount(): Int = originalData.size

    override fun getItem(index: Int): Any {
        return originalData[index]
    }


    // Adds vertical padding when the value range is small relative to the bottom value
    override fun getDataBounds(): RectF {
        val bounds = super.getDataBounds()
        val top = bounds.top
        val bottom = bounds.bottom
        val height = bottom - top
        // With top 95 and bottom 100, the percentage is 5/100*10 = 0.5, giving a new top of about
        // 79.2 and a new bottom of about 116.7. With top 90 or lower, the percentage reaches 1 and
        // the bounds stay unchanged.
        val scalingPercentage = height / bottom * 10
        val clippedPercentage = min(scalingPercentage, 1f)
        val bottomPadding = (1 - clippedPercentage) * bottom
        val newTop = top - (1 - clippedPercentage) * top / 3
        return RectF(bounds.left, newTop, bounds.right, bottom + bottomPadding / 3)
    }

    override fun getY(index: Int): Float {
        // Each inner list needs at least two entries, or indexing throws
        // IndexOutOfBoundsException.
        return originalData[index][1].toFloat()
    }

    override fun getX(index: Int): Float {
        return originalData[index][0].toFloat()
    }
}
