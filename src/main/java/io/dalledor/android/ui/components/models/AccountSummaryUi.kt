/*
 * Immutable display data for one account summary, where value, change text and avatar may be null.
 */
package io.dalledor.android.ui.components.models

data class AccountSummaryUi(
    val accountAddress: String,
    val nameText: CharSequence,
    val valueText: CharSequence?,
    val percentageChangeText: CharSequence?,
    val avatarDtoUi: AvatarUI?,
    val benefitsUpdatesBadge: Boolean,
)
