/*
 * Supplies string options to an AdapterView through BaseAdapter, with each option in an
 * item_pop_team row. The row's text view is enabled only at selectPosition, which marks the
 * current choice.
 */
package cn.velnevio.shopping.ui.adapter.vip

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import cn.velnevio.shopping.R

class TeamFiltrateAdapter (private val mContext: Context, private var data: List<String>) : BaseAdapter(){

    /**
     * Defaults to 0, so the first option is marked until the caller changes it.
     */
    var selectPosition=0

    override fun getItem(position: Int): String {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return data.size
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is ignored. The parent is null, so
        // no parent layout params are applied.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_team, null)
        view.findViewById<TextView>(R.id.text1).text=data[position]
        // The enabled state stands in for a selected state: only the row at selectPosition is
        // enabled.
        view.findViewById<TextView>(R.id.text1).isEnabled=selectPosition==position
        return view
    }
}
