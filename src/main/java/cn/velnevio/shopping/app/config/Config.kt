/*
 * Singleton holding one app ID string that any code may reassign.
 */
package cn.velnevio.shopping.app.config

object Config {
    var WX_APP_ID = "YOUR_WX_APP_ID"
}
