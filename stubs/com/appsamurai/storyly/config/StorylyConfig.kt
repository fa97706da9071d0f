// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: the
// view's settings.
package com.appsamurai.storyly.config

import com.appsamurai.storyly.config.styling.bar.StorylyBarStyling
import com.appsamurai.storyly.config.styling.group.StorylyStoryGroupStyling
import com.appsamurai.storyly.config.styling.story.StorylyStoryStyling

class StorylyConfig private constructor(
    val barStyling: StorylyBarStyling?,
    val storyGroupStyling: StorylyStoryGroupStyling?,
    val storyStyling: StorylyStoryStyling?,
    val customParameter: String?,
) {
    class Builder {
        private var barStyling: StorylyBarStyling? = null
        private var storyGroupStyling: StorylyStoryGroupStyling? = null
        private var storyStyling: StorylyStoryStyling? = null
        private var customParameter: String? = null

        fun setBarStyling(styling: StorylyBarStyling) = apply { barStyling = styling }
        fun setStoryGroupStyling(styling: StorylyStoryGroupStyling) = apply { storyGroupStyling = styling }
        fun setStoryStyling(styling: StorylyStoryStyling) = apply { storyStyling = styling }
        fun setCustomParameter(parameter: String?) = apply { customParameter = parameter }
        fun build() = StorylyConfig(barStyling, storyGroupStyling, storyStyling, customParameter)
    }
}
