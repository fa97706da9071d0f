/*
 * Shared retry count and default gas per pubdata byte value.
 */
@file:JvmName("PaymasterTrxRepositoryImplKt")

package io.dalledor.android.domain.paymaster.trx.repository

internal const val RETRY_COUNT = 3L

const val GAS_PER_PUBDATA_BYTE = 50_000
