/*
 * Defines immutable UI state for a dApp action screen: each subtype holds only the data for one
 * kind of row or block, such as a header, a text row, a fee, an address, a transfer, a message, an
 * advanced-view piece or a loading placeholder. Every subtype is a data class, an object or an
 * enum, so equality comes from field values or from the single instance. Analyzing status is
 * modelled separately as AnalyzingStatusUI, which implements UIItem directly and reaches the
 * screen through VerificationAndSimulatingBlockUI.
 */
package io.dalledor.android.ui.components.items

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import io.dalledor.android.core.compose.base.CornerStyle
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorColor.ActionDefault
import io.dalledor.android.core.compose.base.DalledorColor.NeutralBackground
import io.dalledor.android.core.compose.base.DalledorColor.PrimaryLight
import io.dalledor.android.core.compose.base.DalledorColor.PrimaryRegular
import io.dalledor.android.core.compose.base.DalledorColor.PrimarySurface
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.base.UIItem

/**
 * Sealed, so all direct subtypes are declared in this file and a Kotlin `when` over
 * DAppActionUIItem can be exhaustive without an else branch.
 */
sealed class DAppActionUIItem : UIItem {
    /**
     * Children are typed as UIItem, not DAppActionUIItem, so a header section can group items from
     * outside this hierarchy.
     */
    data class HeaderSectionUI(
        val items: List<UIItem>
    ) : DAppActionUIItem()

    /**
     * tooltipIcon and gradientValueColors have defaults, so callers can omit them;
     * gradientValueColors is then null.
     */
    data class TextInfoUI(
        val id: Id,
        val title: String,
        val value: String,
        val isClickable: Boolean,
        val showToolTip: Boolean,
        val tooltipIcon: Int = R.drawable.ic_info_outline_black_24dp,
        val isLoading: Boolean,
        val gradientValueColors: List<Color>? = null
    ) : DAppActionUIItem() {

        /**
         * Lets code tell the two text rows apart by identity rather than by comparing their
         * display titles.
         */
        enum class Id {
            TOTAL,
            GASBACK
        }
    }

    /**
     * A singleton with no data, so every loading row compares equal to every other.
     */
    object LoadingUI : DAppActionUIItem()

    /**
     * The gas fields are nullable and can be absent, and titleColor falls back to OnSurfaceRegular
     * when not given.
     */
    data class TransactionNetworkFeeUI(
        val formattedGasPrice: String?,
        val gasTokenSymbol: String?,
        val gasTokenIconUrl: String?,
        val gasSpeedIcon: Int?,
        val isFreeTransaction: Boolean,
        val isGasSpeedClickable: Boolean,
        val isTokenClickable: Boolean,
        val whyIsNotFreeIconVisible: Boolean,
        val isLoading: Boolean,
        val titleColor: DalledorColor = DalledorColor.OnSurfaceRegular
    ) : DAppActionUIItem()

    data class DappApplicationInfoUI(
        val type: String,
        val iconUrl: String?,
        val iconPlaceholderSymbol: String?,
        val chainUrl: String?,
        val chainPlaceholderSymbol: String?,
        val subtitle: String?,
        val showStyledAddress: Boolean,
        val address: String,
        val showLinkToAddress: Boolean,
        val isLoading: Boolean
    ) : DAppActionUIItem()

    data class DappAllowanceUI(
        val actionTitle: String,
        val iconUrl: String?,
        val iconPlaceholderSymbol: String,
        val value: String,
        val isCircle: Boolean,
        val isEditVisible: Boolean
    ) : DAppActionUIItem()

    data class DappRecipientUI(
        val type: String,
        val iconUrl: String?,
        val iconPlaceholderSymbol: String?,
        val title: String,
        val showStyledAddress: Boolean,
        val address: String,
        val subtitle: String?,
        val isLoading: Boolean,
    ) : DAppActionUIItem()

    data class DappSenderUI(
        val address: String,
        val name: String,
        val avatarUrl: String?
    ) : DAppActionUIItem()

    data class DappUrlUI(val url: String) : DAppActionUIItem()

    /**
     * warningColorRes, iconUrl and iconPlaceholder default to null, so a plain title needs only
     * title, showWarning and isLoading.
     */
    data class DappActionTypeTitleUI(
        val title: String,
        val showWarning: Boolean,
        val warningColorRes: Int? = null,
        val isLoading: Boolean,
        val iconUrl: String? = null,
        val iconPlaceholder: String? = null
    ) : DAppActionUIItem()

    object AdvancedViewDivider : DAppActionUIItem()

    data class AdvancedViewBlockName(val name: String) : DAppActionUIItem()
    data class AdvancedViewBlockValue(val value: String) : DAppActionUIItem()
    data class AdvancedViewSectionName(val name: String) : DAppActionUIItem()

    /**
     * title defaults to an empty string while message is required; isSurfaceBackgroundNeeded
     * defaults to false.
     */
    data class DAppMessageUI(
        val title: String = "",
        val message: String,
        val isShort: Boolean,
        val maxSizeDp: Dp,
        val needBorder: Boolean,
        val isScrollable: Boolean,
        val icon: Int? = null,
        val isSurfaceBackgroundNeeded: Boolean = false,
    ) : DAppActionUIItem()

    enum class CornerType {
        NONE, TOP, BOTTOM, ALL
    }

    data class AdvancedViewSpaceItem(
        val height: Dp,
        val cornerStyle: CornerStyle,
    ) : DAppActionUIItem()

    /**
     * Properties are open with defaults, so each subtype overrides only what differs; a subtype
     * that passes only titleRes and iconColor gets NeutralBackground, ActionDefault text,
     * PrimaryLight blur, no icon and no arrow.
     */
    sealed class AnalyzingStatusUI(
        open val titleRes: Int?,
        open val iconColor: DalledorColor?,
        open val icon: Int? = null,
        open val backgroundColor: DalledorColor? = NeutralBackground,
        open val textColor: DalledorColor? = ActionDefault,
        open val blurColor: DalledorColor? = PrimaryLight,
        open val showArrow: Boolean = false,
    ) : UIItem {
        /**
         * Passes null for both title and icon color and keeps every other default, so it has no
         * icon and no arrow.
         */
        object Simulating : AnalyzingStatusUI(
            titleRes = null,
            iconColor = null,
            textColor = ActionDefault
        )

        /**
         * Overrides titleRes, backgroundColor, textColor and blurColor with non-null types,
         * narrowing the nullable base properties, and adds isSuccessful, which the base class does
         * not have.
         */
        data class Simulated(
            override val titleRes: Int,
            override val iconColor: DalledorColor?,
            override val icon: Int?,
            override val backgroundColor: DalledorColor,
            override val textColor: DalledorColor,
            val isSuccessful: Boolean,
            override val blurColor: DalledorColor,
            override val showArrow: Boolean
        ) : AnalyzingStatusUI(
            titleRes = titleRes,
            iconColor = iconColor,
            icon = icon,
            backgroundColor = backgroundColor,
            textColor = textColor,
            blurColor = blurColor,
            showArrow = showArrow
        )

        /**
         * Every value is fixed, so each failed simulation shows the same unverified title, warning
         * icon, colors and arrow.
         */
        object SimulationFailed : AnalyzingStatusUI(
            titleRes = R.string.unverified,
            iconColor = PrimaryLight,
            icon = R.drawable.ic_low_warning,
            backgroundColor = PrimarySurface,
            textColor = PrimaryRegular,
            blurColor = PrimaryLight,
            showArrow = true
        )
    }

    data class DappTransferUI(
        val actionTitle: String?,
        val iconUrl: String?,
        val iconPlaceholderSymbol: String,
        val bgPlaceholder: Int? = null,
        val iconPlaceholder: Int? = null,
        val quantityText: String,
        val quantityColor: Int,
        val fiatValue: String,
        val isCircle: Boolean,
        val cornerStyle: CornerStyle
    ) : DAppActionUIItem()

    /**
     * Carries its own titleRes beside the one inside status, so the block title and the status
     * title are set independently.
     */
    data class VerificationAndSimulatingBlockUI(
        val status: AnalyzingStatusUI,
        val titleRes: Int,
        val isAdvancedViewButtonVisible: Boolean
    ) : DAppActionUIItem()

    object ShimmerTransactionSectionUI : DAppActionUIItem()
}
