/*
 * Opens PerkDetailsViewModel with a perk that has been round-tripped through Gson the way the list
 * hands it over. The ResourceManagerImpl and the PerksInteractor over a LocalAccounts repository
 * are real; the remaining dependencies are recording fakes. The test checks the loaded title,
 * description and domain, and that the action button asks for BrowserExploreScreen with the perk's
 * url.
 */
package io.dalledor.android.feature.perks.details

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.domain.perks.useCase.PerksInteractor
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.perks.details.presentation.PerkDetailsAction
import io.dalledor.android.feature.perks.details.presentation.PerkDetailsViewModel
import io.dalledor.android.feature.perks.details.state.PerkDetailsUIState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Perks: a perk opened from the list (handed over as JSON) shows its title, description
// and its link's domain on the action button, which opens the link in the dApp browser.
@RunWith(RobolectricTestRunner::class)
class PerkDetailsViewModelTest {

    @Test
    fun `the perk handed over by the list is shown and its action opens its link`() {
        val perk = PerkEntity(
            uid = "perk-eth-holder", address = "0xabc", type = "airdrop", title = "Ether perk",
            description = "For wallets holding ether on any chain.", url = "https://swap.dapps.example/perk",
        )
        // The deserialised copy is passed instead of perk, so the view model sees the fields
        // exactly as Gson rebuilds them.
        val handed = Gson().fromJson(Gson().toJson(perk), PerkEntity::class.java)
        val calls = Calls()
        // LocalAccounts gets the same recorder, so its calls land alongside those of the fakes.
        val accounts = LocalAccounts(calls = calls)
        val viewModel = PerkDetailsViewModel(
            handed, handed.address, PerksInteractor(calls.fake(), calls.fake(), accounts.repository),
            Cicerone.create().router, ResourceManagerImpl(accounts.app), calls.fake(), calls.fake(),
            calls.fake(mapOf("BrowserExploreScreen" to { _ -> FragmentScreen { Fragment() } })),
        )
        // The state is read right after onCreated without idling any looper. Loaded is therefore
        // expected to be set synchronously.
        viewModel.onCreated()

        val shown = viewModel.uiStateValue as PerkDetailsUIState.Loaded
        assertEquals("Ether perk", shown.title)
        assertEquals("For wallets holding ether on any chain.", shown.description)
        // The url host swap.dapps.example is expected to show as dapps.example, without the
        // leading label.
        assertEquals("dapps.example", shown.domain)

        viewModel.handle(PerkDetailsAction.ActionButtonClicked)
        // it[0] is the first recorded argument, the link passed to the browser screen.
        assertEquals(listOf("https://swap.dapps.example/perk"), calls.named("BrowserExploreScreen").map { it[0] })
    }
}
