package io.dalledor.android.data.db

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.NFTTotalValue
import io.dalledor.android.core.data.realm.model.RecoverableTabDb
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// An install that stored its data under an older schema opens with the app's schema 104.
@RunWith(RobolectricTestRunner::class)
class DalledorMigrationTest {

    private val address = "0x52908400098527886e0f7030069857d2e4169ee7"

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
    }

    private fun open(version: Long, migrate: Boolean = true): Realm {
        val builder = RealmConfiguration.Builder().schemaVersion(version)
        if (migrate) builder.migration(DalledorMigration())
        Realm.setDefaultConfiguration(builder.build())
        return Realm.getDefaultInstance()
    }

    // The stand-in keeps objects of today's model classes, so the run starts at 25: the step to 26 adds the
    // isPushOn flag that the step from 62 to 63 turns into per-event subscriptions.
    @Test
    fun `data stored at schema 25 survives the steps to 104, and the old NFT totals are dropped`() {
        open(25, migrate = false).use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(AddressName(address))
                it.copyToRealmOrUpdate(NFTTotalValue(address = address, mType = "FLOOR_PRICE"))
            }
        }

        open(104).use { realm ->
            assertEquals(address, realm.where(AddressName::class.java).findFirst()!!.address)
            assertEquals(0L, realm.where(NFTTotalValue::class.java).count())
        }
        // Once at 104, an older schema no longer opens.
        assertThrows(IllegalArgumentException::class.java) { open(103).close() }
    }

    @Test
    fun `a browser tab stored at schema 89 without a dApp connection opens at 104`() {
        open(89, migrate = false).use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(RecoverableTabDb(id = "tab", dappConnectionStateJson = null)) }
        }

        open(104).use { realm ->
            assertNull(realm.where(RecoverableTabDb::class.java).findFirst()!!.dappConnectionStateJson)
        }
    }
}
