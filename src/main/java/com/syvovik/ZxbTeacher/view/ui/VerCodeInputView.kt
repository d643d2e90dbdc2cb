/*
 * Shows a verification code as a row of square boxes, while the typing happens in one invisible
 * EditText stretched over them. The constructor reads the XML attributes, builds inputNum boxes
 * into row, and then adds the EditText above it. The EditText's TextWatcher copies each character
 * into its box and reports the code once all boxes are full. setAutoWidth can later resize the
 * boxes to the view's width once that width is known.
 */
package com.syvovik.zxbteacher.view.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvovik.ZxbTeacher.R

/**
 * A row of inputNum boxes, each showing one character of the code typed into a single transparent
 * EditText laid over them. Filling the last box calls the OnCompleteListener.
 */
class VerCodeInputView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    interface OnCompleteListener {
        fun onComplete(content: String?)
    }

    private val inputNum: Int
    private var inputWidth: Int
    private val inputPadding: Int
    private val boxes = mutableListOf<TextView>()
    private val row = LinearLayout(context)
    private val editText = EditText(context)
    private var onCompleteListener: OnCompleteListener? = null

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerCodeInputView)
        inputNum = a.getInt(R.styleable.VerCodeInputView_inputNum, 6)
        inputWidth = a.getDimensionPixelSize(R.styleable.VerCodeInputView_inputWidth, (44 * density).toInt())
        inputPadding = a.getDimensionPixelSize(R.styleable.VerCodeInputView_inputPadding, (10 * density).toInt())
        val txtColor = a.getColor(R.styleable.VerCodeInputView_inputTxtColor, Color.BLACK)
        // getDimension returns pixels, so the size is later applied with COMPLEX_UNIT_PX; the
        // default is 20sp converted through scaledDensity.
        val txtSize = a.getDimension(R.styleable.VerCodeInputView_inputTxtSize, 20 * resources.displayMetrics.scaledDensity)
        // 0 takes digits only, any other value any text.
        val type = a.getInt(R.styleable.VerCodeInputView_inputType, 0)
        val bg: Drawable? = a.getDrawable(R.styleable.VerCodeInputView_inputBg)
        a.recycle()

        for (i in 0 until inputNum) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.setTextColor(txtColor)
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize)
            // Each box gets its own mutated copy of the given drawable, so a change to one box's
            // background does not show on the others. Without inputBg, each box gets a 1dp outline
            // with 4dp corners.
            box.background = bg?.constantState?.newDrawable()?.mutate() ?: GradientDrawable().apply {
                setStroke((1 * density).toInt(), context.getColor(R.color.color_72859f))
                cornerRadius = 4 * density
            }
            // inputWidth is used for both width and height, so every box is square.
            val lp = LinearLayout.LayoutParams(inputWidth, inputWidth)
            // Only boxes after the first get a margin, so inputNum boxes have inputNum - 1 gaps,
            // the same count setAutoWidth subtracts.
            if (i > 0) lp.leftMargin = inputPadding
            row.addView(box, lp)
            boxes.add(box)
        }
        row.gravity = Gravity.CENTER
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText.setBackgroundColor(Color.TRANSPARENT)
        editText.setTextColor(Color.TRANSPARENT)
        editText.isCursorVisible = false
        editText.inputType = if (type == 0) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        // The length cap keeps the text at most inputNum characters long, which the equality check
        // in afterTextChanged relies on.
        editText.filters = arrayOf(InputFilter.LengthFilter(inputNum))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // Every box is rewritten on each change, so deleting a character also clears the
                // boxes past the new length.
                boxes.forEachIndexed { i, box -> box.text = if (i < text.length) text[i].toString() else "" }
                // This fires every time the text reaches full length, so changing the last
                // character fires it again.
                if (text.length == inputNum) onCompleteListener?.onComplete(text)
            }
        })
        // Added after row and sized to match the parent, the EditText lies on top of the boxes and
        // receives the taps.
        val editLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(editText, editLp)
    }

    /**
     * Widens the boxes so the row fills this view's width, keeping inputPadding between them.
     */
    fun setAutoWidth() {
        // post runs this after the pending layout, when width is known; a width too small leaves
        // the boxes unchanged. Example with width 400, no padding, inputPadding 10 and inputNum 6:
        // available is 350 and each box becomes 58 px.
        post {
            val available = width - paddingLeft - paddingRight - inputPadding * (inputNum - 1)
            if (available > 0) {
                inputWidth = available / inputNum
                boxes.forEach { box ->
                    box.layoutParams = (box.layoutParams as LinearLayout.LayoutParams).also {
                        it.width = inputWidth
                        it.height = inputWidth
                    }
                }
            }
        }
    }

    fun setOnCompleteListener(listener: OnCompleteListener) {
        onCompleteListener = listener
    }

    fun getEditContent(): String = editText.text.toString()
}
