package com.zenviria.lifelist.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zenviria.base.weight.MultipleStatusView
import com.zenviria.lifelist.R
import com.zenviria.lifelist.baseevent.BaseMainFragment
import com.zenviria.lifelist.dao.TodoBean
import com.zenviria.lifelist.dao.TodoBeanDaoUtils
import com.zenviria.lifelist.databinding.FragmentTabDataBinding
import com.zenviria.lifelist.ui.fragment.main.BaseDialog
import com.zenviria.lifelist.ui.fragment.main.TextAdapter
import com.zenviria.lifelist.utils.UiUtils
import java.util.ArrayList

class ShowCompleteFragment : BaseMainFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view tree.
     */
    private var _binding: FragmentTabDataBinding? = null

    /**
     * Throws when used outside the view's lifetime, which is why the posted refresh block checks
     * _binding instead.
     */
    private val binding get() = _binding!!

     /**
      * Titles of items whose isDone is true, refilled by initData. It stays null until
      * initListener creates it, and the mDone!! in the click handler depends on that.
      */
     var mDone: ArrayList<String>? = null

    /**
     * Titles of items whose isDone is false, filled in the same pass as mDone.
     */
    var mNotDone: ArrayList<String>? = null

    //代办列表
    var mToDoItemsArrayList: List<TodoBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // itself.
        _binding = FragmentTabDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The lists must be created before initData runs, or its null-safe adds would silently record
     * nothing.
     */
    override fun initListener() {
        binding.mToolBarAddList.title = getString(R.string.suoyoudaibantongji)
        binding.mToolBarAddList.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp)
        binding.mToolBarAddList.setNavigationOnClickListener { requireActivity().finish() }

        mDone = ArrayList()
        mNotDone = ArrayList()
        binding.mRefreshLayout.setColorSchemeResources(
            UiUtils.getResourceId(
                activity,
                com.google.android.material.R.attr.colorAccent, R.color.colorAccent
            )
        )
        binding.mRefreshLayout.setOnRefreshListener(this)
        // Both radii are set to zero, so the pie is drawn without a hole or transparent ring.
        binding.pieChartView.holeRadius = 0f
        binding.pieChartView.transparentCircleRadius = 0f
        binding.pieChartView.description = Description().apply {
            text = getString(R.string.suoyoudaibantongji)
        }
        initData()
        binding.pieChartView
            .setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(
                    e: Entry,
                    h: Highlight,
                ) {
                    // The slice is identified only by its label text. Any label other than
                    // yiwancheng falls through to the not-done count. Example: with 3 done and 1
                    // not done, tapping the yiwancheng slice sets the centre to that label over
                    // "(3)" plus the suffix.
                    val label = (e as PieEntry).label
                    val doneCount = mDone?.size
                    val notDoneCount = mNotDone?.size
                    if (label == getString(R.string.yiwancheng)) {
                        binding.pieChartView.centerText =
                            generateCenterSpannableText(label, "($doneCount)")
                    } else {
                        binding.pieChartView.centerText =
                            generateCenterSpannableText(label, "($notDoneCount)")
                    }
                }

                override fun onNothingSelected() {
                    // Deselecting reloads from the database and resets the chart data, rather than
                    // only clearing the centre text.
                    initData()
                }

            })
        //点击查询已完成代办事项
        binding.mLayout.setOnClickListener {
            // Passes mDone itself, so the dialog shows whatever initData last put there.
            showDialog(getString(R.string.yiwancheng), mDone!!)
        }
        //点击查询未完成代办事项
        binding.mLayout1.setOnClickListener {
            showDialog(getString(R.string.weiwancheng), mNotDone!!)
        }
    }

    /**
     * Fills a BaseDialog built from commodity_plus_num_layout with a vertical list of the given
     * titles, using TextAdapter with the heading name. Tapping outside, pressing back or tapping
     * the close view dismisses it.
     */
    private fun showDialog(
        name: String,
        mList: ArrayList<String>,
    ) {
        val dialog = BaseDialog(activity)
            .setCustomerContent(R.layout.commodity_plus_num_layout)
            .setHeightAndWidthParent(
                resources.getDimension(R.dimen.dp_100),
                resources.getDimension(R.dimen.dp_100)
            )
        val viewHolder = dialog.containerView
        val view1 = viewHolder.findViewById<TextView>(R.id.mTitle)
        val view2 = viewHolder.findViewById<View>(R.id.mIvCloseDialog)
        val view4 = viewHolder.findViewById<RecyclerView>(R.id.mRecyclerView)
        view4.layoutManager = LinearLayoutManager(activity)
        val textAdapter = TextAdapter(activity, name, mList)
        view4.adapter = textAdapter
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        view2.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Returns no presenter, so no lifecycle observer is attached for this screen.
     */
    override fun getPresenter(): LifecycleObserver? {
        return null
    }

    override fun lazyLoad() {
    }

    /**
     * Builds a two-line centre text. The first line (the label plus the newline) is bold, 1.7
     * times the size and textRed. The rest (des plus a three-character suffix) is 0.9 times the
     * size, italic and textGrayish. Example: label "A" and des "(3)" give s of length 6 and s1 of
     * length 8, so the first spans cover 0 to 2 and the second spans cover 2 to 8.
     */
    private fun generateCenterSpannableText(
        label: String,
        des: String,
    ): SpannableString {
        val s = "$des" + "件事情"
        val s1 = String.format("%s\n%s", label, s)
        val string1 = SpannableString(s1)
        string1.setSpan(RelativeSizeSpan(1.7f), 0, string1.length - s.length, 0)
        string1.setSpan(StyleSpan(Typeface.BOLD), 0, string1.length - s.length, 0)
        val color1 = UiUtils.getColor(R.color.textRed)
        string1.setSpan(ForegroundColorSpan(color1), 0, string1.length - s.length, 0)
        string1.setSpan(
            RelativeSizeSpan(.9f), string1.length - s.length,
            string1.length, 0
        )
        string1.setSpan(
            StyleSpan(Typeface.ITALIC), string1.length - s.length,
            string1.length, 0
        )
        val color2 = UiUtils.getColor(R.color.textGrayish)
        string1.setSpan(
            ForegroundColorSpan(color2), string1.length - s.length,
            string1.length, 0
        )
        return string1
    }


    override fun getMultipleStatusView(): MultipleStatusView? = null

    private fun initData() {
        mDone?.clear()
        mNotDone?.clear()
        mToDoItemsArrayList = TodoBeanDaoUtils.queryAllTodoWithItems()
        var i = 0
        val size = mToDoItemsArrayList!!.size
        while (i < size) {
            val todoItemBeanArrayList = mToDoItemsArrayList!![i].todoItemBeans!!
            var i1 = 0
            val size1 = todoItemBeanArrayList.size
            while (i1 < size1) {
                val todoItemBean = todoItemBeanArrayList[i1]
                if (todoItemBean.isDone) {
                    mDone?.add(todoItemBean.title)
                } else {
                    mNotDone?.add(todoItemBean.title)
                }
                i1++
            }
            i++
        }
        val done = mDone?.size!!
        val notdone = mNotDone?.size!!
        // When there are no items, total is 0 and the divisor is taken as 1, so every share below
        // is 0 and the percent text shows "0.0%".
        val total = done + notdone
        val fDone = done.toFloat()
        val fNotDone = notdone.toFloat()
        // Example: 3 done and 1 not done give fTotal 4, entries 75.0 and 25.0, txtPercent "75.0%"
        // and progress 75. The texts show the raw float, so a value such as 33.333332 appears
        // unrounded.
        val fTotal = if (total == 0) 1f else total.toFloat()
        val entries: MutableList<PieEntry> = ArrayList()
        entries.add(PieEntry(fDone / fTotal * 100, getString(R.string.yiwancheng)))
        entries.add(
            PieEntry(
                fNotDone / fTotal * 100,
                getString(R.string.weiwancheng)
            )
        )
        binding.txtTypeName.text = getString(R.string.yiwancheng1)
        binding.txtPercent.text = "${fDone / fTotal * 100}%"
        binding.pbrPercent.progress = (fDone / fTotal * 100).toInt()
        binding.txtTypeName1.text = getString(R.string.weiwancheng1)
        binding.txtPercent1.text = "${fNotDone / fTotal * 100}%"
        binding.pbrPercent1.progress = (fNotDone / fTotal * 100).toInt()
        // The data set has an empty label. Colors are applied in entry order, so textGrayish goes
        // to the done slice and clr_FFA40B24 to the not-done slice.
        val pieDataSet = PieDataSet(entries, "")

        val colors = ArrayList<Int>()
        colors.add(resources.getColor(R.color.textGrayish))
        colors.add(resources.getColor(R.color.clr_FFA40B24))
        pieDataSet.colors = colors
        val pieData = PieData(pieDataSet)
        pieData.setDrawValues(true)
        pieData.setValueTextSize(16f)
        pieData.setValueTextColor(resources.getColor(R.color.textWhite))
        // Entry values are already scaled to 0–100, which the percent formatter prints with a
        // percent sign.
        pieData.setValueFormatter(PercentFormatter())
        binding.pieChartView.data = pieData
        // Forces a redraw so the new data shows without waiting for another layout pass.
        binding.pieChartView.invalidate()
    }

    /**
     * Shows the spinner first and then posts the rebuild, so the database read runs in a later
     * message after the spinner is on screen. The spinner is turned off once the data is rebuilt.
     */
    override fun onRefresh() {
        mDone?.clear()
        mNotDone?.clear()
        binding.mRefreshLayout.isRefreshing = true
        if (binding != null && binding.mRefreshLayout == null) {
            return
        }
        // The posted block reads binding when it runs. If the view is destroyed before then,
        // _binding is null and the block does nothing.
        binding.mRefreshLayout.post {
            if (_binding == null) return@post
            initData()
            binding.mRefreshLayout.isRefreshing = false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads each time the fragment is shown again, so counts changed while it was hidden
            // are picked up.
            onRefresh()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ShowCompleteFragment {
            val args = Bundle()
            val fragment = ShowCompleteFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
