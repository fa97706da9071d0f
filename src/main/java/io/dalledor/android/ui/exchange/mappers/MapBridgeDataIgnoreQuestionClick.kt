package io.dalledor.android.ui.exchange.mappers

/**
 * Ignores the title id of the row whose question icon was tapped; no tooltip is shown here.
 */
object MapBridgeDataIgnoreQuestionClick : (Int) -> Unit {
    override fun invoke(titleId: Int) {
    }
}
