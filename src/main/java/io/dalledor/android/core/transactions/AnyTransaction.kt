/*
 * Sealed serialisable root that the transaction extension functions branch on.
 */
package io.dalledor.android.core.transactions

import kotlinx.serialization.Serializable

@Serializable
sealed class AnyTransaction
