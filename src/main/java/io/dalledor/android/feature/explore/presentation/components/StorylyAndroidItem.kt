/*
 * Wraps a Storyly story bar in a LinearLayout and drives its visibility from Storyly callbacks.
 * The host calls init once after construction; it installs a StorylyInit built by
 * makeStorylyConfig and a listener that counts unseen story groups, and it can open a given group
 * right away. storylyLoaded resets that count and expands or collapses the bar. Swipe, complete
 * and close events decrement the count and collapse the bar when it reaches zero. Each visibility
 * change is reported through onStorylyVisibilityChanged.
 */
package io.dalledor.android.feature.explore.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import by.kirich1409.viewbindingdelegate.viewBinding
import com.appsamurai.storyly.Story
import com.appsamurai.storyly.StoryComponent
import com.appsamurai.storyly.StoryGroup
import com.appsamurai.storyly.StoryGroupSize
import com.appsamurai.storyly.StorylyDataSource
import com.appsamurai.storyly.StorylyInit
import com.appsamurai.storyly.StorylyListener
import com.appsamurai.storyly.StorylyView
import com.appsamurai.storyly.analytics.StorylyEvent
import com.appsamurai.storyly.config.StorylyConfig
import com.appsamurai.storyly.config.styling.bar.StorylyBarStyling
import com.appsamurai.storyly.config.styling.group.StorylyStoryGroupStyling
import com.appsamurai.storyly.config.styling.story.StorylyStoryStyling
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.feature.explore.R
import io.dalledor.android.feature.explore.databinding.StoriesItemBinding

class StorylyAndroidItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding resolves against this view's children, which exist only after the init block
     * inflates R.layout.stories_item into it.
     */
    private val binding: StoriesItemBinding by viewBinding(StoriesItemBinding::bind)

    init {
        inflate(context, R.layout.stories_item, this)
    }

    fun init(
        uuid: String,
        forceOpenStoryGroupId: String?,
        onStorylyVisibilityChanged: (Boolean) -> Unit,
        onLoadingFailed: () -> Unit,
        onStorylyActionUrlClick: (String) -> Unit,
        onForcedStoryShown: () -> Unit
    ) {
        binding.storylyView.apply {
            storylyInit = StorylyInit(Keys.storylySummaryKey(), makeStorylyConfig(context, uuid))

            storylyListener = object : StorylyListener {
                // Reset on every load and lowered by one per counted event. It can drop below zero
                // because events keep decrementing it, and the collapse check uses <= 0 for that
                // reason.
                var storiesNotSeen: Int = 0
                // Lets the expand branch run at most once: only the first load that contains an
                // unseen group shows the bar, and later loads never re-expand it.
                var initialLoad = true
                var oldStoriesGroup: MutableList<StoryGroup> = mutableListOf()

                override fun storylyEvent(
                    storylyView: StorylyView,
                    event: StorylyEvent,
                    storyGroup: StoryGroup?,
                    story: Story?,
                    storyComponent: StoryComponent?
                ) {
                    // Each of these events subtracts one, whichever group it concerns and even if
                    // that group was already seen; all other events are ignored.
                    if (event == StorylyEvent.StoryGroupNextSwiped
                        || event == StorylyEvent.StoryGroupCompleted
                        || event == StorylyEvent.StoryGroupClosed
                    ) {
                        storiesNotSeen -= 1
                        var areStoriesLeft = true
                        // Collapse the bar once no unseen story groups remain
                        if (storiesNotSeen <= 0) {
                            areStoriesLeft = false
                            binding.root.visible(false)
                            // The bar is set to zero size as well as hidden, so it takes no space
                            // in the parent layout.
                            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                                height = 0
                                width = 0
                            }
                        }

                        // Called on every counted event: true while the count stays positive,
                        // false once it reaches zero or below.
                        onStorylyVisibilityChanged(areStoriesLeft)
                    }
                }

                override fun storylyLoadFailed(storylyView: StorylyView, errorMessage: String) {
                    onLoadingFailed()
                }

                override fun storylyActionClicked(storylyView: StorylyView, story: Story) {
                    // Stories without an actionUrl do nothing; otherwise the viewer is closed
                    // before the URL reaches the callback.
                    story.actionUrl?.run {
                        val onUrlClick = onStorylyActionUrlClick

                        storylyView.closeStory()

                        onUrlClick(this)
                    }
                }

                override fun storylyLoaded(
                    storylyView: StorylyView,
                    storyGroupList: List<StoryGroup>,
                    dataSource: StorylyDataSource
                ) {
                    oldStoriesGroup = storyGroupList.toMutableList()
                    // For example, 3 groups of which 1 is seen gives a count of 2, so two close
                    // events later collapse the bar.
                    storiesNotSeen = storyGroupList.count { it.seen.not() }

                    // This needs at least one unseen group, so it can never run together with the
                    // zero-count branch below on the same load.
                    if (initialLoad && storyGroupList.isNotEmpty()
                        && storyGroupList.all { it.seen }.not()
                    ) {
                        initialLoad = false
                        binding.root.visible(true)
                        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }

                        onStorylyVisibilityChanged(true)
                    }

                    // This runs on every load, so the bar collapses whenever a reload finds every
                    // group seen; an empty list leaves the bar and the callback untouched.
                    if (storyGroupList.isNotEmpty() && storiesNotSeen == 0) {
                        binding.root.visible(false)
                        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = 0
                            width = 0
                        }

                        onStorylyVisibilityChanged(false)
                    }
                }
            }

            // The group is opened right after the listener is installed, and onForcedStoryShown
            // fires without checking whether openStory succeeded.
            forceOpenStoryGroupId?.let {
                openStory(it)
                onForcedStoryShown()
            }
        }
    }
}

/**
 * Group titles use the same dark colour whether seen or not, and story titles are white; the uuid
 * is passed as Storyly's custom parameter.
 */
fun makeStorylyConfig(context: Context, uuid: String): StorylyConfig {
    val titleColorWhite = context.color(R.color.colorWhite)
    val titleColorDark = context.color(R.color.colorOnSurface)

    // Spacing values go through the dp extension, but the icon sizes below are passed as raw
    // numbers.
    val barStyling = StorylyBarStyling.Builder()
        .setHorizontalPaddingBetweenItems(12.dp)
        .setHorizontalEdgePadding(14.dp)
        .build()

    val storyGroupStyling =
        StorylyStoryGroupStyling.Builder()
            .setIconBackgroundColor(context.color(R.color.colorStroke))
            .setIconHeight(24)
            .setIconWidth(24)
            .setSize(StoryGroupSize.Small)
            .setTitleNotSeenColor(titleColorDark)
            .setTitleSeenColor(titleColorDark)
            .build()

    val storyStyling = StorylyStoryStyling.Builder()
        .setTitleColor(titleColorWhite)
        .build()

    return StorylyConfig.Builder()
        .setBarStyling(barStyling)
        .setStoryGroupStyling(storyGroupStyling)
        .setStoryStyling(storyStyling)
        .setCustomParameter(uuid)
        .build()
}
