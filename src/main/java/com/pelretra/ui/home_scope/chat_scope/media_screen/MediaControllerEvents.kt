package com.pelretra.ui.home_scope.chat_scope.media_screen

/** Whether the media screen's controls (its toolbar) show or hide, as a tap on a page asks. */
enum class MediaControllerEvents { SHOW, HIDE }
