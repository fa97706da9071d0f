/*
 * Runs ValueTextsMapper on TokenValueEntity values and on a single percent, then checks
 * DetailAssetMapper's total-return percent. getColor answers with its argument, so textColor can
 * be compared to a colour resource id.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.EquityAssetInfo
import io.dalledor.android.core.domain.model.TokenValueEntity
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.Recorder
import io.dalledor.android.presentation.assets.detail.DetailAssetMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The value texts of a token or portfolio row: one change colour from the sign of the relative
// change, the amount without sign, and a grey dash for a missing percent even when hidden.
@RunWith(RobolectricTestRunner::class)
class ValueTextsMapperTest {

    /**
     * getColor returns the resource id it is given; every other call returns null.
     */
    private val resources = Recorder().of<ResourceManager> { name, args -> if (name == "getColor") args[0] else null }

    @Test
    fun `a falling token is red with an unsigned amount`() {
        val texts = ValueTextsMapper.mapValueEntityToTexts(
            TokenValueEntity(value = 120.0, absoluteChange = -12.5, relativeChange = -3.0, isHidden = false),
            resources,
        )
        // relativeChange −3 picks the negative colour.
        assertEquals(R.color.colorNegativeRegular, texts.textColor)
        // The amount is formatted from 12.5, without its minus sign and with decimals hidden.
        assertEquals(12.5.formatBalanceUsd(hideDecimals = true), texts.absoluteChangeText.toString())
        // The expected minus is the Unicode minus sign character, not an ASCII hyphen, so a hyphen
        // here would fail.
        assertEquals("−3%", texts.percentageChangeText.toString())
    }

    @Test
    fun `no change is grey and a missing percent is a dash`() {
        val texts = ValueTextsMapper.mapValueEntityToTexts(
            TokenValueEntity(value = 1.0, absoluteChange = 0.0, relativeChange = 0.0, isHidden = false),
            resources,
        )
        // A zero change picks the neutral tertiary colour.
        assertEquals(R.color.colorNeutralTertiery, texts.textColor)
        // A null percent with hideBalance true gives the ASCII dash "-".
        assertEquals("-", ValueTextsMapper.formatAndColorizePercent(null, resources, hideBalance = true).toString())
    }

    // DetailAssetMapper: an asset's total return change is a signed percent, not a
    // fiat amount.
    @Test
    fun `an asset's total return change reads as a signed percent`() {
        // totalReturnedChange is set after construction, through apply.
        val asset = EquityAssetInfo(id = "eth", assetPositionBalances = emptyList()).apply { totalReturnedChange = -12.5 }
        // Every list is empty and premium nudging is off, so only the total change feeds the
        // checked text.
        val ui = DetailAssetMapper.mapToUi(
            resourceManager = resources,
            equityAssetInfo = asset,
            hideBalance = false,
            addressUnderlyingAssets = emptyList(),
            showPremiumNudging = false,
            showPremiumNudgingAction = {},
            assetChainInfos = emptyList(),
        )
        // The text must match what mapPercentageValueToText gives for −12.5, so both paths share
        // one formatter.
        assertEquals(ValueTextsMapper.mapPercentageValueToText(-12.5, resources, false).toString(), ui.totalPercentageChangeText.toString())
        assertEquals("−12.5%", ui.totalPercentageChangeText.toString())
    }
}
