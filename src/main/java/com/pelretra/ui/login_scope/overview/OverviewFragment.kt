/*
 * Runs a five-slide onboarding pager with a row of indicator dots and a start button. When the
 * view is created, the dots are built first, then the adapter gets the slide layouts, and a page
 * listener keeps one dot checked to match the selected page. The start tap goes to a view model
 * shared with the activity.
 */
package com.pelretra.ui.login_scope.overview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.ui.binding.FragmentOverviewBinding
import app.injection.handler.OverviewPagerAdapter
import app.injection.handler.OverviewState
import app.injection.handler.OverviewViewModel
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment

class OverviewFragment : BaseMvvmFragment<OverviewViewModel, FragmentOverviewBinding, OverviewState>() {

    // Page indicator dots, one per slide
    private lateinit var dots: ArrayList<CheckBox>
    /**
     * This list sets the slide order, and its size also sets the dot count, so adding a slide here
     * adds a dot too.
     */
    private val layouts: List<Int> = listOf(
        R.layout.overview_slide1,
        R.layout.overview_slide2,
        R.layout.overview_slide3,
        R.layout.overview_slide4,
        R.layout.overview_slide5
    )
    // Shared with the hosting activity, built by the base fragment's factory
    override val viewModel by activityViewModels<OverviewViewModel> { viewModelFactory }
    fun getContentType(): Int {
        return 1
    }


    lateinit var viewPagerAdapter: OverviewPagerAdapter

    override fun createBinding() = FragmentOverviewBinding.inflate(layoutInflater)

    override fun renderState(state: OverviewState) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the page listener is attached, because onPageSelected reads the lateinit
        // dots list and would throw if it were still unset.
        setupDots()

        viewPagerAdapter = OverviewPagerAdapter(context, layouts)
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.addOnPageChangeListener(viewPagerPageChangeListener)

        binding.btnStart.setOnClickListener {
            viewModel.onStartClicked()
        }
    }

    /**
     * Rebuilds the dot row from scratch; removeAllViews stops dots from a previous view creation
     * from piling up.
     */
    private fun setupDots() {
        dots = ArrayList<CheckBox>(layouts.size)
        // One params object is shared by every dot, and these margins are raw pixels, not dp.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(5, 0, 5, 0)
        binding.layoutDots.removeAllViews()
        for (i in 0 until layouts.size) {
            val dot = CheckBox(context)
            dot.isChecked = false
            // Disabled and not clickable, so the dots only show the pager position and cannot be
            // toggled by touch.
            dot.isEnabled = false
            dot.isClickable = false
            dot.buttonDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.selector_dots)
            dot.layoutParams = layoutParams
            binding.layoutDots.addView(dot)
            dots.add(dot)
        }
        // The pager opens on page 0, so that dot starts checked.
        dots[0].isChecked = true
    }

    var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        // Checks only the dot whose index equals the new page; selecting page 2 of 5 leaves dots
        // 0, 1, 3 and 4 unchecked.
        override fun onPageSelected(position: Int) {
            dots.forEachIndexed{index, element ->
                element.isChecked = index == position
            }
        }
        override fun onPageScrollStateChanged(state: Int) {}
    }

}
