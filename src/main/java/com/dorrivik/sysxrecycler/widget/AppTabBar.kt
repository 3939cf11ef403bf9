/*
 * Bottom tab bar that inflates its own layout, switches among a list of fragments and shows count
 * badges on its four tabs. Callers add fragments in tab order with add, then call commit once to
 * attach them all hidden and show the first. Each tab click checks that commit has set the
 * fragmentManager and that the user is logged in, then calls show to swap the visible fragment and
 * setTab to move the checked state. When the user is not logged in, a click only checks the home
 * tab and sends an event, and the visible fragment does not change.
 */
package com.dorrivik.sysxrecycler.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.drake.channel.sendEvent
import com.elvora.extension.gone
import com.elvora.extension.isLogin
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.TabBarLayoutBinding
import q.rorbin.badgeview.QBadgeView

/**
 * 底部按钮切换
 */
class AppTabBar : RelativeLayout {
    /**
     * The index in this list is the tab position used by show and by the click handlers, so
     * fragments must be added in the order home, order, message, mine.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Only commit sets this. show throws if it runs before commit, which is why each click handler
     * checks isInitialized first.
     */
    private lateinit var fragmentManager: FragmentManager
    private var lastIndex = 0
    private var tabIndex = 0;
    private var tabBarLayoutBinding: TabBarLayoutBinding? = null
    private var mineBadgeView: QBadgeView? = null


    /*
     *   添加新的fragment
     */
    fun add(fragment: Fragment): AppTabBar {
        // add returns this so calls can be chained before commit.
        fragmentList.add(fragment)
        return this
    }

    /**
     * In one transaction, every fragment is added to the container and hidden, then index 0 is
     * shown. The list therefore needs at least one entry, or fragmentList[0] throws.
     * commitAllowingStateLoss lets this run after state is saved, at the cost of the transaction
     * possibly being lost on restore.
     */
    fun commit(fragmentManager: FragmentManager, @IdRes containerViewId: Int) {
        this.fragmentManager = fragmentManager
        val ft = fragmentManager.beginTransaction()
        for (i in fragmentList) {
            ft.add(containerViewId, i).hide(i)
        }
        ft.show(fragmentList[0]).commitAllowingStateLoss()
    }

    /**
     * For pos 0 to 3, this checks exactly one of the four tab views; any other pos changes no
     * check state but still overwrites lastIndex. Only view state changes here, and no fragment is
     * shown.
     */
    fun setTab(pos: Int) {
        lastIndex = pos
        val homeCb = tabBarLayoutBinding?.tabHome
        val orderCb = tabBarLayoutBinding?.tabOrder
        val messageCb = tabBarLayoutBinding?.tabMessage
        val mineCb = tabBarLayoutBinding?.tabMine
        when (pos) {
            0 -> {
                homeCb?.isChecked = true
                orderCb?.isChecked = false
                messageCb?.isChecked = false
                mineCb?.isChecked = false
            }

            1 -> {
                homeCb?.isChecked = false
                orderCb?.isChecked = true
                messageCb?.isChecked = false
                mineCb?.isChecked = false
            }

            2 -> {
                homeCb?.isChecked = false
                orderCb?.isChecked = false
                messageCb?.isChecked = true
                mineCb?.isChecked = false
            }

            3 -> {
                homeCb?.isChecked = false
                orderCb?.isChecked = false
                messageCb?.isChecked = false
                mineCb?.isChecked = true
            }
        }
    }

    /**
     * Hides every fragment that is already added, then shows the one at pos, which must be within
     * the range of fragmentList. Because of the hide-all pass, the previously visible tab does not
     * need to be tracked. The listener runs after the commit is queued and receives the shown
     * fragment and its position.
     */
    fun show(pos: Int) {
        var time = System.currentTimeMillis()
        tabIndex = pos
        val ft = fragmentManager.beginTransaction()
        for (fragment in fragmentList) {
            if (fragment.isAdded) {
                ft.hide(fragment)
            }
        }
        ft.show(fragmentList[pos]).commitAllowingStateLoss()
        if (onTabClickListener != null) onTabClickListener!!.invoke(
            fragmentList[pos],
            pos
        )
    }

    constructor(context: Context) : this(
        context,
        null
    )

    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // attachToRoot true places the inflated layout inside this RelativeLayout. The binding
        // must exist before iniView runs so that the listeners attach to real views.
        tabBarLayoutBinding = TabBarLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        iniView()
    }

    private var onReleaseClickListener: (() -> Unit)? = null

    fun setOnReleaseClickListener1(listener: () -> Unit) {
        onReleaseClickListener = listener
    }

    private var onTabClickListener: ((f: Fragment, pos: Int) -> Unit)? = null


    fun setOnTabClickListener(listener: (f: Fragment, pos: Int) -> Unit) {
        onTabClickListener = listener
    }

    //初始化监听
    private fun iniView() {
        tabBarLayoutBinding?.let {
            tabBarLayoutBinding?.tabHome?.let {
                it.setOnClickListener {
                    // Clicks before commit are ignored, because show would reach the uninitialized
                    // fragmentManager.
                    if (!::fragmentManager.isInitialized) return@setOnClickListener
                    if (context.isLogin()) {
                        show(0)
                        setTab(0)
                    } else {
                        // A logged-out user stays on home: only the check state is set back to tab
                        // 0, and the fragment on screen is unchanged.
                        setTab(0)
                        sendEvent("cs", "tag_unLogin_tips")
                    }
                }
            }

            tabBarLayoutBinding?.tabOrder?.let {
                it.setOnClickListener {
                    if (!::fragmentManager.isInitialized) return@setOnClickListener
                    if (context.isLogin()) {
                        show(1)
                        setTab(1)
                    } else {
                        // For this tab too, a logged-out click moves the check back to home rather
                        // than to the tab that was clicked.
                        setTab(0)
                        sendEvent("cs", "tag_unLogin_tips")
                    }
                }
            }

            tabBarLayoutBinding?.tabMessage?.let {
                it.setOnClickListener {
                    if (!::fragmentManager.isInitialized) return@setOnClickListener
                    if (context.isLogin()) {
                        show(2)
                        setTab(2)
                    } else {
                        setTab(0)
                        sendEvent("cs", "tag_unLogin_tips")
                    }
                }
            }

            tabBarLayoutBinding?.tabMine?.let {
                it.setOnClickListener {
                    if (!::fragmentManager.isInitialized) return@setOnClickListener
                    if (context.isLogin()) {
                        show(3)
                        setTab(3)
                    } else {
                        setTab(0)
                        sendEvent("cs", "tag_unLogin_tips")
                    }
                }
            }
        }

    }

    fun setTaskCount(count: Int?) {
        val badgeTv = tabBarLayoutBinding?.tabHomeCount
        setBadgeCount(badgeTv, count)
    }


    fun setOrderCount(count: Int?) {
        val badgeTv = tabBarLayoutBinding?.tabOrderCount
        setBadgeCount(badgeTv, count)
    }

    fun setMessageCount(count: Int?) {
        val badgeTv = tabBarLayoutBinding?.tabMessageCount
        setBadgeCount(badgeTv, count)
    }

    fun setMineCount(count: Int) {
        val badgeTv = tabBarLayoutBinding?.tabMineCount
        // The badge view is created and bound to tabMineCount on the first call and then reused,
        // so repeated calls update a single badge instead of stacking new ones.
        val qBadgeView: QBadgeView = mineBadgeView ?: QBadgeView(context).also {
            it.bindTarget(badgeTv)
            mineBadgeView = it
        }
        qBadgeView.apply {
            // 设置文本，BadgeNum
            setBadgeNumber(count)
            // 设置是否显示文字圆背景阴影
            setShowShadow(false)
            // 设置Badge文字大小，单位:sp
            setBadgeTextSize(10F,true)
        }
    }

    /**
     * A null count, or any count of 0 or less, hides the view. Counts from 1 to 99 show the
     * number, and larger values are capped, so 150 shows "99+".
     */
    fun setBadgeCount(tvCount: TextView?, count: Int?) {
        if (count != null && count > 0) {
            tvCount?.visible()
            if (count <= 99) {
                tvCount?.text = "${count}"
            } else {
                tvCount?.text = "99+"
            }
        } else {
            tvCount?.gone()
        }
    }
}
