// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): a dialog at the bottom of
// the screen with a bar (cancel, submit) over a row of wheels (NumberPickers); submit reports the
// wheels' values and closes it.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.configure.PickerOptions

/**
 * Here the picker always opens as a dialog at the bottom, built from platform NumberPickers. The
 * library draws its own wheels and, unless told to act as a dialog, adds the picker to the
 * activity's window.
 */
abstract class BasePickerView(protected val context: Context, protected val options: PickerOptions) {

    private val dialog = Dialog(context)
    protected val wheelRow = LinearLayout(context)

    init {
        val density = context.resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val bar = LinearLayout(context).apply {
            setBackgroundColor(options.titleBgColor)
            gravity = Gravity.CENTER_VERTICAL
        }
        fun button(text: String, color: Int, onClick: (View) -> Unit) = TextView(context).apply {
            this.text = text
            setTextColor(color)
            if (options.titleSize > 0) setTextSize(options.titleSize.toFloat())
            setPadding(padding, padding, padding, padding)
            setOnClickListener(onClick)
        }
        bar.addView(button(options.cancelText, options.cancelColor) { dismiss() })
        bar.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(button(options.submitText, options.submitColor) { v ->
            onSubmit(v)
            dismiss()
        })
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The wheels show three rows; two lines in the divider colour frame the middle (chosen) one.
        val wheels = object : FrameLayout(context) {
            private val line = Paint().apply { color = options.dividerColor; strokeWidth = density }
            override fun dispatchDraw(canvas: Canvas) {
                super.dispatchDraw(canvas)
                canvas.drawLine(0f, height / 3f, width.toFloat(), height / 3f, line)
                canvas.drawLine(0f, height * 2 / 3f, width.toFloat(), height * 2 / 3f, line)
            }
        }
        wheels.setBackgroundColor(options.bgColor)
        wheels.addView(wheelRow, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(wheels, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setContentView(root)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(options.bgColor))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Adds a wheel styled by the options (text colour and size where the platform allows). */
    protected fun addWheel(): NumberPicker {
        val wheel = NumberPicker(context)
        wheel.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // Below API 29, NumberPicker has no setters for these, so the wheel text keeps the
        // platform's colour and size. The library's wheels apply textColorCenter and
        // contentTextSizeSp on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.textColor = options.textColorCenter
            wheel.textSize = options.contentTextSizeSp * context.resources.displayMetrics.scaledDensity
            wheel.selectionDividerHeight = 0
        }
        wheelRow.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return wheel
    }

    /** Shows [labels] on [wheel] (one empty entry if there are none) and selects [index]. */
    protected fun setLabels(wheel: NumberPicker, labels: List<String>, index: Int = 0) {
        val values = labels.ifEmpty { listOf("") }.toTypedArray()
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = values.size - 1
        wheel.displayedValues = values
        wheel.value = index.coerceIn(0, values.size - 1)
        wheel.wrapSelectorWheel = false
    }

    protected abstract fun onSubmit(v: View)

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    val isShowing: Boolean get() = dialog.isShowing
}
