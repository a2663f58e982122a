/*
 * Declares a BaseViewModel subclass that adds no fields or methods of its own.
 */
package cn.velnevio.shopping.viewmodel.state.home

import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel

class SignViewModel : BaseViewModel() {
}
