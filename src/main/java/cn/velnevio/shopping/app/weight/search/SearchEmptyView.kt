/*
 * Builds the empty-search screen: a vertical layout holding a list of hot entries whose header
 * shows earlier search records in a flow layout with a delete icon. setRecordsData fills the
 * header and setHotData the list. setSearchRecordsListener and setSearchHotListener hand in the
 * click callbacks and the SwipeRefreshLayout that each click switches back on. The listeners are
 * wired in init but read those lateinit fields only when clicked, so both setters must be called
 * before the user taps a record or hot entry.
 */
package cn.velnevio.shopping.app.weight.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.ui.adapter.product.SearchEmptyAdapter

import com.example.library.AutoFlowLayout
import com.example.library.FlowAdapter

class SearchEmptyView(context: Context) : LinearLayout(context) {
    private lateinit var view: View
    private lateinit var headerView: View
    private lateinit var flowAdapter: FlowAdapter<String>
    private lateinit var mAdapter: SearchEmptyAdapter
    /**
     * Set by both listener setters, so the later call decides which SwipeRefreshLayout the clicks
     * re-enable.
     */
    private lateinit var swipeRefresh: SwipeRefreshLayout

    private lateinit var mRecords: (position: Int, view: View) -> Unit
    private lateinit var mHots: (String) -> Unit

    init {
        init()
    }

    private fun init() {
        orientation = VERTICAL
        // Passing this as root attaches item_search_empty to this view and returns it, so
        // findViewById below searches within this layout.
        view = LayoutInflater.from(context).inflate(R.layout.item_search_empty, this)
        // Inflated without a parent because the adapter attaches it as its header.
        headerView =
            LayoutInflater.from(context).inflate(R.layout.item_search_empty_header, null, false)

        mAdapter = SearchEmptyAdapter().apply {
            setHeaderView(headerView)
        }
        view.findViewById<RecyclerView>(R.id.rv_empty).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        setEvent()
    }

    private fun setEvent() {
        headerView.findViewById<AutoFlowLayout<String>>(R.id.afl_cotent)
            .setOnItemClickListener(object : AutoFlowLayout.OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    mRecords(position, view)
                    swipeRefresh.isEnabled = true
                }

            })

        headerView.findViewById<ImageView>(R.id.img_delete).setOnClickListener {
            headerView.visibility = View.GONE
            val searchRecords = CacheUtil.getSearchRecords()
            // Empties the cached record list and saves it back through CacheUtil; the flow
            // layout's adapter is left as it was.
            searchRecords.data.clear()
            CacheUtil.setSearchRecords(searchRecords)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mHots(mAdapter.data[position])
            swipeRefresh.isEnabled = true
        }
    }

    fun setRecordsData(data: List<String>) {

        // A new adapter is built on each call, inflating each item view on demand with its text
        // from data[position].
        flowAdapter = object : FlowAdapter<String>(data) {
            override fun getView(position: Int): View {
                val itemView =
                    LayoutInflater.from(headerView.context)
                        .inflate(R.layout.item_search_text, null, false)
                val tvSearch = itemView.findViewById<TextView>(R.id.tv_search_empty)
                tvSearch.text = data[position]
                return itemView
            }
        }

        headerView.findViewById<AutoFlowLayout<String>>(R.id.afl_cotent).setAdapter(flowAdapter)
        // An empty record list hides the whole header, the same state the delete icon leaves.
        if (data.isEmpty()) {
            headerView.visibility = View.GONE
        } else {
            headerView.visibility = View.VISIBLE
        }
    }

    fun setHotData(data: List<String>) {
        mAdapter.setList(data)
    }

    fun setSearchRecordsListener(
        swipeRefresh: SwipeRefreshLayout,
        records: (position: Int, view: View) -> Unit
    ) {
        this.mRecords = records
        this.swipeRefresh = swipeRefresh
    }

    fun setSearchHotListener(swipeRefresh: SwipeRefreshLayout, hots: (String) -> Unit) {
        this.mHots = hots
        this.swipeRefresh = swipeRefresh
    }
}
