/*
 * Reports whether the remote data source injected under the APP_REMOTE_DATA_SOURCE name is
 * currently connected to its asset socket.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.socket.legacy.RemoteDataSource
import javax.inject.Inject
import javax.inject.Named

class IsAssetSocketConnectedUseCase @Inject constructor(
    @Named("APP_REMOTE_DATA_SOURCE") private val remoteDataSource: RemoteDataSource
) {

    operator fun invoke(): Boolean {
        return remoteDataSource.isConnectedToAssetSocket()
    }
}
