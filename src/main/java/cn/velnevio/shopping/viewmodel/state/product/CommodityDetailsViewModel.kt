package cn.velnevio.shopping.viewmodel.state.product

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.StringObservableField

/**
 * 商品详情
 */
class CommodityDetailsViewModel : BaseViewModel() {

    /**
     * 商品名称
     */
    var title = StringObservableField()

    /**
     * 收益
     */
    var earnings = StringObservableField()

    /**
     * 月售
     */
    var monthlySales = StringObservableField()

    /**
     * 地址
     */
    var address = StringObservableField()

    /**
     * 保障
     */
    var guarantee = StringObservableField()

    /**
     * 原价
     */
    var originalPrice = StringObservableField()

    /**
     * 简介
     */
    var simpleDec = StringObservableField()

}
