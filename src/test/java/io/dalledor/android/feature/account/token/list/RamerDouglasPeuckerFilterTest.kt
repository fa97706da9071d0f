package io.dalledor.android.feature.account.token.list

import org.junit.Assert.assertEquals
import org.junit.Test

// Portfolio summary: the wallet's value chart is thinned by this filter (epsilon 1) before
// it is drawn; points on a straight run go, turns farther than epsilon from the line stay.
class RamerDouglasPeuckerFilterTest {

    private fun xs(points: Array<FloatArray>) = points.map { it[0] }

    @Test
    fun `a straight run keeps only its ends`() {
        val line = Array(5) { floatArrayOf(it.toFloat(), 2f * it) }
        assertEquals(listOf(0f, 4f), xs(RamerDouglasPeuckerFilter(1f).filter(line)))
    }

    @Test
    fun `a peak beyond epsilon is kept and a bump within it is dropped`() {
        val series = arrayOf(
            floatArrayOf(0f, 0f), floatArrayOf(1f, 0.5f), floatArrayOf(2f, 10f),
            floatArrayOf(3f, 0f), floatArrayOf(4f, 0f),
        )
        assertEquals(listOf(0f, 2f, 4f), xs(RamerDouglasPeuckerFilter(1f).filter(series)))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `epsilon must be positive`() {
        RamerDouglasPeuckerFilter(0f)
    }
}
