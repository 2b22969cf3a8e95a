package app.core.chat.injection

import javax.inject.Inject

/** Makes the bitmaps of the chats' pictures; its members come with the picture attachments. */
class BitmapFactory @Inject constructor()
