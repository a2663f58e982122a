/*
 * A bottom-anchored dialog that shares either a web page link or a raw image to WeChat chats or
 * Moments through the WeChat OpenSDK. A showDialog overload stores the content and a mode in
 * fields. The two share buttons then read those fields and route to the link builders for mode 0,
 * or to wechatShare for any other mode. Every share path first checks that the WeChat app is
 * installed and shows a toast instead when it is not. Each request builds a fresh IWXAPI with the
 * app id passed to the constructor.
 */
package cn.velnevio.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import cn.velnevio.shopping.R
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.dialog_share.*

/**
 * @description: 分享弹窗
 */
class ShareDialog(context: Context, private val wxAppId: String) : Dialog(context, R.style.Dialog) {
    private val mContext = context
    // Only the link-mode showDialog sets these three fields. Mode 0 clicks read url, title and
    // description, so that overload must have run before a mode 0 click, or the lateinit access
    // throws.
    private lateinit var url: String
    private lateinit var title: String
    private lateinit var description: String
    // In link mode these bytes are the message thumbnail and may stay null. In image mode they are
    // the whole image and must be non-null when a button is clicked, or the !! in the click
    // handler throws.
    private var thumbData: ByteArray? = null
    // 0 selects a link share; any other value selects an image share.
    private var type: Int = 0

    // init must run before setEvent, because the synthetic view references used in setEvent
    // resolve against the content view that init sets.
    init {
        init()
        setEvent()
    }

    private fun init() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null)
        setContentView(view)
        // The window is pinned to the bottom at full screen width, with its height fitted to the
        // content, so the sheet slides up with the popup animation.
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.MyPopupWindow_anim_style)
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
    }
    private fun setEvent(){
        // Both share buttons branch the same way on type and differ only in the target scene.
        tv_share_wechat_friend.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if(type==0){
                    shareWechatFriend(url,title,description,thumbData)
                }else{
                    shareWechatFriend(thumbData!!)

                }
            }
        })
        tv_share_wechat_circle.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if(type==0) {
                    shareWechatCircle(url, title, description, thumbData)
                }else{
                    shareWechatCircle(thumbData!!)

                }
            }
        })
        tv_cancel.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }

    fun showDialog(url:String, title:String, description:String, thumbData: ByteArray?=null, type:Int=0){
        this.type=type
        this.url=url
        this.title=title
        this.description=description
        // A null argument keeps the bytes from an earlier call rather than clearing them, so a
        // link shown after another share can reuse the previous thumbnail.
        if(thumbData!=null){
            this.thumbData=thumbData
        }
        show()
    }

    // This image-mode entry leaves url, title and description untouched and replaces thumbData
    // even with null.
    fun showDialog( thumbData: ByteArray?=null,type: Int=1){
        this.type=type
        this.thumbData=thumbData
        show()
    }

    /*
    * 微信好友的分享
    * */
    private fun shareWechatFriend(url: String, title: String, description: String, thumbData: ByteArray?) {
        // The check looks up the WeChat package by name; when it is absent, only a toast is shown
        // and no request is sent.
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            val api = WXAPIFactory.createWXAPI(context, wxAppId)//获取IWXAPI实例
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description//描述
            if(thumbData!=null){
                msg.thumbData = thumbData
            }
            val req = SendMessageToWX.Req()
            // The tag is the prefix plus the current epoch milliseconds, so two shares within the
            // same millisecond get the same tag.
            req.transaction =  "mpg" + System.currentTimeMillis()//多个请求时的标记
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession//分享到微信对话
            api.sendReq(req)
        } else {
            ToastUtils.showShort(R.string.wechat_not_install)
        }
    }

    /*
    * 微信朋友圈的分享
    * url  关联的网址
    * title 标题
    * description 描述
    * */
    private fun shareWechatCircle(url: String, title: String, description: String, thumbData: ByteArray?) {
        // This is the same build as the chat share except for the scene, which targets Moments.
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            val api = WXAPIFactory.createWXAPI(context, wxAppId)//获取IWXAPI实例
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description//描述
            if(thumbData!=null){
                msg.thumbData = thumbData
            }
            val req = SendMessageToWX.Req()
            req.transaction =  "mpg" + System.currentTimeMillis()//多个请求时的标记
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline//分享到微信朋友圈
            api.sendReq(req)
        } else {
            ToastUtils.showShort(R.string.wechat_not_install)
        }

    }


    /*
     * 微信好友的分享
     * title 标题
     * description 描述
    * */
    private fun shareWechatFriend(title: String, description: String,thumbData: ByteArray?) {
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            val api = WXAPIFactory.createWXAPI(context, wxAppId)//获取IWXAPI实例
            val webpage = WXWebpageObject()
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description//描述
            if(thumbData!=null){
                msg.thumbData = thumbData
            }
            val req = SendMessageToWX.Req()
            req.transaction =  "mpg" + System.currentTimeMillis()//多个请求时的标记
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession//分享到微信对话
            api.sendReq(req)
        } else {
            ToastUtils.showShort(R.string.wechat_not_install)
        }
    }

    // These two wrappers differ only in the fixed scene number they hand to wechatShare.
    private fun shareWechatFriend(bitmapArray: ByteArray) {
        wechatShare(bitmapArray, 0)
    }

    private fun shareWechatCircle(bitmapArray: ByteArray) {
        wechatShare(bitmapArray, 1)
    }

    /*
    * 分享相册图片
    * 参数:scene=0：分享至会话。scene=1：分享至朋友圈
    * */
    private fun wechatShare(thumbData: ByteArray, scene: Int) {
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            val api = WXAPIFactory.createWXAPI(context, wxAppId)//获取IWXAPI实例
            // The image goes in as raw bytes; unlike the link shares, no title, description or
            // thumbnail is set.
            val imageObject = WXImageObject(thumbData)//图片二进制数据
            val msg = WXMediaMessage()
            msg.mediaObject = imageObject
            val req = SendMessageToWX.Req()
            req.transaction = "sixarm" + System.currentTimeMillis()//多个请求时的标记
            req.message = msg
            // scene is copied into the request as given, with no check of its value.
            req.scene = scene
            api.sendReq(req)
        } else {
            ToastUtils.showShort(R.string.wechat_not_install)
        }
    }


}
