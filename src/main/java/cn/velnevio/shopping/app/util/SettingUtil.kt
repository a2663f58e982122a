package cn.velnevio.shopping.app.util

import android.content.Context
import androidx.core.content.ContextCompat
import cn.velnevio.shopping.R

/**
 * 设置: the app's theme colour, kept in the "setting" preferences.
 */
object SettingUtil {

    private const val KEY_COLOR = "color"

    private fun preferences(context: Context) =
        context.getSharedPreferences("setting", Context.MODE_PRIVATE)

    /**
     * 获取主题颜色, colorPrimary until one is set
     */
    fun getColor(context: Context): Int =
        preferences(context).getInt(KEY_COLOR, ContextCompat.getColor(context, R.color.colorPrimary))

    /**
     * 设置主题颜色
     */
    fun setColor(context: Context, color: Int) {
        preferences(context).edit().putInt(KEY_COLOR, color).apply()
    }
}
