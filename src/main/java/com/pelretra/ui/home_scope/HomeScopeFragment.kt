package com.pelretra.ui.home_scope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FragmentHomeScopeBinding
import dagger.android.support.DaggerFragment

/**
 * The home scope's entry point, where a signed-in user lands: the host of the home tabs. The tabs
 * and their screens come with the home screens.
 */
class HomeScopeFragment : DaggerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeScopeBinding.inflate(inflater, container, false).root
}
