/*
 * Maps PortfolioValueEntity values with SummaryUIMapper and checks each text and its colour pair.
 * getString answers with "s" plus the id.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.modifier.ChequeredComposeColor
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.Recorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The portfolio header of the summary screen: "+1.2% ($30) today" in the change colour, and the
// same colour for the masked figures when balances are hidden.
@RunWith(RobolectricTestRunner::class)
class SummaryUIMapperTest {

    /**
     * getString answers with "s" followed by the resource id; every other call returns null.
     */
    private val mapper = SummaryUIMapper(Recorder().of<ResourceManager> { name, args -> if (name == "getString") "s${args[0]}" else null })

    @Test
    fun `a rising portfolio is green and reads percent, change and period`() {
        // relativeChange 1.2 gives "+1.2% (". isHidden is true here, and the colours are still
        // checked against the rising case.
        val ui = mapper.mapToPortfolioSummaryUi(PortfolioValueEntity(value = 2500.0, absoluteChange = 30.0, relativeChange = 1.2, isHidden = true))
        assertEquals(DalledorColor.PositiveRegular, ui.percentageChangeText.second)
        assertEquals("+1.2% (", ui.percentageChangeText.first)
        // The period text closes the bracket and adds the "today" string: ") " then "s" plus its
        // id.
        assertEquals(") s${R.string.today}", ui.periodText.first)
        assertEquals(ChequeredComposeColor.GREEN, ui.percentageChangeChequeredColor)
        assertEquals(true, ui.isBalanceHidden)
    }

    @Test
    fun `a falling portfolio is red`() {
        // A negative change of −10% makes both the chequered colour and the absolute change colour
        // negative.
        val ui = mapper.mapToPortfolioSummaryUi(PortfolioValueEntity(value = 10.0, absoluteChange = -1.0, relativeChange = -10.0, isHidden = false))
        assertEquals(ChequeredComposeColor.RED, ui.percentageChangeChequeredColor)
        assertEquals(DalledorColor.NegativeRegular, ui.absoluteChange.second)
    }
}
