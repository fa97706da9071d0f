/*
 * Holds a summary widget's type, title, order and enabled flag; @Parcelize generates its
 * Parcelable code for Bundle or Intent passing.
 */
package io.dalledor.android.feature.summary.presentation.models

import android.os.Parcelable
import io.dalledor.android.domain.summary.model.SummaryWidgetType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryWidgetUI(
    val summaryWidget: SummaryWidgetType,
    val title: String,
    val order: Int,
    val isEnabled: Boolean
) : Parcelable
