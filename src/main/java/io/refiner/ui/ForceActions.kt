package io.refiner.ui

private var dismissHandler: ((String) -> Unit)? = null
private var closeHandler: ((String) -> Unit)? = null

/** Dismisses the survey on screen for a form uuid; set by [RefinerSurveyActivity] while it shows one. */
val forceDismiss: ((String) -> Unit)? get() = dismissHandler

/** Closes the survey on screen for a form uuid; set by [RefinerSurveyActivity] while it shows one. */
val forceClose: ((String) -> Unit)? get() = closeHandler

fun setForceDismiss(handler: (String) -> Unit) {
    dismissHandler = handler
}

fun setForceClose(handler: (String) -> Unit) {
    closeHandler = handler
}
