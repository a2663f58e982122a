/*
 * Measures and clears the app's cache directories: the internal one always, and the external one
 * only when storage reports mounted. Sizes are summed recursively by getFolderSize and turned into
 * a two-decimal unit string by getFormatSize. Clearing uses deleteDir, which removes children
 * before their parent, because File.delete fails on a directory that is not empty.
 */
package cn.velnevio.shopping.app.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 *@ defined: 缓存管理 (internal cache dir and, when mounted, the external one)
 */
object CacheDataManager {

    fun getTotalCacheSize(context: Context): String {
        var cacheSize = context.cacheDir.getFolderSize()
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // A null externalCacheDir adds 0, since getFolderSize returns 0 for null.
            cacheSize += context.externalCacheDir.getFolderSize()
        }
        return cacheSize.toDouble().getFormatSize()
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { deleteDir(it) }
        }
    }
}

/**
 * Deletes the directory passed in as well. It stops and returns false at the first child that
 * cannot be deleted, leaving later siblings in place.
 */
private fun deleteDir(dir: File): Boolean {
    if (dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }
    }
    return dir.delete()
}

/**
 *@ defined: 文件大小
 */
fun File?.getFolderSize(): Long {
    // If listing fails or throws, the exception is caught and the total counted so far is
    // returned.
    var size: Long = 0
    if (this != null) {
        try {
            val fileList = this.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                size += if (fileList[i].isDirectory) {
                    fileList[i].getFolderSize()
                } else {
                    fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return size
}

/**
 *@ defined: 格式化文件大小
 */
fun Double.getFormatSize(): String {
    // Each step divides by 1024 and stops at the first unit whose value is below 1024. For
    // example, 1536.0 gives 1.5 KB, shown as "1.50KB". Values under 1024 bytes print the raw
    // double, so 500.0 gives "500.0Byte".
    val kiloByte = this / 1024
    if (kiloByte < 1) {
        return "$this" + "Byte"
    }
    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        val result1 = BigDecimal(kiloByte.toString())
        return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "KB"
    }
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        val result2 = BigDecimal(megaByte.toString())
        return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "MB"
    }
    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        val result3 = BigDecimal(gigaByte.toString())
        return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "GB"
    }
    // Unlike the smaller units, this builds the BigDecimal from the double directly rather than
    // from its string. The result is still rounded to two decimals.
    val result4 = BigDecimal(teraBytes)
    return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
}
