package app.main.extensions.fragment

import androidx.fragment.app.Fragment

/** Back from this screen, as the back key and the toolbar's up button go. */
fun Fragment.goBack() = requireActivity().onBackPressed()
