/*
 * Builds a date header: a date given as a Date or as Unix seconds gets a capitalized
 * month-day-year title, and two sections are equal when they fall on the same year, month and day.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.core.extensions.capitalizeFirstChar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateSection(val date: Date) {

    val titleForOther: String

    /**
     * The timestamp is in seconds, so 86400 becomes Date(86400000 ms).
     */
    constructor(timestamp: Long) : this(Date(timestamp * 1000))

    init {
        val formatPattern: String = formatPattern()
        // Uses the default locale and time zone, so the title can differ between devices.
        val rawTitle = SimpleDateFormat(formatPattern, Locale.getDefault()).format(date)
        titleForOther = rawTitle.capitalizeFirstChar()
    }

    private fun formatPattern(): String {
        return "LLLL d, yyyy"
    }

    override fun equals(other: Any?): Boolean {
        // A null or a different class returns false before the cast below.
        if (javaClass != other?.javaClass)
            return false

        // Each Calendar uses the default time zone, so the day compared depends on the device's
        // zone.
        val calendar1 = Calendar.getInstance().apply { time = this@DateSection.date }
        val calendar2 = Calendar.getInstance().apply { time = (other as DateSection).date }

        val isSameMonth = calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
        val isSameDay = calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
        val isSameYear = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)

        return isSameMonth && isSameDay && isSameYear
    }

    override fun hashCode(): Int {
        // Hashes the title's characters, so equal days that format to the same title get the same
        // hash.
        var result = 98764321261L
        val prime = 31L
        val length: Int = titleForOther.length
        for (i in 0 until length) {
            result = prime * result + titleForOther.toCharArray()[i].toLong()
        }
        return result.toInt()
    }
}
