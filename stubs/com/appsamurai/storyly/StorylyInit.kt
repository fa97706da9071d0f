// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: the key
// and settings a StorylyView starts with.
package com.appsamurai.storyly

import com.appsamurai.storyly.config.StorylyConfig

class StorylyInit(val storylyId: String, val config: StorylyConfig)
