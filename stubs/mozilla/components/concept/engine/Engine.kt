// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: holds
// the kinds of browsing data a session can clear.
package mozilla.components.concept.engine

interface Engine {

    /** A set of browsing-data kinds, one bit each. */
    class BrowsingData(private val types: Int) {
        fun contains(type: Int) = (types and type) != 0
    }
}
