package com.zh.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.network.AppException
import com.zh.jetpackmvvm.network.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 过滤服务器结果，失败抛异常
 * @param block 请求体方法，必须要用suspend关键字修饰
 * @param success 成功回调, gets the response's data
 * @param error 失败回调: a non-zero code (with the server's message) or a thrown error
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = requestNoCheck(block, {
    if (!it.isSucces()) throw AppException(it.getResponseCode(), it.getResponseMsg())
    success(it.getResponseData())
}, error, isShowDialog, loadingMessage)

/**
 * 不过滤请求结果: success gets the whole response, whatever its code
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    runCatching { block() }
        .mapCatching { success(it) }
        .onFailure { if (it is CancellationException) throw it else error(AppException.of(it)) }
    if (isShowDialog) loadingChange.dismissDialog.value = false
}

/**
 * 调用携程: block runs off the main thread, success and error on it
 */
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
): Job = viewModelScope.launch {
    runCatching { withContext(Dispatchers.IO) { block() } }
        .onSuccess(success)
        .onFailure(error)
}

@JvmName("launchOn")
fun <T> launch(viewModel: BaseViewModel, block: () -> T, success: (T) -> Unit, error: (Throwable) -> Unit = {}): Job =
    viewModel.launch(block, success, error)
