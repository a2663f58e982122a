package cn.velnevio.shopping.ui.util

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import cn.velnevio.shopping.R
import java.io.File

/**
 * 系统分享: hands a saved file to Android's share sheet.
 */
object ShareUtil {

    /**
     * Shares one image file through the system chooser. The file is passed as a content uri of the
     * app's file provider, readable by the app the user picks.
     */
    fun callSystemShare(file: File, activity: Activity) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }
}
