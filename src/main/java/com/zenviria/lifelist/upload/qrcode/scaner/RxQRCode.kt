package com.zenviria.lifelist.upload.qrcode.scaner

import android.graphics.Bitmap
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 二维码生成：RxQRCode.builder(内容).backColor().codeColor().codeSide().codeBorder().into(ImageView)
 */
object RxQRCode {

    /**
     * Only a starting point; nothing is encoded until into() is called on the returned Builder.
     */
    fun builder(content: String): Builder = Builder(content)

    class Builder(private val content: String) {
        private var backColor = 0xFFFFFFFF.toInt()
        private var codeColor = 0xFF000000.toInt()
        private var codeSide = 800
        private var codeBorder = 1

        fun backColor(color: Int): Builder = apply { backColor = color }

        fun codeColor(color: Int): Builder = apply { codeColor = color }

        fun codeSide(side: Int): Builder = apply { codeSide = side }

        /** 二维码四周的空白，单位是二维码的格子 */
        fun codeBorder(border: Int): Builder = apply { codeBorder = border }

        fun into(imageView: ImageView) {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to codeBorder)
            // The matrix already includes the codeBorder margin, counted in modules and not
            // pixels. get() below takes the column first, then the row.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSide, codeSide, hints)
            // Pixels are stored row by row (index = y * codeSide + x). At the default 800 this is
            // 640,000 ints, about 2.5 MB of ARGB_8888.
            val pixels = IntArray(codeSide * codeSide)
            for (y in 0 until codeSide) {
                for (x in 0 until codeSide) {
                    pixels[y * codeSide + x] = if (matrix.get(x, y)) codeColor else backColor
                }
            }
            // Runs on the calling thread, and a large codeSide makes this noticeably slow on the
            // main thread.
            val bitmap = Bitmap.createBitmap(pixels, codeSide, codeSide, Bitmap.Config.ARGB_8888)
            imageView.setImageBitmap(bitmap)
        }
    }
}
