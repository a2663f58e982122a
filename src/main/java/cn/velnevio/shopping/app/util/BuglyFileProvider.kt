/*
 * A FileProvider subclass with no changes, kept as its own class.
 */
package cn.velnevio.shopping.app.util

import androidx.core.content.FileProvider

class BuglyFileProvider : FileProvider()
