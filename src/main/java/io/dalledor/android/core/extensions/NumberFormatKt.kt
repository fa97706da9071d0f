/*
 * Turns numbers and numeric strings into display text for balances, prices, quantities and
 * percentages. Most paths build a java.text.DecimalFormat pattern at run time, from fixed '0'
 * decimals, optional '#' decimals, or a count taken from where the first nonzero fraction digit
 * sits, using FormattingValues.decimalFormatSymbols and an explicit rounding mode. For money,
 * formatCurrency does the core work: formatBalanceUsd, the Float overload and formatBalanceShort
 * call it and then pass the text to attachSymbol, which places the Currency symbol or a token
 * name. Quantities go through the formatQuantity overloads and formatExactly, which truncate with
 * RoundingMode.DOWN, while percentages use ICU with the default locale list.
 */
package io.dalledor.android.core.extensions

import android.icu.text.NumberFormat
import androidx.core.os.LocaleListCompat
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.FormattingValues
import io.dalledor.utils.converters.fromWei
import io.dalledor.utils.converters.toWei
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

fun String.parseDouble() = replace(",", "").toDouble()

fun String.parseDoubleOrNull() = replace(",", "")

/**
 * Matches when the trimmed text is only zeros and dots in zeros-dots-zeros order, so "0.00" and
 * "000." count as zero while "0.01" and "1" do not.
 */
fun String.isZero(): Boolean = trim().matches(Regex("[0]*[.]*[0]*"))

/**
 * Any zero-looking amount becomes "0.0"; other text keeps its digits, trimmed and without commas.
 */
fun String.removeUselessPoints(): String = trim().replace(",", "").run {
    if (isZero()) "0.0" else this
}

/**
 * Truncates and never rounds: for "1.23456" with maxDecimals 2, the fraction "23456" is 5 long, so
 * the range 4 until 7 is removed, leaving "1.23". Text without a dot comes back unchanged.
 */
fun String.formatQuantity(maxDecimals: Int): String {
    val decimalsPart = substringAfter('.', "")
    return when {
        decimalsPart.length > maxDecimals -> {
            removeRange(length - decimalsPart.length + maxDecimals, length)
        }
        else -> this
    }
}

/**
 * Minimum decimal representation
 * */
fun Double.formatCurrency(
    maxSymbol: Int,
    minSymbol: Int,
    hideDecimals: Boolean,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
    showDecimalIfLessOne: Boolean = false,
    useMinMaxInAnyCases: Boolean = false
): String {
    // The parameter order is maxSymbol first. With hideDecimals, values of 100000 or more get no
    // decimals, and values below 1, negatives included, get 6 unless useMinMaxInAnyCases keeps the
    // caller's limits.
    var minSymbol: Int = minSymbol
    var maxSymbol: Int = maxSymbol
    if (hideDecimals && this >= 100000) {
        minSymbol = 0
    } else if (this < 1 && !useMinMaxInAnyCases) {
        minSymbol = 6
    }
    if (hideDecimals && this >= 100000) {
        maxSymbol = 0
    } else if (this < 1 && !useMinMaxInAnyCases) {
        maxSymbol = 6
    }

    // nulls holds the required decimals as '0' and nullsGrid the optional extra ones as '#', so
    // min 2 and max 4 give "00" and "##"; a maxSymbol below minSymbol gives a negative array size
    // and throws.
    val nulls: String = String(CharArray(minSymbol)).replace('\u0000', '0')
    var nullsGrid: String =
        String(CharArray(maxSymbol - minSymbol)).replace('\u0000', '#')
    var minShifted: Double =
        abs(this) * 10.0.pow(minSymbol)
    // NaN becomes 0 so the roundToInt checks below do not throw; a NaN with minSymbol above zero
    // ends in "0".
    if (minShifted.isNaN()) minShifted = 0.0

    var maxShifted: Double =
        abs(this) * 10.0.pow(maxSymbol)
    if (maxShifted.isNaN()) maxShifted = 0.0

    // Below 1, the optional decimals reach one digit past the first nonzero fraction digit:
    // 0.00123 has its first nonzero digit at index 4 of "0.00123", so the pattern is "#,##0.####"
    // and the output is "0.0012", while 0.5 gives index 2 and "0.5".
    if (this < 1 && !useMinMaxInAnyCases) {
        val n = BigDecimal.valueOf(this)
        val decimals =
            n.subtract(BigDecimal(floor(this).toString())).stripTrailingZeros().toPlainString()
        if (decimals.contains(Regex("[1-9]"))) {
            val nullsGridSize = decimals.indexOfAny("123456789".toCharArray())
            nullsGrid = String(CharArray(nullsGridSize)).replace('\u0000', '#')
        }
    }
    // Used only for values below 1 with useMinMaxInAnyCases, where showDecimalIfLessOne chooses up
    // to maxSymbol optional decimals or none.
    val nullsGridFull: String = String(
        CharArray(
            if (showDecimalIfLessOne) maxSymbol else 0
        )
    ).replace('\u0000', '#')
    // Zero of either sign prints "0" whatever the limits.
    if (this == 0.0) return "0"
    // Branches are tried in order, so the below-1 cases take precedence; 1234.5 with max 2 and min
    // 2 reaches the minShifted branch (123450) and formats as 1,234.50 when the symbols are comma
    // and dot.
    val decimalFormat: DecimalFormat = when {
        minSymbol == 0 && maxSymbol == 0 -> DecimalFormat(
            "#,##0",
            FormattingValues.decimalFormatSymbols
        )
        this < 1 && !useMinMaxInAnyCases -> DecimalFormat(
            "#,##0.$nullsGrid",
            FormattingValues.decimalFormatSymbols
        )
        this < 1 && useMinMaxInAnyCases -> DecimalFormat(
            "#,##0.$nullsGridFull",
            FormattingValues.decimalFormatSymbols
        )
        minSymbol == 0 && maxSymbol > 0 -> DecimalFormat(
            "#,##0.$nullsGrid",
            FormattingValues.decimalFormatSymbols
        )
        minShifted.roundToInt() > 0 -> DecimalFormat(
            "#,##0.$nulls",
            FormattingValues.decimalFormatSymbols
        )
        maxShifted.roundToInt() > 0 -> DecimalFormat(
            "#,##0.$nulls$nullsGrid",
            FormattingValues.decimalFormatSymbols
        )
        else -> {
            return "0"
        }
    }
    // Rounding acts at the last pattern digit: 0.125, whose grid is "##", becomes 0.13 with
    // HALF_UP.
    decimalFormat.roundingMode = roundingMode
    return decimalFormat.format(this)
}

@Deprecated("Use dalledor lib")
fun String.toCurrency(
    price: Double,
    decimals: Int = 18,
    withoutCurrencySymbol: Boolean = false
): String {
    // The amount is round-tripped through toWei and fromWei with the same decimals before being
    // multiplied by price, and a zero amount yields empty text rather than "0".
    val valueInt = removeUselessPoints().toWei(decimals)
    return if (valueInt.isZero()) "" else (valueInt.fromWei(decimals) * price).formatBalanceUsd(
        Currency.default,
        withoutCurrencySymbol = withoutCurrencySymbol
    )
}

/**
 * compareTo ignores scale, so 0.00 counts as zero here, unlike with equals.
 */
fun BigDecimal.isZero() = compareTo(BigDecimal.ZERO) == 0

@Deprecated("Use dalledor")
fun String.toQuantity(price: Double, decimals: Int = 18): String {
    return when {
        // A zero price returns empty text before the division, which would throw
        // ArithmeticException.
        price.isZero -> ""
        else -> {
            // The text must be numeric after comma removal or the constructor throws
            // NumberFormatException; the quotient keeps `decimals` places with HALF_EVEN.
            val valueInt = BigDecimal(removeUselessPoints())
            val coinValueDecimal =
                valueInt.divide(BigDecimal.valueOf(price), decimals, RoundingMode.HALF_EVEN)
            coinValueDecimal.formatExactly()
        }
    }
}

fun Double.formatBalanceShort(
    minSymbol: Int,
    maxSymbol: Int,
    postFixes: Array<String>,
    hideDecimals: Boolean = false
): String {
    // Values below 1 skip shortening and show up to 2 decimals.
    if (this < 1) return formatQuantity(2, true)
    // For values of 1 or more this is the digit count minus one: 250000 gives 5 and "250" plus
    // postFixes[0]; 1234567 gives 6 and "1.2" plus postFixes[1]; 10 or more digits use
    // postFixes[2] with no decimals, so postFixes needs three entries.
    val countDecimals: Int = log10(this).toInt()
    // minSymbol and maxSymbol go positionally into formatCurrency's maxSymbol and minSymbol slots,
    // in that order.
    return when (countDecimals) {
        in 0..4 -> formatCurrency(minSymbol, maxSymbol, false)
        5 -> {
            (this / 10.0.pow(3)).formatCurrency(
                maxSymbol = 1,
                minSymbol = 0,
                hideDecimals = hideDecimals
            ) + postFixes[0]
        }
        in 6..8 -> {
            (this / 10.0.pow(6)).formatCurrency(
                maxSymbol = 1,
                minSymbol = 0,
                hideDecimals = hideDecimals
            ) + postFixes[1]
        }
        else -> {
            (this / 10.0.pow(9)).formatCurrency(
                minSymbol = 0,
                maxSymbol = 0,
                hideDecimals = hideDecimals
            ) + postFixes[2]
        }
    }
}

fun BigDecimal.formatExactly(): String {
    // The stripped fraction sets the digit count: 12.3400 gives "0.34", length 4 minus 2 for "0.",
    // so "###0.##" and "12.34"; a whole number still gets one '#', which prints nothing.
    val doubleStr = subtract(BigDecimal(floor(toDouble()).toString())).stripTrailingZeros()
        .toPlainString()
    val nullsGridSize = if (doubleStr.length <= 2) 1 else doubleStr.length - 2
    val nullsGrid = String(CharArray(nullsGridSize)).replace('\u0000', '#')
    return if (BigDecimal.ZERO == this) "0"
    else DecimalFormat(
        "###0.$nullsGrid",
        FormattingValues.decimalFormatSymbols
    ).apply { roundingMode = RoundingMode.DOWN }.format(this)
        .run { if (this.last() == '.') substringBeforeLast('.') else this }
}

fun BigDecimal.formatQuantity(
    minSymbol: Int,
    useSymbols: Boolean = false,
    zeroWithDecimal: Boolean = true
): String {
    // Shows up to 3 optional decimals, or minSymbol with useSymbols; minSymbol also sets the
    // threshold, since the fraction times 10^minSymbol must round to at least 1.
    val nullsGridSize = if (useSymbols) minSymbol else 3
    val afterPoint = subtract(BigDecimal(floor(toDouble()).toString()))
    val doubleStr = afterPoint.toPlainString()
    val nullsGrid = String(CharArray(nullsGridSize)).replace('\u0000', '#')
    return when {
        minSymbol == 0 -> DecimalFormat("#,##0", FormattingValues.decimalFormatSymbols)
        (afterPoint.toDouble() * 10.0.pow(minSymbol)).roundToInt() > 0 -> DecimalFormat(
            "#,##0.$nullsGrid",
            FormattingValues.decimalFormatSymbols
        )
        "[1-9]".toRegex().containsMatchIn(doubleStr) -> {
            // A fraction too small for that still shows: 5.0004 with minSymbol 2 has its first
            // nonzero digit at index 5 of "0.0004", so five fixed zeros give "5.00040".
            val idx = doubleStr.indexOfAny("123456789".toCharArray()).let { if (it < 3) 0 else it }
            DecimalFormat(
                "#,##0.${
                    String(CharArray(idx)).replace('\u0000', '0')
                }",
                FormattingValues.decimalFormatSymbols
            )
        }
        // Values with no visible fraction print as whole numbers if they round to at least 1, and
        // otherwise as "0.00" or "0" according to zeroWithDecimal.
        this.toDouble().roundToInt() > 0 -> DecimalFormat(
            "#,##0",
            FormattingValues.decimalFormatSymbols
        )
        else -> return if (zeroWithDecimal) "0.00" else "0"
    }.apply {
        // DOWN truncates every pattern above, so 1.9999 with 3 optional decimals prints 1.999.
        roundingMode = RoundingMode.DOWN
    }.format(this)
}

fun Double.formatQuantity(
    minSymbol: Int,
    useSymbols: Boolean = false,
    zeroWithDecimal: Boolean = true,
    showAllDecimals: Boolean = false
): String {
    val nullsGridSize = if (useSymbols) minSymbol else 3
    // Works like the BigDecimal overload, except that the fraction comes from Double subtraction.
    val afterPoint = BigDecimal.valueOf(this - floor(this))
    val doubleStr = afterPoint.toPlainString()
    val nullsGrid = String(CharArray(nullsGridSize)).replace('\u0000', '#')
    // Prints every digit of the Double's shortest decimal text: 0.000123 keeps all six decimals.
    if (showAllDecimals) return BigDecimal.valueOf(this).formatExactly()
    return when {
        minSymbol == 0 -> DecimalFormat("#,##0", FormattingValues.decimalFormatSymbols)
        (afterPoint.toDouble() * 10.0.pow(minSymbol)).roundToInt() > 0 -> DecimalFormat(
            "#,##0.$nullsGrid",
            FormattingValues.decimalFormatSymbols
        )
        "[1-9]".toRegex().containsMatchIn(doubleStr) -> {
            val idx = doubleStr.indexOfAny("123456789".toCharArray()).let { if (it < 3) 0 else it }
            DecimalFormat(
                "#,##0.${
                    String(CharArray(idx)).replace('\u0000', '0')
                }",
                FormattingValues.decimalFormatSymbols
            )
        }
        this.roundToInt() > 0 -> DecimalFormat("#,##0", FormattingValues.decimalFormatSymbols)
        else -> return if (zeroWithDecimal) "0.00" else "0"
    }.apply {
        roundingMode = RoundingMode.DOWN
    }.format(this)
}

/** Formats the value as a balance in the given [currency] */
@Deprecated("dalledor lib")
fun Float.formatBalanceUsd(
    currency: Currency,
    hideDecimals: Boolean = false,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String =
    attachSymbol(
        totalValue = toDouble().formatCurrency(
            currency.maxCountSymbols,
            currency.minCountSymbols,
            hideDecimals,
            roundingMode
        ),
        currency
    )

/**
 * Normalises empty or "0.00" to "0", then attaches the currency symbol or token unless
 * withoutCurrencySymbol is set.
 */
fun Double.formatBalanceUsd(
    currency: Currency = Currency.default,
    hideDecimals: Boolean = false,
    showDecimalIfLessOne: Boolean = false,
    useMinMaxInAnyCases: Boolean = false,
    withoutCurrencySymbol: Boolean = false,
    paymentToken: String? = null,
    maxSymbols: Int = 2,
    shouldBeRounded: Boolean = false,
    useShortFormat: Boolean = false,
    isShort: Boolean = false,
    emptySpace: Boolean = false,
    isAbsolute: Boolean = false
): String {
    // isAbsolute formats the magnitude; callers that need the sign write it themselves.
    if (isAbsolute) return abs(this).formatBalanceUsd(currency, hideDecimals, showDecimalIfLessOne, useMinMaxInAnyCases, withoutCurrencySymbol, paymentToken, maxSymbols, shouldBeRounded, useShortFormat, isShort, emptySpace)
    // Rounded and short forms keep the currency's own decimals below 1 too, instead of six.
    val keepCurrencyDecimals = shouldBeRounded || useShortFormat || isShort
    var totalValue =
        if (useMinMaxInAnyCases) {
            // Caller-chosen maxSymbols with at least 2 decimals, kept even below 1; a maxSymbols
            // under 2 gives formatCurrency a negative grid size and throws, unless hideDecimals
            // and a value of 100000 or more set both limits to zero.
            formatCurrency(
                maxSymbols,
                2,
                hideDecimals,
                RoundingMode.HALF_UP,
                showDecimalIfLessOne,
                true
            )
        } else {
            // Always HALF_UP here, while the Float overload defaults to DOWN.
            formatCurrency(
                currency.maxCountSymbols,
                currency.minCountSymbols,
                hideDecimals,
                RoundingMode.HALF_UP,
                showDecimalIfLessOne || keepCurrencyDecimals,
                keepCurrencyDecimals
            )
        }
    // Repeated from attachSymbol because the withoutCurrencySymbol path returns this text
    // directly.
    totalValue = totalValue.ifEmpty { "0" }
    totalValue = if ("0.00" == totalValue) "0" else totalValue
    // emptySpace puts a space between a leading currency symbol and the amount: "$ 5".
    return if (!withoutCurrencySymbol) attachSymbol(totalValue, currency, paymentToken)
        .let { if (emptySpace && currency.symbolBefore) it.replaceFirst(currency.symbol, currency.symbol + " ") else it }
    else totalValue
}

fun Float.formatPercent(signString: String = "", showOnlyHundreds: Boolean = false): CharSequence =
    toDouble().formatPercent(signString, showOnlyHundreds)

fun Double.sign(): String = when {
    // NaN and zero match neither comparison, so those get no sign.
    this > 0 -> PLUS
    this < 0 -> MINUS
    else -> ""
}

/**
 * The sign is prepended separately and the magnitude formatted, so −5 gives MINUS followed by the
 * formatted 5 and ICU's own sign is never added.
 */
fun Double.formatPercentWithSign(showOnlyHundreds: Boolean = false): CharSequence =
    formatPercent(sign(), showOnlyHundreds, 2, true)

fun Double.formatPercent(
    signString: String = "",
    showOnlyHundreds: Boolean = false,
    maxFractionDigits: Int = 2,
    unsigned: Boolean = true
): String {
    // With showOnlyHundreds only values above 999 give empty text; large negatives still format.
    if (showOnlyHundreds && this > 999) return ""

    // Uses the first entry of the default locale list, or Locale.getDefault() when that list is
    // empty.
    return signString + (NumberFormat.getPercentInstance(
            LocaleListCompat.getDefault().get(0) ?: Locale.getDefault()
        ) as android.icu.text.DecimalFormat).run {
            // A percent format normally multiplies by 100; multiplier 1 treats the value as
            // already in percent, so 12.5 prints as 12.5% in an English locale.
            multiplier = 1
            maximumFractionDigits = maxFractionDigits
            format(if (unsigned) abs(this@formatPercent) else this@formatPercent)
        }
}

/**
 * Shortens large values with the [postFixes] (thousands, millions, billions)
 * and attaches the currency symbol.
 * */
fun Double.formatBalanceUsdShort(
    currency: Currency,
    postFixes: Array<String>,
    hideDecimals: Boolean = false,
    paymentToken: String? = null
): String =
    formatBalanceShort(currency.maxCountSymbols, currency.minCountSymbols, postFixes, hideDecimals).run {
        // attachSymbol also decides whether paymentToken replaces the symbol.
        attachSymbol(this, currency, paymentToken)
    }

/**
 * The margin is two ulps of the larger operand, so against 0.0 even 1e-20 is not zero.
 */
val Double.isZero get() = equalsDelta(0.0)
fun Double.equalsDelta(other: Double): Boolean =
    abs(this - other) < 2 * Math.max(Math.ulp(this), Math.ulp(other))


fun String.attachCurrencySymbol(
    currency: Currency,
    token: String? = null
): String = attachSymbol(this, currency, token)

private fun attachSymbol(
    totalValue: String,
    currency: Currency,
    token: String? = null
): String {
    var totalValue = totalValue
    totalValue = totalValue.ifEmpty { "0" }
    totalValue = if ("0.00" == totalValue) "0" else totalValue
    val minusIdx = totalValue.indexOf('-')
    // For ETHER with a token that is not a known Currency, the amount is followed by the token
    // text, as "1.5 ABC"; the lookup lowercases with Locale.ROOT, independent of the device
    // language.
    if (currency == Currency.ETHER && token != null) {
        if (Currency.find(token.lowercase(Locale.ROOT)) == null)
            return "$totalValue $token"
    }
    return if (currency.symbolBefore) {
        // The symbol goes after the first ASCII '-', so "-5" becomes "-" + symbol + "5"; the MINUS
        // constant is another character and is not found.
        if (minusIdx == -1) {
            currency.symbol + totalValue
        } else {
            StringBuffer(totalValue).insert(minusIdx + 1, currency.symbol).toString()
        }
    } else {
        // A space comes before a trailing symbol only when the text ends in a letter, as with a
        // letter postfix; "12" takes the symbol directly.
        totalValue + (if (Character.isLetter(totalValue.last())) " " else "") + currency.symbol
    }
}

/**
 * MINUS is the Unicode minus sign U+2212, not the ASCII hyphen, and NO_DATA is an em dash.
 */
const val MINUS = "−"
const val PLUS = "+"
const val NO_DATA = "—"
