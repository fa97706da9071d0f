/*
 * Persists the widget state as JSON in one DataStore file that Glance reads and writes for the
 * widget. The serializer turns decoding failures into CorruptionException, and the corruption
 * handler answers that by replacing the file with Loading. Loading is also the value before
 * anything has been written. Every widget instance gets the same store, since fileKey is not
 * consulted.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.glance.state.GlanceStateDefinition
import io.dalledor.android.feature.android.widgets.favoriteTokens.models.FavoriteTokensWidgetState
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object FavoriteTokensWidgetStateDefinition : GlanceStateDefinition<FavoriteTokensWidgetState> {

    object FavoriteWidgetTokensSerializer : Serializer<FavoriteTokensWidgetState> {
        override val defaultValue: FavoriteTokensWidgetState.Loading = FavoriteTokensWidgetState.Loading

        override suspend fun readFrom(input: InputStream): FavoriteTokensWidgetState {
            try {
                return Json.decodeFromString(
                    deserializer = FavoriteTokensWidgetState.serializer(),
                    string = input.readBytes().decodeToString(),
                )
            } catch (exception: SerializationException) {
                // Only SerializationException is converted here, and any other exception
                // propagates unchanged.
                throw CorruptionException("Could not read data: ${exception.message}")
            }
        }

        override suspend fun writeTo(t: FavoriteTokensWidgetState, output: OutputStream) {
            output.use {
                it.write(
                    Json.encodeToString(
                        serializer = FavoriteTokensWidgetState.serializer(),
                        value = t
                    ).encodeToByteArray()
                )
            }
        }
    }

    private const val fileName = "favorite_widget_preferences"

    /**
     * The dataStore delegate keeps one instance per process for this file name.
     */
    private val Context.datastore: DataStore<FavoriteTokensWidgetState> by dataStore(
        fileName = fileName,
        serializer = FavoriteWidgetTokensSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { FavoriteWidgetTokensSerializer.defaultValue },
    )

    override suspend fun getDataStore(
        context: Context,
        fileKey: String
    ): DataStore<FavoriteTokensWidgetState> {
        return context.datastore
    }

    override fun getLocation(context: Context, fileKey: String): File {
        // This path must match the file the dataStore delegate writes, filesDir/datastore/ plus
        // fileName, so both follow any change to fileName.
        return File(context.applicationContext.filesDir, "datastore/$fileName")
    }
}
