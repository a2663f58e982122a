// Stand-in for Umeng's Meizu push channel (org.android.agoo.mezu.MeizuPushReceiver): the receiver for
// Meizu push broadcasts; with no Meizu service here nothing arrives, and what does is ignored.
package org.android.agoo.mezu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class MeizuPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
