/*
 * Lists the ramping providers, each with a numeric sorting rank, and turns remote key strings into
 * providers.
 */
package io.dalledor.android.domain.ramping.models

private const val REMOTE_ONRAMPER_KEY = "onramper"

private const val REMOTE_TRANSAK_KEY = "transak"

private const val REMOTE_MERCURYO_KEY = "mercuryo"

private const val REMOTE_RAMP_KEY = "ramp"

private const val REMOTE_MOONPAY_KEY = "moonpay"

@SuppressWarnings("MagicNumber")
enum class RampingProvider(val sorting: Int) {
    MOONPAY(3),
    MERCURYO(4),
    ONRAMPER(1),
    RAMP(2),
    TRANSAK(0);

    companion object {
        /**
         * Only an exact, case-sensitive match on a key gives a provider; any other string, such as
         * "Moonpay", gives null.
         */
        internal fun fromValue(value: String): RampingProvider? = when (value) {
            REMOTE_ONRAMPER_KEY -> ONRAMPER
            REMOTE_TRANSAK_KEY -> TRANSAK
            REMOTE_MERCURYO_KEY -> MERCURYO
            REMOTE_RAMP_KEY -> RAMP
            REMOTE_MOONPAY_KEY -> MOONPAY
            else -> null
        }
    }
}
