// Stand-in for MMKV (com.tencent.mmkv): a key-value store kept as one Properties file per id under the
// directory given to MMKV.initialize(); every encode writes the file at once.
package com.tencent.mmkv

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import java.io.File
import java.util.Properties

/**
 * Each instance reads its Properties file once and rewrites the whole file on every encode. Values
 * are kept as text, so decodeBool reads only the exact strings true and false. The library instead
 * uses memory-mapped storage and can share it between processes.
 */
class MMKV private constructor(private val file: File) {
    private val values = Properties()

    init {
        if (file.isFile) file.inputStream().use { values.load(it) }
    }

    private fun put(key: String, value: String): Boolean = synchronized(this) {
        values.setProperty(key, value)
        try {
            file.parentFile?.mkdirs()
            file.outputStream().use { values.store(it, null) }
            true
        } catch (e: java.io.IOException) {
            false
        }
    }

    private fun get(key: String): String? = synchronized(this) { values.getProperty(key) }

    fun encode(key: String, value: String?): Boolean = put(key, value ?: "")
    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())
    fun encode(key: String, value: Int): Boolean = put(key, value.toString())

    fun encode(key: String, value: Parcelable): Boolean {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    fun decodeString(key: String, defaultValue: String): String = get(key) ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        get(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0): Int = get(key)?.toIntOrNull() ?: defaultValue

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>, defaultValue: T): T {
        val stored = get(key) ?: return defaultValue
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(rootDir: String): String {
            File(rootDir).mkdirs()
            this.rootDir = rootDir
            synchronized(instances) { instances.clear() }
            return rootDir
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val root = rootDir ?: throw IllegalStateException("You should call MMKV.initialize() first.")
            return synchronized(instances) {
                instances.getOrPut(mmapID) { MMKV(File(root, "$mmapID.properties")) }
            }
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")
    }
}
