// Stand-in for com.appsamurai.storyly (a stories SDK), which no registry here serves: an
// interactive part of a story.
package com.appsamurai.storyly

class StoryComponent
