// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): the settings the
// builders collect for a picker.
package com.bigkoo.pickerview.configure

import android.graphics.Color
import java.util.Calendar

/**
 * The default button texts are fixed here; the library takes them from its string resources.
 */
class PickerOptions {
    var submitText = "OK"
    var cancelText = "Cancel"
    var submitColor = Color.parseColor("#057DFF")
    var cancelColor = Color.parseColor("#057DFF")
    var titleSize = 0
    var titleBgColor = Color.parseColor("#F5F5F5")
    var bgColor = Color.WHITE
    var dividerColor = Color.LTGRAY
    var textColorCenter = Color.parseColor("#2A2A2A")
    var contentTextSizeSp = 18
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
}
