/*
 * A BaseViewHolder that also holds a nullable CountDownTimer, so a countdown can be kept with its
 * row.
 */
package cn.velnevio.shopping.ui.adapter.product

import android.os.CountDownTimer
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskNewViewHolder(item: View) : BaseViewHolder(item) {
    var countDownTimer: CountDownTimer? = null
}
