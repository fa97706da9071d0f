// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: spacing
// of the story group bar, in pixels.
package com.appsamurai.storyly.config.styling.bar

class StorylyBarStyling private constructor(val horizontalPaddingBetweenItems: Int, val horizontalEdgePadding: Int) {
    class Builder {
        private var paddingBetweenItems = 0
        private var edgePadding = 0

        fun setHorizontalPaddingBetweenItems(padding: Int) = apply { paddingBetweenItems = padding }
        fun setHorizontalEdgePadding(padding: Int) = apply { edgePadding = padding }
        fun build() = StorylyBarStyling(paddingBetweenItems, edgePadding)
    }
}
