/*
 * Shows one inflated layout per page. Each page's view is itself the key object, which
 * isViewFromObject checks by identity and destroyItem removes.
 */
package app.injection.handler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** One page of the pager for each of the [layouts]. */
class OverviewPagerAdapter(private val context: Context?, private val layouts: List<Int>) : PagerAdapter() {

    override fun getCount() = layouts.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    /**
     * Inflated without attaching, then added to the container once.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        LayoutInflater.from(context).inflate(layouts[position], container, false).also(container::addView)

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
