/*
 * Maps any error to an AssetDetailsInfoHolder of three empty lists, so it can stand in for failed
 * details; the error is discarded.
 */
package io.dalledor.android.presentation.assets.detail

import io.dalledor.android.ui.explore.assets.detail.models.AssetDetailsInfoHolder

object EmptyAssetDetailsOnError : (Throwable) -> AssetDetailsInfoHolder {
    override fun invoke(error: Throwable): AssetDetailsInfoHolder {
        return AssetDetailsInfoHolder(listOf(), listOf(),
                listOf())
    }
}
