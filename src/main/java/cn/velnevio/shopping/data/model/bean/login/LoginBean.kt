package cn.velnevio.shopping.data.model.bean.login

//微信登录返回的数据
data class LoginBean(
    var avatar: String,
    var city: String,
    var gender: String,
    var id: String,
    var is_vip: Int,
    var level: Int,
    var mobile: String = "",
    var money: String,
    var nickname: String,
    var province: String,
    var pwd: String,
    var t_leader: String,
    var t_mobile: String?=null,
    var t_user: String?=null,
    var token: String,
    var weixin_mp_openid: String,
    var weixin_openid: String,
    var weixin_unionid: String,
    var wxh: String?=null,
    var yqm: String,
    var tx_pwd: String,
    var add_time:Long = 0,
    var username: String,
    var timestamp: Long = 0,
)
