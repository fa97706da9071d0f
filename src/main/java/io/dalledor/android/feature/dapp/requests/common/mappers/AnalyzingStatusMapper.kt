/*
 * Turns an integer risk level and analysis flags into display models for a dApp request screen: a
 * bottom sheet's icon and colors, the collapsed status row, and the warning banner style. Each
 * method looks the integer up in Severity by warningLevel on its own. The methods share no state
 * and can be called in any order, and a level that matches no entry falls into each method's
 * default branch.
 */
package io.dalledor.android.feature.dapp.requests.common.mappers

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.feature.dapp.requests.common.models.BottomSheetContent
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.items.WarningUIItem

object AnalyzingStatusMapper {
    /**
     * Builds the analysis bottom sheet model: title and message pass straight through, and only
     * the icon, the two-color gradient and the icon tint are chosen here.
     */
    fun mapToAnalysisBottomSheetContent(
        title: String,
        message: String,
        isAnalyzing: Boolean,
        isVerificationFailed: Boolean,
        severityLvl: Int?
    ): BottomSheetContent.AnalysisBottomSheetContent {
        // The branches of when (true) are tried from top to bottom, so the flags win over
        // severity. For example, isAnalyzing = true with severityLvl = 2 still gives the neutral
        // shield, and the positive look appears only when both flags are false and severityLvl is
        // null.
        val (icon, gradientBg, iconTint) = when (true) {
            isAnalyzing -> Triple(
                R.drawable.ic_filled_shield_xl,
                listOf(
                    DalledorColor.Surface,
                    DalledorColor.NeutralBackground
                ),
                DalledorColor.NeutralTertiery
            )

            // A failed verification and any non-null severityLvl share one warning icon and
            // primary colors; this includes 0 and levels that no Severity entry has.
            isVerificationFailed -> Triple(
                R.drawable.ic_low_warning_xl,
                listOf(
                    DalledorColor.PrimarySurface,
                    DalledorColor.PrimaryBackground
                ),
                DalledorColor.PrimaryLight
            )

            (severityLvl != null) -> Triple(
                R.drawable.ic_low_warning_xl,
                listOf(
                    DalledorColor.PrimarySurface,
                    DalledorColor.PrimaryBackground
                ),
                DalledorColor.PrimaryLight
            )

            else -> Triple(
                R.drawable.ic_filled_shield_xl,
                listOf(
                    DalledorColor.PositiveBackground,
                    DalledorColor.PositiveForeground
                ),
                DalledorColor.PositiveLight
            )
        }
        return BottomSheetContent.AnalysisBottomSheetContent(
            title = title,
            description = message,
            icon = icon,
            gradientBg = gradientBg,
            iconTint = iconTint
        )
    }

    /**
     * Builds the collapsed status row. For example, severityInt = 1 matches MEDIUM and yields the
     * risks-found title, notice colors, the privacy icon and no arrow.
     */
    fun mapToSimulatedStatusUI(severityInt: Int?): DAppActionUIItem.AnalyzingStatusUI.Simulated {
        // A null severityInt fails the == true test, so it resolves to null, as does a level with
        // no entry such as 3, while -1 resolves to UNKNOWN.
        val severity = Severity.entries.find { severityInt?.equals(it.warningLevel) == true }
        val text: Int
        val expandedTextColor: DalledorColor
        val background: DalledorColor
        val icon: Int
        val textColor: DalledorColor
        val isNoRisks: Boolean
        val accentIconColor: DalledorColor
        if (severity != null) {
            // LOW and UNKNOWN both get the unverified title; only HIGH and MEDIUM report risks.
            text = when (severity) {
                Severity.HIGH -> R.string.dappRequest_RisksFound
                Severity.MEDIUM -> R.string.dappRequest_RisksFound
                else -> R.string.unverified
            }
            textColor = when (severity) {
                Severity.HIGH -> DalledorColor.NegativeSurface
                Severity.MEDIUM -> DalledorColor.NoticeRegular
                Severity.LOW -> DalledorColor.PrimaryRegular
                else -> DalledorColor.NoticeDark
            }
            expandedTextColor = when (severity) {
                Severity.HIGH -> DalledorColor.OnSurfaceSecondary
                Severity.MEDIUM -> DalledorColor.NoticeRegular
                Severity.LOW -> DalledorColor.PrimaryLight
                else -> DalledorColor.NoticeDark
            }
            icon = when (severity) {
                Severity.LOW -> R.drawable.ic_low_warning
                else -> R.drawable.ic_privacy_filled
            }
            background = when (severity) {
                Severity.HIGH -> DalledorColor.NegativeRegular
                Severity.MEDIUM -> DalledorColor.NoticeBackground
                Severity.LOW -> DalledorColor.PrimarySurface
                else -> DalledorColor.NoticeSurface
            }
            // This when has no else and covers all four entries, so adding a Severity entry stops
            // it compiling until a color is chosen here.
            accentIconColor = when (severity) {
                Severity.HIGH -> DalledorColor.NegativeLight
                Severity.MEDIUM -> DalledorColor.NoticeLight
                Severity.LOW -> DalledorColor.PrimaryLight
                Severity.UNKNOWN -> DalledorColor.PositiveLight
            }
            isNoRisks = false
        } else {
            // Reached for a null or unmatched level, which shows the row as risk-free.
            text = R.string.dappRequest_noRisksFound
            expandedTextColor = DalledorColor.PositiveRegular
            icon = R.drawable.ic_shield_filled
            background = DalledorColor.PositiveBackground
            textColor = DalledorColor.PositiveRegular
            isNoRisks = true
            accentIconColor = DalledorColor.PositiveLight
        }

        // The arrow shows for the risk-free case and for LOW, and is hidden for HIGH, MEDIUM and
        // UNKNOWN.
        val isExpandable = severity?.let {
            when (it) {
                Severity.LOW -> true
                else -> false
            }
        } ?: true

        // expandedTextColor feeds iconColor, accentIconColor feeds blurColor, and isNoRisks feeds
        // isSuccessful.
        return DAppActionUIItem.AnalyzingStatusUI.Simulated(
            titleRes = text,
            iconColor = expandedTextColor,
            backgroundColor = background,
            icon = icon,
            textColor = textColor,
            isSuccessful = isNoRisks,
            blurColor = accentIconColor,
            showArrow = isExpandable,
        )
    }

    /**
     * HIGH and MEDIUM get custom banner colors, while LOW, UNKNOWN and any unmatched level fall
     * back to LowBlue.
     */
    fun mapToWarningType(severityLvl: Int): WarningUIItem.Type {
        val severity = Severity.entries.find { severityLvl == it.warningLevel }
        return when (severity) {
            // These are Android color resource IDs, unlike the DalledorColor values the other two
            // methods return.
            Severity.HIGH -> WarningUIItem.Type.Custom(
                startGradientColor = R.color.colorNegativeBackground,
                backgroundColor = R.color.colorNegativeForeground,
                borderColor = R.color.colorNegativeForeground,
                titleColor = R.color.colorNegativeRegular,
                descriptionColor = R.color.colorNegativeRegular
            )

            Severity.MEDIUM -> WarningUIItem.Type.Custom(
                startGradientColor = R.color.colorNoticeBackground,
                backgroundColor = R.color.colorNoticeForeground,
                borderColor = R.color.colorNoticeForeground,
                titleColor = R.color.colorNoticeRegular,
                descriptionColor = R.color.colorNoticeRegular
            )

            else -> WarningUIItem.Type.LowBlue
        }
    }
}
