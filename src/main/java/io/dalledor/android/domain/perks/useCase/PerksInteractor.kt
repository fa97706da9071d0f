/*
 * Exposes perk operations by combining a fetched page of perks with the perks marked locally for
 * an account, and passes status changes, deletions and the onboarding flag straight to the
 * repository or preferences. fetchPerks joins the repository's observed marked perks with one
 * fetched page through combineLatest. Every later emission of marked perks re-filters that same
 * page without fetching again, so a perk can leave the result after its status changes if the
 * marked-perk stream emits.
 */
package io.dalledor.android.domain.perks.useCase

import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.perks.mapper.status
import io.dalledor.android.domain.perks.model.PaginatedPerkListResponse
import io.dalledor.android.domain.perks.model.PerkEntity
import io.dalledor.android.domain.perks.model.PerkStatus
import io.dalledor.android.domain.perks.model.PerkType
import io.dalledor.android.domain.perks.repository.PerksRepository
import javax.inject.Inject

class PerksInteractor @Inject constructor(
    private val repository: PerksRepository,
    private val preferences: UserPreferences,
    accountRepository: AccountRepository
) : BaseAddressInteractor(accountRepository) {

    fun fetchPerks(
        accountAddress: String,
        types: List<PerkType>,
        status: PerkStatus,
        isExpired: Boolean,
        offsetId: String?
    ): Flowable<PaginatedPerkListResponse> {
        val markedPerksFlowable = repository.observeMarkedPerks(accountAddress)
        // The Single turns into a Flowable that emits one page. combineLatest emits nothing until
        // both this page and the marked perks have each emitted at least once.
        val perksFlowable = repository.fetchPerks(accountAddress, types, isExpired, offsetId).toFlowable()

        return Flowable.combineLatest(markedPerksFlowable, perksFlowable,
            { markedPerks, response ->
                // Keeps perks marked with the requested status, or unmarked perks when the status is UNSET
                val responsePerks = response.perks.filter { perk ->
                    val markedPerk = markedPerks.firstOrNull { it.uid == perk.uid }
                    // This writes the stored status onto the fetched perk object itself. For
                    // example, with status X requested, perk "a" marked X is kept and gets X's
                    // dbValue. An unmarked perk "b" is kept only when UNSET is requested. Perk "a"
                    // is dropped when UNSET is requested, because it is marked.
                    if (markedPerk != null && markedPerk.status == status) {
                        perk._status = markedPerk.status.dbValue
                        return@filter true
                    } else if (markedPerk == null && PerkStatus.UNSET == status) {
                        return@filter true
                    }
                    false
                }
                // Only the perk list is replaced. Every other field of the response stays as
                // fetched.
                response.copy(perks = responsePerks)
            }
        )
    }

    fun fetchPerkDetails(perkId: String): Single<PerkEntity> {
        // Unlike the other methods, the account comes from the default public address rather than
        // from a parameter. It falls back to an empty address when there is no default.
        return repository.fetchPerkDetails(accountRepository.getDefaultPublicAddress()?.address ?: "", perkId)
    }

    fun changePerkStatus(perkUid: String, accountAddress: String, status: PerkStatus) {
        repository.changePerkStatus(perkUid, accountAddress, status)
    }

    fun deleteMarkedPerks(accountAddress: String) {
        repository.deleteMarkedPerks(accountAddress)
    }

    fun setPerksTabOnboarded() {
        preferences.perksTabOnboarded = true
    }
}
