/*
 * An empty view model with only what BaseViewModel provides.
 */
package cn.velnevio.shopping.viewmodel.state

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class CommonViewModel : BaseViewModel()
