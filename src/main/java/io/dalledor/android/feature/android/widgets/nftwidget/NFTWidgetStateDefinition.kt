/*
 * Persists one NFTWidgetState as JSON in a DataStore file that backs Glance widget state. Both
 * `getDataStore` and `getLocation` ignore `fileKey`, so every widget reads and writes the same
 * single file. The serializer turns unreadable JSON into a CorruptionException, and the corruption
 * handler then replaces the file's content with Loading.
 */
package io.dalledor.android.feature.android.widgets.nftwidget

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.glance.state.GlanceStateDefinition
import io.dalledor.android.feature.android.widgets.nftwidget.models.NFTWidgetState
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object NFTWidgetStateDefinition : GlanceStateDefinition<NFTWidgetState> {
    private const val fileName = "nft_widget_preferences"

    /**
     * The `dataStore` delegate keeps one instance per process for this file, as DataStore requires
     * a single active store per file.
     */
    private val Context.datastore by dataStore(
        fileName = fileName,
        serializer = NFTWidgetStateSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { NFTWidgetStateSerializer.defaultValue },
    )

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<NFTWidgetState> =
        context.datastore

    /**
     * This matches the path the `dataStore` delegate uses for `fileName`, which is
     * filesDir/datastore/<fileName>.
     */
    override fun getLocation(context: Context, fileKey: String): File =
        File(context.applicationContext.filesDir, "datastore/$fileName")

    object NFTWidgetStateSerializer : Serializer<NFTWidgetState> {

        override val defaultValue: NFTWidgetState.Loading = NFTWidgetState.Loading

        override suspend fun readFrom(input: InputStream): NFTWidgetState = try {
            Json.decodeFromString(
                NFTWidgetState.serializer(),
                input.readBytes().decodeToString(),
            )
        } catch (e: SerializationException) {
            // Rethrowing as CorruptionException lets ReplaceFileCorruptionHandler reset the file
            // to Loading instead of failing every read.
            throw CorruptionException("Could not read data: ${e.message}")
        }

        override suspend fun writeTo(t: NFTWidgetState, output: OutputStream) =
            output.use {
                it.write(
                    Json.encodeToString(
                        NFTWidgetState.serializer(),
                        t,
                    ).encodeToByteArray(),
                )
            }
    }
}
