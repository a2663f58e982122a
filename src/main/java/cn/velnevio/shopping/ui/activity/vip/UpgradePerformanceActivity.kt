/*
 * Shows the member's upgrade progress and the rules for the next level. On start the screen sets
 * its title, sends one performance request through RequestPerformanceViewModel and then observes
 * that view model's sjYjData. Each result fills the current and next level labels and four
 * amounts. It also picks hard-coded rule texts by the member's level and the cached language type.
 * The loading observer is attached to the same view model before the request goes out, and the
 * toolbar is drawn transparent with no divider.
 */
package cn.velnevio.shopping.ui.activity.vip

import android.os.Bundle
import androidx.activity.viewModels
import cn.velnevio.shopping.R
import cn.velnevio.shopping.app.base.BaseActivity
import cn.velnevio.shopping.app.ext.formatString
import cn.velnevio.shopping.app.ext.getLevel
import cn.velnevio.shopping.app.util.CacheUtil
import cn.velnevio.shopping.databinding.ActivityUpgradePerformanceBinding
import cn.velnevio.shopping.viewmodel.request.RequestPerformanceViewModel
import com.zh.jetpackmvvm.base.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.activity_upgrade_performance.*

class UpgradePerformanceActivity : BaseActivity<BaseViewModel, ActivityUpgradePerformanceBinding>() {

    // Obtained with viewModels(), so it is scoped to this activity and survives configuration
    // changes; request() and the observer in setData both use this one instance.
    private val requestPerformanceViewModel: RequestPerformanceViewModel by viewModels()


    override fun layoutId(): Int = R.layout.activity_upgrade_performance

    // The request is sent in init before setData attaches the observer. If sjYjData is a LiveData,
    // a value set in between is still delivered once the observer becomes active, so this order
    // does not lose the result.
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestPerformanceViewModel)
        init()
        setData()
    }

    private fun init() {
        setTitle(resources.getString(R.string.upgrade_performance))
        request()
    }

    private fun setData() {
        // Runs on every emission while the activity is active, overwriting all labels each time.
        requestPerformanceViewModel.sjYjData.observe(this@UpgradePerformanceActivity) { it ->
            tv_current_level_value.text = getLevel(it.level,this@UpgradePerformanceActivity)
            // The next level is derived as level + 1 before lookup, so a level of 1 shows
            // getLevel(1) as current and getLevel(2) as next.
            tv_next_level_value.text = getLevel(it.level+1,this@UpgradePerformanceActivity)
            // All four amounts go through formatString with the same argument 2, so personal and
            // team figures share one display precision.
            tv_total_performance.text = formatString(it.grztj,2)
            tv_completed.text = formatString(it.gryj,2)
            tv_total_performance_2.text = formatString(it.tdzyj,2)
            tv_completed_2.text = formatString(it.tuyj,2)

            // Rule texts by member level; language type 1 is Uyghur, the others shown are Chinese
            when (it.level) {
                // Language types 0 and 2 share the Chinese text here, as in the level 1 branch; under
                // any other type the rule views keep their layout text.
                2 -> {
                    // The language type is read from CacheUtil on each emission rather than from
                    // resources, so these rule texts follow that cached setting, not the system
                    // locale.
                    when (CacheUtil.getLanguageType()) {
                        0, 2 -> {
                            tv_rule_title.text = "喵品会白金升级钻石方案"
                            tv_rule.text = "1、白金个人业绩为自己分享产品、大礼包和直属vip分享产品和大礼包\n2、团队业绩为平层白金合伙人团队分享产品和大礼包，不包括隔代白金合伙人团队业绩\n3、可以一次性升级也可以累计升级\n4、升级业绩不包含所有福利产品"
                            tv_rule_title_2.text = "原商城平移代理升级方案"
                            tv_rule_2.text = "1、原商城有0-1个白金团队的，个人业绩8000团队业绩8000即可升级\n2、原商城有2-3个白金团队的，且团队人数不到350人，个人业绩8000即可升级\n3、原商城有3个白金团队且人数到350人的，第四个白金诞生即可升级\n4、可以一次性升级也可以累计升级\n5、升级业绩不包含所有福利产品"
                        }
                        // The same four views are filled as in the Chinese branch; item numbering
                        // and line breaks are kept inside each string.
                        1 -> {
                            tv_rule_title.text =
                                "ئاق ئالتۇن دەرىجىسىنى ئالماس دەرىجىگە ئۆستۈرۈش لايىھىسى .喵品会"
                            tv_rule.text =
                                "1、ئاق ئالتۇن دەرىجىنىڭ شەخسىي نەتىجىسى بولسا بەھرىمان قىلغان مەھسۇلات ۋە كاتتا سوۋغات ھەم بىۋاسىتە ئەزان بەھرىمان قىلغان مەھسۇلات ۋە كاتتا سوۋغاتنىمۇ ئۆز ئىچىگە ئالىدۇ\n" +
                                        "2、كوللېكتىپنىڭ نەتىجىسى بولسا تەكشى قەۋەتلىك ئاق ئالتۇن شېرىكلەشكەن كىشىلەر كوللېكتىپى بەھرىمان قىلغان مەھسۇلات ۋە چوڭ سوۋغات،ئەۋلاد ئاتلاپ ئاق ئالتۇن شېرىكلەشكەن كىشىلەر كوللېكتىپىنىڭ نەتىجىسىنى ئۆز ئىچىگە ئالمايدۇ\n" +
                                        "3、بىر قېتىمدىلا دەرىجىسىنى ئۆستۈرسىمۇ بولىدۇ ، جەمىلەپ دەرىجىسىنى ئۆستۈرسىمۇ بولىدۇ\n" +
                                        "4、دەرىجىسىنى ئۆستۈرۈش نەتىجىسى بارلىق ئىتىبار مەھسۇلاتلىرىنى ئۆز ئىچىگە ئالمايدۇ\n"
                            tv_rule_title_2.text =
                                "ئەسلىدىكى سودا شەھەرچىسىنىڭ تەكشى يۆتكەش ۋاكالەتچىلىك دەرىجىسىنى ئۆستۈرۈش لايىھىسى."
                            tv_rule_2.text =
                                "1、ئەسلىدىكى سودا شەھەرچىسىدە 0 ـ 1 ئاق ئالتۇن كوللېكتىپى بولسا، شەخسىي نەتىجىسى 8000 كوللېكتىپنىڭ نەتىجىسى 8000 بولسا دەرىجىسى ئۆسىدۇ\n" +
                                        "2、ئەسلىدىكى سودا شەھەرچىسىدە 2 ـ 3 ئاق ئالتۇن كوللېكتىپى بولسا، كوللېكتىپنىڭ ئادەم سانى 350 كە يەتمىسە، شەخسىي نەتىجىسى 8000 غا يەتسە دەرىجىسى ئۆسىدۇ.\n" +
                                        "3、ئەسلىدىكى سودا شەھەرچىسىدە ئۈچ ئاق ئالتۇن كوللېكتىپى ھەمدە ئادەم سانى 350 كە يەتكەن بولسا، تۆتىنچى ئاق ئالتۇن بارلىققا كەلسىلا دەرىجىسى ئۆسىدۇ\n" +
                                        "4、بىر قېتىمدىلا دەرىجىسىنى ئۆستۈرسىمۇ بولىدۇ ، جەمىلەپ دەرىجىسىنى ئۆستۈرسىمۇ بولىدۇ\n" +
                                        "5、دەرىجىسىنى ئۆستۈرۈش نەتىجىسى بارلىق ئىتىبار مەھسۇلاتلىرىنى ئۆز ئىچىگە ئالمايدۇ"
                        }
                    }
                }
                // Only levels 1 and 2 set rule texts. For any other level the rule views are left
                // as they are, so they can keep text from the layout or from an earlier emission
                // with a different level.
                1 -> {
                    when (CacheUtil.getLanguageType()) {
                        0, 2 -> {
                            tv_rule_title.text = "喵品会新会员升级方案"
                            tv_rule.text =
                                "1、VIP个人业绩为自己分享产品和大礼包\n" +
                                        "2、团队业绩为直属VIP分享的产品和大礼包不包括隔代ⅥP分享的产品和大礼包\n" +
                                        "3、可以一次性升级也可以累计升级\n" +
                                        "4、升级业绩不包含所有福利产品"
                            tv_rule_title_2.text =
                                "原商城平移代理升级方案"
                            tv_rule_2.text =
                                "1、原商城人数1-9人，完成6000业绩即可，其中最少4000为个人业绩\n" +
                                        "2、原商城人数10-29人，个人完成4000业绩即可\n" +
                                        "3、原商城人数为30-39人，个人完成1000业绩即可\n" +
                                        "4、可以一次性升级也可以累计升级\n" +
                                        "5、升级业绩不包含所有福利产品"
                        }
                        // Both levels use the same title string for the second rule block under
                        // this language, while the first block differs per level.
                        1 -> {
                            tv_rule_title.text =
                                "يىڭى ئەزا دەرىجىسىنى ئۆستۈرۈش لايىھىسى喵品会"
                            tv_rule.text =
                                "1、ئەزالارنىڭ شەخسىي نەتىجىسى بولسا بەھرىمان قىلغان مەھسۇلات ۋە كاتتا سوۋغات\n" +
                                        "2、كوللىكتىپنىڭ نەتىجىسى بولسا بىۋاسىتە قاراشلىق VIPبەھرىمان قىلغان مەھسۇلات ۋە كاتتا سوۋغاتكوللېكتىپنىڭ نەتىجىسى بىۋاسىتە قاراشلىق VIP بەھرىمەن بولىدىغان مەھسۇلات ۋە چوڭ سوۋغات ئاتلاپ ئەزالار بەھرىمەن بولىدىغان مەھسۇلات ۋە چوڭ سوۋغاتنى ئۆزىچىگە ئالمايدۇ\n" +
                                        "3、بىر قېتىمدىلا دەرىجىسىنى ئۆستۈرسىمۇ بولىدۇ ، جەمىلەپ دەرىجىسىنى ئۆستۈرسىمۇ بولىدۇ\n" +
                                        "4、دەرىجىسىنى ئۆستۈرۈش نەتىجىسى بارلىق ئىتىبار مەھسۇلاتلىرىنى ئۆز ئىچىگە ئالمايدۇ\n"
                            tv_rule_title_2.text =
                                "ئەسلىدىكى سودا شەھەرچىسىنىڭ تەكشى يۆتكەش ۋاكالەتچىلىك دەرىجىسىنى ئۆستۈرۈش لايىھىسى."
                            tv_rule_2.text =
                                "1、ئەسلىدىكى سودا شەھەرچىسىنىڭ ئادەم سانى 1 ـ 9 غىچە بولۇپ، 6000 نەتىجىنى تاماملىسىلا بولىدۇ، بۇنىڭ ئىچىدە ئەڭ ئاز بولغاندىمۇ 4000 شەخسىي نەتىجە ھېسابلىنىدۇ\n" +
                                        "2、ئەسلىدىكى سودا شەھەرچىسىنىڭ ئادەم سانى 10 ـ 29 غىچە بولۇپ، شەخسلەر 4000 نەتىجىنى تاماملىسىلا بولىدۇ\n" +
                                        "3、ئەسلىدىكى سودا شەھەرچىسىنىڭ ئادەم سانى 30 ـ 39 غىچە بولۇپ، شەخسلەر 1000 كەسىپ نەتىجىسىنى تاماملىسىلا بولىدۇ\n" +
                                        "4、بىر قېتىمدىلا دەرىجىسىنى ئۆستۈرسىمۇ بولىدۇ ، جەمىلەپ دەرىجىسىنى ئۆستۈرسىمۇ بولىدۇ\n" +
                                        "5、دەرىجىسىنى ئۆستۈرۈش نەتىجىسى بارلىق ئىتىبار مەھسۇلاتلىرىنى ئۆز ئىچىگە ئالمايدۇ"
                        }
                    }
                }
            }
        }
    }

    override fun listenerToolbarBackground() {
        // Overrides the base toolbar styling by setting the background drawable's alpha to 0 and
        // hiding the bottom divider, so the toolbar shows the content behind it.
        toolbar.background.alpha = 0
        toolbar.setBottomDividerAlpha(0)
    }

    // Public, so calling it again sends a fresh request. The observer already registered in
    // setData updates the views, and a second observer is not needed.
    fun request() {
        requestPerformanceViewModel.sjYj()
    }
}
