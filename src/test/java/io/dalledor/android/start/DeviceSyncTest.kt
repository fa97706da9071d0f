package io.dalledor.android.start

import android.content.Intent
import io.dalledor.android.DalledorApplication
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.PublicAddressesContainer
import io.dalledor.android.domain.device.sync.DataBackupAgent
import io.dalledor.android.feature.home.presentation.HomeFragment
import io.dalledor.android.ui.main.MainActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Device sync: with device sync on, the phone's backup service runs the app's backup agent (a key/value backup), whose
 * backup carries the wallets; a phone without them that restores the backup as it installs the app starts on Home with
 * them.
 */
@RunWith(PhoneRunner::class)
@Config(application = DalledorApplication::class, shadows = [PhoneInstrumentation::class, PhoneActivity::class, PhoneLocales::class])
class DeviceSyncTest {
    private val app get() = RuntimeEnvironment.getApplication() as DalledorApplication

    private fun wallets(change: (Realm) -> Unit) = Realm.getDefaultInstance().use { realm -> realm.executeTransaction(change) }

    @Test
    fun theBackupWithSyncOnBringsTheWalletsBackOnARestoringPhone() {
        val agent = PhoneBackup.agent() as DataBackupAgent
        val address = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"
        wallets { it.copyToRealmOrUpdate(PublicAddressesContainer().apply { addAddresses(listOf(AddressName(address).apply { userDefinedName = "Кошелёк" })) }) }
        // The user turns device sync on; the phone's backup service then runs the agent
        agent.useCasesProvider.enableDataBackupFeatureUseCase().blockingAwait()
        PhoneBackup.backup(agent)

        // A phone without the wallet restores the backup as it installs the app, which then starts (and, given the backup's
        // language, is recreated in it)
        wallets { it.where(PublicAddressesContainer::class.java).findAll().deleteAllFromRealm() }
        PhoneBackup.restore(agent)
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val until = System.currentTimeMillis() + 20_000
        while (controller.get().supportFragmentManager.fragments.none { it is HomeFragment } && System.currentTimeMillis() < until) settle(250)
        assertTrue(controller.get().supportFragmentManager.fragments.toString(), controller.get().supportFragmentManager.fragments.any { it is HomeFragment })
        assertEquals(listOf(address to "Кошелёк"), agent.accountUseCases.getAllAccountsUseCase().map { it.address to it.userDefinedName })
        assertEquals(app.userPreferences.language, controller.get().resources.configuration.locales[0].toLanguageTag())
    }
}
