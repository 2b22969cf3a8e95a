package com.pelretra.application.utils

/** The network's utilities, which NetworkServiceFactory and ChatInteractorFactory pass along; nothing builds it or calls a member of it. */
class NetworkUtil
