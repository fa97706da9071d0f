// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: the
// result type of a shopping request the app's engine does not support.
package mozilla.components.concept.engine.shopping

interface ProductRecommendation
