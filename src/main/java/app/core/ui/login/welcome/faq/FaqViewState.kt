/*
 * The FAQ as one flat list, in which each FaqItem belongs to the FaqHeader before it.
 */
package app.core.ui.login.welcome.faq

import app.di.factory.faq.FaqMarker

/** The FAQ, header by header, each followed by its questions. */
class FaqViewState(val sections: List<FaqMarker>)

class FaqHeader(val title: String) : FaqMarker

class FaqItem(val question: String, val answer: String) : FaqMarker
