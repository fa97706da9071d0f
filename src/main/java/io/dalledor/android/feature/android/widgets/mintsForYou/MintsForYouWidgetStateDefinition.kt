/*
 * Stores the widget state as JSON in a single DataStore file, which Glance opens through
 * getDataStore and locates through getLocation. The serializer encodes and decodes with kotlinx
 * Json. When the file is missing, readers get Loading. Content that does not decode becomes a
 * CorruptionException, and the handler then replaces the file with Loading.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.glance.state.GlanceStateDefinition
import io.dalledor.android.feature.android.widgets.mintsForYou.models.MintsForYouWidgetState
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.File
import java.io.InputStream
import java.io.OutputStream

object MintsForYouWidgetStateDefinition : GlanceStateDefinition<MintsForYouWidgetState> {

    // By default, Glance looks for the data store in the following file: `context.filesDir/datastore/$location`
    private const val fileName = "mints_for_you_widget_preferences"

    /**
     * The delegate keeps one DataStore per process for this file name. fileKey is ignored in
     * getDataStore, so all placed instances of the widget share one state.
     */
    private val Context.datastore: DataStore<MintsForYouWidgetState> by dataStore(
        fileName,
        MintsForYouWidgetSerializer,
        ReplaceFileCorruptionHandler { MintsForYouWidgetSerializer.defaultValue },
    )

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<MintsForYouWidgetState> {
        return context.datastore
    }

    override fun getLocation(context: Context, fileKey: String): File {
        // This path must match where the dataStore delegate writes, which is
        // filesDir/datastore/<name>, or Glance would look at a different file.
        return File(context.applicationContext.filesDir, "datastore/$fileName")
    }

    object MintsForYouWidgetSerializer : Serializer<MintsForYouWidgetState> {
        override val defaultValue: MintsForYouWidgetState = MintsForYouWidgetState.Loading

        /**
         * The whole stream is read into memory before decoding. Only SerializationException is
         * turned into CorruptionException, so any other read failure propagates.
         */
        override suspend fun readFrom(input: InputStream): MintsForYouWidgetState {
            try {
                return Json.decodeFromString(
                    deserializer = MintsForYouWidgetState.serializer(),
                    string = input.readBytes().decodeToString()
                )
            } catch (exception: SerializationException) {
                throw CorruptionException("Could not read data: ${exception.message}")
            }
        }

        override suspend fun writeTo(t: MintsForYouWidgetState, output: OutputStream) {
            output.use {
                it.write(
                    Json.encodeToString(
                        serializer = MintsForYouWidgetState.serializer(),
                        value = t
                    ).encodeToByteArray()
                )
            }
        }
    }
}
