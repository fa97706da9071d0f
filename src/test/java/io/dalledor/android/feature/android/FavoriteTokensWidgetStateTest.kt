/*
 * The test walks the favorite-tokens widget store through its whole life in sequence. It opens the
 * store from the state definition and checks the value before any write, then stores a Content
 * state and reads it back. It then hands the serializer an unterminated input on its own and maps
 * a system broadcast name to a widget action. Everything runs inside runBlocking because the store
 * calls suspend.
 */
package io.dalledor.android.feature.android

import androidx.datastore.core.CorruptionException
import org.robolectric.RuntimeEnvironment
import io.dalledor.android.feature.android.widgets.favoriteTokens.FavoriteTokensWidgetAction
import io.dalledor.android.feature.android.widgets.favoriteTokens.FavoriteTokensWidgetStateDefinition
import io.dalledor.android.feature.android.widgets.favoriteTokens.models.FavoriteTokensWidgetItemUI
import io.dalledor.android.feature.android.widgets.favoriteTokens.models.FavoriteTokensWidgetState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Home-screen widgets: a widget's state is kept in its own store between redraws, and a
// broken store reads as corruption so the store can start over; the system's update broadcast
// counts as a widget update.
@RunWith(RobolectricTestRunner::class)
class FavoriteTokensWidgetStateTest {

    @Test
    fun `the widget state survives the store, a broken one is corruption`() = runBlocking {
        val store = FavoriteTokensWidgetStateDefinition.getDataStore(RuntimeEnvironment.getApplication(), "")
        // Before anything is written, the store yields Loading.
        assertEquals(FavoriteTokensWidgetState.Loading, store.data.first())

        val content = FavoriteTokensWidgetState.Content(
            address = "all_wallets",
            items = listOf(FavoriteTokensWidgetItemUI("eth", "Ethereum", "", "+1.2%" to 0, "$3,000", "$360B"))
        )
        // updateData ignores the old value and stores content outright.
        store.updateData { content }
        // The cast throws and fails the test if the state read back is anything other than
        // Content.
        val read = store.data.first() as FavoriteTokensWidgetState.Content
        assertEquals(listOf("Ethereum"), read.items.map { it.name })

        assertThrows(CorruptionException::class.java) {
            // readFrom suspends, so it needs its own runBlocking inside the lambda that
            // assertThrows runs as plain code.
            runBlocking { FavoriteTokensWidgetStateDefinition.FavoriteWidgetTokensSerializer.readFrom("{".byteInputStream()) }
        }
        // APPWIDGET_UPDATE is the platform's standard update broadcast, and from must map that
        // action string to UPDATE.
        assertEquals(FavoriteTokensWidgetAction.UPDATE, FavoriteTokensWidgetAction.from("android.appwidget.action.APPWIDGET_UPDATE"))
    }
}
