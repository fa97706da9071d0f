/*
 * Renders an equity asset's detail card by binding EquityAssetInfo state and EquityAssetUi texts,
 * colours and callbacks onto an EquityItemBinding. bind sets visibility first (balance rows,
 * shimmers, P&L rows), then fills texts through getText and setupPremiumText, and last adds
 * tooltip icons to the section titles. getText and setupPremiumText both set and clear listeners,
 * drawables and colours on each call, so a view can be switched between the available, unknown and
 * premium looks. Each click handler calls back into an EquityAssetUi lambda, so navigation and
 * dialogs are decided outside this item.
 */
package io.dalledor.android.ui.explore.assets.detail.items

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.EquityAssetInfo
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.extensions.setDrawableLeft
import io.dalledor.android.core.ui.extensions.setDrawableRight
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.EquityItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.drawable
import io.dalledor.android.presentation.assets.detail.EquityAssetUi
import io.dalledor.android.ui.components.extensions.PremiumExtensions

/**
 * equityAssetInfo is also handed to the GroupieItem superclass, while equityAssetUi supplies the
 * formatted texts and click lambdas.
 */
class EquityGroupieItem(
    private val equityAssetInfo: EquityAssetInfo,
    private val equityAssetUi: EquityAssetUi
) : GroupieItem<Any, EquityItemBinding>(equityAssetInfo) {

    override fun getLayout(): Int = R.layout.equity_item

    override val bindingFactory: (View) -> EquityItemBinding
        get() = EquityItemBinding::bind

    override fun bind(viewHolder: EquityItemBinding, position: Int) {
        with(viewHolder) {
            // doesBalanceExist drives the balance block; when false these views are GONE, and the
            // today-return, portfolio-share and settings setup below is skipped.
            container.visibility =
                if (equityAssetUi.doesBalanceExist) View.VISIBLE else View.GONE
            container2.visibility =
                if (equityAssetUi.doesBalanceExist) View.VISIBLE else View.GONE

            equityValue.visibility =
                if (equityAssetUi.doesBalanceExist) View.VISIBLE else View.GONE
            balance.visibility =
                if (equityAssetUi.doesBalanceExist) View.VISIBLE else View.GONE
            dividerPL.visibility =
                if (equityAssetUi.doesBalanceExist) View.VISIBLE else View.GONE

            equityValue.text = equityAssetUi.totalValueText
            balance.text = equityAssetUi.totalQuantityText
            if (equityAssetUi.doesBalanceExist) {
                // If there is no today value data, the relative and absolute return views keep
                // whatever text and colour they had.
                equityAssetUi.todayValueTextsUi?.run {
                    relativeReturn.setTextColor(textColor)
                    relativeReturn.text = percentageChangeText
                    // The absolute change is wrapped in brackets: "+12.40" gets ')' appended and
                    // then '(' inserted at index 0, giving "(+12.40)".
                    absoluteReturn.text = SpannableStringBuilder(absoluteChangeText)
                        .append(')')
                        .insert(0, "(")
                }
                // A missing portfolio share shows an em dash instead of a percentage.
                portfolioShare.text = equityAssetInfo.portfolioShare?.formatPercent() ?: "—"
                portfolioShare.setOnClickListener {
                    equityAssetUi.portfolioShareAction()
                }
                iconSettings.setOnClickListener {
                    equityAssetUi.settingsIconAction()
                }
            }

            // Shimmer placeholders show while P&L data is still loading, and the total return
            // views below appear only once it has loaded.
            shimmerAvg.visible(!equityAssetInfo.isPLDownloaded)
            shimmerFees.visible(!equityAssetInfo.isPLDownloaded)
            shimmerTotalReturn.visible(!equityAssetInfo.isPLDownloaded)

            averageCost.visible(equityAssetInfo.isNetworkAndAverageCostVisible)
            networkFees.visible(equityAssetInfo.isNetworkAndAverageCostVisible)
            totalReturn.visible(equityAssetInfo.isPLDownloaded)
            relativeTotalReturn.visible(equityAssetInfo.isPLDownloaded)
            // While P&L is loading and its views are meant to be visible, these containers keep
            // their current visibility, so the shimmers inside them stay on screen.
            if (equityAssetInfo.isPLDownloaded || !equityAssetInfo.isPLViewsVisible) {
                paidFeesDivider.visible(equityAssetInfo.isNetworkAndAverageCostVisible)
                averageCostContainer.visible(equityAssetInfo.isNetworkAndAverageCostVisible)
                paidFeesContainer.visible(equityAssetInfo.isNetworkAndAverageCostVisible)
            }

            averageCost.text = getText(
                equityAssetUi.avgCostText,
                averageCost,
                root.context,
                R.string.average_cost
            )
            networkFees.text = getText(
                equityAssetUi.totalFeeText,
                networkFees,
                root.context,
                R.string.fees_paid
            )

            relativeTotalReturn.text = equityAssetUi.totalPercentageChangeText
            setupPremiumText(
                root.context,
                equityAssetUi.showPremiumNugding,
                equityAssetUi.plColors,
                totalReturn,
                R.string.proofit_and_loss,
                if (equityAssetInfo.isPLDownloaded) equityAssetUi.totalAbsoluteChangeText else "",
                equityAssetUi.showPremiumNugdingAction
            )

            // The divider and the spacer are exclusive: one shows only when there are underlying
            // asset addresses, the other only when there are none.
            divider.visible(equityAssetUi.addressUnderlyingAssets.isNotEmpty())
            space.visible(equityAssetUi.addressUnderlyingAssets.isEmpty())

            title.capitalzeText()
            title1.capitalzeText()
            setTooltip(root.context, title1, R.string.average_cost)
            title3.capitalzeText()
            setTooltip(root.context, title3, R.string.proofit_and_loss)
            title2.capitalzeText()
            setTooltip(root.context, title2, R.string.fees_paid)

        }
    }

    /**
     * Adds a question-mark icon to the title, and tapping the title passes the string resource id
     * to tooltipAction.
     */
    private fun setTooltip(context: Context, textView: TextView, title: Int) {
        textView.setDrawableRight(context.drawable(R.drawable.ic_question))
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setOnClickListener {
            equityAssetUi.tooltipAction(title)
        }
    }

    // Returns the value text, or a placeholder with a warning icon when the value is unavailable
    private fun getText(
        valueText: CharSequence? = null,
        view: TextView,
        context: Context,
        title: Int
    ): CharSequence {
        // Both branches reset the click listener, text colour and right drawable, so a view that
        // showed the warning state before returns fully to normal.
        val unknownText = context.getString(R.string.unknown)
        return if (valueText != null) {
            view.setOnClickListener(null)
            view.setTextColor(context.color(R.color.colorOnSurface))
            view.setDrawableRight(null)
            valueText
        } else {
            view.setTextColor(context.color(R.color.colorNeutralTertiery))
            view.setDrawableRight(context.drawable(R.drawable.ic_warning_info))
            // The title resource id is passed so the callback knows which value (average cost,
            // fees or P&L) is unavailable.
            view.setOnClickListener {
                equityAssetUi.plIsNotAvailableAction(title)
            }
            unknownText
        }
    }

    /**
     * Switches the total return view between a premium prompt and the real value, then applies the
     * gradient colours to the text it settled on.
     */
    private fun setupPremiumText(
        context: Context,
        showPremium: Boolean,
        colors: List<Int>,
        textView: TextView,
        title: Int,
        valueText: CharSequence? = null,
        onPremium: () -> Unit
    ) {
        val text = if (showPremium) {
            textView.setDrawableRight(null)
            // The tint is cleared so the gradient icon keeps its own colours; the other branch
            // restores a tertiary tint for the warning icon that getText may add.
            TextViewCompat.setCompoundDrawableTintList(textView, null)
            textView.setDrawableLeft(
                context.drawable(R.drawable.ic_dalledor_gradient),
                context.dimen(R.dimen.small_icon_size)
            )
            textView.setOnClickListener {
                onPremium.invoke()
            }
            // The text appearance is set before getText runs, so the colour chosen in getText
            // overrides the style's colour and is not replaced by it.
            textView.setTextAppearance(R.style.Small_Accent)
            context.getText(R.string.available_in_premium)
        } else {
            textView.setDrawableLeft(null)
            TextViewCompat.setCompoundDrawableTintList(
                textView,
                ColorStateList.valueOf(context.color(R.color.colorNeutralTertiery))
            )
            textView.setTextAppearance(R.style.Body_Accent)
            getText(valueText, textView, context, title)
        }
        // setGradientText receives the plain string of the chosen text, whether that is the
        // premium prompt, the value or the unknown placeholder.
        textView.text = text
        with(PremiumExtensions) {
            textView.setGradientText(text.toString(), colors)
        }
    }
}
