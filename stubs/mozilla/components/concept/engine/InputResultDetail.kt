// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: what
// the engine did with the last touch input.
package mozilla.components.concept.engine

class InputResultDetail private constructor() {

    companion object {
        fun newInstance() = InputResultDetail()
    }
}
