package cn.velnevio.shopping.data.model.bean.trolley

import cn.velnevio.shopping.data.model.bean.product.SpecBean

import java.util.ArrayList

/**
 * 购物车-单品数据
 */
data class TrolleyBean(
    val add_time: String,//创建时间
    val buy_max_number: String,
    val buy_min_number: String,
    val error_msg: String,
    val goods_id: Int,//商品id
    val goods_url: String,
    val id: Int,//购物车id
    val images: String,//商品图片
    val images_old: String,//商品图片数组
    val inventory: String,//商品库存
    val inventory_unit: String,//商品计量单位
    val is_delete_time: String,//是否删除
    val is_error: Int,//1规格错误 2价格错误 3库存错误 4规格跟价格都错误
    val is_invalid: Int,//0为有效  1 为失效
    val is_shelves: Int,//商品是否上架 1表示是
    val is_yeji: Int,
    val model: String,
    val original_price: Double,//原价
    val price: Double,//现价
    val save_price: Double,//节约
    val send_price: String,
    val spec: ArrayList<SpecBean>,//单品规格数据
    val spec_barcode: String,
    val spec_coding: String,
    val spec_weight: String,
    var stock: String, //购物车商品数量 可更改
    val title: String,//商品名称
    val total_price: Double,//小计
    val upd_time: String,
    val user_id: String,
    val value: String,
    val goods_base_id: Int? = null,//商品基本id
    val w_title: String,//品牌名称
)
