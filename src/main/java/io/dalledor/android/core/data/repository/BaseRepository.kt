package io.dalledor.android.core.data.repository

import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.socket.legacy.RemoteDataSource

/**
 * What the legacy repositories share: the user's preferences, the socket data source and the
 * Realm-backed local data source, and the app-wide state kept beside them.
 */
open class BaseRepository(
    protected val preferences: UserPreferences,
    protected val remoteDataSource: RemoteDataSource,
    protected val localDataSource: LocalDataSource,
) {

    @JvmName("localDataSourceOf")
    protected fun getLocalDataSource(): LocalDataSource = localDataSource

    @JvmName("remoteDataSourceOf")
    protected fun getRemoteDataSource(): RemoteDataSource = remoteDataSource

    companion object {
        /**
         * The tokens an exchange starts from, in order: the one to send, then the one to receive.
         */
        val tokenToExchange: List<String> = listOf("eth", "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48")

        /**
         * True until the first screen of this process has handled the app's opening.
         */
        var isFirstTimeOpen: Boolean = true
    }
}
