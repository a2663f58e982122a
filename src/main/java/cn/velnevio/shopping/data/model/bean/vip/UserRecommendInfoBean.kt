package cn.velnevio.shopping.data.model.bean.vip

/**
 * Each progress figure comes as a finish/target pair. Personal and team amounts are Double, member
 * counts are Int, and t_leader is a String ID rather than a TLeader.
 */
data class UserRecommendInfoBean(
    val address: String,// string,//地址
    val avatar: String,//string,//头像
    val bMemberFinish: Int, //  number,B 会员完成度
    val bMemberTarget: Int, //  number,B 会员达标值
    val id: Int,//number,//用户ID
    val level: Int, //0 普通用户1 次级合作商 2高级合作商
    val mobile: String,//string,//手机号码
    val nickname: String,//string,//昵称
    val personalFinish: Double,// number,个人完成度
    val personalTarget: Double,// number,个人达标值
    val t_leader: String,//string,//推荐人ID
    val teamFinish: Double,//number,//团队完成度
    val teamMemberFinish: Int,// number,团队会员完成度
    val teamMemberTarget: Int,// number,团队会员达标值
    val teamTarget: Double,// number,团队达标值
    val z_time: Long,// time ,注册时间
    val user_count: Int,
    val team_count: Int

)
