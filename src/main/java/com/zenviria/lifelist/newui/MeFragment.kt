/*
 * Builds the "me" tab: a settings-and-about screen made from an AboutPage, with backup, restore,
 * show-all, delete and privacy entries. judgeGooglePlay picks one of two entry sets from
 * MyApplication.isGooglePlay, and onViewCreated adds a group of links to other apps before
 * inserting the built view into the layout. The storage-permission flag permission_state is set by
 * checkPermissions or onRequestPermissionsResult, and the click handlers read it. Backup data
 * comes from items.json through StoreRetrieveData plus each list's sub-items from
 * LifeListItemBeanDaoDt, is serialized with Gson, and is written to the public Downloads
 * directory.
 */
package com.zenviria.lifelist.newui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.google.gson.Gson
import com.zenviria.base.utils.ToastNativeLayoutUtils
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.MyApplication
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseMainFragment
import com.zenviria.lifelist.dao.LifeListItemBeanDaoDt
import com.zenviria.lifelist.eventbusactivityscope.EventBusActivityScope
import com.zenviria.lifelist.eventbusactivityscope.EventDeleteData
import com.zenviria.lifelist.eventbusactivityscope.EventShowData
import com.zenviria.lifelist.ui.PrivacyActivity
import com.zenviria.lifelist.ui.about.AboutItem
import com.zenviria.lifelist.ui.about.AboutPage
import com.zenviria.lifelist.ui.about.RecoverActivity
import com.zenviria.lifelist.ui.ad.ADActivity
import com.zenviria.lifelist.ui.ad.PingJiaActivity
import com.zenviria.lifelist.ui.ad.SettingsCenterActivity
import com.zenviria.lifelist.ui.fragment.data.FileUtils
import com.zenviria.lifelist.ui.fragment.data.ItemData
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils
import com.zenviria.lifelist.ui.fragment.data.SaveItemData
import com.zenviria.lifelist.ui.fragment.data.StoreRetrieveData
import com.zenviria.lifelist.ui.fragment.data.ToDoItem
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.lifelist.ui.view.UIUtils
import com.zenviria.base.utils.LogUtils
import com.zenviria.lifelist.utils.PopWindowTip
import com.zenviria.lifelist.utils.SPUtils
import es.dmoral.toasty.Toasty
import java.text.SimpleDateFormat
import java.util.Calendar
import pub.devrel.easypermissions.EasyPermissions

class MeFragment : BaseMainFragment() {

    /**
     * Recreated with "items.json" each time showAllDate or createNewFile runs, so it always reads
     * the current stored lists rather than a cached snapshot.
     */
    private var mStoreRetrieveData: StoreRetrieveData? = null

    /**
     * Becomes true only when both storage permissions are already held, or when the first grant
     * result for request 1001 is granted; click handlers read it right after calling
     * checkPermissions.
     */
    private var permission_state = false
    /**
     * Kept as a field so the popup's own clickConfirm can dismiss it through this reference after
     * the backup is written.
     */
    var popWindowTip: PopWindowTip? = null


    /**
     * Looks up the sub-items of a list by its mUniqueTime; showAllDate and generateBackup both use
     * it.
     */
    private val mItemBeanDt = LifeListItemBeanDaoDt()

    /**
     * Set when the backup popup is built in createNewFile and read later by generateBackup, so the
     * popup text and the written file use the same name.
     */
    var fileName: String = ""

    /**
     * Resolved once when the fragment is constructed; generateBackup writes into this directory's
     * absolutePath.
     */
    private val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /**
     * lateinit: judgeGooglePlay assigns it, and onViewCreated reads it afterwards, so
     * judgeGooglePlay must run first.
     */
    private lateinit var aboutPage: AboutPage


    override fun getLayoutId(): Int = R.layout.fragment_tab_me

    override fun getMultipleStatusView(): MultipleStatusView? = null

    override fun getPresenter(): LifecycleObserver? = null

    /**
     * Left empty; the whole screen is built eagerly in onViewCreated.
     */
    override fun lazyLoad() {

    }

    override fun initListener() {
    }


    private fun doSome(item: AboutItem) {
        item.clickListener = View.OnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + item.packageName)
                    )
                )
            } catch (e: Exception) {
                // startActivity throws when no app can handle the market URI; the exception is
                // caught and a toast is shown instead of crashing.
                activity?.let {
                    ToastNativeLayoutUtils.toast(it, R.string.bunengdakaiyingyongshichang)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Must come before any aboutPage use below; otherwise the lateinit property is still unset
        // and accessing it throws.
        judgeGooglePlay()

        aboutPage.addGroup(getString(R.string.gaunfangqunzhu))
            .addQQ(getString(R.string.qqguangfangqun1))

        // The more-apps group is added only when the application channel differs from the literal
        // checked here; in that channel the page ends after the QQ group.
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

        // build() is called only after every group and item has been added, so later additions
        // would not appear in the returned view.
        val aboutPageView = aboutPage.build()
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The built page fills the FrameLayout in both directions.
        requireView().findViewById<FrameLayout>(R.id.mFrameLayout).addView(aboutPageView, params)
    }


    /**
     * Assigns aboutPage in both branches. The Google Play branch also adds a feedback email entry,
     * which the other branch does not.
     */
    private fun judgeGooglePlay() {
        if (MyApplication.isGooglePlay) {
            aboutPage = AboutPage(activity)
                .addGroup(getString(R.string.shezhi))
                .daoChuData(getString(R.string.shengchengbeifengwenjian)) {
                    // checkPermissions sets permission_state to true at once only if the
                    // permissions are already held; otherwise it shows a dialog, and the flag
                    // keeps its earlier value for this tap.
                    checkPermissions()
                    if (permission_state) SettingsCenterActivity.createNewFile(requireActivity())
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
                    // Opens a confirmation dialog; the data is cleared only when the user
                    // confirms.
                    showFirstDatalog()
                }
                .addShowOnlyNoDoneData()


                .addGroup(getString(R.string.app_lib_about_us))
                .addDeveloper(getString(R.string.app_lib_developer))
                .addRate(getString(R.string.app_lib_rate))
                .addEmail(getString(R.string.app_lib_feedback), "feedback@mail.example")
                .addYinSi(getString(R.string.app_yinsi)) {
                    // The privacy entry opens PrivacyActivity; restore opens RecoverActivity
                    // without a result here, while the other build starts it with request
                    // code 109.
                    startActivity(Intent(activity, PrivacyActivity::class.java))
                }
        } else {
            aboutPage = AboutPage(activity)
                .addGroup(getString(R.string.shezhi))
                .daoChuData(getString(R.string.shengchengbeifengwenjian)) {
                    checkPermissions()
                    if (permission_state) SettingsCenterActivity.createNewFile(requireActivity())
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

    /**
     * RecoverActivity.isNeedRefresh is only read here, not reset, so EventShowData is posted again
     * on every resume while the flag stays true.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.Sming(" onResume ")
        if (RecoverActivity.isNeedRefresh) {
            LogUtils.Sming(" isNeedRefresh ")
            EventBusActivityScope.getDefault(activity).post(EventShowData())
        }

    }

    /**
     * 显示所有清单及其中各项的完成状态
     */

    private fun showAllDate() {
        // Rebuilds the text listing from storage each time, so it reflects the latest saved lists.
        mStoreRetrieveData = StoreRetrieveData(context, "items.json")
        var mToDoItemsArrayList = LocallyStoredDataUtils.getLocallyStoredData(mStoreRetrieveData)
        val allList = StringBuffer()
        for (item in mToDoItemsArrayList) {
            // Entries with itemType 1 are skipped, both here and in generateBackup.
            if (item.itemType == 1) {
                continue

            }
            val data = mItemBeanDt.findByName(item.mUniqueTime)
            val toDoItem = StringBuffer()
            toDoItem.append(getString(R.string.biaoti) + ":")
            toDoItem.append(item.mTitleName)

            toDoItem.append("\n")
            // Sub-items are numbered from 1. For example, two sub-items where only the first is
            // done give "1:<title>" followed by the yiwancheng string, then "2:<title>" followed
            // by the weiwancheng string, one per line.
            for ((index, bean) in data.withIndex()) {
                if (bean.isDone) {
                    toDoItem.append((index + 1).toString() + ":")
                    toDoItem.append(bean.title)
                    toDoItem.append(" " + getString(R.string.yiwancheng))
                    toDoItem.append("\n")
                } else {
                    toDoItem.append((index + 1).toString() + ":")
                    toDoItem.append(bean.title)
                    toDoItem.append(" " + getString(R.string.weiwancheng))
                    toDoItem.append("\n")
                }
            }
            // The extra newline leaves a blank line between one list's block and the next.
            toDoItem.append("\n")
            allList.append(toDoItem)
        }
        LogUtils.Sming(" jsonString allList " + allList)
        val dialog = BaseDialog(activity).setCustomerContent(R.layout.show_all_list_layout)
            .apply {
            val confirmBtn = containerView.findViewById<TextView>(R.id.tv_goto_door)
            val close = containerView.findViewById<View>(R.id.mIvCloseDialog)
            val cancel = containerView.findViewById<View>(R.id.tv_finish_exit)
            val alltext = containerView.findViewById<TextView>(R.id.alltext)
            val fuzhi = containerView.findViewById<View>(R.id.fuzhi)
            // The dialog can only be closed through its own buttons, not by tapping outside it or
            // pressing back.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
            // The text is set after show(); the views come from containerView, which is already
            // inflated.
            alltext.text = allList
            close.setOnClickListener { dismiss() }
            cancel.setOnClickListener { dismiss() }
            // Shares the same text as plain text through a chooser, then closes the dialog.
            confirmBtn.setOnClickListener {
                val mShareText = Intent(Intent.ACTION_SEND)
                mShareText.putExtra(Intent.EXTRA_TEXT,allList.toString())
                mShareText.setType("text/plain")
                startActivity(
                    Intent.createChooser(
                        mShareText,
                        getString(R.string.fenxiangdao)
                    )
                )
                dismiss()
            }
            //复制剪切
            fuzhi.setOnClickListener {
                this.dismiss()

                // Copies the whole listing to the system clipboard; the success toast is shown
                // only when the activity is still attached.
                val cm =  ClipData.newPlainText("text", allList)
                val copy = activity?.getSystemService(Context.CLIPBOARD_SERVICE)
                if (copy is ClipboardManager) {
                    copy.setPrimaryClip(cm)
                }

                activity?.let {
                    Toasty.success(it, getString(R.string.fuzhichenggong)).show()
                }
            }

        }

    }



    /**
     * Opens PingJiaActivity directly with no dialog or counter.
     */
    private fun showGotoADActivity() {
        startActivity(Intent(activity, PingJiaActivity::class.java))
    }


    private fun showADTipDatalog() {
        // Counts how often the prompt has been shown. With a stored count of 0 or 1, the dialog is
        // shown and the count becomes 1 or 2. Once the count reaches 2, ADActivity opens directly
        // and the counter no longer changes.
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

    private fun createNewFile() {

        // Called before reading storage. The popup below appears only if permission_state is true
        // at this moment, either set just now or left over from earlier.
        checkPermissions()
        mStoreRetrieveData = StoreRetrieveData(context, "items.json")
        var mToDoItemsArrayList = LocallyStoredDataUtils.getLocallyStoredData(mStoreRetrieveData)

        if (permission_state) {

            // Returns false and shows a warning toast when there are no stored lists, so an empty
            // backup is never offered.
            val b = checkPwdData(mToDoItemsArrayList)
            LogUtils.Sming(" checkPermissions b  $b")

            if (b) {
                // Every exit path of the popup (confirm, cancel, dismiss) calls darkenBackgroud
                // with 1f. Confirm also writes the backup before dismissing.
                popWindowTip = object : PopWindowTip(activity) {
                    override fun clickConfirm() {
                        generateBackup(mToDoItemsArrayList)
                        popWindowTip!!.dismiss()
                        UIUtils.darkenBackgroud(activity, 1f)
                    }

                    override fun clickCancel() {
                        UIUtils.darkenBackgroud(activity, 1f)
                    }

                    override fun dismissTodo() {
                        UIUtils.darkenBackgroud(activity, 1f)
                    }

                }.apply {
                    // The pattern uses '#' between the date and time parts and dots inside each
                    // part, so the name has no colon or slash.
                    val sdf = SimpleDateFormat("yyyy.MM.dd#HH.mm.ss")
                    val cal: Calendar = Calendar.getInstance()
                    val t: Long = cal.getTimeInMillis()
                    // fileName is assigned before setTitleAndContent, so the path shown in the tip
                    // matches the one generateBackup later uses.
                    fileName = "lifeList_${sdf.format(t)}" + ".json"
                    setTitleAndContent(
                        getString(R.string.generate_backup),
                        getString(R.string.generate_backup_tip, "$dir" + "/$fileName"),
                        getString(R.string.kasihibeifeng)
                    )
                }
            }
        }
    }

    /**
     * Converts each stored list, except itemType 1, into a SaveItemData holding its color, title,
     * unique time and sub-items, then writes the whole list as one JSON array.
     */
    fun generateBackup(mToDoItemsArrayList: ArrayList<ToDoItem>) {
        val saveItemDataArrayList = ArrayList<SaveItemData>()
        for (toDoItem in mToDoItemsArrayList) {
            if (1 == toDoItem.itemType)
                continue
            val saveItemData = SaveItemData()
            saveItemData.mColor = toDoItem.getmColor()
            saveItemData.title = toDoItem.mTitleName
            saveItemData.time = toDoItem.mUniqueTime

            // Sub-items are matched to their parent by the parent's mUniqueTime, which is also
            // copied into every ItemData so a restore can link them again.
            val itemDatas = mItemBeanDt.findByName(toDoItem.mUniqueTime)

            val itemTitle = ArrayList<ItemData>()
            for (bean in itemDatas) {
                val itemData = ItemData()
                itemData.title = bean.title
                itemData.isDone = bean.isDone
                itemData.mUniqueTime = toDoItem.mUniqueTime
                itemTitle.add(itemData)
            }

            saveItemData.setItemTitle(itemTitle)

            saveItemDataArrayList.add(saveItemData)


        }
        val gson = Gson()
        val json = gson.toJson(saveItemDataArrayList)
        LogUtils.Sming("generateBackup：$json")
        LogUtils.Sming("generateBackup：" + "dir" + "  " + "$dir" + " +  fileName  +" + "$fileName")
        // saveData reports success as a Boolean; the success toast includes the full path of the
        // written file, and the warning toast is shown on failure.
        if (FileUtils.saveData(activity, dir.absolutePath, fileName, json)) {
            Toasty.success(requireActivity(), getString(R.string.beifengchenggong) + getString(R.string.wenjianchunfangmulu) + dir.absolutePath + "/$fileName").show()
        } else {
            Toasty.warning(requireActivity(), getString(R.string.chunrushibai)).show()
        }

    }

    /**
     * Returns true for any non-empty list; an empty list gives a warning toast (if the fragment
     * has a context) and false.
     */
    fun checkPwdData(mToDoItemsArrayList: ArrayList<ToDoItem>): Boolean {
        if (mToDoItemsArrayList.isEmpty()) {
            context?.let {
                Toasty.warning(it, getString(R.string.meiyoushujukeyidaochu)).show()
            }
            return false
        } else
            return true
    }


    /**
     * Both read and write external storage must be held for permission_state to become true here;
     * a missing one leads to an explanatory dialog first.
     */
    private fun checkPermissions() {
        val perms = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val ac2 = Manifest.permission.READ_EXTERNAL_STORAGE

        if (EasyPermissions.hasPermissions(requireActivity(), perms, ac2)) {
            permission_state = true
        } else {

            // The system request is made only after the user taps confirm in this dialog; close or
            // cancel leave permission_state unchanged.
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
                    // Request code 1001 must match the case handled in onRequestPermissionsResult,
                    // or the result would not update permission_state.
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

        // The result goes to EasyPermissions first; the fragment's own handling follows.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
        when (requestCode) {
            1001 -> {
                // Only the first grant result, the write permission in the order requested,
                // decides the flag. An empty array, which the platform can deliver when the
                // request is interrupted, counts as denied.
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

    /**
     * Confirmation dialog for deleting all data. The close icon is hidden, so the user must pick
     * cancel or confirm.
     */
    private fun showFirstDatalog() {
        val dialog = BaseDialog(activity).setCustomerContent(R.layout.show_tip_layout)
            .apply {
            val confirmBtn = containerView.findViewById<TextView>(R.id.tv_goto_door)
            val close = containerView.findViewById<View>(R.id.mIvCloseDialog)
            val cancel = containerView.findViewById<View>(R.id.tv_finish_exit)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            close.visibility = View.GONE
            show()
            close.setOnClickListener { dismiss() }
            cancel.setOnClickListener { dismiss() }
            confirmBtn.setOnClickListener {
                this.dismiss()
                // Clears the data through the application first, then posts EventDeleteData on the
                // activity-scoped bus so other fragments in the same activity can react.
                MyApplication.instance.clearData()
                EventBusActivityScope.getDefault(activity).post(EventDeleteData())
                activity?.let {
                    ToastNativeLayoutUtils.toast(it, R.string.qingchuchenggong)
                }

            }

        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; the fragment reads no arguments.
         */
        fun newInstance(): MeFragment {
            val args = Bundle()
            val fragment = MeFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
