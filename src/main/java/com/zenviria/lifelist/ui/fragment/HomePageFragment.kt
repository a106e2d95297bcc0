/*
 * Hosts the home screen: a toolbar, a navigation drawer, and three child fragments shown one at a
 * time in fl_container_fragment. initListener wires everything up: it enables the options menu,
 * binds the toolbar, may show a rating dialog, styles the drawer, and loads or restores the
 * children. The menu has a two-state mode held in flag and showDrawLayout. Choosing mBattery turns
 * flag on, and onPrepareOptionsMenu then switches the toolbar to a back arrow and tells
 * HomePageDetailFragment. The navigation icon and the back key both turn the mode off again.
 */
package com.zenviria.lifelist.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleObserver

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.navigation.NavigationView
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.MyApplication
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseMainFragment
import com.zenviria.lifelist.dao.AddLifeListItemBeanDt
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.newui.MeFragment
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.lifelist.ui.view.CustomRecyclerScrollViewListener
import com.zenviria.lifelist.utils.SPUtils

import java.text.SimpleDateFormat
import java.util.Calendar

import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

class HomePageFragment : BaseMainFragment(), View.OnClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    private val mDateDataBeanDt: AddLifeListItemBeanDt = AddLifeListItemBeanDt()
    private val mItemBeanDt: LifeListItemBeanDaoDt = LifeListItemBeanDaoDt()
    /**
     * True while the mode entered through mBattery is active; every change is followed by an
     * options-menu invalidation so onPrepareOptionsMenu redraws the toolbar from it.
     */
    private var flag: Boolean = false
    private var mCustomRecyclerScrollViewListener: CustomRecyclerScrollViewListener? = null
    /**
     * These getters look the view up again on each access through requireView, so they throw if
     * used before the fragment's view exists or after it is destroyed.
     */
    private val mToolBarFragment: Toolbar get() = requireView().findViewById(R.id.mToolBarFragment)
    private val drawer_layout: DrawerLayout get() = requireView().findViewById(R.id.drawer_layout)
    private val nav_view: NavigationView get() = requireView().findViewById(R.id.nav_view)
    override fun getMultipleStatusView(): MultipleStatusView? {
        return null
    }

    override fun getPresenter(): LifecycleObserver? {
        return null
    }

    @SuppressLint("SimpleDateFormat")
    override fun initListener() {
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would never be called for
        // this fragment; the order matters because initFragment must fill mFragments before
        // onPrepareOptionsMenu reads mFragments[FIRST].
        setHasOptionsMenu(true)
        initToolBar()
        showDialog()
        setupNavigationDrawer()
        initFragment()

    }

    override fun lazyLoad() {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main_home, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    private fun initToolBar() {
        _mActivity.setSupportActionBar(mToolBarFragment)
        mToolBarFragment.title = getString(R.string.shenghuobeiwangluo)
        //region 设置自定义toolbar的icon
        mToolBarFragment.setNavigationIcon(R.drawable.ic_menu)
        //endregion
        mToolBarFragment.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                println("shiming mToolBarFragment ")
                // showDrawLayout is false only while flag mode is shown, so in that mode the same
                // icon acts as "back": it clears flag and the re-prepared menu restores the normal
                // toolbar.
                if (showDrawLayout) {
                    showNaw()
                } else {
                    flag = false
                    activity?.invalidateOptionsMenu()
                }
            }

        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        // In flag mode both menu items are hidden and showDrawLayout is set false, which redirects
        // both the navigation icon and the back key to leaving the mode.
        if (flag) {
            val item = menu.findItem(R.id.mBattery)
            item.isVisible=false
            val item1 = menu.findItem(R.id.mABoutMe)
            item1.isVisible=false
            mToolBarFragment.title = getString(R.string.tuozhuaigaibianweizhi)
            mToolBarFragment.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp)
            showDrawLayout = false
        } else {
            // mBattery is shown only on the first child; in the else branch flag is known to be
            // false, so for positions 1 and 2 the item ends up hidden.
            if(this.position==0){
                menu.findItem(R.id.mBattery).isVisible = true
            }else{
                menu.findItem(R.id.mBattery).isVisible = flag
            }
            menu.findItem(R.id.mABoutMe).isVisible = false
            // The title follows position: 0 uses app_name, 1 uses the statistics string, and any
            // other value uses the third string.
            if (position == 0) {
                mToolBarFragment.title = getString(R.string.app_name)
            } else if (position == 1) {
                mToolBarFragment.title = getString(R.string.beiwangluotongji)
            } else {
                mToolBarFragment.title = getString(R.string.guanyubeiwangluo)
            }

            showDrawLayout = true
            mToolBarFragment.setNavigationIcon(R.drawable.ic_menu)
        }
        // Passes the current mode to the first child on every menu preparation, including when
        // another child is visible.
        var first = mFragments[FIRST] as HomePageDetailFragment
        first.onOptionsMenu(flag)
        super.onPrepareOptionsMenu(menu)
    }

    private fun showNaw() {
        drawer_layout.openDrawer(nav_view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mABoutMe -> {
                start(MeFragment.newInstance())
                return true
            }
            R.id.mBattery -> {
                // invalidateOptionsMenu only schedules the re-preparation, so setting flag on the
                // next line still takes effect before onPrepareOptionsMenu runs.
                _mActivity.invalidateOptionsMenu()
                flag = true
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 处理回退事件
     */
    override fun onBackPressedSupport(): Boolean {

        // Back first leaves flag mode if it is shown and consumes the event; only when neither
        // state is active does the base class handle it.
        if (!showDrawLayout) {
            flag = false
            ActivityCompat.invalidateOptionsMenu(activity)
            return true
        } else {
            if (flag) {
                flag = false
                ActivityCompat.invalidateOptionsMenu(activity)
                return true
            } else {
                return super.onBackPressedSupport()
            }
        }

    }

    // SupportFragment的onHiddenChanged,获得fragment是否显示状态
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Re-binds the action bar and the navigation click to this toolbar each time the
            // fragment becomes visible again; the listener mirrors the one in initToolBar.
            _mActivity.setSupportActionBar(mToolBarFragment)
            mToolBarFragment.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (showDrawLayout) {
                        showNaw()
                    } else {
                        flag = false
                        activity?.invalidateOptionsMenu()
                    }
                }

            })
        }
    }


    /**
     * Index into mFragments of the child currently shown, from FIRST to THIRD; drawer clicks hide
     * the fragment at this index.
     */
    var position = 0

    private fun initFragment() {
        var firstFragment = findFragment(HomePageDetailFragment::class.java)

        // No existing HomePageDetailFragment means a fresh start, so all three children are
        // created and loaded with FIRST visible; otherwise they are taken back from the fragment
        // manager.
        if (firstFragment == null) {
            mFragments[FIRST] = HomePageDetailFragment.newInstance()
            mFragments[SECOND] = ShowCompleteFragment.newInstance()
            mFragments[THIRD] = MeFragment.newInstance()
            position = 0
            loadMultipleRootFragment(
                R.id.fl_container_fragment, FIRST,
                mFragments[FIRST] as ISupportFragment,
                mFragments[SECOND] as ISupportFragment,
                mFragments[THIRD] as ISupportFragment
            )

        } else {
            mFragments[FIRST] = firstFragment
            mFragments[SECOND] = findFragment(ShowCompleteFragment::class.java)
            mFragments[THIRD] = findFragment(MeFragment::class.java)
            // For example, if the children at indexes 0 and 2 are hidden and the one at 1 is not,
            // position becomes 1; if all are hidden, indexOfFirst gives -1, which is raised to
            // FIRST.
            position = mFragments.indexOfFirst { it != null && !it.isHidden }.coerceAtLeast(FIRST)
        }
        var item = nav_view.menu.getItem(0)
        item.isChecked = true
        nav_view.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.tasks_fragment_dest -> {
                        // showHideFragment shows the first argument and hides the one at the
                        // current position, so position must be updated only after this call.
                        showHideFragment(
                            mFragments[FIRST] as ISupportFragment,
                            mFragments[position] as ISupportFragment
                        )
                        position = FIRST
                        mToolBarFragment.title = getString(R.string.app_name)
                    }

                    R.id.statistics_fragment_dest -> {
                        showHideFragment(
                            mFragments[SECOND] as ISupportFragment,
                            mFragments[position] as ISupportFragment
                        )
                        position = SECOND
                        mToolBarFragment.title = getString(R.string.beiwangluotongji)
                    }
                    R.id.statistics_fragment_show -> {

                        showHideFragment(
                            mFragments[THIRD] as ISupportFragment,
                            mFragments[position] as ISupportFragment
                        )
                        position = THIRD
                        mToolBarFragment.title = getString(R.string.guanyubeiwangluo)
                    }
                }
                // Clears every check mark before the drawer closes; returning true lets
                // NavigationView mark the tapped item as selected.
                for (i in 0 until nav_view.menu.size()) {
                    val item = nav_view.menu.getItem(i)
                    item.isChecked = false
                }

                menuItem.isCheckable = true
                drawer_layout.closeDrawer(nav_view)

                return true
            }
        })
    }

    // 设置抽屉布局
    private fun setupNavigationDrawer() {
        nav_view.itemIconTintList = null
        drawer_layout.setStatusBarBackground(R.color.colorTabSelect)
    }

    private fun checkRatingStar() {
        // A stored "1" (also the default) means the user has not yet chosen the store button,
        // which saves "2" and stops the dialog for good.
        var show_dialog = SPUtils.getString("sp_file_name", "show_dialog", "1")
        if (show_dialog == "1") {
            val count = SPUtils.getInt("sp_file_name", "count", 0)
            // Each showing increments count, so the dialog appears on at most three calls: counts
            // 0, 1 and 2 show it, and 3 or more skip it.
            if (count < 3) {
                val baseDialog =
                    BaseDialog(activity).setCustomerContent(R.layout.go_to_door_layout)!!
                val goToImprove = baseDialog.containerView.findViewById<TextView>(R.id.tv_finish)!!
                val goTodoor = baseDialog.containerView.findViewById<TextView>(R.id.tv_goto_door)!!
                val close = baseDialog.containerView.findViewById<View>(R.id.mIvCloseDialog)!!
                baseDialog.setCanceledOnTouchOutside(true)
                baseDialog.setCancelable(true)
                baseDialog.show()
                close.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        baseDialog.dismiss()

                    }
                })
                goToImprove.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        baseDialog.dismiss()

                    }
                })
                goTodoor.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {


                        SPUtils.saveValue("sp_file_name", "show_dialog", "2")

                        openAppInPlayStore(MyApplication.instance.packageName)
                        baseDialog.dismiss()
                    }
                })
                SPUtils.saveValue("sp_file_name", "count", count + 1)
            }
        }


    }

    private fun openAppInPlayStore(name: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Builds a market URI for the given package name with a referrer parameter taken from
            // the app_name string.
            intent.data = Uri.parse("market://details?id=" + name + "&referrer=" + "utm_source%3D" + getString(R.string.app_name));
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Any exception is swallowed, for example when no installed app handles the market
            // scheme, so the dialog just closes without opening anything.
            startActivity(intent)
        } catch (exception: Exception) {

        }
    }

    private fun showDialog() {
        // Formats the current time as text, and the checks below test that text for substrings, so
        // a match can come from any field, such as year, month, day or time.
        val simpleDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val cal = Calendar.getInstance()
        var date =cal.getTime()
        var datetime: String = simpleDate.format(date.time)
        if (datetime.isNotEmpty() && datetime.contains("10")) {
            checkRatingStar()
        } else {
            if (datetime.contains("15") && datetime.contains("16")) {
                checkRatingStar()
            }
        }
        when {
            cal.get(Calendar.DAY_OF_WEEK) == 7 -> { //星期六
            }
            cal.get(Calendar.DAY_OF_WEEK) == 1 -> { //星期天
            }
        }

    }

    override fun onLoadMoreRequested() {

    }


    override fun onClick(v: View?) {


    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_first
    }

    companion object {
        val FIRST = 0
        val SECOND = 1
        val THIRD = 2
        /**
         * 在[start]或[startForResult]使用
         */
        fun newInstance(): HomePageFragment {
            // Arguments are set to an empty Bundle; nothing is read from it in this class.
            val args = Bundle()
            val fragment = HomePageFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Kept in the companion object, so the value is shared by every HomePageFragment instance
         * and survives across them.
         */
        var showDrawLayout: Boolean = false
        /**
         * Fixed at three slots indexed by FIRST, SECOND and THIRD; as a companion field it is
         * shared by all instances, and initFragment overwrites it each time.
         */
        private val mFragments = arrayOfNulls<SupportFragment>(3)
    }

    fun setNofity() {
        // Re-running initToolBar resets the title to the default string, the icon to ic_menu, and
        // the navigation listener.
        initToolBar()
    }
}
