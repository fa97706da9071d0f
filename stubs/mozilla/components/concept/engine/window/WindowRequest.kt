// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: a page's
// request to open or close a window.
package mozilla.components.concept.engine.window

interface WindowRequest {

    val type: Type

    enum class Type { OPEN, CLOSE }
}
