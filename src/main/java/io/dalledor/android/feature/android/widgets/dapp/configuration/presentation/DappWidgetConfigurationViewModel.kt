/*
 * Drives the screen where the user picks browser bookmarks for the widget. load merges every
 * stored bookmark with the currently selected widget bookmarks into UI items held in state. The
 * check, clear and select-all actions rewrite only the isSelected flags in that list. Apply saves
 * the checked URLs and posts a side effect to finish and update the widget. onCreated starts the
 * first load, and handle routes every action.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB
import io.dalledor.android.core.domain.interactor.browser.WidgetBookmarksInteractor
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.feature.android.widgets.dapp.configuration.DappWidgetConfigurationUIStateMapper
import io.dalledor.android.feature.android.widgets.dapp.configuration.models.BookMarkItemUI
import io.dalledor.android.feature.android.widgets.dapp.configuration.state.DappWidgetConfigurationState
import io.dalledor.android.feature.android.widgets.dapp.configuration.state.DappWidgetConfigurationUIState

import javax.inject.Inject

class DappWidgetConfigurationViewModel @Inject constructor(
    private val interactor: WidgetBookmarksInteractor,
) : BaseViewModel<DappWidgetConfigurationState, DappWidgetConfigurationSideEffect, DappWidgetConfigurationUIState, DappWidgetConfigurationAction>(
    initialState = DappWidgetConfigurationState(),
    uiMapper = DappWidgetConfigurationUIStateMapper()
) {
    private fun onApplyClicked() {
        // Only checked items are kept, and each is stored by its realUrl alone, so title and icon
        // are not saved here. For example, with three items where only the second is checked, one
        // record is saved.
        val selection = state.browserBookmarks.filter { it.isSelected }.map { WidgetBrowserBookmarkDB(it.realUrl) }

        interactor.save(selection)
        postSideEffect(DappWidgetConfigurationSideEffect.FinishAndUpdateWidget)
    }

    private fun onCheckChanged(bookMarkItemUI: BookMarkItemUI) = reduceState {
        val newItems = state.browserBookmarks
            .map {
                // The incoming item is matched by equality against the whole item in state, so
                // only an item equal to one in the current list is toggled.
                if (it == bookMarkItemUI) {
                    //Invert the checked state of the current item
                    it.copy(isSelected = !it.isSelected)
                } else {
                    it
                }
            }

        copy(browserBookmarks = newItems)
    }

    private fun onClearedClicked() = reduceState {
        //Create a new list with all items unchecked
        val newItems = browserBookmarks.map {
            it.copy(isSelected = false)
        }
        copy(browserBookmarks = newItems)
    }

    private fun onSelectAll() = reduceState {
        //Create a new list where all are checked
        val newItems = browserBookmarks.map {
            it.copy(isSelected = true)
        }
        copy(browserBookmarks = newItems)
    }

    fun load() {
        // combineLatest emits only after both streams have emitted once. After that it re-emits
        // whenever either stream changes, so the check marks follow storage.
        val dbRecords = interactor.observeAll()
        val dbRecordSelected = interactor.observeSelectedWidgetBookmarks()
        val subscribe = Flowable.combineLatest(
            dbRecords,
            dbRecordSelected,
        ) { all, selected ->
            all.map {
                // An item is marked selected when any selected record has exactly the same url
                // string.
                BookMarkItemUI(
                    realUrl = it.url,
                    title = it.title,
                    subtitle = with(UrlExtensions) { it.url.extractDomain() },
                    iconUrl = it.iconUrl,
                    isSelected = selected.any { selectedItem -> selectedItem.url == it.url }
                )
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { all ->
                val allDistinct = all.distinctBy { it.realUrl }
                // The previous line keeps only the first item for each realUrl. For example, two
                // stored records with the same url become one row, which takes its title and flag
                // from the first record.
                reduceState {
                    copy(
                        isLoading = true,
                        isError = false,
                        isContent = true,
                        browserBookmarks = allDistinct,
                    )
                }
            }
        // Each call to load adds another subscription, so the Load action after onCreated runs a
        // second pipeline.
        connect(subscribe)
    }

    override fun onCreated() {
        super.onCreated()
        //Load all data from storage
        load()
    }

    override fun handle(action: DappWidgetConfigurationAction) {
        when (action) {
            DappWidgetConfigurationAction.OnApplyClicked -> onApplyClicked()
            is DappWidgetConfigurationAction.OnCheckChanged -> onCheckChanged(action.item)
            DappWidgetConfigurationAction.OnClearClicked -> onClearedClicked()
            DappWidgetConfigurationAction.OnSelectAllClicked -> onSelectAll()
            // This leaves the screen without saving the current selection.
            DappWidgetConfigurationAction.OpenBrowser -> postSideEffect(DappWidgetConfigurationSideEffect.FinishAndOpenBrowser)
            DappWidgetConfigurationAction.OnBackClicked -> postSideEffect(DappWidgetConfigurationSideEffect.Finish)
            DappWidgetConfigurationAction.Load -> load()
        }
    }
}
