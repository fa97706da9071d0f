/*
 * Shows a Storyly story bar as one row of a list, keyed by uuid through the Storyly config. bind
 * sets up the view with the Storyly key and that config, then installs a listener. The listener
 * closes a story before passing its action URL to onStorylyActionClick. It hides and shrinks the
 * row to zero size when loading fails or returns no groups, and restores full width and wrapped
 * height otherwise. A requested start story opens at most once per item instance, tracked by
 * startStoryOpened across rebinds.
 */
package io.dalledor.android.ui.settings.items

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.appsamurai.storyly.Story
import com.appsamurai.storyly.StoryComponent
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StorylyDataSource
import com.appsamurai.storyly.StorylyInit
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylyView
import com.appsamurai.storyly.analytics.StorylyEvent
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.databinding.StoriesItemBinding
import io.dalledor.android.feature.explore.presentation.components.makeStorylyConfig

class StoryGroupieItem(
    val uuid: String,
    val storyIdToOpenOnStart: String?,
    val onStorylyActionClick: (String) -> Unit,
) : GroupieItem<Any, StoriesItemBinding>(1) {

    /**
     * Lives on the item, not the binding, so a row rebound after scrolling or refresh does not
     * reopen the start story.
     */
    private var startStoryOpened = false

    override fun getLayout(): Int = R.layout.stories_item

    override val bindingFactory: (View) -> StoriesItemBinding
        get() = StoriesItemBinding::bind

    override fun bind(viewHolder: StoriesItemBinding, position: Int) {
        viewHolder.storylyView.storylyInit = StorylyInit(
            Keys.storylyKey(),
            makeStorylyConfig(
                viewHolder.context(),
                uuid
            )
        )
        viewHolder.storylyView.storylyListener = object : StorylyListener {

            override fun storylyActionClicked(

                storylyView: StorylyView,

                story: Story) {
                // A story without an action URL is ignored and stays open.
                val actionUrl = story.actionUrl ?: return
                // The story is closed first, then the URL goes to the caller.
                storylyView.closeStory()
                onStorylyActionClick.invoke(actionUrl)
            }

            override fun storylyEvent(
                storylyView: StorylyView,
                event: StorylyEvent,
                storyGroup: StoryGroup?,
                story: Story?,
                storyComponent: StoryComponent?) {
            }

            override fun storylyLoadFailed(storylyView: StorylyView, errorMessage: String) {
                // Zeroing the size as well as hiding keeps the failed row from taking space in the
                // list.
                viewHolder.root.visible(false)
                viewHolder.root.updateLayoutParams {
                    width = 0
                    height = 0
                }
            }

            override fun storylyStoryDismissed(storylyView: StorylyView) {
            }

            override fun storylyStoryShown(storylyView: StorylyView) {
            }

            override fun storylyLoaded(
                storylyView: StorylyView,
                storyGroupList: List<StoryGroup>,
                dataSource: StorylyDataSource
            ) {
                super.storylyLoaded(storylyView, storyGroupList, dataSource)
                // Posted to the main looper, so the layout changes run on the UI thread whichever
                // thread delivers the callback.
                Handler(Looper.getMainLooper()).post {
                    // An empty group list is handled the same way as a load failure.
                    if (storyGroupList.isEmpty()) {
                        viewHolder.root.visible(false)
                        viewHolder.root.updateLayoutParams {
                            width = 0
                            height = 0
                        }
                    } else {
                        // Restores the row, which a reused view may have collapsed after an
                        // earlier failed or empty load.
                        viewHolder.root.visible(true)
                        viewHolder.root.updateLayoutParams {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            }

            override fun storylyUserInteracted(
                storylyView: StorylyView,
                storyGroup: StoryGroup,
                story: Story,
                storyComponent: StoryComponent) {
            }
        }
        // Runs after the listener is set. Once the flag is true, later binds skip this even if
        // storyIdToOpenOnStart is still non-null.
        storyIdToOpenOnStart?.takeIf { !startStoryOpened }?.let {
            startStoryOpened = true
            viewHolder.storylyView.openStory(it)
        }
    }

}
