/*
 * Small display and formatting helpers: a four-color gradient painted onto TextView text,
 * level-number-to-string lookups from resources, toasts, decimal rounding, large-number shortening
 * and phone masking. Each String or Double extension delegates to its top-level twin, so changing
 * the top-level function changes both.
 */
package cn.velnevio.shopping.app.ext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.zh.jetpackmvvm.ext.util.dp2px
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The gradient spans x = 0 to x1 pixels and repeats past that, so text wider than x1 cycles the
 * colors again; null positions spread the colors evenly.
 */
fun IntArray.linearGradient(x1: Float = 120f): LinearGradient {

    return LinearGradient(
        0f, 0f, x1, 0f,
        this, null, Shader.TileMode.REPEAT
    )
}

@SuppressLint("CheckResult")
fun TextView.linearBlueGradient(
    context: Context,
    dec: String,
    x1: Int = 120,
    typeface: Typeface = Typeface.DEFAULT_BOLD
) {
    val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.blue_88eefd),
        ContextCompat.getColor(context, R.color.blue_856ef9),
        ContextCompat.getColor(context, R.color.purple_cb61e9),
        ContextCompat.getColor(context, R.color.purple_ff58dc)
    )
    // x1 arrives in dp and is converted to pixels here, so the default 120 covers 120 dp of text
    // before the colors repeat.
    SpanUtils.with(this)
        .append(dec)
        .setShader(colors.linearGradient(x1 = context.dp2px(x1).toFloat()))
        .setTypeface(typeface)
        .create()
}

/**
 * 获取级别 type = 0
 */
fun getLevel(level: Int, context: Context) =
    when (level) {
        // Any level outside 1 to 3 yields an empty string instead of failing.
        1 -> context.getString(R.string.level_people_1)
        2 -> context.getString(R.string.level_people_2)
        3 -> context.getString(R.string.level_people_3)
        else -> ""
    }

/**
 * 获取级别 type = 1
 */
fun Int.getLevel2(context: Context) =
    when (this) {
        1 -> context.getString(R.string.level_1)
        2 -> context.getString(R.string.level_2)
        3 -> context.getString(R.string.level_3)
        else -> ""
    }


/**
 * 获取级别type=2
 */
fun getLevel(level: Int, context: Context, isCustomer: Boolean) =
    when (level) {
        3 -> context.getString(R.string.level_33)
        2 -> context.getString(R.string.level_22)
        1 -> context.getString(R.string.level_11)
        // Only level 0 looks at isCustomer; values outside 0 to 3 give an empty string.
        0 -> if (isCustomer) {
            context.getString(R.string.level_44)
        } else {
            context.getString(R.string.level_55)
        }
        else -> ""
    }

/**
 * Same strings as the three-argument getLevel for 1 to 3, but 0 also falls through to an empty
 * string.
 */
fun getLevel3(level: Int, context: Context) =
    when (level) {
        3 -> context.getString(R.string.level_33)
        2 -> context.getString(R.string.level_22)
        1 -> context.getString(R.string.level_11)
        else -> ""
    }

/**
 * 短吐司, 无需 Context (ViewModel 中也可调用)
 */
fun toast(msg: String) {
    ToastUtils.showShort(msg)
}

/**
 * Renamed on the JVM because this extension and toast(String) would otherwise compile to the same
 * static signature.
 */
@JvmName("toastExt")
fun String.toast() = toast(this)

/**
 * 保留 digits 位小数(四舍五入), 如 formatString(1.005, 2) = "1.01"
 */
fun formatString(value: Double, digits: Int): String =
    BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString()

/**
 * Renamed for the same signature clash. The top-level version goes through BigDecimal.valueOf,
 * which uses the Double's decimal string, so 1.005 rounds HALF_UP to "1.01" as documented.
 */
@JvmName("formatStringExt")
fun Double.formatString(digits: Int): String = formatString(this, digits)

/**
 * 大数字格式化: 10000 及以上显示为 "1.2万"
 */
fun formatBigNum(num: String): String {
    // Text that does not parse as a number comes back unchanged.
    val value = num.toDoubleOrNull() ?: return num
    // Below 10000, including any negative value, the original string is returned untouched;
    // "12345" becomes 1.2345, rounded to one place, giving "1.2万".
    return if (value < 10000) num else formatString(value / 10000, 1) + "万"
}

@JvmName("formatBigNumExt")
fun String.formatBigNum(): String = formatBigNum(this)

/**
 * 补足两位, 如 3 -> "03"
 */
fun Int.formatInteger(): String = String.format("%02d", this)

/**
 * 手机号中间四位隐藏, 如 13812345678 -> 138****5678
 */
fun String.mobileEncryption(): String = replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
