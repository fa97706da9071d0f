/*
 * Simplifies a polyline of xy points held as two-element FloatArrays. The epsilon path recursively
 * keeps each chord's farthest point while that point's distance to the infinite line through the
 * chord is at least epsilon. The count path has douglasPeucker rank each point by its squared
 * distance to the clamped Line segment at the moment it is split off. It stores those ranks in the
 * shared weights list and then keeps the top-ranked points.
 */
package io.dalledor.android.feature.account.token.list

import android.graphics.PointF
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class RamerDouglasPeuckerFilter(epsilon: Float) : DataFilter {

    /**
     * The initializer writes the field directly and bypasses this setter, so init repeats the
     * check; NaN also fails value > 0.
     */
    var epsilon: Float = epsilon
        set(value) {
            require(value > 0) { "Epsilon nust be > 0" }
            field = value
        }

    /**
     * Per-point ranks from the last simplifyDouglasPeucker call, indexed like its input.
     */
    var weights: MutableList<Float> = mutableListOf()

    /**
     * Class constructor.
     *
     * @param epsilon valid float value &gt; 0.
     */
    init {
        require(epsilon > 0) { "Epsilon nust be > 0" }
    }

    /**
     * Caches the squared length at construction; the no-arg constructor leaves p1 and p2 unset, so
     * methods called after it throw.
     */
    class Line() {
        lateinit var p1: FloatArray
        lateinit var p2: FloatArray
        var lengthSquared: Float = -1f

        /**
         * Class constructor.
         *
         * @param p1 point 1 xy pair of floats.
         * @param p2 point 2 xy pair of floats.
         */
        constructor(p1: FloatArray, p2: FloatArray) : this() {
            this.p1 = p1
            this.p2 = p2

            lengthSquared = distSquared(p1, p2)
        }

        /**
         * Method to compute distance of a point from this line.
         *
         * @param point xy pair of floats.
         * @return distance (float).
         */
        fun distanceTo(point: FloatArray): Float {
            return sqrt(distanceToSquared(point).toDouble()).toFloat()
        }

        /**
         * Method to compute the squared distance to a line segment.
         *
         * @param point xy pair of floats.
         * @return distance (float).
         */
        fun distanceToSquared(point: FloatArray): Float {
            val v = p1
            val w = p2
            val t = getRatio(point)
            // Clamps to the segment. Example: for segment (0,0)-(2,0) and point (3,1), t = 1.5, so
            // the result is distSquared to (2,0) = 2.
            if (t < 0) {
                return distSquared(point, v)
            }
            if (t > 1) {
                return distSquared(point, w)
            }
            return distSquared(
                point, floatArrayOf(
                    v[0] + t * (w[0] - v[0]),
                    v[1] + t * (w[1] - v[1])
                )
            )
        }

        /**
         * Common method used in the distance computations.
         *
         * @param point array of float.
         * @return projection ratio of the point onto this line (float).
         */
        fun getRatio(point: FloatArray): Float {
            val v = p1
            val w = p2
            val l2 = lengthSquared

            // segment's length squared is zero.
            if (l2 == 0f) {
                // Returning 0 makes distanceToSquared measure to p1.
                return 0f
            }

            // The ratio is 0 at p1 and 1 at p2, found as a dot product over the squared length.
            val t =
                ((point[0] - v[0]) * (w[0] - v[0]) + (point[1] - v[1]) * (w[1] - v[1])) / l2

            return t
        }
    }

    /**
     * Every interior index gets a weight: each range of three or more points splits at its
     * farthest point, which stores that squared distance.
     */
    private fun douglasPeucker(inpoint: Array<FloatArray>, startIndex: Int, endIndex: Int) {
        var i: Int
        var maxIndex = 0
        if ((endIndex <= startIndex + 1)) {
            return
        }
        val line = Line(inpoint[startIndex], inpoint[endIndex])

        var maxSqrtValue = -1.0f
        i = startIndex + 1
        while (i < endIndex) {
            val t = line.distanceToSquared(inpoint[i])
            if (t > maxSqrtValue) {
                maxSqrtValue = t
                maxIndex = i
            }
            i++
        }
        weights[maxIndex] = maxSqrtValue
        douglasPeucker(inpoint, startIndex, maxIndex)
        douglasPeucker(inpoint, maxIndex, endIndex)
    }

    override fun filter(data: Array<FloatArray>): Array<FloatArray> {
        return ramerDouglasPeuckerFunction(data, 0, data.size - 1)
    }

    /**
     * Example with epsilon 0.5: for (0,0),(1,1),(2,0), a = 2, b = 0, c = 0 and length = 2, so
     * (1,1) lies |0 - 2| / 2 = 1 away. Both halves return two points, and the merge yields all
     * three.
     */
    fun ramerDouglasPeuckerFunction(
        points: Array<FloatArray>,
        startIndex: Int,
        endIndex: Int
    ): Array<FloatArray> {
        // Find the point with the maximum distance
        var index: Int
        var i: Int
        var dmax = 0f
        index = startIndex
        val endPoints = points[endIndex]
        val startPoints = points[startIndex]
        val a = endPoints[0] - startPoints[0]
        val b = endPoints[1] - startPoints[1]
        val c = -(startPoints[0] * b - startPoints[1] * a)
        val length = sqrt(b.toDouble().pow(2.0) + a.toDouble().pow(2.0)).toFloat()
        i = startIndex + 1
        while (i < endIndex) {
            val point = points[i]
            // When the ends coincide there is no line, so the distance to the start point is used.
            val d = if (length == 0f) sqrt(distSquared(point, startPoints).toDouble()).toFloat()
            else abs(point[0] * b - point[1] * a + c) / length
            if (d > dmax) {
                index = i
                dmax = d
            }
            i++
        }

        // If max distance is greater than epsilon, recursively simplify
        var resultList: Array<FloatArray> = arrayOf()
        // Because epsilon is above 0, the split index lies strictly inside the range, so the
        // recursion ends.
        if (dmax >= epsilon) {
            // Recursive call
            val recResults1 = ramerDouglasPeuckerFunction(points, startIndex, index)
            val recResults2 = ramerDouglasPeuckerFunction(points, index, endIndex)

            // Build the result list
            val size = recResults1.size - 1 + recResults2.size
            // The split point ends recResults1 and starts recResults2, so the first copy drops it;
            // the rows are the input FloatArrays, not copies.
            resultList = Array(size) { FloatArray(2) }
            System.arraycopy(recResults1, 0, resultList, 0, recResults1.size - 1)
            System.arraycopy(recResults2, 0, resultList, recResults1.size - 1, recResults2.size)
        } else {
            resultList = arrayOf(points[startIndex], points[endIndex])
        }


        // Return the result
        return resultList
    }

    /**
     * pointToKeep must lie in 1..size. Example: (0,0),(1,1),(2,0),(3,0) gives weights [inf, 1,
     * 0.2, inf]; keeping 3, the cutoff is 1, so indices 0, 1 and 3 stay. Ties at the cutoff keep
     * extra points.
     */
    fun simplifyDouglasPeucker(inPoint: Array<FloatArray>, pointToKeep: Int): Array<FloatArray> {

        val capacity = inPoint.size
        val mutableList = ArrayList<Float>(capacity)
        for (i in 0 until capacity) {
            mutableList.add(Float.NEGATIVE_INFINITY)
        }
        weights = mutableList
        douglasPeucker(inPoint, 0, inPoint.lastIndex)
        // No cutoff exceeds positive infinity, so both ends always stay.
        weights[0] = Float.POSITIVE_INFINITY
        weights[inPoint.lastIndex] = Float.POSITIVE_INFINITY
        val serie = weights

        // Sorting a copy keeps weights aligned with the input indices.
        val mutableSerie = serie.toTypedArray().toMutableList()
        mutableSerie.sortDescending()

        val nk = mutableSerie[pointToKeep - 1]

        return inPoint.filterIndexed { index, _ -> weights[index] >= nk }.toTypedArray()
    }

    /**
     * Simplifies the given points with the Ramer-Douglas-Peucker algorithm using [epsilon].
     */
    fun filter(input: ArrayList<PointF>): ArrayList<PointF> {
        val inputInternal = Array(input.size) {
            FloatArray(0)
        }
        for (i in input.indices) {
            inputInternal[i] = FloatArray(2)
        }
        for (i in input.indices) {
            inputInternal[i] = floatArrayOf(input[i].x, input[i].y)
        }

        // An empty list throws here, since endIndex is then -1.
        val output = ramerDouglasPeuckerFunction(inputInternal, 0, inputInternal.size - 1)
        val outPutPointList = arrayListOf<PointF>()
        for (i in output.indices) {
            outPutPointList.add(PointF(output[i][0], output[i][1]))
        }
        return outPutPointList
    }

    /**
     * Ignores epsilon and returns xy arrays.
     */
    fun filter(input: ArrayList<PointF>, pointsToKeep: Int): Array<FloatArray> {
        val inputInternal = Array(input.size) {
            FloatArray(0)
        }
        for (i in input.indices) {
            inputInternal[i] = FloatArray(2)
        }
        for (i in input.indices) {
            inputInternal[i] = floatArrayOf(input[i].x, input[i].y)
        }
        return simplifyDouglasPeucker(inputInternal, pointsToKeep)
    }

    companion object {


        /**
         * Uses only the first two components.
         */
        fun distSquared(p1: FloatArray, p2: FloatArray): Float {
            return sqr(p1[0] - p2[0]) + sqr(p1[1] - p2[1])
        }

        fun sqr(x: Float): Float {
            return x * x
        }
    }
}
