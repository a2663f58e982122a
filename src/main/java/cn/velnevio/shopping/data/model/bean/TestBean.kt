package cn.velnevio.shopping.data.model.bean

/**
 * 测试接口(book3)返回数据
 */
class TestBean
