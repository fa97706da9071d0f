/*
 * Builds a callback that dismisses the given survey fragment, then passes the form UUID to
 * Refiner.onDismissCallback if one is set.
 */
package io.refiner.ui

import io.refiner.Refiner

internal typealias FormDismissCallback = (String) -> Unit

internal fun FormDismissCallback(fragment: RefinerSurveyFragment): FormDismissCallback =
    { formUuid ->
        fragment.dismiss()
        Refiner.onDismissCallback?.invoke(formUuid)
    }
