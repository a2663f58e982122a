// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat): scales the density of the given
// Resources so the screen is as wide, in dp, as the design width named by the application's manifest
// meta-data "design_width_in_dp"; with no such meta-data the system density is kept.
package me.jessyan.autosize

import android.content.pm.PackageManager
import android.content.res.Resources
import com.blankj.utilcode.util.Utils

object AutoSizeCompat {
    private var designWidthInDp: Int? = null

    private fun designWidth(): Int {
        designWidthInDp?.let { return it }
        val width = try {
            val app = Utils.getApp()
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData?.getInt("design_width_in_dp", 0) ?: 0
        } catch (e: Exception) {
            0
        }
        designWidthInDp = width
        return width
    }

    @JvmStatic
    fun autoConvertDensityOfGlobal(resources: Resources) {
        val design = designWidth()
        if (design <= 0) return
        val system = Resources.getSystem().displayMetrics
        val density = system.widthPixels.toFloat() / design
        val metrics = resources.displayMetrics
        metrics.density = density
        metrics.densityDpi = (density * 160).toInt()
        metrics.scaledDensity = density * (system.scaledDensity / system.density)
    }
}
