// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: the
// view's callbacks, each doing nothing unless overridden.
package com.appsamurai.storyly

import com.appsamurai.storyly.analytics.StorylyEvent

interface StorylyListener {
    fun storylyLoaded(storylyView: StorylyView, storyGroupList: List<StoryGroup>, dataSource: StorylyDataSource) {}
    fun storylyLoadFailed(storylyView: StorylyView, errorMessage: String) {}
    fun storylyActionClicked(storylyView: StorylyView, story: Story) {}
    fun storylyEvent(
        storylyView: StorylyView,
        event: StorylyEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?,
    ) {}
    fun storylyStoryShown(storylyView: StorylyView) {}
    fun storylyStoryDismissed(storylyView: StorylyView) {}
    fun storylyUserInteracted(storylyView: StorylyView, storyGroup: StoryGroup, story: Story, storyComponent: StoryComponent) {}
}
