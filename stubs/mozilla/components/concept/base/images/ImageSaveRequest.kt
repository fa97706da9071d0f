// Stand-in for Mozilla's android-components concept-base, which no registry here serves: under
// which id to store an image, and whether it belongs to a private session.
package mozilla.components.concept.base.images

data class ImageSaveRequest(val id: String, val isPrivate: Boolean)
