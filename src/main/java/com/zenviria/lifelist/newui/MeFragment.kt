package com.zenviria.lifelist.newui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.zenviria.base.utils.ToastNativeLayoutUtils
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.MyApplication
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseMainFragment
import com.zenviria.lifelist.eventbusactivityscope.EventBusActivityScope
import com.zenviria.lifelist.eventbusactivityscope.EventDeleteData
import com.zenviria.lifelist.eventbusactivityscope.EventShowData
import com.zenviria.lifelist.ui.PrivacyActivity
import com.zenviria.lifelist.ui.about.AboutItem
import com.zenviria.lifelist.ui.about.AboutPage
import com.zenviria.lifelist.ui.about.RecoverActivity
import com.zenviria.lifelist.ui.ad.ADActivity
import com.zenviria.lifelist.ui.ad.SettingsCenterActivity
import com.zenviria.lifelist.ui.ad.PingJiaActivity
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.utils.SPUtils
import pub.devrel.easypermissions.EasyPermissions

class MeFragment : BaseMainFragment() {

    private var permission_state = false
    private lateinit var aboutPage: AboutPage


    override fun getLayoutId(): Int = R.layout.fragment_tab_me

    override fun getMultipleStatusView(): MultipleStatusView? = null

    override fun getPresenter(): LifecycleObserver? = null

    override fun lazyLoad() {

    }

    override fun initListener() {
    }


    private fun doSome(item: AboutItem) {
        // Opens the store page through a market: link; the catch covers devices with no app that
        // handles it.
        item.clickListener = View.OnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + item.packageName)
                    )
                )
            } catch (e: Exception) {
                activity?.let {
                    ToastNativeLayoutUtils.toast(it, R.string.bunengdakaiyingyongshichang)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Must run first: it assigns the lateinit aboutPage used by the lines below.
        judgeGooglePlay()

        aboutPage.addGroup(getString(R.string.gaunfangqunzhu))
            .addQQ(getString(R.string.qqguangfangqun1))

        // The more-apps group is left out entirely for the "xiaomi" channel.
        if (MyApplication.instance.channel != "xiaomi") {
            aboutPage.addGroup(getString(R.string.app_lib_more_app))
                .addItem(AboutItem().let {
                    it.title = getString(R.string.yigegongfang)
                    it.subtitle = getString(R.string.yigegongfang_des)
                    it.packageName = "com.zenviria.workshop"
                    it.iconIds = R.mipmap.tools_icon1
                    doSome(it)
                    it
                })
                .addItem(AboutItem().let {
                    it.title = getString(R.string.ledzimu)
                    it.subtitle = getString(R.string.ledzimu_des)
                    it.packageName = "com.lms.ledtool"
                    it.iconIds = R.mipmap.led
                    doSome(it)
                    it
                })
                .addItem(AboutItem().let {
                    it.title = getString(R.string.unitconversion)
                    it.subtitle = getString(R.string.unitconversion_des)
                    it.packageName = "com.banya.unitconversion"
                    it.iconIds = R.mipmap.unit_pass_icon
                    doSome(it)
                    it
                })
                .addItem(AboutItem().let {
                    it.title = getString(R.string.hzsound)
                    it.subtitle = getString(R.string.hzsound_des)
                    it.packageName = "com.zenviria.hzsound"
                    it.iconIds = R.mipmap.hzsound
                    doSome(it)
                    it
                })
                .addItem(AboutItem().let {
                    it.title = getString(R.string.banyahuaban)
                    it.subtitle = getString(R.string.banyahuaban_des)
                    it.packageName = "com.bykj.cooldrawingboard"
                    it.iconIds = R.mipmap.img_1
                    doSome(it)
                    it
                })
                .addItem(AboutItem().let {
                    it.title = getString(R.string.xukugognjuxiang)
                    it.subtitle = getString(R.string.xukugognjuxiang_des)
                    it.packageName = "com.zenviria.div.andriodtools"
                    it.iconIds = R.mipmap.img_2
                    doSome(it)
                    it
                })
        }

        val aboutPageView = aboutPage.build()
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The page is added into the layout's FrameLayout; RelativeLayout params are passed, and
        // only their MATCH_PARENT width and height carry over.
        requireView().findViewById<FrameLayout>(R.id.mFrameLayout).addView(aboutPageView, params)
    }


    private fun judgeGooglePlay() {
        if (MyApplication.isGooglePlay) {
            aboutPage = AboutPage(activity)
                .addGroup(getString(R.string.shezhi))
                .daoChuData(getString(R.string.shengchengbeifengwenjian)) {
                    SettingsCenterActivity.createNewFile(requireActivity())
                }
                .showAllDate(getString(R.string.xianshisuoyoudeshijian)) {
                    SettingsCenterActivity.showAllDate(requireActivity())
                }
                .huifu(getString(R.string.beifenwenjianhuifu)) {
                    checkPermissions()
                    if (permission_state) {
                        startActivity(Intent(activity, RecoverActivity::class.java))
                    }
                }
                .addDelete(getString(R.string.item_delete)) {
                    showFirstDatalog()
                }
                .addShowOnlyNoDoneData()


                .addGroup(getString(R.string.app_lib_about_us))
                .addDeveloper(getString(R.string.app_lib_developer))
                .addRate(getString(R.string.app_lib_rate))
                .addEmail(getString(R.string.app_lib_feedback), "feedback@mail.example")
                .addYinSi(getString(R.string.app_yinsi)) {
                    // In the Google Play build the privacy entry opens RecoverActivity with
                    // request code 109, while restore opens it without a result; the other build
                    // does the reverse.
                    startActivityForResult(Intent(activity, RecoverActivity::class.java), 109)
                }
        } else {
            aboutPage = AboutPage(activity)
                .addGroup(getString(R.string.shezhi))
                .daoChuData(getString(R.string.shengchengbeifengwenjian)) {
                    SettingsCenterActivity.createNewFile(requireActivity())
                }
                .showAllDate(getString(R.string.xianshisuoyoudeshijian)) {
                    SettingsCenterActivity.showAllDate(requireActivity())
                }
                .huifu(getString(R.string.beifenwenjianhuifu)) {
                    checkPermissions()

                    if (permission_state) {
                        startActivityForResult(Intent(activity, RecoverActivity::class.java), 109)
                    }
                }
                .addDelete(getString(R.string.item_delete)) {
                    showFirstDatalog()
                }
                .addShowOnlyNoDoneData()

                .addGroup(getString(R.string.app_lib_about_us))
                .addDeveloper(getString(R.string.app_lib_developer))
                .addRate(getString(R.string.app_lib_rate))
                .addYinSi(getString(R.string.app_yinsi)) {
                    startActivity(Intent(activity, PrivacyActivity::class.java))
                }

        }


    }

    override fun onResume() {
        super.onResume()
        LogUtils.Sming(" onResume ")
        // When RecoverActivity has flagged new data, other screens in this activity's event scope
        // are told to reload. The flag is not cleared here, so every later resume posts again
        // while it stays set.
        if (RecoverActivity.isNeedRefresh) {
            LogUtils.Sming(" isNeedRefresh ")
            EventBusActivityScope.getDefault(activity).post(EventShowData())
        }

    }

    private fun showGotoADActivity() {
        startActivity(Intent(activity, PingJiaActivity::class.java))
    }


    private fun showADTipDatalog() {
        // The counter starts at 0 and grows by one each time the tip dialog is shown; from the
        // third call on (count >= 2) ADActivity opens directly without the dialog.
        val count = SPUtils.getInt(SPUtils.sp_file_name, SPUtils.ad_count, 0)
        if (count >= 2) {
            startActivity(Intent(activity, ADActivity::class.java))
        } else {
            SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.ad_count, count + 1)
            val dialog = BaseDialog(activity).setCustomerContent(R.layout.goto_ad_layout)
                .apply {
                val confirmBtn = containerView.findViewById<TextView>(R.id.tv_goto_door)
                val close = containerView.findViewById<View>(R.id.mIvCloseDialog)
                val cancel = containerView.findViewById<View>(R.id.tv_finish_exit)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                show()
                close.setOnClickListener { dismiss() }
                cancel.setOnClickListener { dismiss() }
                confirmBtn.setOnClickListener {
                    this.dismiss()
                    startActivity(Intent(activity, ADActivity::class.java))

                }

            }
        }


    }

    private fun checkPermissions() {
        val perms = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val ac2 = Manifest.permission.READ_EXTERNAL_STORAGE

        // Both write and read storage permissions must be held; if either is missing the
        // explanation dialog is shown and the system prompt only appears after the user confirms
        // it.
        if (EasyPermissions.hasPermissions(requireActivity(), perms, ac2)) {
            permission_state = true
        } else {

            val dialog = BaseDialog(activity).setCustomerContent(R.layout.need_rermissions_layout)
                .apply {
                val confirmBtn = containerView.findViewById<TextView>(R.id.tv_goto_door)
                val close = containerView.findViewById<View>(R.id.mIvCloseDialog)
                val cancel = containerView.findViewById<View>(R.id.tv_finish_exit)

                setCanceledOnTouchOutside(false)
                setCancelable(false)
                show()
                close.setOnClickListener { dismiss() }
                cancel.setOnClickListener { dismiss() }
                confirmBtn.setOnClickListener {
                    this.dismiss()
                    EasyPermissions.requestPermissions(
                        this@MeFragment,
                        getString(R.string.permissions_msg),
                        1001,
                        perms, ac2
                    )
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarding to EasyPermissions lets its callbacks run as well; permission_state below is
        // set independently of them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
        when (requestCode) {
            1001 -> {
                // Only the first result is checked; the request always asks for WRITE then READ,
                // so this tracks the write grant alone.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    permission_state = true

                } else {
                    permission_state = false
                    activity?.let {
                        ToastNativeLayoutUtils.toast(it, R.string.xuyaoquanxiancaikeyifangweno)
                    }
                }
            }
        }
    }

    private fun showFirstDatalog() {
        val dialog = BaseDialog(activity).setCustomerContent(R.layout.show_tip_layout)
            .apply {
            val confirmBtn = containerView.findViewById<TextView>(R.id.tv_goto_door)
            val close = containerView.findViewById<View>(R.id.mIvCloseDialog)
            val cancel = containerView.findViewById<View>(R.id.tv_finish_exit)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The close icon is hidden, so the only way out is cancel or confirm, both of which
            // dismiss.
            close.visibility = View.GONE
            show()
            close.setOnClickListener { dismiss() }
            cancel.setOnClickListener { dismiss() }
            confirmBtn.setOnClickListener {
                this.dismiss()
                // Clears all data and then tells other screens in the same activity scope to drop
                // what they show; this cannot be undone from here.
                MyApplication.instance.clearData()
                EventBusActivityScope.getDefault(activity).post(EventDeleteData())
                activity?.let {
                    ToastNativeLayoutUtils.toast(it, R.string.qingchuchenggong)
                }

            }

        }
    }

    companion object {
        fun newInstance(): MeFragment {
            val args = Bundle()
            val fragment = MeFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
