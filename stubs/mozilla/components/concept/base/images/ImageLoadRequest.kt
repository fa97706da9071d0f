// Stand-in for Mozilla's android-components concept-base, which no registry here serves: which
// stored image to load (by id), at what size, and whether it belongs to a private session.
package mozilla.components.concept.base.images

data class ImageLoadRequest(val id: String, val size: Int, val isPrivate: Boolean)
