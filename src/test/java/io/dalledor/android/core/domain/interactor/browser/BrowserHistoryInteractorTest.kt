/*
 * Checks that BrowserHistoryInteractor splits a flat visit list into day sections. The stub
 * repository answers the same three visits to every read and ignores every write.
 */
package io.dalledor.android.core.domain.interactor.browser

import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

// History grouping: visits are grouped into one section per calendar day, in first-seen order.
class BrowserHistoryInteractorTest {

    /**
     * Builds a local-time timestamp for the given May day and hour. The milliseconds field keeps
     * its current value, which cannot move a visit to another day.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply { set(2024, Calendar.MAY, day, hour, 0, 0) }.timeInMillis

    @Test
    fun `history is grouped by day`() {
        // Two visits on May 2, listed with the later hour first, then one on May 1.
        val visits = listOf(
            BrowserHistoryDB("https://a.example", "A", null, at(2, 18)),
            BrowserHistoryDB("https://b.example", "B", null, at(2, 9)),
            BrowserHistoryDB("https://c.example", "C", null, at(1, 23)),
        )
        val repository = object : BrowserHistoryRepository {
            override fun getList(limit: Long?) = visits
            override fun createOrUpdate(browserHistoryDB: BrowserHistoryDB) = Unit
            override fun observeFor(query: String) = Flowable.just(visits)
            override fun observe(limit: Long?, copy: Boolean) = Flowable.just(visits)
            override fun deleteBy(id: String) = Unit
            override fun deleteAll() = Unit
            override fun deleteAllByDomain(domain: String) = Unit
        }

        // blockingFirst takes the first grouped emission.
        val sections = BrowserHistoryInteractor(repository).observeGroupedBrowserHistory().blockingFirst()

        // A and B share a section in their listed order, even though B is earlier in the day. C, a
        // day before, gets its own section.
        assertEquals(listOf(listOf("A", "B"), listOf("C")), sections.map { section -> section.items.map { it.title } })
    }
}
