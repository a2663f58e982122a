/*
 * Holds observable strings for a bargain detail screen's data binding; nothing here loads or
 * checks them, so callers set every value.
 */
package cn.velnevio.shopping.viewmodel.state.bargain

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.callback.databing.StringObservableField

class BargainDetailsViewModel : BaseViewModel() {
    var title = StringObservableField()

    var earnings = StringObservableField()
    var monthlySales = StringObservableField()
    /**
     * Starts with the prompt text "please select color category" rather than the no-argument
     * default.
     */
    var color = StringObservableField("请选择 颜色分类")
    var address = StringObservableField()
    var guarantee = StringObservableField()
    var originalPrice = StringObservableField()
    var simpleDec = StringObservableField()
    var productPrice = StringObservableField()
    var bargainNum = StringObservableField()
}
