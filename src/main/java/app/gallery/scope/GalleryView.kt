package app.gallery.scope

/** The state of the shared media's screen: it draws none of its own; its pages draw the files. */
class GalleryView
