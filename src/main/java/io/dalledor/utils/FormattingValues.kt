package io.dalledor.utils

import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amounts are shown with "." before the decimals and "," between thousands whatever the device
 * locale, so the formatters and the code that splits formatted amounts agree.
 */
object FormattingValues {
    val decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.US)
}
