/*
 * Stores the top prices state as JSON in one DataStore file. getDataStore ignores fileKey, so
 * every widget id reads and writes the same value.
 */
package io.dalledor.android.feature.android.widgets.topPrices

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler

import androidx.datastore.dataStore
import androidx.glance.state.GlanceStateDefinition
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.models.WidgetWithCellsStateUI
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * One file shared by every top prices widget, as for the gas price widget.
 */
object TopPricesWidgetStateDefinition : GlanceStateDefinition<WidgetWithCellsStateUI> {
    private const val FILE_NAME = "top_prices_widget_preferences"

    /**
     * The dataStore delegate keeps a single DataStore for this file in the process. A corrupt file
     * is replaced with defaultValue instead of failing each read.
     */
    private val Context.datastore by dataStore(
        fileName = FILE_NAME,
        serializer = StateSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { StateSerializer.defaultValue },
    )

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<WidgetWithCellsStateUI> =
        context.datastore

    /**
     * This must match where the delegate stores fileName, which is filesDir/datastore/<name>, or
     * Glance would look in a different file.
     */
    override fun getLocation(context: Context, fileKey: String): File =
        File(context.applicationContext.filesDir, "datastore/$FILE_NAME")

    object StateSerializer : androidx.datastore.core.Serializer<WidgetWithCellsStateUI> {
        // This is used for a missing file and after corruption. It has no cells, no loading and no
        // error, with the prices title.
        override val defaultValue = WidgetWithCellsStateUI(
            cellsUI = emptyList(),
            titleRes = R.string.prices,
            isLoading = false,
            isError = false,
            lastUpdatedOn = ""
        )

        // Only a SerializationException becomes a CorruptionException, which triggers the
        // replacement handler. Other exceptions propagate.
        override suspend fun readFrom(input: InputStream): WidgetWithCellsStateUI = try {
            Json.decodeFromString(WidgetWithCellsStateUI.serializer(), input.readBytes().decodeToString())
        } catch (exception: SerializationException) {
            throw CorruptionException("Could not read data: ${exception.message}")
        }

        override suspend fun writeTo(t: WidgetWithCellsStateUI, output: OutputStream) {
            // The whole state is written as one UTF-8 JSON string, and use closes the stream
            // afterwards.
            output.use { it.write(Json.encodeToString(WidgetWithCellsStateUI.serializer(), t).encodeToByteArray()) }
        }
    }
}
