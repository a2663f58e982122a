/*
 * Mutable cart request whose fields all start null except site_model, so callers set only what a
 * given request needs.
 */
package cn.velnevio.shopping.data.model.param

import cn.velnevio.shopping.data.model.bean.product.SpecBean
import java.util.ArrayList

data class AddCartParam(var goods_id : Int ?=null,  //商品id
                        var stock : Int ?=null, // 数量
                        var spec :ArrayList<SpecBean>?=null,
                        var address_id:Int?=null,
                        var user_note:String?=null,
                        var site_model:Int=0,//默认0
                        )
