package core.di.fragment

import dagger.android.support.DaggerFragment

/** A screen whose members the app's graph injects as it is attached. */
abstract class InjectableFragment : DaggerFragment()
