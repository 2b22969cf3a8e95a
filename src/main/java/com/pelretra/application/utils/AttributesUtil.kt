package com.pelretra.application.utils

/** The app's attribute helper, as AppModule provides it (AttributesUtilFactory); nothing calls a member of it. */
class AttributesUtil
