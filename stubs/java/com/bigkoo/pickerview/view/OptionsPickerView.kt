// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): up to three linked
// wheels (items shown by toString(); the second and third list the children of the choice before
// them); submit reports the chosen indexes.
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * Items are labelled only by toString() here, whereas the library shows getPickerViewText() for
 * items that implement IPickerViewData.
 */
class OptionsPickerView<T>(context: Context, options: PickerOptions, private val listener: OnOptionsSelectListener) :
    BasePickerView(context, options) {

    private val wheel1 = addWheel()
    private val wheel2 = addWheel()
    private val wheel3 = addWheel()
    private var items1: List<T> = emptyList()
    private var items2: List<List<T>>? = null
    private var items3: List<List<List<T>>>? = null

    init {
        wheel1.setOnValueChangedListener { _, _, _ -> fill2() }
        wheel2.setOnValueChangedListener { _, _, _ -> fill3() }
    }

    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        items1 = options1Items
        items2 = options2Items
        items3 = options3Items
        wheel2.visibility = if (options2Items == null) View.GONE else View.VISIBLE
        wheel3.visibility = if (options3Items == null) View.GONE else View.VISIBLE
        setLabels(wheel1, items1.map { it.toString() })
        fill2()
    }

    private fun fill2() {
        setLabels(wheel2, items2?.getOrNull(wheel1.value).orEmpty().map { it.toString() })
        fill3()
    }

    private fun fill3() {
        setLabels(wheel3, items3?.getOrNull(wheel1.value)?.getOrNull(wheel2.value).orEmpty().map { it.toString() })
    }

    override fun onSubmit(v: View) {
        listener.onOptionsSelect(wheel1.value, wheel2.value, wheel3.value, v)
    }
}
