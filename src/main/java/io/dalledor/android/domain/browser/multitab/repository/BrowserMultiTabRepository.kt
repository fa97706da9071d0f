/*
 * Declares the store for browser tab session states: writing one tab or a whole list, deleting,
 * looking tabs up, counting them, and Rx streams of all tabs or of one tab by id, where an absent
 * tab arrives as an empty Optional.
 */
package io.dalledor.android.domain.browser.multitab.repository

import com.gojuno.koptional.Optional

import io.reactivex.Observable
import io.dalledor.android.domain.browser.multitab.model.TabSessionState

interface BrowserMultiTabRepository {
    fun updateTab(tabSessionState: TabSessionState)
    fun deleteTab(tabSessionStateId: String)
    fun deleteAllTabs()
    fun getTab(tabSessionStateId: String): TabSessionState?
    fun getAllTabs(): List<TabSessionState>
    fun observeAllTabs(): Observable<List<TabSessionState>>
    fun observeTab(tabSessionStateId: String): Observable<Optional<TabSessionState>>
    fun updateAllTabsInMemory(tabs: List<TabSessionState>)
    fun updateAllTabs(tabs: List<TabSessionState>)
    fun getTabsSize(): Long
}
