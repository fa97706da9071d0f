package io.dalledor.android.data.model.ui

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.feature.quest.details.presentation.QuestDetailsFragment
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Quests: a quest link opens that quest's details; the app's other links open theirs.
@RunWith(RobolectricTestRunner::class)
class QuestLinkTest {
    @Test
    fun aQuestLinkOpensItsQuest() {
        // The app's https link is kept from the dApp browser, as its scheme's link is
        for ((link, id) in listOf("dalledor:///quest?id=swap-on-base" to "swap-on-base", "https://app.walletapp.example/quest?id=first-send" to "first-send")) {
            val screen = DeepLinkSpace(link).parse().last() as FragmentScreen
            val fragment = screen.createFragment(FragmentFactory()) as QuestDetailsFragment
            assertEquals(id, fragment.requireArguments().getString(QuestDetailsFragment.ID))
        }
        // A quest link that names the wallet opens the quest for that wallet, not the wallet
        val address = "0x70997970C51812dc3A010C7d01b50e0d17dc79C8"
        val screen = DeepLinkSpace("dalledor:///quest?id=first-send&address=$address").parse().last() as FragmentScreen
        val fragment = screen.createFragment(FragmentFactory()) as QuestDetailsFragment
        assertEquals(address, fragment.requireArguments().getString(QuestDetailsFragment.ADDRESS_KEY))
    }

    @Test
    fun aSettingsLinkOpensItsScreenAndAnNftLinkWithoutItsTokenOpensHome() {
        val screens = DeepLinkSpace("https://app.walletapp.example/settings/appearance").parse()
        assertEquals(2, screens.size)
        assertTrue((screens.last() as FragmentScreen).createFragment(FragmentFactory()) is AppearanceFragment)
        assertEquals(1, DeepLinkSpace("dalledor:///nfts").parse().size)
    }
}
