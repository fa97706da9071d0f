/*
 * Holds a tab's id, title, selection flag and optional thumbnail bytes. Equality and hashing are
 * overridden so that two instances with the same thumbnail bytes count as equal.
 */
package io.dalledor.android.domain.browser.multitab.model

data class TabShortInfoData(
    val id: String,
    val title: String,
    val isSelected: Boolean = false,
    val thumbnail: ByteArray? = null,
) {

    // Thumbnails are compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TabShortInfoData

        if (id != other.id) return false
        if (title != other.title) return false
        if (isSelected != other.isSelected) return false
        // Two null thumbnails are equal, but a null on only one side makes the objects unequal.
        if (thumbnail != null) {
            if (other.thumbnail == null) return false
            if (!thumbnail.contentEquals(other.thumbnail)) return false
        } else if (other.thumbnail != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // contentHashCode gives equal-content arrays the same hash, which keeps hashCode
        // consistent with equals; a null thumbnail adds 0.
        result = 31 * result + (thumbnail?.contentHashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
