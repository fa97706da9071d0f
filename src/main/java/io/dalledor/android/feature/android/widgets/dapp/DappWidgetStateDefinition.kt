/*
 * Stores the widget's state as JSON in a DataStore that Glance reads for this widget. getDataStore
 * returns the same Context-scoped store for every fileKey, and getLocation names the one file that
 * store writes, so all widget instances share one state. Decode errors become CorruptionException,
 * and the corruption handler then replaces the file with the Loading default.
 */
package io.dalledor.android.feature.android.widgets.dapp

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.glance.state.GlanceStateDefinition
import io.dalledor.android.feature.android.widgets.dapp.models.DappWidgetState
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kotlin.io.use
import kotlin.text.decodeToString
import kotlin.text.encodeToByteArray
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object DappWidgetStateDefinition : GlanceStateDefinition<DappWidgetState> {

    private const val fileName = "dapp_widget_preferences"

    /**
     * The dataStore delegate keeps a single store per process for this name, so repeated lookups
     * return the same instance.
     */
    private val Context.datastore: DataStore<DappWidgetState> by dataStore(
        fileName = fileName,
        serializer = DappWidgetStateSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { DappWidgetStateSerializer.defaultValue },
    )

    override suspend fun getDataStore(context: Context, fileKey: String) = context.datastore

    /**
     * This must match where the dataStore delegate writes its file, which is the datastore folder
     * under filesDir.
     */
    override fun getLocation(context: Context, fileKey: String) = File(
        context.applicationContext.filesDir,
        "datastore/$fileName",
    )

    object DappWidgetStateSerializer : Serializer<DappWidgetState> {
        override val defaultValue = DappWidgetState.Loading

        // Only SerializationException is mapped to corruption; other read errors pass through
        // unchanged.
        override suspend fun readFrom(input: InputStream) = try {
            val text = input.readBytes().decodeToString()
            Json.decodeFromString(DappWidgetState.serializer(), text)
        } catch (error: SerializationException) {
            throw CorruptionException("Could not read data: ${error.message}")
        }

        override suspend fun writeTo(t: DappWidgetState, output: OutputStream) {
            // use closes the stream once the encoded bytes are written.
            output.use {
                val text = Json.encodeToString(DappWidgetState.serializer(), t)
                it.write(text.encodeToByteArray())
            }
        }
    }
}
