// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: the look
// of an open story.
package com.appsamurai.storyly.config.styling.story

class StorylyStoryStyling private constructor(val titleColor: Int) {
    class Builder {
        private var titleColor = 0

        fun setTitleColor(color: Int) = apply { titleColor = color }
        fun build() = StorylyStoryStyling(titleColor)
    }
}
