/*
 * Turns a language code into a selectable list item whose name is the language written in itself
 * and whose subtitle is the language named in the default locale.
 */
package io.dalledor.android.ui.feature.language.presentation.model

import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.ui.base.legacy.Selectable
import java.util.Locale

class LanguageUI(
    override var id: Long,
    val code: String,
    override var isSelected: Boolean
) : Selectable {
    private val locale: Locale = Locale(code)

    override var name: String = locale.getDisplayName(locale).capitalizeFirstChar()

    var subtitle: String = locale.displayName.capitalizeFirstChar()
}
