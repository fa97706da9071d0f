/*
 * Exposes the output asset code, its token and a stream of the optional output asset.
 */
package io.dalledor.android.core.domain.interactor.exchange

import com.gojuno.koptional.Optional

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.Asset

interface OutputAssetProvider {

    var outputAssetCode: String

    val outputToken: String

    val outputAsset: Flowable<Optional<Asset>>
}
