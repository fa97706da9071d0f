// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: an
// EngineView property the app only stores.
package mozilla.components.concept.engine.selection

interface SelectionActionDelegate
