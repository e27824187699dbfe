/*
 * Shows one fragment per index in a single container. The fragment is created through the factory
 * on first use and reused after that. The previous fragment is hidden in the same transaction.
 * currentFragment and currentIndex are updated before the commit.
 */
package app.handlers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class FragmentSwitcher(
    val fragmentManager: FragmentManager,
    val containerId: Int,
    val fragmentFactory: (Int) -> Fragment,
) {

    var currentFragment: Fragment? = null
    var currentIndex: Int? = null

    val hideLifecycleState: Lifecycle.State = Lifecycle.State.STARTED
    val currentIndexKey: String = "showFragmentManager.currentIndex"

    fun showFragment(index: Int) {
        if (currentIndex == index) return
        val transaction = fragmentManager.beginTransaction()
        // Container 7 and index 2 give the tag showFragment:7:2, so a fragment already added under
        // that tag is found and reused.
        val tag = "showFragment:$containerId:$index"
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            fragment = fragmentFactory(index)
            transaction.add(containerId, fragment, tag)
        }
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        // The outgoing fragment is capped at STARTED, so it pauses while it is hidden.
        currentFragment?.let { lastFragment ->
            transaction.setMaxLifecycle(lastFragment, hideLifecycleState)
            transaction.hide(lastFragment)
        }
        currentFragment = fragment
        currentIndex = index
        transaction.commit()
    }
}
