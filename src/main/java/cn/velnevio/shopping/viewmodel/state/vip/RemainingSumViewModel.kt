package cn.velnevio.shopping.viewmodel.state.vip

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 收益管理
 */
class RemainingSumViewModel : BaseViewModel() {

}
