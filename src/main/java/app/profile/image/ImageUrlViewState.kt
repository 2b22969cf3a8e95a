package app.profile.image

/**
 * The picture that the profile-image screen shows: whether it is the placeholder's case, its
 * address on the CDN (blank when there is none) and the placeholder drawable.
 */
class ImageUrlViewState(val avatarData: Triple<Boolean, String, Int>) : AvatarViewState(null)
