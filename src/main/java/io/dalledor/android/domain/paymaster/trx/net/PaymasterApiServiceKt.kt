/*
 * Builds the two relative paymaster endpoint paths, both ending in the v2 version segment.
 */
@file:JvmName("PaymasterApiServiceKt")

package io.dalledor.android.domain.paymaster.trx.net

private const val PAYMASTER_PATH = "paymaster"

private const val VERSION = "v2"

internal const val CHECK_ELIGIBILITY_PATH = "$PAYMASTER_PATH/check-eligibility/$VERSION"

internal const val GET_PARAMS = "$PAYMASTER_PATH/get-params/$VERSION"
