// Backend replacement (see ShopServer.kt): the account endpoints — logins (password, SMS code, WeChat code),
// SMS codes, passwords and pay passwords, mobile binding, profile changes, the member centre, agreements.
package backend

import java.util.Base64

fun ShopServer.accountApi() {
    handle("book3") { "ok" }

    handle("AppLogin") { c ->
        val user = state.userByAccount(c.need("id", "请输入账号")) ?: fail(Codes.UNKNOWN_USER, "用户不存在")
        val pwd = c.need("pwd", "请输入密码")
        if (user.pwd == null || user.pwd != pwd) fail(Codes.WRONG_PASSWORD, "密码错误")
        Answer("登录成功", state.login(user))
    }

    handle("SendSMSByUserId") { c ->
        val user = state.userByAccount(c.need("id", "请输入账号")) ?: fail(Codes.UNKNOWN_USER, "用户不存在")
        if (user.mobile.isEmpty()) fail(Codes.BAD_PARAM, "该账号未绑定手机号")
        state.sendSms(user.mobile)
        Answer("验证码已发送至" + user.mobile.replaceRange(3, 7, "****"))
    }

    handle("SMSLogin") { c ->
        val user = state.userByAccount(c.need("id", "请输入账号")) ?: fail(Codes.UNKNOWN_USER, "用户不存在")
        state.useSmsCode(user.mobile, c.need("sms_code", "请输入验证码"))
        Answer("登录成功", state.login(user))
    }

    handle("AppCodeLogin") { c ->
        val userId = state.weChatCodes.remove(c.need("code", "缺少授权码")) ?: fail(Codes.WRONG_WECHAT_CODE, "微信授权无效，请重新授权")
        Answer("登录成功", state.login(state.user(userId)!!))
    }

    val sendCode = { c: ApiCall ->
        state.sendSms(c.need("mobile", "请输入手机号"))
        Answer("验证码已发送")
    }
    handle("mobile_code", sendCode)
    handle("SendSMS", sendCode)

    handle("forget_pwd") { c ->
        val user = c.user
        state.useSmsCode(user.mobile, c.need("yzm", "请输入验证码"))
        user.pwd = c.need("pwd", "请输入新密码")
        Answer("修改成功")
    }

    handle("BindMobile") { c ->
        val user = c.user
        val mobile = c.need("mobile", "请输入手机号")
        if (state.users.any { it !== user && it.mobile == mobile }) fail(Codes.MOBILE_TAKEN, "该手机号已被其他账号绑定")
        val pwd = c.need("pwd", "请输入密码")
        state.useSmsCode(mobile, c.need("sms_code", "请输入验证码"))
        user.mobile = mobile
        user.pwd = pwd
        Answer("绑定成功")
    }

    handle("tongbu") { c ->
        val user = c.user
        val mobile = c.need("mobile", "请输入手机号")
        val old = state.user(c.need("tao_id", "请输入您的会员号")) ?: fail(Codes.UNKNOWN_USER, "会员号不存在")
        if (old.mobile != mobile) fail(Codes.BAD_PARAM, "会员号与手机号不匹配")
        state.useSmsCode(mobile, c.need("yzm", "请输入验证码"))
        user.synced_id = old.id
        Answer("同步成功")
    }

    /** pwd / tx_pwd: a first password (in_pwd 0) or a change that gives the old one (in_pwd 1, password). */
    fun changePassword(c: ApiCall, old: String?, set: (String) -> Unit): Answer {
        val pwd = c.need("pwd", "请输入新密码")
        if (pwd != c.param("re_pwd")) fail(Codes.PASSWORDS_DIFFER, "两次输入的密码不一致")
        if (old != null) {
            if (c.param("in_pwd") != "1") fail(Codes.BAD_PARAM, "请输入原密码")
            if (c.param("password") != old) fail(Codes.WRONG_PASSWORD, "原密码错误")
        }
        set(pwd)
        return Answer("修改成功")
    }
    handle("pwd") { c -> changePassword(c, c.user.pwd) { c.user.pwd = it } }
    handle("tx_pwd") { c -> changePassword(c, c.user.tx_pwd) { c.user.tx_pwd = it } }

    handle("forget_txpwd") { c ->
        val user = c.user
        state.useSmsCode(user.mobile, c.need("yzm", "请输入验证码"))
        user.tx_pwd = c.need("pwd", "请输入新密码")
        Answer("修改成功")
    }

    handle("update_mobile") { c ->
        val user = c.user
        val mobile = c.need("mobile", "请输入新手机号")
        if (state.users.any { it !== user && it.mobile == mobile }) fail(Codes.MOBILE_TAKEN, "该手机号已被其他账号绑定")
        state.useSmsCode(user.mobile, c.need("old_yzm", "请输入原手机号验证码"))
        state.useSmsCode(mobile, c.need("yzm", "请输入新手机号验证码"))
        user.mobile = mobile
        Answer("修改成功")
    }

    handle("center") { c -> state.profile(c.user, c.request.getHeader("token")!!) }

    handle("update_nickname") { c ->
        c.user.nickname = c.need("nickname", "请输入昵称")
        Answer("修改成功")
    }

    handle("update_wxh") { c ->
        c.user.wxh = c.need("wxh", "请输入微信号")
        Answer("修改成功")
    }

    handle("update_avatar") { c ->
        val user = c.user
        val img = Regex("data:image/(\\w+);base64,(.+)", RegexOption.DOT_MATCHES_ALL)
            .matchEntire(c.need("img", "请选择图片")) ?: fail(Codes.BAD_PARAM, "图片格式不正确")
        val (type, data) = img.destructured
        val path = "uploads/avatar_${user.id}_${state.files.size + 1}.$type"
        val bytes = runCatching { Base64.getMimeDecoder().decode(data) }.getOrNull() ?: fail(Codes.BAD_PARAM, "图片格式不正确")
        state.files[path] = "image/$type" to bytes
        user.avatar = baseUrl + path
        user.avatar
    }

    handle("GetServiceAgreement") { state.texts["service_agreement"].orEmpty() }
    handle("GetPrivacyPolicy") { state.texts["privacy_policy"].orEmpty() }
}
