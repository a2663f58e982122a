package cn.velnevio.shopping.app.util

import androidx.fragment.app.Fragment
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import java.io.File

/**
 * 图片选择
 */
object PhotoUtil {

    /**
     * Opens the photo picker (one photo, camera shots saved in the app's cache); the picked path
     * comes back in onActivityResult with requestCode, read with BGAPhotoPickerActivity.getSelectedPhotos.
     */
    @Suppress("DEPRECATION")
    fun choicePhotoWrapper(fragment: Fragment, requestCode: Int) {
        val context = fragment.requireContext()
        val intent = BGAPhotoPickerActivity.IntentBuilder(context)
            .cameraFileDir(File(context.cacheDir, "TakePhoto"))
            .maxChooseCount(1)
            .build()
        fragment.startActivityForResult(intent, requestCode)
    }
}
