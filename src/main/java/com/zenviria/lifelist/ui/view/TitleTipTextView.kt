/*
 * Shows a title label inside a rounded chip, with an optional colored dot beside it. The
 * constructor reads the required Title attribute, then inflates the layout and binds the root, dot
 * and text views, so every public method relies on that inflation having run. Accent setters show
 * the dot, tint it, and give the chip a faint tint of the same color. setColor hides the dot and
 * clears the chip fill.
 */
package com.zenviria.lifelist.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zenviria.lifelist.R

class TitleTipTextView : FrameLayout {

    private lateinit var mRoot: LinearLayout
    private lateinit var mDot: View
    private lateinit var mTitleTipMsg: TextView
    private var mTitle: String

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val t = context.obtainStyledAttributes(attrs, R.styleable.TitleTipTextView)
        // Title must be set in XML; if it is missing, getString returns null and the !! throws.
        mTitle = t.getString(R.styleable.TitleTipTextView_Title)!!
        t.recycle()
        addView()
    }

    private fun addView() {
        // attachToRoot is false, so the inflated layout is added explicitly on the next line.
        val inflate = LayoutInflater.from(context).inflate(R.layout.weight_title_tip_text_layout, this, false)
        addView(inflate)
        mRoot = inflate.findViewById(R.id.mTitleTipRoot)
        mDot = inflate.findViewById(R.id.mTitleTipDot)
        mTitleTipMsg = inflate.findViewById(R.id.mTitleTipMsg)
        mTitleTipMsg.text = mTitle
    }

    // Java callers read getText() as the TextView below, so this getter stays hidden from Java
    @get:JvmSynthetic
    var text: String
        get() = mTitleTipMsg.text.toString()
        set(title) { mTitleTipMsg.text = title }

    /* 彩色模式：白色文字，半透明白色底 */
    fun applyColorMode() {
        mTitleTipMsg.setTextColor(0xFFFFFFFF.toInt())
        // Alpha 0x20 is 32 of 255, a mostly transparent white.
        setChipBg(0x20FFFFFF)
    }

    /* 单色模式：深色文字 */
    fun applyMonoMode() {
        mTitleTipMsg.setTextColor(Color.parseColor("#1E293B"))
    }

    fun setTitleImportantBG() { applyAccent(Color.parseColor("#EF4444")) }
    fun setTitleNormalBG()    { applyAccent(Color.parseColor("#667EEA")) }
    fun setTitleLeftBG(color: Int) { applyAccent(color) }

    /**
     * Hides the dot, switches to dark text and removes the chip fill.
     */
    fun setColor() { mDot.visibility = View.GONE; applyMonoMode(); setChipBg(android.graphics.Color.TRANSPARENT) }
    fun getText(): TextView { return mTitleTipMsg }

    private fun applyAccent(color: Int) {
        mDot.visibility = View.VISIBLE
        (mDot.background as? GradientDrawable)?.setColor(color)
        // Alpha 20 of 255 keeps the chip faint; for example, 0xEF4444 becomes 0x14EF4444.
        setChipBg(Color.argb(20, Color.red(color), Color.green(color), Color.blue(color)))
    }

    /**
     * Tinting only takes effect when the root background is a GradientDrawable; any other
     * background stays unchanged.
     */
    private fun setChipBg(color: Int) {
        (mRoot.background as? GradientDrawable)?.setColor(color)
    }
}
