/*
 * Gives the top-level constants and the shared timestamp formatter a fixed JVM class name.
 */
@file:JvmName("ConstsKt")

package io.dalledor.utils

import org.threeten.bp.format.DateTimeFormatter

const val GWEI_DECIMALS = 9
const val EMPTY_HEX = "0x"
const val ZERO_HEX = "0x0"
const val DEFAULT_ASSET_DECIMALS = 18
const val GAS_COST_MIN_FIAT_VALUE_TO_DISPLAY = 0.01

/**
 * Formatter for timestamps with milliseconds and zone offset.
 */
val DATE_FORMATTER: DateTimeFormatter by lazy {
  // The XXX pattern writes the offset as +01:00, or as Z when the offset is zero.
  DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
}
