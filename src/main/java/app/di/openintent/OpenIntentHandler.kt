package app.di.openintent

import app.core.viewmodel.BaseViewModel
import app.ui.feature.settings.version.OpenIntentState
import com.pelretra.application.utils.OpenIntentUtil
import javax.inject.Inject

/** The forced-update screen: the back end no longer serves this version, and the store offers a newer one. */
class OpenIntentHandler @Inject constructor(
    private val openIntentUtil: OpenIntentUtil
) : BaseViewModel<OpenIntentState>() {

    fun onGoToStoreClick() = openIntentUtil.goStore()
}
