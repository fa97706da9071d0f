/*
 * Exposes the input asset's code, token and decimal count.
 */
package io.dalledor.android.core.domain.interactor.exchange

interface InputAssetProvider {

    var inputAssetCode: String

    val inputToken: String

    val inputDecimals: Int
}
