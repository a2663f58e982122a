// Stand-in for Umeng push (com.umeng.message.IUmengRegisterCallback): result of PushAgent.register.
package com.umeng.message

interface IUmengRegisterCallback {
    fun onSuccess(deviceToken: String)
    fun onFailure(s: String, s1: String)
}
