package io.dalledor.android.core.data.model.ui

/**
 * One swap or bridge quote as the quote lists show it: amounts and fees already formatted; action is
 * set by the screen that lists it and called with the quote id.
 */
data class QuoteUI(
    val id: String,
    val name: String,
    val iconUrl: String?,
    val isSelected: Boolean,
    val isBest: Boolean,
    val enoughAllowance: Boolean,
    val approvedFor: String?,
    val showsWarning: Boolean,
    val receivingAmount: String,
    val networkFee: String,
    val bridgeFee: String,
    val bridgeFeeAssetIcon: String?,
    val bridgeFeeAssetName: String?,
    val estimatedSeconds: Long?,
) {
    var action: (String) -> Unit = {}
}
