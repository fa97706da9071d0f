/*
 * A chart card view that shows a total value, a change text, period tabs and a SparkView line
 * chart that can be scrubbed. The host calls update with a ChartUIState and an action callback.
 * update must run before any scrub or tab click, because uiState and onAction are lateinit and
 * both are read there. Each update switches shimmers, chart, tabs and the unavailable views for
 * the Loading, Loaded and Unavailable states. While the user scrubs, the total value and a moving
 * time label follow the touched point, and the saved total text comes back when the scrub ends.
 */
package io.dalledor.android.ui.components.legacy.views

import android.content.Context
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

import com.robinhood.spark.SparkView
import com.tunjid.androidx.core.text.plus

import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.extensions.asString
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.ui.extensions.changeColor
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.colorizeAfterDot
import io.dalledor.android.core.ui.extensions.drawable
import io.dalledor.android.core.ui.extensions.fixBlinking
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.extensions.vibrate
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.databinding.GraphicsLayoutBinding
import io.dalledor.android.ui.components.databinding.LayoutChartBinding
import io.dalledor.android.ui.components.legacy.models.ChartAdapter
import io.dalledor.android.ui.components.legacy.models.ChartUIState
import io.dalledor.data.settings.models.Currency

import java.math.BigDecimal
import java.util.Date

import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Implements SparkView.OnScrubListener, so the chart view forwards scrub events to onScrubbed once
 * update has registered this view as the listener.
 */
class ChartAndroidItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    SparkView.OnScrubListener {

    /**
     * In edit mode the binding is created while the property initializes. Otherwise it binds on
     * first access, which happens after init has inflated graphics_layout into this view.
     */
    private val chartLayoutBindingDelegate: ViewBindingProperty<ChartAndroidItem, LayoutChartBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(LayoutChartBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback()) {
                LayoutChartBinding.bind(it)
            }
        }

    private val graphicsLayoutBindingDelegate: ViewBindingProperty<ChartAndroidItem, GraphicsLayoutBinding> =
        if (isInEditMode) {
            EagerViewBindingProperty(GraphicsLayoutBinding.bind(this))
        } else {
            LazyViewBindingProperty(emptyVbCallback()) {
                GraphicsLayoutBinding.bind(it)
            }
        }

    private val chartLayoutBinding by chartLayoutBindingDelegate

    private val graphicsLayoutBinding by graphicsLayoutBindingDelegate

    /**
     * The tab that currently has the selected style. select() restyles it back to the unselected
     * look before moving the selection.
     */
    private var selectedTextView: TextView? = null

    /**
     * Holds the chart data. The original series is shown while scrubbing and the smoothed series
     * when the scrub ends.
     */
    private var chartAdapter: ChartAdapter = ChartAdapter()

    private lateinit var uiState: ChartUIState

    private lateinit var greenRectangle: Drawable

    private lateinit var redRectangle: Drawable

    /**
     * Starts true and is set to false when the first Loaded state arrives in update.
     */
    private var isFirstTimeChartLoaded = true

    /**
     * The total value text from before a scrub began, restored when the scrub ends.
     * updateTotalValue also writes it, so a state that arrives mid-scrub is what appears on
     * release.
     */
    private var oldTotalValue: CharSequence = ""

    /**
     * True while a scrub is in progress. It stops updateTotalValue from overwriting the value of
     * the scrubbed point.
     */
    private var isScrubbed = false

    private lateinit var onAction: (ChartAction) -> Unit

    /**
     * Inflates the layout into this view before fixingBlinkingShimmer reaches the shimmer and text
     * views through the binding.
     */
    init {
        View.inflate(context, R.layout.graphics_layout, this)
        fixingBlinkingShimmer()
    }

    /**
     * A null value means the scrub ended. Any other value is read as a point list: index 0 is a
     * timestamp in seconds and index 1 is the value.
     */
    override fun onScrubbed(value: Any?, x: Float, y: Float) {
        when (value) {
            null -> {
                // Restores only when a scrub was active, so repeated null events leave the current
                // text alone.
                if (isScrubbed) {
                    isScrubbed = false
                    graphicsLayoutBinding.totalValueText.text = oldTotalValue
                    chartLayoutBinding.currentTime.visible(false)
                    chartAdapter.showSmoothed()
                }
            }
            else -> {
                isScrubbed = true
                val loadedUiState = uiState as? ChartUIState.Loaded
                // Only the asset percentage text is recomputed live against the first chart point.
                // The wallet value text stays as it is.
                if (loadedUiState?.formattedChangeText is ChartUIState.Loaded.ChangeText.AssetDetailsPercentageChangeText) {
                    updateRateTextFromChart(value as List<Number>)
                }
                // A GONE time label marks the first event of a scrub. ChartClick fires once and
                // the total text is saved before the scrubbed value replaces it.
                if (chartLayoutBinding.currentTime.visibility == View.GONE) {
                    onAction.invoke(ChartAction.ChartClick)
                    oldTotalValue = graphicsLayoutBinding.totalValueText.text
                }
                val items = value as List<Number>
                val date = getDate(items[0].toLong())
                chartLayoutBinding.currentTime.text =
                    date.asString(getDateFormat(uiState.selectedPeriod))
                chartLayoutBinding.currentTime.invalidate()
                // Values with a negative sign show as zero. For example, -3.2 gives sign -1, which
                // is ≤ -1, so 0 is formatted. A value of 0 has sign 0 and passes through
                // unchanged.
                val formattedBalance = when {
                    sign(items[1].toFloat()) <= -1f -> 0f
                    else -> items[1].toFloat()
                }.formatBalanceUsd(Currency.default, true)
                val coloredTotalValue =
                    formattedBalance.colorizeAfterDot(context.color(R.color.colorNeutralTertiery))
                val params = chartLayoutBinding.currentTime
                    .layoutParams as FrameLayout.LayoutParams
                // On the first event the label is revealed, the adapter switches to original data
                // and the label is positioned. The total text is set in a post so it lands after
                // that layout request. Later events update the text and the label position
                // directly.
                if (chartLayoutBinding.currentTime.visibility == View.GONE) {
                    chartLayoutBinding.currentTime.visible(true)
                    chartLayoutBinding.currentTime.requestLayout()
                    chartLayoutBinding.currentTime.invalidate()
                    chartAdapter.showOriginal()
                    moveTimeTextLabel(x, params)
                    post {
                        graphicsLayoutBinding.totalValueText.text = coloredTotalValue
                    }
                } else {
                    graphicsLayoutBinding.totalValueText.text = coloredTotalValue
                    moveTimeTextLabel(x, params)
                }
            }
        }
    }

    /**
     * Compares the scrubbed value with the first point of the original data. For example, first
     * 200 and current 150 make isNegative true and give a change of -25, which is formatted with
     * the minus prefix and the negative color.
     */
    private fun updateRateTextFromChart(value: List<Number>) {
        val firstPoint = chartAdapter.originalData[0][1].toDouble()
        val currentPoint = value[1].toDouble()
        val isNegative = firstPoint > currentPoint
        val relativeChange = getRelativeChange(currentPoint, firstPoint)
        graphicsLayoutBinding.simplePercentageChangeText.text =
            relativeChange.formatRelativeChange(!isNegative)
        graphicsLayoutBinding.simplePercentageChangeText.setTextColor(
            context.color(
                when {
                    isNegative -> R.color.colorNegativeRegular
                    else -> R.color.colorPositiveRegular
                }
            )
        )
    }

    /**
     * A start equal to zero returns 100 instead of dividing. The BigDecimal compare via the string
     * form also treats -0.0 as zero. For example, end 150 and start 200 give (-50 × 100) / 200 =
     * -25.
     */
    private fun getRelativeChange(end: Double, start: Double): Double {
        return if (start.toString().toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            100.0
        } else {
            ((end - start) * 100) / start
        }
    }

    /**
     * Returns an empty string for infinite or NaN input. Otherwise the prefix follows the
     * direction flag, using a Unicode minus sign rather than a hyphen.
     */
    private fun Double.formatRelativeChange(up: Boolean): String {
        if (isInfinite() || isNaN()) return ""

        val prefix = when (up) {
            true -> "+"
            false -> "−"
        }

        return formatPercent(prefix)
    }

    /**
     * Called again for every new state. Each call stores the state and callback, reloads the
     * drawables, reselects the tab for uiState.selectedPeriod and reattaches the listeners.
     */
    fun update(uiState: ChartUIState, onAction: (ChartAction) -> Unit) {
        this.uiState = uiState
        this.onAction = onAction
        setupColors()

        setupTabs()

        graphicsLayoutBinding.infoIcon.setOnClickListener {
            onAction.invoke(ChartAction.InfoIconClick)
        }

        chartLayoutBinding.chartView.apply {
            setScrubListener(this@ChartAndroidItem)
            isScrubEnabled = true
            adapter = chartAdapter
            fillType = SparkView.FillType.NONE
            sparkAnimator = null

            // Non-empty original data means an earlier Loaded state already pushed points. In that
            // case the dashed scrub line, chart color and tabs are applied right away and the
            // progress shimmer is cleared.
            if (chartAdapter.originalData.isNotEmpty()) {
                scrubLinePaint = scrubLinePaint.apply {
                    style = Paint.Style.STROKE
                    pathEffect = DashPathEffect(floatArrayOf(10f, 15f), 0f)
                }

                when (uiState) {
                    is ChartUIState.Loaded -> changeColorChart(uiState.chartColor)
                    else -> Unit
                }
                chartLayoutBinding.shimmerTabs.visible(false)
                chartLayoutBinding.tabs.visible(true)
                graphicsLayoutBinding.totalValueText.visible(true)
                toggleChartProgress(inProgress = false)
            }
        }

        // The sealed state picks which group of views is visible. The total value and change texts
        // are refreshed in every branch.
        when (uiState) {
            is ChartUIState.Loading -> {
                graphicsLayoutBinding.unavailableChartViewsContainer.visible(false)
                toggleChartProgress(inProgress = true)
                // The wait message stays visible until the chart data is aggregated.
                toggleWaitMessage(!uiState.isChartAggregated)
                updateRelativeChange(uiState)
                updateTotalValue(uiState)
            }
            is ChartUIState.Loaded -> {
                graphicsLayoutBinding.unavailableChartViewsContainer.visible(false)
                isFirstTimeChartLoaded = false
                // A Loaded state whose chart is not yet aggregated hides the chart, time and tabs
                // and keeps the progress shimmer on.
                toggleChartVisibility(uiState.isChartAggregated)
                toggleChartProgress(inProgress = !uiState.isChartAggregated)
                toggleWaitMessage(!uiState.isChartAggregated)
                updateChart(uiState.points)
                updateRelativeChange(uiState)
                updateTotalValue(uiState)
            }
            is ChartUIState.Unavailable -> {
                // Unavailable hides every chart element and shimmer and shows only the title and
                // subtitle container. The title is hidden when null or blank, and the subtitle
                // when blank.
                chartLayoutBinding.shimmerTabs.visible(false)
                chartLayoutBinding.timeHolder.visible(false)
                chartLayoutBinding.maxValueText.visible(false)
                chartLayoutBinding.minValueText.visible(false)
                chartLayoutBinding.tabs.visible(false)
                chartLayoutBinding.chartView.visible(false)
                chartLayoutBinding.shimmerGraphic.visible(false)
                graphicsLayoutBinding.shimmerHolder.visible(false)
                graphicsLayoutBinding.unavailableChartViewsContainer.visible(true)
                graphicsLayoutBinding.unavailableTitle.text = uiState.title.orEmpty()
                graphicsLayoutBinding.unavailableTitle.visible(
                    uiState.title.isNullOrBlank().not()
                )
                graphicsLayoutBinding.unavailableSubtitle.text = uiState.subtitle
                graphicsLayoutBinding.unavailableSubtitle.visible(
                    uiState.subtitle.isBlank().not()
                )
                graphicsLayoutBinding.unavailableSubtitle.setTextColor(
                    context.color(
                        uiState.subtitleColor
                    )
                )
                // The click listener is only attached when there is a link. A listener from an
                // earlier state with a link is cleared first.
                graphicsLayoutBinding.unavailableSubtitle.setOnClickListener(null)
                uiState.subtitleLink?.let { link ->
                    graphicsLayoutBinding.unavailableSubtitle.setOnClickListener {
                        context.launchUri(link)
                    }
                }
                updateTotalValue(uiState)
                updateRelativeChange(uiState)
                // LinkMovementMethod makes link spans inside the subtitle text respond to touches.
                graphicsLayoutBinding.unavailableSubtitle.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * The line direction comes from the first and last points. For example, first 10 and last 8
     * give the negative color. An empty list throws on points[0].
     */
    private fun updateChart(points: List<List<Number>>) {
        val isNegative = points[0][1].toDouble() > points[points.lastIndex][1].toDouble()
        if (isFirstTimeChartLoaded.not()) {
            chartAdapter.updateData(points)
            changeColorChart(
                when {
                    isNegative -> R.color.colorNegativeLight
                    else -> R.color.colorPositiveLight
                }
            )
        }

        // The tab shimmer is swapped for the real tabs once, the first time data shows, and the
        // wait message is hidden with it.
        if (chartLayoutBinding.shimmerTabs.isVisible) {
            graphicsLayoutBinding.waitMessage.visible(false)
            chartLayoutBinding.shimmerTabs.visible(false)
            chartLayoutBinding.tabs.visible(true)
        }

        if (isFirstTimeChartLoaded) {
            // Defer the first draw until the chart view has been laid out
            post {
                with(chartLayoutBinding.chartView) {
                    scrubLinePaint = scrubLinePaint.apply {
                        style = Paint.Style.STROKE
                        pathEffect = DashPathEffect(floatArrayOf(10f, 15f), 0f)
                    }
                    changeColorChart(
                        when {
                            isNegative -> R.color.colorNegativeLight
                            else -> R.color.colorPositiveLight
                        }
                    )
                    chartAdapter.updateData(points)
                }
            }
        }
    }

    /**
     * Wallet details use rateText with the period postfix appended, and a null text shows the rate
     * shimmer instead. Asset details use simplePercentageChangeText. Any state other than Loaded
     * clears both texts and shows the shimmer.
     */
    private fun updateRelativeChange(chartUIState: ChartUIState) {
        when (chartUIState) {
            is ChartUIState.Loaded -> when (val changeText = chartUIState.formattedChangeText) {
                is ChartUIState.Loaded.ChangeText.WalletDetailsValueChangeText -> {
                    graphicsLayoutBinding.simplePercentageChangeText.visible(false)
                    val resolvedChangeText = changeText.text
                    when (resolvedChangeText) {
                        null -> {
                            graphicsLayoutBinding.rateText.text = null
                            graphicsLayoutBinding.shimmerRate.visible(true)
                        }
                        else -> {
                            graphicsLayoutBinding.shimmerRate.visible(false)
                            graphicsLayoutBinding.rateText.showTextOrHide(
                                resolvedChangeText + changeText.postFixPeriod
                            )
                            graphicsLayoutBinding.rateText.setTextColor(
                                context.color(changeText.color)
                            )
                        }
                    }
                }
                is ChartUIState.Loaded.ChangeText.AssetDetailsPercentageChangeText -> {
                    graphicsLayoutBinding.shimmerRate.visible(false)
                    graphicsLayoutBinding.rateText.visible(false)
                    graphicsLayoutBinding.simplePercentageChangeText.visible(true)
                    graphicsLayoutBinding.simplePercentageChangeText.text = changeText.text
                    graphicsLayoutBinding.simplePercentageChangeText.setTextColor(
                        context.color(changeText.color)
                    )
                }
            }
            else -> {
                graphicsLayoutBinding.rateText.visible(false)
                graphicsLayoutBinding.rateText.text = null
                graphicsLayoutBinding.simplePercentageChangeText.text = null
                graphicsLayoutBinding.shimmerRate.visible(true)
            }
        }
    }

    private fun toggleWaitMessage(show: Boolean) {
        graphicsLayoutBinding.waitMessage.visible(show)
    }

    /**
     * Hiding also removes the wait message. Showing does not restore it; toggleWaitMessage handles
     * that separately.
     */
    private fun toggleChartVisibility(isVisible: Boolean) {
        when {
            isVisible -> {
                chartLayoutBinding.timeHolder.visibility = View.VISIBLE
                chartLayoutBinding.chartView.visibility = View.VISIBLE
                chartLayoutBinding.tabs.visibility = View.VISIBLE
            }
            else -> {
                chartLayoutBinding.timeHolder.visibility = View.GONE
                chartLayoutBinding.chartView.visibility = View.GONE
                chartLayoutBinding.tabs.visibility = View.GONE
                graphicsLayoutBinding.waitMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Loads the oval drawable twice and recolors the second copy with the negative color.
     * changeColorChart picks between the two copies.
     */
    private fun setupColors() {
        greenRectangle = context.drawable(R.drawable.green_oval)!!
        redRectangle = context.drawable(R.drawable.green_oval)!!
        redRectangle.changeColor(context, R.color.colorNegativeRegular)
    }

    /**
     * When progress ends, the chart is shown only if the shimmer was visible, so a chart hidden by
     * other logic is not revealed. During progress the chart is INVISIBLE, which keeps its layout
     * space.
     */
    private fun toggleChartProgress(inProgress: Boolean) {
        when {
            inProgress.not() -> {
                if (chartLayoutBinding.shimmerGraphic.isVisible) {
                    chartLayoutBinding.shimmerGraphic.visible(false)
                    chartLayoutBinding.chartView.visible(true)
                }
            }
            else -> {
                chartLayoutBinding.chartView.visibility = View.INVISIBLE
                chartLayoutBinding.shimmerGraphic.visible(true)
            }
        }
    }

    /**
     * Marks the tab for the current period and wires each tab holder to its ChartPeriod. Listeners
     * are replaced on every update call.
     */
    private fun setupTabs() {
        with(chartLayoutBinding) {
            setupSelectedChartTab(this)

            hourHolder.setOnClickListener {
                select(hour, ChartPeriod.h)
            }

            dayHolder.setOnClickListener {
                select(day, ChartPeriod.d)
            }

            weekHolder.setOnClickListener {
                select(week, ChartPeriod.w)
            }

            monthHolder.setOnClickListener {
                select(month, ChartPeriod.m)
            }

            yearHolder.setOnClickListener {
                select(year, ChartPeriod.y)
            }

            allTimeHolder.setOnClickListener {
                select(allTime, ChartPeriod.max)
            }
        }
    }

    /**
     * The exhaustive when maps every ChartPeriod to exactly one tab text view.
     */
    private fun setupSelectedChartTab(binding: LayoutChartBinding) {
        val selectedTextView = when (uiState.selectedPeriod) {
            ChartPeriod.h -> binding.hour
            ChartPeriod.d -> binding.day
            ChartPeriod.w -> binding.week
            ChartPeriod.m -> binding.month
            ChartPeriod.y -> binding.year
            ChartPeriod.max -> binding.allTime
        }
        this.selectedTextView = selectedTextView
        selectedTextView.isSelected = true
        this.selectedTextView?.setTextAppearance(R.style.Small_Accent)
    }

    /**
     * Clicking the tab that is already selected does nothing. Otherwise the device vibrates for
     * 25, the old tab is restyled, the new one takes the accent style, and PeriodClick is sent
     * with true.
     */
    private fun select(view: TextView, chartPeriod: ChartPeriod) {
        if (view.isSelected.not()) {
            view.context?.vibrate(25)
            selectedTextView?.isSelected = false
            selectedTextView?.setTextAppearance(R.style.Other_Caption)
            selectedTextView?.setTextColor(view.context.color(R.color.colorNeutralTertiery))
            selectedTextView = view
            selectedTextView?.isSelected = true
            selectedTextView?.setTextAppearance(R.style.Small_Accent)
            selectedTextView?.setTextColor(view.context.color(R.color.colorNeutralSecondary))
            onAction.invoke(ChartAction.PeriodClick(chartPeriod, true))
        }
    }

    /**
     * Only colorNegativeLight gets the red background. Any other color resource gets the green
     * one.
     */
    private fun changeColorChart(@ColorRes colorRes: Int) {
        chartLayoutBinding.currentValueUsd.background =
            if (colorRes == R.color.colorNegativeLight) redRectangle else greenRectangle
        chartLayoutBinding.chartView.lineColor = context.color(colorRes)
    }

    /**
     * During a scrub, only the saved text is updated, so the new value appears when the scrub
     * ends.
     */
    private fun updateTotalValue(uiState: ChartUIState) {
        if (!isScrubbed) {
            graphicsLayoutBinding.totalValueText.setText(uiState.totalValueText)
        }
        oldTotalValue = uiState.totalValueText
        // The shimmer shows whenever the value is hidden. The info icon needs both the value and
        // the icon flag to be visible.
        graphicsLayoutBinding.shimmerTotalValue.visible(uiState.totalValueVisible.not())
        graphicsLayoutBinding.infoIcon.visible(
            uiState.totalValueVisible && uiState.displayInfoIconVisible
        )
        graphicsLayoutBinding.totalValueText.visible(uiState.totalValueVisible)
    }

    /**
     * Applies fixBlinking from the shimmer holder to the total value text and to the rate text.
     */
    private fun fixingBlinkingShimmer() {
        graphicsLayoutBinding.shimmerHolder.fixBlinking(graphicsLayoutBinding.totalValueText)
        graphicsLayoutBinding.shimmerHolder.fixBlinking(graphicsLayoutBinding.rateText)
    }

    /**
     * Centers the label on the touch x and clamps it inside the chart width. For example, with a
     * label 100 wide, x 20 gives -30, which is clamped to 0. In a chart 400 wide, x 380 gives 330,
     * and 330 + 100 > 400, so the margin becomes 300.
     */
    private fun moveTimeTextLabel(currentX: Float, params: FrameLayout.LayoutParams) {
        var leftMargin = (currentX - chartLayoutBinding.currentTime.width / 2).roundToInt()
        when {
            leftMargin < 0 -> leftMargin = 0
            chartLayoutBinding.currentTime.width + leftMargin > chartLayoutBinding.chartView.width ->
                leftMargin =
                    chartLayoutBinding.chartView.width - chartLayoutBinding.currentTime.width
        }
        params.leftMargin = leftMargin
        chartLayoutBinding.currentTime.layoutParams = params
        chartLayoutBinding.currentTime.requestLayout()
        chartLayoutBinding.currentTime.invalidate()
    }

    // Chart timestamps are in seconds
    private fun getDate(time: Long): Date {
        return Date(time.times(1000))
    }

    /**
     * The hour period adds seconds, periods from day to month show time and date, and the year and
     * max periods show only the date.
     */
    private fun getDateFormat(period: ChartPeriod): String {
        return when (period) {
            ChartPeriod.h -> "HH:mm:ss, MMM dd"
            ChartPeriod.d, ChartPeriod.w, ChartPeriod.m -> "HH:mm, MMM dd"
            ChartPeriod.y, ChartPeriod.max -> "dd.MM.yyyy"
        }
    }
}
