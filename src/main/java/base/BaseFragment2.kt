package base

/** The base of the screens that show a progress indicator while their requests run. */
open class BaseFragment2 : com.selrerel.abt.fragments.BaseFragment() {

    fun showProgressIndicator() = showProgress()
}
