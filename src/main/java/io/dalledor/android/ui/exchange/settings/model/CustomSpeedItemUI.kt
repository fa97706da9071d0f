/*
 * Models the rows of a custom fee-speed settings list as a closed set: a warning line, a
 * title/value pair, and three fee input rows (min, max, priority). The input rows share one base
 * type, so a renderer can read their common fields and callback without knowing which fee it is.
 */
package io.dalledor.android.ui.exchange.settings.model

sealed class CustomSpeedItemUI {

    data class ValidationWarningItemUI(
        val title: String
    ) : CustomSpeedItemUI()

    data class DescriptionItemUI(
        val title: String,
        val value: String
    ) : CustomSpeedItemUI()

    /**
     * The callback gets the row itself plus the new text, so one handler can tell which fee
     * changed. Each subclass defaults validationError to null.
     */
    sealed class InputItemUI(
        open val topHint: String,
        open val unit: String,
        open val defaultValue: String,
        open val validationError: String?,
        open val onValueChangedAction: (InputItemUI, String) -> Unit
    ) : CustomSpeedItemUI() {

        data class MinFeeItemUI(
            override val topHint: String,
            override val unit: String,
            override val defaultValue: String,
            override val validationError: String? = null,
            override val onValueChangedAction: (InputItemUI, String) -> Unit
        ) : InputItemUI(topHint, unit, defaultValue, validationError, onValueChangedAction)

        data class MaxFeeItemUI(
            override val topHint: String,
            override val unit: String,
            override val defaultValue: String,
            override val validationError: String? = null,
            override val onValueChangedAction: (InputItemUI, String) -> Unit
        ) : InputItemUI(topHint, unit, defaultValue, validationError, onValueChangedAction)

        data class PriorityFeeItemUI(
            override val topHint: String,
            override val unit: String,
            override val defaultValue: String,
            override val validationError: String? = null,
            override val onValueChangedAction: (InputItemUI, String) -> Unit
        ) : InputItemUI(topHint, unit, defaultValue, validationError, onValueChangedAction)

    }

}
