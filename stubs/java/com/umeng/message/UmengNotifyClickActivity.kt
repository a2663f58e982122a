// Stand-in for Umeng push (com.umeng.message.UmengNotifyClickActivity): the screen a vendor channel opens
// for a tapped push; an intent that starts it with a message (extra "body" = message JSON) is handed to onMessage.
package com.umeng.message

import android.app.Activity
import android.content.Intent

open class UmengNotifyClickActivity : Activity() {
    private var delivered = false

    override fun onStart() {
        super.onStart()
        if (!delivered && intent.hasExtra("body")) {
            delivered = true
            onMessage(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        onMessage(intent)
    }

    open fun onMessage(intent: Intent) {
    }
}
