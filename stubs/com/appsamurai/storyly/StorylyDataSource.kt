// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: where
// loaded stories came from (this build loads none).
package com.appsamurai.storyly

enum class StorylyDataSource
