package cn.velnevio.shopping.viewmodel.state.trolley

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 购物车
 */
class ShoppingTrolleyViewModel : BaseViewModel() {

}
