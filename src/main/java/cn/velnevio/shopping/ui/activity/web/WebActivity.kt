/*
 * Shows an HTML document fetched through RequestIntegralViewModel in a WebView, with the screen
 * title taken from the launching intent. The integer extra "type" chooses both which request is
 * made (service agreement for 1, privacy policy otherwise) and how the returned HTML is handed to
 * the WebView. A WebChromeClient mirrors page-load progress into the base activity's loading
 * indicator.
 */
package cn.velnevio.shopping.ui.activity.web

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.databinding.ActivityWebBinding
import cn.velnevio.shopping.viewmodel.request.RequestIntegralViewModel
import cn.velnevio.shopping.viewmodel.state.CommonViewModel
import kotlinx.android.synthetic.main.activity_web.*
import java.net.URLEncoder

class WebActivity : BaseActivity<CommonViewModel, ActivityWebBinding>() {

    private val requestIntegralViewModel: RequestIntegralViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestIntegralViewModel)
        setTitle(intent.getStringExtra("title"))
        // A missing "type" extra falls back to 1, so the service agreement is what shows by
        // default.
        var type = intent.getIntExtra("type",1)
        // Both request paths deliver into getServiceAgreementData. The observer is attached before
        // either request is fired. For type 1 the HTML is URL-encoded (spaces as %20) before loadData,
        // and other types are loaded as they are.
        requestIntegralViewModel.getServiceAgreementData.observe(this, Observer {
            if(type == 1) {
                // loadData expects percent-encoded content, and URLEncoder writes spaces as '+',
                // which the page would show literally; so "a b" becomes "a+b" and then "a%20b".
                webview.loadData(URLEncoder.encode(it, "utf-8").replace("+", "%20"), "text/html", "utf-8")
            }else{
                webview.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
            }
        })
        if(type == 1) {
            requestIntegralViewModel.getServiceAgreement()
        }else{
            requestIntegralViewModel.getPrivacyPolicy()

        }
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.javaScriptEnabled = false
        webview.settings.setSupportZoom(false)
        webview.settings.builtInZoomControls = true
        webview.settings.useWideViewPort = false
        webview.settings.loadWithOverviewMode = true
        webview.getSettings().setDomStorageEnabled(true)
        webview.setWebChromeClient(object : WebChromeClient() {
            // Called repeatedly while a page loads, so any value below 100 calls showLoading
            // again, and reaching 100 dismisses the indicator.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                //加载进度
                if (newProgress === 100) {
                    dismissLoading()
                } else {

                    showLoading("加载中")
                }

            }

        })
    }

    override fun layoutId(): Int = R.layout.activity_web


}
