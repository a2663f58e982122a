package cn.velnevio.shopping.viewmodel.state.product

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 搜索界面
 */
class SearchViewModel : BaseViewModel() {



}
