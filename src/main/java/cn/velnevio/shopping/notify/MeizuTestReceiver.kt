package cn.velnevio.shopping.notify

import org.android.agoo.mezu.MeizuPushReceiver

/**
 * 类描述：魅族推送
 *
 */

class MeizuTestReceiver : MeizuPushReceiver()
