package io.dalledor.android.ui.browser.editBookmarks

import android.app.Application
import android.app.backup.BackupManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import com.xwray.groupie.GroupieAdapter
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.dalledor.android.R
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.repository.BrowserBookmarkRepositoryImpl
import io.dalledor.android.core.domain.interactor.browser.BrowserBookmarkInteractor
import io.dalledor.android.core.domain.interactor.browser.GetAllBookmarksInteractor
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.local.legacy.ProvideTokenToExchangeUseCase
import io.dalledor.android.databinding.DraggableSiteInfoItemBinding
import io.dalledor.android.feature.Calls
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// Bookmarks: the edit screen lists the bookmarks in their saved order, one row to a line, a
// drag reorders them, the new order is saved when the screen pauses, and an emptied list shows the
// empty state.
@RunWith(RobolectricTestRunner::class)
@Config(application = BrowserEditBookmarkFragmentTest.InjectingApp::class)
class BrowserEditBookmarkFragmentTest {

    class InjectingApp : Application(), HasAndroidInjector {
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    private val calls = Calls()
    private lateinit var localDataSource: LocalDataSource

    private fun launch(vararg titles: String): Pair<ActivityController<AppCompatActivity>, BrowserEditBookmarkFragment> {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        Realm.init(app)
        localDataSource = LocalDataSource(RealmManager(), object : ProvideTokenToExchangeUseCase {
            override fun invoke() = listOf("eth")
        })
        localDataSource.saveBrowserBookmarks(titles.mapIndexed { i, t -> BrowserBookmarkDB("https://$t.example/", t, order = i) })
        val repository = BrowserBookmarkRepositoryImpl(localDataSource, BackupManager(app))
        app.inject = { fragment ->
            (fragment as BrowserEditBookmarkFragment).presenter = BrowserBookmarkPresenter(
                BrowserBookmarkInteractor(repository), GetAllBookmarksInteractor(repository), Router(),
                calls.fake(), calls.fake(), calls.fake()
            )
            fragment.updateDappWidgetUseCase = calls.fake()
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompat's own theme: the Material toolbar style's colour state lists need androidx.core's
        // ColorStateListItem_android_lStar, which the build's R classes don't have yet.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        val fragment = BrowserEditBookmarkFragment.newInstance()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return controller to fragment
    }

    private fun <T> awaitList(fragment: BrowserEditBookmarkFragment, read: (RecyclerView.Adapter<*>?) -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read(fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter)?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("list not shown")
    }

    @Test
    fun `a dragged bookmark keeps its place and the order is saved on pause`() {
        val (controller, fragment) = launch("swap", "lend", "mint")
        val adapter = awaitList(fragment) { (it as? BookmarksDraggableAdapter)?.takeIf { a -> a.itemCount == 3 } }
        assertEquals(listOf("swap", "lend", "mint"), adapter.mItems.map { it.title })
        // A row reads its handle, icon, title over its URL, then its remove button, on one line, and a tap anywhere
        // between the handle and the remove button opens the bookmark (the four stood on lines of their own, the URL
        // over the title, and the tappable zone was a 1 dp line)
        val row = DraggableSiteInfoItemBinding.bind(fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0))
        fun View.inRow(): Rect = if (this === row.root) Rect(0, 0, width, height) else (parent as View).inRow().let { p ->
            Rect(p.left + left, p.top + top, p.left + right, p.top + bottom)
        }
        val (handle, icon, title, url, remove) = listOf(row.dragButton, row.iconImageView, row.titleTextView, row.subtitleTextView, row.infoButton).map { it.inRow() }
        assertTrue(handle.right <= icon.left && icon.right <= title.left && title.right <= remove.left && title.bottom <= url.top)
        assertTrue(handle.top < url.bottom && url.top < handle.bottom)
        assertTrue(row.clickableZone.inRow().let { it.contains(icon) && it.contains(title) && it.contains(url) && it.height() == row.root.height })

        // The touch helper moves a row one place at a time and drops it at the end.
        adapter.onItemMove(2, 1)
        adapter.onItemMove(1, 0)
        adapter.onDrop()
        assertEquals(listOf("mint", "swap", "lend"), awaitList(fragment) {
            (it as? BookmarksDraggableAdapter)?.mItems?.map { i -> i.title }?.takeIf { t -> t[0] == "mint" }
        })

        controller.pause()
        assertEquals(listOf("mint", "swap", "lend"), localDataSource.getBrowserBookmarks().sortedBy { it.order }.map { it.title })
    }

    @Test
    fun `removing the last bookmark shows the empty state`() {
        val (_, fragment) = launch("solo")
        val adapter = awaitList(fragment) { (it as? BookmarksDraggableAdapter)?.takeIf { a -> a.itemCount == 1 } }
        // With a single row there is nothing to reorder.
        assertTrue(!adapter.isEditModeOn)

        localDataSource.deleteBookmarkBy("https://solo.example/")
        awaitList(fragment) { it as? GroupieAdapter }
    }
}
