/*
 * Handles taps on Umeng notifications after the base class has processed the message. It reads
 * "extra.activityUrl" from the JSON in the "body" extra and passes it to the main push screen,
 * falling back to the main screen, then finishes.
 */
package cn.velnevio.shopping.notify

import android.content.Intent
import android.os.Bundle
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.startMainActivity
import cn.velnevio.shopping.app.startMainPushActivity
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONException
import org.json.JSONObject

/**
 *  class:友盟推送
 *
 */
class UmengNotifyActivity : UmengNotifyClickActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mipush)
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val json = intent.getStringExtra("body")
        var url: String? = null
        // A missing "extra" or "activityUrl" key throws JSONException, leaving url null so the
        // main screen opens.
        try {
            url = JSONObject(json).getJSONObject("extra").getString("activityUrl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (url != null) {
            startMainPushActivity(this, url)
        } else {
            startMainActivity(this)
        }
        finish()
    }
}
