/*
 * Activity screen for adding or editing a shipping address, in one of three modes picked by the
 * "type" intent extra: a new address, a saved address, or the address of an order. Form text lives
 * in NewAddAddressViewModel. Region codes go into an AddressParam for saved addresses, or into an
 * AddressOrderDataBean in order mode. RequestGetCityViewModel supplies the region tree for a
 * three-level picker, turns pasted free text into address fields, and loads and updates order
 * addresses. Every request answers through LiveData observed in setData, and the save and update
 * replies close the screen.
 */
package cn.velnevio.shopping.ui.activity.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.toast
import cn.velnevio.shopping.data.model.bean.city.AddressDataBean
import cn.velnevio.shopping.data.model.bean.city.AddressOrderDataBean
import cn.velnevio.shopping.data.model.bean.mine.AddressBean
import cn.velnevio.shopping.data.model.param.AddressParam
import cn.velnevio.shopping.databinding.ActivityNewAddAddressBinding
import cn.velnevio.shopping.ui.activity.order.OrderDetailsActivity
import cn.velnevio.shopping.ui.activity.product.CommodityDetailsActivity
import cn.velnevio.shopping.ui.dialog.AddressHelpDialog
import cn.velnevio.shopping.viewmodel.request.RequestCommodityRelationViewModel
import cn.velnevio.shopping.viewmodel.request.RequestGetCityViewModel
import cn.velnevio.shopping.viewmodel.state.mine.NewAddAddressViewModel

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.SpanUtils
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zh.jetpackmvvm.ext.util.dp2px
import com.zh.jetpackmvvm.ext.view.afterTextChange

/**
 * @Description: 新增地址
 */

class NewAddAddressActivity : BaseActivity<NewAddAddressViewModel, ActivityNewAddAddressBinding>() {

    /**
     * Activity-scoped view models; the commodity one only saves saved addresses, the city one
     * serves regions, order addresses and text recognition.
     */
    private val requestCommodityRelationViewModel: RequestCommodityRelationViewModel by viewModels()
    private val requestGetCityViewModel: RequestGetCityViewModel by viewModels()


    /**
     * Mode read from the intent; it decides which request save sends and whether region changes
     * are also written into orderParam.
     */
    private var type = TYPE_ADD

    /**
     * Aligned picker lists: options2Bean[i] holds the cities of province i and options3Bean[i][j]
     * the counties of city j in province i, rebuilt by initJsonData.
     */
    private var options1Bean = ArrayList<AddressDataBean>()
    private val options2Bean = ArrayList<List<AddressDataBean>>()
    private val options3Bean = ArrayList<List<List<AddressDataBean>>>()

    /**
     * Request body for saved addresses; its region codes come from edit mode, the picker or
     * recognition. In edit mode initToolbar writes into it, so it must have been created in
     * initView first.
     */
    private lateinit var param: AddressParam

    /**
     * Order id from the intent, 0 when the extra is absent.
     */
    private var oid = 0

    /**
     * Set only in TYPE_REDACT.
     */
    private lateinit var addressBean: AddressBean

    private lateinit var mAddressHelpDialog: AddressHelpDialog

    /**
     * Set only when addressEditData arrives, so order-mode save returns early until the order
     * address has loaded.
     */
    private lateinit var orderParam: AddressOrderDataBean

    /**
     * When 1, the updated order address is handed back to the caller as the activity result.
     */
    private var requestType = 0

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_REDACT = 2
        const val TYPE_EDIT_ORDER = 3
    }


    override fun layoutId() = R.layout.activity_new_add_address

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCommodityRelationViewModel)
        addLoadingObserve(requestGetCityViewModel)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        param = AddressParam()
        mAddressHelpDialog = AddressHelpDialog(this)
        // Paste hint in two styled parts: the first at 12dp in dark text, the second at 10dp in
        // light grey.
        val tvAddressPaste = findViewById<TextView>(R.id.tv_address_paste)
        SpanUtils.with(tvAddressPaste)
            .append(getString(R.string.zntxdz))
            .setFontSize(dp2px(this@NewAddAddressActivity, 12))
            .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
            .append(getString(R.string.distinguish_address))
            .setFontSize(dp2px(this@NewAddAddressActivity, 10))
            .setForegroundColor(ContextCompat.getColor(this, R.color.gray_cccccc))
            .create()
        val tvHelp = findViewById<TextView>(R.id.tv_help)
        // Help line whose second part is a clickable span that opens the address help dialog.
        SpanUtils.with(tvHelp)
            .append(getString(R.string.whey_zntx))
            .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
            .append(getString(R.string.whey_ckbz))
            .setClickSpan(ContextCompat.getColor(this, R.color.yellow_ff9d00), false, {
                mAddressHelpDialog.show()
            })
            .create()
        // Observers are registered here, before any button can start a request.
        setData()
        setEvent()
    }

    override fun initToolbar() {
        super.initToolbar()
        type = intent.getIntExtra("type", TYPE_ADD)
        // An unknown type gets the new-address title but keeps its value, so save then matches no
        // branch and sends nothing.
        val title = when (intent.getIntExtra("type", TYPE_ADD)) {
            TYPE_ADD -> {
                type = TYPE_ADD
                getString(R.string.new_address)
            }
            TYPE_REDACT -> {
                // Requires an "address" parcelable; without it the !! throws.
                addressBean = intent.getParcelableExtra("address")!!
                type = TYPE_REDACT
                mViewModel.name.set(addressBean.name)
                mViewModel.tel.set(addressBean.tel)
                // Names are joined without separators, e.g. province + city + county.
                mViewModel.urbanArea.set("${addressBean.province_name}${addressBean.city_name}${addressBean.county_name}")
                mViewModel.address.set(addressBean.address)
                (findViewById<CheckBox>(R.id.checkbox_default)).isChecked =
                    addressBean.is_default == 1
                // Keeping the stored codes and id lets a save without reopening the picker keep
                // the original region and update this record.
                param.province = addressBean.province
                param.city = addressBean.city
                param.county = addressBean.county
                param.id = addressBean.id
                getString(R.string.edit_address)
            }
            TYPE_EDIT_ORDER -> {
                oid = intent.getIntExtra("oid", 0)
                requestType=intent.getIntExtra("request", 0)

                (findViewById<CheckBox>(R.id.checkbox_default)).visibility = View.GONE

                // Loads the order's address; the reply fills the form through addressEditData.
                requestAddressEdit()
                getString(R.string.edit_address)
            }
            else -> getString(R.string.new_address)
        }
        findViewById<QMUITopBarLayout>(R.id.toolbar).setTitle(title)
    }


    private fun setData() {
        // A successful save flags the address list and product detail screens to refresh through
        // their static IS_REFRESH, then closes.
        requestCommodityRelationViewModel.addAddressData.observe(this, {
            AddressActivity.IS_REFRESH = true
            CommodityDetailsActivity.IS_REFRESH = true
            finish()
        })
        // Each addressSelect tap fetches the region tree again and opens a fresh picker with the
        // reply.
        requestGetCityViewModel.regionData.observe(this, {
            showSelectAddressDialog(it)
        })

        requestGetCityViewModel.addressEditData.observe(this, {
            mViewModel.name.set(it.name)
            mViewModel.tel.set(it.tel)
            mViewModel.urbanArea.set("${it.province_name}${it.city_name}${it.county_name}")
            mViewModel.address.set(it.address)
            // This bean is kept and changed in place by the picker, recognition and save, then
            // sent whole as the update.
            orderParam = it
        })

        // With requestType 1 the changed orderParam returns under RESULT_ADDRESS; otherwise the
        // screen closes without setting a result.
        requestGetCityViewModel.updateAddress.observe(this, {
            if (requestType==1){
                val intent= Intent()
                intent.putExtra("addressBean",orderParam)
                setResult(OrderDetailsActivity.RESULT_ADDRESS,intent)
            }
            finish()
        })

        // Recognition fills the form and param's codes in every mode; orderParam is patched only
        // in order mode and only once it has loaded.
        requestGetCityViewModel.userAddressAutoIDData.observe(this, {
            mViewModel.name.set(it.person)
            mViewModel.tel.set(it.phonenum)
            mViewModel.urbanArea.set("${it.province}${it.city}${it.county}")
            mViewModel.address.set(it.detail)
            param.province = it.province_code
            param.city = it.city_code
            param.county = it.county_code
            if (type == TYPE_EDIT_ORDER && ::orderParam.isInitialized) {
                orderParam.province = it.province_code
                orderParam.city = it.city_code
                orderParam.county = it.county_code
                orderParam.province_name = it.province
                orderParam.city_name = it.city
                orderParam.county_name = it.county
            }
        })
    }


    private fun setEvent() {
        // The recognise button is enabled only while the paste box holds text, and the hint shows
        // only while it is empty.
        findViewById<EditText>(R.id.edit_address_paste).afterTextChange {
            (findViewById<TextView>(R.id.tv_distinguish)).isEnabled = it.isNotEmpty()
            (findViewById<TextView>(R.id.tv_address_paste)).visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE
        }

        findViewById<TextView>(R.id.tv_distinguish).setOnClickListener {
            // The raw pasted text is sent as is, with no trimming or check.
            val address = findViewById<EditText>(R.id.edit_address_paste).text.toString()
            requestUserAddressAutoID(address)
        }
    }

    inner class ProxyClick {

        fun addressSelect() {
            requestGetRegion()
        }


        fun save() {
            // Checks run in the order name, phone, region, detail; the first empty field shows its
            // toast and stops the save.
            if (mViewModel.name.get().isEmpty()) {
                "请填写姓名".toast()
                return
            }

            if (mViewModel.tel.get().isEmpty()) {
                "请填写联系电话".toast()
                return
            }

            if (mViewModel.urbanArea.get().isEmpty()) {
                "请选择的地区".toast()
                return
            }

            if (mViewModel.address.get().isEmpty()) {
                "请填写详细地址".toast()
                return
            }
            val isDefault = (findViewById<CheckBox>(R.id.checkbox_default)).isChecked
            // Checkbox state becomes 1 or 0.
            param.is_default = if (isDefault) 1 else 0
            param.name = mViewModel.name.get()
            param.tel = mViewModel.tel.get()
            param.address = mViewModel.address.get()

            when (type) {
                TYPE_ADD -> {
                    // The id is cleared so the server treats this as a new record.
                    param.id = null
                    request(param)
                }
                TYPE_REDACT -> {
                    // Reuses the id and codes loaded in initToolbar, overwritten by any picker or
                    // recognition result since.
                    request(param)
                }
                TYPE_EDIT_ORDER -> {
                    if (!this@NewAddAddressActivity::orderParam.isInitialized) {
                        return
                    }

                    // Only name, phone and detail are copied here. The region was already written
                    // by the picker or recognition callback.
                    orderParam.name = mViewModel.name.get()
                    orderParam.tel = mViewModel.tel.get()
                    orderParam.address = mViewModel.address.get()

                    // Only orderParam is sent; param and its default flag are not used in this
                    // mode.
                    requestUpdateAddress(orderParam)
                }
            }
        }
    }

    private fun showSelectAddressDialog(data: ArrayList<AddressDataBean>) {
        initJsonData(data)
        val pvOptions: OptionsPickerView<AddressDataBean> = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            val end =
                if (options1Bean[options1].label.last().toString() == "市") "" else options1Bean[options1].label
            val selectAddress =
                end + options2Bean[options1][option2].label + options3Bean[options1][option2][options3].label
            mViewModel.urbanArea.set(selectAddress)
            // Codes go into param in every mode, so a later save in the other modes uses this
            // selection.
            param.province = options1Bean[options1].value
            param.city = options2Bean[options1][option2].value
            param.county = options3Bean[options1][option2][options3].value

            // In order mode both codes and names are copied; orderParam must already be loaded or
            // the lateinit access throws.
            if (type == TYPE_EDIT_ORDER) {
                orderParam.province = options1Bean[options1].value
                orderParam.city = options2Bean[options1][option2].value
                orderParam.county = options3Bean[options1][option2][options3].value

                orderParam.province_name = options1Bean[options1].label
                orderParam.city_name = options2Bean[options1][option2].label
                orderParam.county_name = options3Bean[options1][option2][options3].label
            }
        }//选中哪一项的回调方法
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.red_ff4b3a))//中心项的字体颜色
            .setContentTextSize(15).build()
        pvOptions.setPicker(options1Bean, options2Bean, options3Bean)
        pvOptions.show()

    }


    /**
     * Flattens the region tree: each top-level item's children become level two and their children
     * level three. For 2 provinces with 3 cities each, options2Bean gets 2 lists of 3, and
     * options3Bean[1][2] holds the counties of the second province's third city. Clearing first
     * stops a second opening from adding duplicates.
     */
    private fun initJsonData(addressList: ArrayList<AddressDataBean>) {//解析数据
        options1Bean.clear()
        options2Bean.clear()
        options3Bean.clear()
        addressList.forEach {
            val city = ArrayList<AddressDataBean>() //该省的城市列表（第二级）
            val area = ArrayList<List<AddressDataBean>>() //该省的所有地区列表（第三级）
            it.children.forEach { children ->
                city.add(children)
                val cityAllArea = ArrayList<AddressDataBean>()//该城市的所有地区列表
                children.children.forEach { citySub ->
                    cityAllArea.add(citySub)
                }
                area.add(cityAllArea)
            }
            options1Bean.add(it)
            options2Bean.add(city)
            options3Bean.add(area)
        }
    }

    /**
     * Thin wrappers that only start requests; each result arrives through the matching observer in
     * setData.
     */
    private fun request(param: AddressParam) {
        requestCommodityRelationViewModel.addressSave(param)
    }

    private fun requestGetRegion() {
        requestGetCityViewModel.region()
    }

    private fun requestAddressEdit() {
        requestGetCityViewModel.addressEdit(oid)
    }

    private fun requestUpdateAddress(param: AddressOrderDataBean) {
        requestGetCityViewModel.updateAddress(param)
    }

    private fun requestUserAddressAutoID(address: String) {
        requestGetCityViewModel.userAddressAutoID(address)
    }


}
