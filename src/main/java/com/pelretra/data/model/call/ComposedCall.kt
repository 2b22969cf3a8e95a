package com.pelretra.data.model.call

/** A call together with its chat and user. */
class ComposedCall
