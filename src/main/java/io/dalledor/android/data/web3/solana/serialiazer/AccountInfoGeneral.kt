/*
 * Generic account info whose data field is decoded by a caller-chosen type.
 */
package io.dalledor.android.data.web3.solana.serialiazer

import kotlinx.serialization.Serializable

@Serializable
data class AccountInfoGeneral<D>(val data: D, val executable: Boolean, val lamports: ULong, val owner: String?)
