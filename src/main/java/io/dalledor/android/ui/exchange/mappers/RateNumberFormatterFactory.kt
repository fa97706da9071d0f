/*
 * Supplies a fresh DecimalFormat per call, so 3.456 formats as "3.46" and 2.0 as "2".
 */
package io.dalledor.android.ui.exchange.mappers

import java.text.DecimalFormat

private object RateNumberFormatterFactory : () -> DecimalFormat {
    override fun invoke(): DecimalFormat {
        return DecimalFormat("#.##")
    }
}
