/*
 * Configures RecyclerViews with preset layout managers, spacing or divider decorations, a 20-view
 * cache and a fall-down layout animation. Each helper adds a fresh decoration on every call, so
 * calling one twice on the same RecyclerView stacks the spacing or dividers. The linear helpers
 * return early on a null RecyclerView. The grid helpers require a non-null one and accept a
 * nullable Context, using zero spacing when it is null.
 */
package com.dorrivik.sysxrecycler.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.elvora.extension.dp2px
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.common.pictureselector.FullyGridLayoutManager
import com.dorrivik.sysxrecycler.widget.CustomDecoration

object RecyclerUtil {

    /**
     * Sets up a vertical grid of count columns with 8dp spacing. Each step goes through rv?., so a
     * null rv leaves the call doing nothing.
     */
    fun setPictureRecyclerView(context: Context, rv: RecyclerView?, count: Int) {
        val manager = FullyGridLayoutManager(context, count, GridLayoutManager.VERTICAL, false)
        rv?.layoutManager = manager
        val itemAnimator = rv?.itemAnimator
        // Turning off change animations stops the cross-fade that notifyItemChanged would
        // otherwise play on each updated cell.
        if (itemAnimator != null) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        rv?.addItemDecoration(
            GridSpacingItemDecoration(
                count, DensityUtil.dip2px(
                    context, 8f
                ), false
            )
        )
    }

    /**
     * Passes the activity itself to the layout manager, the divider and the animation loader.
     * Kotlin picks this overload over the Context one whenever the argument's static type is
     * Activity.
     */
    fun setRecyclerView(activity: Activity?, recyclerView: RecyclerView?, itemDecoration: Boolean) {
        if (null == recyclerView) return

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        //缓存item的数量
        recyclerView.setItemViewCacheSize(20)

        if (itemDecoration) {
            recyclerView.addItemDecoration(
                CustomDecoration(
                    activity, LinearLayoutManager.VERTICAL, R.drawable.divider_line_bg, 0
                )
            )
        }

        // The layout manager is attached after the divider, so both are in place before the list's
        // next layout pass. To replay the layout animation after data changes,
        // scheduleLayoutAnimation() must be called.
        recyclerView.layoutManager = layoutManager
        // 设置布局动画
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            activity, R.anim.layout_animation_fall_down
        )
    }

    /**
     * Matches the Activity overload, except that every call receives applicationContext; a null
     * context is passed through as null to each of them.
     */
    fun setRecyclerView(context: Context?, recyclerView: RecyclerView?, itemDecoration: Boolean) {
        if (null == recyclerView) return

        val layoutManager = LinearLayoutManager(context?.applicationContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        //缓存item的数量
        recyclerView.setItemViewCacheSize(20)

        if (itemDecoration) {
            recyclerView.addItemDecoration(
                CustomDecoration(
                    context?.applicationContext, LinearLayoutManager.VERTICAL, R.drawable.divider_line_bg, 0
                )
            )
        }

        recyclerView.layoutManager = layoutManager
        // 设置布局动画
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            context?.applicationContext, R.anim.layout_animation_fall_down
        )
    }

    /**
     * Takes the orientation from direction, which LinearLayoutManager only accepts as HORIZONTAL
     * or VERTICAL. Here the context must be non-null.
     */
    fun setRecyclerView(context: Context, recyclerView: RecyclerView?, direction: Int, itemDecoration: Boolean) {
        if (null == recyclerView) return

        val layoutManager = LinearLayoutManager(context.applicationContext)
        layoutManager.orientation = direction

        //缓存item的数量
        recyclerView.setItemViewCacheSize(20)

        if (itemDecoration) {
            recyclerView.addItemDecoration(
                CustomDecoration(
                    context.applicationContext, LinearLayoutManager.VERTICAL, R.drawable.divider_line_bg, 0
                )
            )
        }

        recyclerView.layoutManager = layoutManager
        // 设置布局动画
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            context.applicationContext, R.anim.layout_animation_fall_down
        )
    }

    /**
     * 设置网格列表
     */
    fun setGridRecyclerView(context: Context?, recyclerView: RecyclerView, num: Int) {
        // Item spacing is the dp10 dimension in pixels, or 0 when context is null.
        val layoutManager = GridLayoutManager(context?.applicationContext, num)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        //布局边框
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                num,
                context?.resources?.getDimensionPixelSize(com.elvora.base.R.dimen.dp10) ?: 0,
                true
            )
        )
    }

    /**
     * A call with only the first three arguments resolves to the overload above, because that one
     * needs no default values. At least one of left, right, top or bottom must be passed to reach
     * this overload.
     */
    fun setGridRecyclerView(
        context: Context?,
        recyclerView: RecyclerView,
        num: Int,
        left: Float = 0F,
        right: Float = 0F,
        top: Float = 0F,
        bottom: Float = 0F
    ) {
        val layoutManager = GridLayoutManager(context?.applicationContext, num)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        //布局边框
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets the same four insets, whatever its position. Each inset is
                // context.dp2px of the matching argument, truncated by toInt() and recomputed on
                // every offset query; a null context gives 0.
                outRect.left = context?.dp2px(left)?.toInt() ?: 0
                outRect.right = context?.dp2px(right)?.toInt() ?: 0
                outRect.top = context?.dp2px(top)?.toInt() ?: 0
                outRect.bottom = context?.dp2px(bottom)?.toInt() ?: 0
            }
        })
    }
}
