/*
 * Builds a LocalDataSource on a RealmManager after Realm.init, stores one account, sets its auth
 * token and reads it back by address and through the wallet list.
 */
package io.dalledor.android.data.local.legacy

import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A wallet the user adds is kept in Realm and read back as a stored account.
@RunWith(RobolectricTestRunner::class)
class LocalDataSourceTest {

    private val address = "0x52908400098527886e0f7030069857d2e4169ee7"

    @Test
    fun `a stored account reads back with its summary flag and auth token`() {
        Realm.init(RuntimeEnvironment.getApplication())
        val localDataSource = LocalDataSource(RealmManager(), object : ProvideTokenToExchangeUseCase {
            override fun invoke() = listOf("eth")
        })

        localDataSource.addAddresses(listOf(AddressName(address).apply { isInSummary = true }))
        // The token is written onto an account that already exists, so this call must come after
        // addAddresses.
        localDataSource.updateAuthToken(address, "token-1")

        val stored = localDataSource.getAccount(address)!!
        assertEquals(address, stored.address)
        assertEquals("token-1", stored.authToken)
        // The one added wallet is the only one listed.
        assertEquals(listOf(address), localDataSource.getMyWalletAddresses().map { it.address })
        // An address that was never added reads back as null rather than failing.
        assertNull(localDataSource.getAccount("0x0000000000000000000000000000000000000001"))
    }
}
