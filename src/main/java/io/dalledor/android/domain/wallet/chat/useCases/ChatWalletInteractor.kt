/*
 * Drives a scripted wallet chat: init stores the mode and the entry source and logs an analytics
 * event, then createSubjectData builds the entries and pushes them to a behavior subject for
 * observers. execute records the container id to back up and signals through a relay that loading
 * has finished. init must be called before createSubjectData, because the entry source is
 * lateinit.
 */
package io.dalledor.android.domain.wallet.chat.useCases

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry
import io.dalledor.android.domain.wallet.chat.models.ChatMode
import io.dalledor.android.domain.wallet.chat.repository.ChatEntriesData
import javax.inject.Inject

@PerApplication
class ChatWalletInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val analyticsManager: AnalyticsManager
) {
    var containerIdToBackup: String? = null
    /**
     * Set only by init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var chatEntriesData: ChatEntriesData
    var mode = ChatMode.Backup

    /**
     * Replays the latest entry list to new subscribers.
     */
    var chetBotEntriesData: BehaviorSubject<List<ChatBotEntry>> = BehaviorSubject.create()

    var isLoadingSubject: BehaviorRelay<Boolean> = BehaviorRelay.create()

    private fun finish(containerId: String) {
        containerIdToBackup = containerId
        isLoadingSubject.accept(false)
    }

    fun createSubjectData(
        onSuccess: () -> Unit = {},
        onContinue: () -> Unit = {},
        lastEmittedIndex: Int = -1
    ) {
        var entries = chatEntriesData.makeChatEntries(onSuccess, onContinue)
        // Drop entries up to and including the last one already emitted
        if (lastEmittedIndex != -1) {
            // With five entries, index 2 keeps entries 3 and 4; index 4 gives subList(5, 5), which
            // is empty; index 9 falls through to emptyList.
            entries = if (lastEmittedIndex <= entries.lastIndex) {
                entries.subList(lastEmittedIndex + 1, entries.size)
            } else {
                emptyList()
            }
        }

        chetBotEntriesData.onNext(entries)
    }

    /**
     * The non-null assertion runs as soon as execute is called, so a null id throws before any
     * subscription.
     */
    fun execute(containerIdToBackup: String?): Observable<Boolean> {
        return Observable
            .just(containerIdToBackup!!)
            .map {
                finish(it)
                true
            }
    }

    fun init(
        mode: ChatMode,
        chatEntriesData: ChatEntriesData
    ) {
        this.mode = mode
        when (mode) {
            ChatMode.Backup -> {
                analyticsManager.trackEventWithPreviousScreen(
                    "Recovery: Started Recovery flow"
                )
            }
        }
        this.chatEntriesData = chatEntriesData
    }

    fun isFingerPrintEnabled() = accountRepository.isFingerprintEnabled()
}
