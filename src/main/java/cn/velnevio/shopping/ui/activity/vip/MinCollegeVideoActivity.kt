/*
 * Shows one college article: its header details, a video player for it, and a paged list of other
 * articles below. initView runs init, setData and setEvent in that order, because setEvent needs
 * the adapter that init creates. The first requests are sent from init, and the player is built
 * only when the article detail arrives in setData. Two flags are shared between the click handlers
 * and the callbacks. isRefreshDialog picks between a blocking dialog and the swipe spinner.
 * isCurrentFavor picks which view a favor result updates. The back, destroy and
 * configuration-change overrides tear down or adjust the player.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatBigNum
import cn.velnevio.shopping.app.ext.init
import cn.velnevio.shopping.app.ext.loadListData
import cn.velnevio.shopping.app.startMinCollegeVideoActivity
import cn.velnevio.shopping.data.model.param.CollegeArticleParam
import cn.velnevio.shopping.databinding.ActivityMincollegeVideoBinding
import cn.velnevio.shopping.ui.adapter.vip.MinCollegeAdapter
import cn.velnevio.shopping.viewmodel.request.RequestCollegeArticleViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import com.zh.jetpackmvvm.util.GlideUtil
import kotlinx.android.synthetic.main.activity_mincollege_video.*
import kotlinx.android.synthetic.main.include_recyclerview.*

class MinCollegeVideoActivity : BaseActivity<BaseViewModel, ActivityMincollegeVideoBinding>() {

    //视频播放
    private var isPlay = false
    private var isPause = false
    // Stays null until initPlayer runs after the detail arrives, so the back and destroy paths
    // check for null first.
    private var orientationUtils: OrientationUtils? = null

    private val requestCollegeArticleViewModel: RequestCollegeArticleViewModel by viewModels()
    // When true, the next showLoading shows the dialog and clears the flag, so later loads fall
    // back to the swipe spinner. Each click handler sets it again.
    private var isRefreshDialog = true

    // True sends the shared isFavor result to the header's tv_collect. False sends it to
    // imgCollect, the icon of the list item that was tapped.
    private var isCurrentFavor = true
    private var imgCollect: ImageView? = null

    // Comes from the "id" extra, or 0 if the extra is missing. Header favor and like requests use
    // it, but list item favors use the item's own id.
    private var articleId = 0
    // Built in code rather than from the layout. Glide loads the cover into it, and the player
    // uses it as its thumbnail.
    private lateinit var imageView: ImageView
    private lateinit var mAdapter: MinCollegeAdapter

    override fun layoutId(): Int = R.layout.activity_mincollege_video

    override fun initView(savedInstanceState: Bundle?) {
        init()
        setData()
        setEvent()
    }

    private fun init() {
        setTitle(getString(R.string.kc))
        articleId = intent.getIntExtra("id", 0)

        imageView = ImageView(this)
        // The page sets its own title, so the player's title and back button are hidden.
        detail_player.titleTextView.visibility = View.GONE
        detail_player.backButton.visibility = View.GONE

        addLoadingObserve(requestCollegeArticleViewModel)
        mAdapter = MinCollegeAdapter()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        // Pull-to-refresh reloads only the first page of the list, not the article detail.
        swipeRefresh.init {
            requestList(true)
        }
        requestDetails()
        requestList(true)
    }

    // Runs on every detail emission, and each run makes a new OrientationUtils and rebuilds the
    // options on detail_player.
    private fun initPlayer(url: String) {
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, detail_player)
        //初始化不打开外部的旋转
        orientationUtils!!.isEnable = false

        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    // Playback gates everything here: rotation is allowed only after this point,
                    // and isPlay later controls the release in onDestroy and the forwarding of
                    // configuration changes.
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils!!.isEnable = true
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0])   //title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]) //当前非全屏player
                        orientationUtils?.backToProtVideo()
                    }
                }).setLockClickListener { _, lock -> //配合下方的onConfigurationChanged
                    orientationUtils?.isEnable = !lock//lock属性在于全屏的时候，锁住全屏。
                }.build(detail_player)

        // resolveByClick is called before startWindowFullscreen so the screen turns landscape as
        // the player goes fullscreen.
        detail_player.fullscreenButton.setOnClickListener { //直接横屏
            orientationUtils!!.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            detail_player.startWindowFullscreen(this, true, true)
        }
    }

    private fun setData() {
        // Each page of results, first or next, is passed to the adapter through loadListData.
        requestCollegeArticleViewModel.collegeArticleData.observe(this, {
            loadListData(it, mAdapter)
        })
        // Fills the header, then starts the player with the article's video URL.
        requestCollegeArticleViewModel.collegeArticleInfoData.observe(this, {
            GlideUtil.loadImage(this, it.image, imageView)
            tv_title.text = it.title
            tv_lecturer.text = getString(R.string.lecturer, it.lecturer)
            tv_like_num.text = it.up_count.formatBigNum()
            tv_see_num.text = it.watch_count.formatBigNum()
            tv_collect.isSelected = it.is_favor
            tv_like_num.isSelected = it.is_up
            initPlayer(it.video)
        })
        requestCollegeArticleViewModel.isUpData.observe(this, {
            tv_like_num.isSelected = it
        })
        // Header and list icons share this one LiveData, so the click handler sets isCurrentFavor
        // before it sends the request. For example, tapping a list item's icon sets the flag to
        // false and stores that view, so the result toggles that icon and leaves the header
        // unchanged.
        requestCollegeArticleViewModel.isFavor.observe(this, {
            if (isCurrentFavor) {
                tv_collect.isSelected = it
            } else {
                imgCollect?.isSelected = it
            }
        })
    }

    private fun setEvent() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestList(false)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startMinCollegeVideoActivity(this, mAdapter.data[position].id)
            finish()
        }
        tv_collect.setOnClickListener {
            isCurrentFavor = true
            isRefreshDialog = true
            // The current selected state decides the request. A selected icon sends a removal, an
            // unselected one sends an add, and the isFavor observer then updates the icon.
            if (tv_collect.isSelected) {
                requestCollegeArticleViewModel.collegeArticleDelFavor(articleId)
            } else {
                requestCollegeArticleViewModel.collegeArticleAddFavor(articleId)
            }
        }
        tv_like_num.setOnClickListener {
            isRefreshDialog = true
            if (tv_like_num.isSelected) {
                requestCollegeArticleViewModel.collegeArticleDelUp(articleId)
            } else {
                requestCollegeArticleViewModel.collegeArticleAddUp(articleId)
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.img_collect) {
                isCurrentFavor = false
                imgCollect = view as ImageView
                isRefreshDialog = true
                // Here the item's own id is used, not articleId.
                if (imgCollect!!.isSelected) {
                    requestCollegeArticleViewModel.collegeArticleDelFavor(mAdapter.data[position].id)
                } else {
                    requestCollegeArticleViewModel.collegeArticleAddFavor(mAdapter.data[position].id)
                }
            }
        }
    }

    private fun requestDetails() {
        requestCollegeArticleViewModel.collegeArticleInfo(articleId)
    }

    private fun requestList(isRefresh: Boolean) {
        // Always built with default values. isRefresh tells the view model whether to load the
        // first page or the next one.
        val param = CollegeArticleParam()
        requestCollegeArticleViewModel.collegeArticle(isRefresh, param)
    }

    override fun showLoading(message: String) {
        // Example: after a tap on collect, the first call shows the dialog and clears the flag. A
        // later load-more call shows the swipe spinner, or does nothing if the spinner is already
        // showing.
        if (isRefreshDialog) {
            super.showLoading(message)
            isRefreshDialog = false
        } else {
            if (swipeRefresh.isRefreshing) return
            swipeRefresh.isRefreshing = true
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Clears both kinds of indicator, since either one may be showing.
        swipeRefresh.isRefreshing = false
    }


    //视频播放生命周期
    override fun onBackPressed() {
        //先返回正常状态
        orientationUtils?.backToProtVideo()
        // Returns true when it has just left window fullscreen. In that case the back press is
        // used up and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only after onPrepared has fired.
        if (isPlay) {
            detail_player.currentPlayer.release()
        }
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation is passed to the player only while the video is playing.
        if (isPlay && !isPause) {
            detail_player.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

}
