/*
 * Drives AccountsZpiRepositoryImpl against a MockWebServer that plays the ZPI backend. The
 * repository gets a Retrofit service built with Gson and RxJava2 adapters, plus a position DAO
 * from an in-memory Room database. Each test enqueues a canned answer before calling the
 * repository and then blocks on the returned Rx stream, so the request the call makes gets exactly
 * that answer.
 */
package io.dalledor.android.data.accounts.repository

import androidx.room.Room
import io.dalledor.android.data.accounts.net.AccountsZpiService
import io.dalledor.android.data.db.RoomDatabase
import io.dalledor.android.data.zpi.net.ZpiException
import io.dalledor.data.settings.models.Currency
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// The ZPI envelope rules: errors in a 200 answer fail the call, and a 4xx whose errors name a
// not-trackable address gives an empty position list for one wallet but fails for several.
@RunWith(RobolectricTestRunner::class)
class AccountsZpiRepositoryImplTest {

    private val server = MockWebServer()
    /**
     * The database is kept in memory and allows main-thread queries, so the DAO can run on the
     * test thread; tearDown closes it together with the server.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = AccountsZpiRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(AccountsZpiService::class.java),
        database.accountPositionDao(),
    )
    /**
     * An error envelope with null data whose detail names the not-trackable case; each enqueued
     * response serves one request, so the second test enqueues it twice.
     */
    private val notTrackable = """{"data":null,"errors":[{"title":"Bad address","detail":"NotTrackableAddressError"}]}"""

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    @Test
    fun `errors in a successful answer fail with their title and detail`() {
        server.enqueue(MockResponse().setBody("""{"data":null,"errors":[{"title":"Rate limited","detail":"try later"}]}"""))
        // The three trailing nulls leave the optional arguments unset, and the expected message
        // joins title and detail with a newline.
        repository.fetchGroupedTokens(listOf("0xabc"), Currency.default, "Dalledor", null, null, null)
            .test().await()
            .assertError { it is ZpiException && it.message == "Rate limited\ntry later" }
    }

    @Test
    fun `a not-trackable address gives no positions for one wallet and fails for several`() {
        server.enqueue(MockResponse().setResponseCode(400).setBody(notTrackable))
        val single = repository.getWalletPositions(listOf("0xabc"), Currency.default, "Dalledor").blockingGet()
        assertEquals(emptyList<Any>(), single)

        server.enqueue(MockResponse().setResponseCode(400).setBody(notTrackable))
        repository.getWalletPositions(listOf("0xabc", "0xdef"), Currency.default, "Dalledor")
            .test().await().assertError(RuntimeException::class.java)
    }
}
