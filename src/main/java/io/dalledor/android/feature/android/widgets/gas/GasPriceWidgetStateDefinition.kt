/*
 * Stores the gas price widget's display state as JSON in one DataStore file and hands that store
 * to Glance. Every widget instance shares the file, because getDataStore and getLocation both
 * ignore fileKey. Reading decodes the JSON, and malformed content becomes a CorruptionException.
 * The corruption handler answers that exception by replacing the file with the default state of
 * two placeholder cells.
 */
package io.dalledor.android.feature.android.widgets.gas

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import androidx.glance.state.GlanceStateDefinition
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.models.WidgetCellUI
import io.dalledor.android.feature.android.widgets.models.WidgetWithCellsStateUI
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.extensions.getTitle
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.File
import java.io.InputStream
import java.io.OutputStream

object GasPriceWidgetStateDefinition : GlanceStateDefinition<WidgetWithCellsStateUI> {
    /**
     * The dataStore delegate keeps one DataStore per process for this file name. It places the
     * file at filesDir/datastore/gas_price_widget_preferences, which is the same path getLocation
     * builds.
     */
    private val Context.datastore by dataStore(
        fileName = "gas_price_widget_preferences",
        serializer = WidgetWithCellsStateSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { WidgetWithCellsStateSerializer.defaultValue }
    )

    override suspend fun getDataStore(
        context: Context,
        fileKey: String
    ): DataStore<WidgetWithCellsStateUI> = context.datastore

    /**
     * This path must name the same file as the delegate's fileName above; otherwise the location
     * and the data store would refer to different files.
     */
    override fun getLocation(context: Context, fileKey: String): File = File(
        context.applicationContext.filesDir,
        "datastore/gas_price_widget_preferences"
    )

    object WidgetWithCellsStateSerializer : Serializer<WidgetWithCellsStateUI> {
        // Used when no file exists yet and after corruption. The Fast and Average cells show "--",
        // neither the error nor the loading flag is set, and lastUpdatedOn is empty.
        override val defaultValue: WidgetWithCellsStateUI =
            WidgetWithCellsStateUI(
                cellsUI = listOf(
                    WidgetCellUI(
                        iconRes = SpeedType.Fast.getIcon(),
                        titleRes = SpeedType.Fast.getTitle(),
                        value = "--"
                    ),
                    WidgetCellUI(
                        iconRes = SpeedType.Average.getIcon(),
                        titleRes = SpeedType.Average.getTitle(),
                        value = "--"
                    )
                ),
                titleRes = R.string.gas_price,
                titleIcon = R.drawable.ic_eth_rounded_corners,
                isError = false,
                isLoading = false,
                lastUpdatedOn = ""
            )

        // Reads the whole stream as UTF-8 text. Only SerializationException is converted, so any
        // other exception type propagates unchanged.
        override suspend fun readFrom(input: InputStream): WidgetWithCellsStateUI {
            return try {
                Json.decodeFromString(
                    WidgetWithCellsStateUI.serializer(),
                    input.readBytes().decodeToString()
                )
            } catch (exception: SerializationException) {
                // DataStore passes a CorruptionException to the ReplaceFileCorruptionHandler,
                // which then stores defaultValue in place of the unreadable file.
                throw CorruptionException("Could not read data: ${exception.message}")
            }
        }

        override suspend fun writeTo(t: WidgetWithCellsStateUI, output: OutputStream) {
            // Writes the whole state as one UTF-8 JSON document, the format readFrom decodes.
            output.use {
                it.write(
                    Json.encodeToString(WidgetWithCellsStateUI.serializer(), t).encodeToByteArray()
                )
            }
        }
    }
}
