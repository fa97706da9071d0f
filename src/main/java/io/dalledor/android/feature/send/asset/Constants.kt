/*
 * Holds one shared constant, a slash-separated key for transfer estimation.
 */
package io.dalledor.android.feature.send.asset

object Constants {
    const val ESTIMATE_TRANSFER = "estimate/transfer"
}
