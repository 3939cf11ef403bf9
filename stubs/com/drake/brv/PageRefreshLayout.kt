// Stand-in for com.drake.brv (not served by any registry here): written from this project's callers;
// paging on the served SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel 2.0.6).
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper

/**
 * A SmartRefreshLayout that pages a RecyclerView inside it: [index] is the page to load (starting
 * at [startIndex]); [addData] puts a loaded page into the RecyclerView's BindingAdapter (replacing
 * the models on the first page, appending afterwards) and moves [index] on.
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** The first page number; [index] goes back to it on every refresh. */
    var startIndex = 1

    /** The page to load now. */
    var index = startIndex

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    @LayoutRes
    private var emptyLayout = View.NO_ID
    private var contentFrame: FrameLayout? = null
    private var emptyView: View? = null
    private var emptyBlock: (View.(Any?) -> Unit)? = null
    private var showingEmpty = false

    /** True from the start of a refresh until a load more starts: addData then replaces the models. */
    private var loadingFirstPage = true

    /** True from the start of a refresh until it finishes: [refresh] starts no second one meanwhile. */
    private var refreshing = false

    /** The StateLayout inside this layout, or around it (parent or sibling), if any. */
    val stateLayout: StateLayout?
        get() = findStateLayout()

    init {
        setOnRefreshListener { startRefresh() }
        setOnLoadMoreListener {
            loadingFirstPage = false
            (loadMoreBlock ?: refreshBlock)?.invoke(this)
        }
        setEnableLoadMore(true)
    }

    override fun onFinishInflate() {
        wrapContent()
        super.onFinishInflate()
        if (refreshHeader == null) setRefreshHeader(RefreshHeaderWrapper(hintView("刷新中...")))
        if (refreshFooter == null) setRefreshFooter(object : RefreshFooterWrapper(hintView("加载中...")) {
            override fun setNoMoreData(noMoreData: Boolean) = true // the kernel only asks that the footer takes the state
        })
    }

    private fun hintView(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
    }

    /** Puts the content child in a FrameLayout, where the empty layout can be shown in its place. */
    private fun wrapContent() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent } ?: return
        val position = indexOfChild(content)
        val params = content.layoutParams
        removeViewAt(position)
        val frame = FrameLayout(context)
        frame.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(frame, position, params)
        contentFrame = frame
    }

    /** Sets what runs on refresh (and on load more when no [onLoadMore] is given). */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    /** Sets what runs on load more. */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Starts a refresh: [index] goes back to [startIndex] and the refresh block runs (on the UI thread's next turn). */
    override fun autoRefresh(): Boolean {
        refresh()
        return true
    }

    /** Same as [autoRefresh]; nothing while a refresh runs, or before [onRefresh] gives it something to run. */
    fun refresh() {
        post { if (!refreshing && refreshBlock != null) startRefresh() }
    }

    private fun startRefresh() {
        refreshing = true
        index = startIndex
        loadingFirstPage = true
        if (state == RefreshState.None) setNoMoreData(false)
        refreshBlock?.invoke(this)
    }

    /** The layout shown in place of the content when a loaded list is empty (and no StateLayout is around). */
    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
        emptyView?.let { contentFrame?.removeView(it) }
        emptyView = null
    }

    /** Sets what runs on the empty layout's view each time it is shown. */
    fun onEmpty(block: View.(Any?) -> Unit): PageRefreshLayout {
        emptyBlock = block
        return this
    }

    /**
     * Puts [data] into the BindingAdapter of the RecyclerView inside this layout (or [adapter]):
     * replaces the models on the first page and appends on later ones. Then shows the empty state
     * when [isEmpty] says so, finishes the refresh or load more with [hasMore], and moves [index] on.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: BindingAdapter.() -> Boolean = { modelCount == 0 },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: findDescendant(this, RecyclerView::class.java)?.adapter as? BindingAdapter
        if (target == null) {
            finish(true, false)
            return
        }
        if (loadingFirstPage) target.models = data else target.addModels(data)
        val more = target.hasMore()
        if (target.isEmpty()) showEmptyState() else showContentState()
        finish(true, more)
        index = if (loadingFirstPage) startIndex + 1 else index + 1
    }

    /** Ends the running refresh or load more; [hasMore] false turns load more off until the next refresh. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        refreshing = false
        when (state) {
            RefreshState.Refreshing -> finishRefresh(0, success, !hasMore)
            RefreshState.Loading -> finishLoadMore(0, success, !hasMore)
            else -> setNoMoreData(!hasMore)
        }
    }

    private fun showEmptyState() {
        showingEmpty = true
        val state = stateLayout
        if (state != null) {
            state.showEmpty()
            return
        }
        val frame = contentFrame ?: return
        if (emptyLayout == View.NO_ID) return
        val view = emptyView ?: LayoutInflater.from(context).inflate(emptyLayout, frame, false).also {
            emptyView = it
            frame.addView(it)
        }
        for (i in 0 until frame.childCount) frame.getChildAt(i).let { it.visibility = if (it === view) View.VISIBLE else View.GONE }
        emptyBlock?.invoke(view, null)
    }

    private fun showContentState() {
        if (!showingEmpty) return
        showingEmpty = false
        stateLayout?.showContent()
        val frame = contentFrame ?: return
        val view = emptyView ?: return
        for (i in 0 until frame.childCount) frame.getChildAt(i).let { it.visibility = if (it === view) View.GONE else View.VISIBLE }
    }

    /** [view] itself or its first descendant (depth first) of [type]. */
    private fun <T : View> findDescendant(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findDescendant(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    private fun findStateLayout(): StateLayout? {
        for (i in 0 until childCount) findDescendant(getChildAt(i), StateLayout::class.java)?.let { return it }
        val parent = parent as? ViewGroup ?: return null
        if (parent is StateLayout) return parent
        for (i in 0 until parent.childCount) (parent.getChildAt(i) as? StateLayout)?.let { return it }
        return parent.parent as? StateLayout
    }
}
