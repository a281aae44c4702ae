// Stand-in for com.smarteist:autoimageslider, which no registry here serves: written from the app's calls alone.
package com.smarteist.autoimageslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Shows its adapter's pages one at a time; while auto-cycling it moves on every [scrollTimeInSec] seconds, forward
 * for LAYOUT_DIRECTION_LTR and backward otherwise, wrapping round.
 */
class SliderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val LAYOUT_DIRECTION_LTR = View.LAYOUT_DIRECTION_LTR
    }

    private var mAdapter: SliderViewAdapter<SliderViewAdapter.ViewHolder>? = null
    private var mDirection = LAYOUT_DIRECTION_LTR
    private val mCycle = Runnable { cycle() }
    var scrollTimeInSec = 2
    var isAutoCycle = false
    private var mPosition = 0

    @Suppress("UNCHECKED_CAST")
    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        mAdapter = adapter as SliderViewAdapter<SliderViewAdapter.ViewHolder>
        adapter.onDataSetChanged = { showPage(0) }
        showPage(0)
    }

    fun setAutoCycleDirection(direction: Int) {
        mDirection = direction
    }

    fun startAutoCycle() {
        removeCallbacks(mCycle)
        postDelayed(mCycle, scrollTimeInSec * 1000L)
    }

    private fun cycle() {
        val count = mAdapter?.getCount() ?: 0
        if (!isAutoCycle || count == 0) return
        val step = if (mDirection == LAYOUT_DIRECTION_LTR) 1 else -1
        showPage((mPosition + step + count) % count)
        startAutoCycle()
    }

    private fun showPage(position: Int) {
        removeAllViews()
        mPosition = position
        val adapter = mAdapter ?: return
        if (position < adapter.getCount()) {
            val holder = adapter.onCreateViewHolder(this)
            adapter.onBindViewHolder(holder, position)
            addView(holder.itemView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }
}
