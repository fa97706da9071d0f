// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: a
// session setting the app only stores and passes on.
package mozilla.components.concept.engine.history

interface HistoryTrackingDelegate
