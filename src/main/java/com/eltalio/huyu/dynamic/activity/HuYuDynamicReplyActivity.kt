/*
 * Shows one comment, passed in as the "dataBean" intent extra, above a paged list of its replies,
 * and lets the user reply, delete or open an author's homepage. initView fills the header and
 * binds the adapter to dynamicReplyList. initData fetches the page named by the inherited
 * currentPage and appends it to that list. The refresh and load-more callbacks set currentPage and
 * refreshType before calling initData. Row and header clicks set waitReplyId, which sendMessage
 * uses as the reply target. deleteMessage either closes the screen or reloads from page 1.
 */
package com.eltalio.huyu.dynamic.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltalio.base_library.http.HttpCallBack
import com.eltalio.base_library.utils.EmptyViewUtils
import com.eltalio.base_library.utils.KeyboardUtils
import com.eltalio.base_library.utils.ToastUtils
import com.eltalio.base_library.view.TitleView
import com.eltalio.huyu.R
import com.eltalio.huyu.base.BaseLibActivity
import com.eltalio.huyu.dynamic.adapter.HuYuDynamicReplyAdapter
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailMessageBean
import com.eltalio.huyu.http.BaseResponse
import com.eltalio.huyu.http.HttpRequest
import com.eltalio.huyu.main.activity.MainActivity
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog
import com.eltalio.huyu.rongIM.manager.CacheManager
import com.eltalio.huyu.rongIM.util.ToastUtil
import com.eltalio.huyu.util.GlideUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Button taps arrive through onClick once initListener registers them. Keyboard changes arrive
 * through onSoftInputChanged after initView registers the listener.
 */
class HuYuDynamicReplyActivity : BaseLibActivity(), View.OnClickListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * The adapter holds this same list, so positions from its click callback index straight into
     * it. setNewData is called with it after each change.
     */
    var dynamicReplyList: ArrayList<HuYuDynamicDetailMessageBean> = ArrayList()
    private var dynamicReplyAdapter: HuYuDynamicReplyAdapter? = null
    /**
     * 1 marks a pull-to-refresh request and 0 a load-more or the first load. It picks which finish
     * call the refresh layout gets, and whether a failure rolls currentPage back.
     */
    private var refreshType: Int = 0

    /**
     * Reply target id. It starts as the header comment's id and is replaced when a reply row is
     * tapped. The header's reply and likes controls set it back.
     */
    private var waitReplyId: String = ""
    private var dynamicDetail: HuYuDynamicDetailMessageBean? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_reply
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun initView() {
        initImmersionBar()
        KeyboardUtils.registerSoftInputChangedListener(this, this)
        // If the extra is missing, dynamicDetail is null and waitReplyId becomes the string
        // "null". The `!!` dereferences below then throw, so callers must supply the extra.
        dynamicDetail = intent.getSerializableExtra("dataBean") as HuYuDynamicDetailMessageBean?
        waitReplyId = dynamicDetail?.id.toString()

        GlideUtils.getInstance().loadObjectImage(mContext, dynamicDetail?.profilePictureKey, findViewById<CircleImageView>(R.id.dynamic_reply_message_header))
        findViewById<TextView>(R.id.dynamic_reply_message_name).text = dynamicDetail?.avatar
        findViewById<TextView>(R.id.dynamic_reply_message_time).text = dynamicDetail?.createTime

        // The bean's delete flag decides whether the header's delete control is shown.
        if (dynamicDetail?.delete == true) {
            findViewById<TextView>(R.id.dynamic_reply_message_delete).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.dynamic_reply_message_delete).visibility = View.GONE
        }

        // Any gender other than the one literal, including null, gets the man icon.
        findViewById<ImageView>(R.id.dynamic_reply_message_age).setImageResource(
            if (dynamicDetail!!.gender == "女") R.drawable.hy_qualification_item_sex_woman else R.drawable.hy_qualification_item_sex_man
        )

        findViewById<TextView>(R.id.dynamic_reply_message_content).text = dynamicDetail?.content
        findViewById<RecyclerView>(R.id.dynamic_reply_recycler_message).apply {
            layoutManager = LinearLayoutManager(MainActivity.context)
        }
        // The adapter needs the header comment's userId, which must be non-null here, plus the
        // shared reply list.
        dynamicReplyAdapter = HuYuDynamicReplyAdapter(this, dynamicDetail!!.userId!!, dynamicReplyList)
        findViewById<RecyclerView>(R.id.dynamic_reply_recycler_message).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.dynamic_reply_recycler_message).adapter = dynamicReplyAdapter
        dynamicReplyAdapter!!.setOnItemChildClickListener { _, view, integer ->
            when (view.id) {
                R.id.dynamic_detail_message_header -> {
                    // Self when the cached user id, parsed as an Int, equals the reply author's
                    // id. A non-numeric cached id parses to null.
                    val isSelf =
                        CacheManager.getInstance().userId.toIntOrNull() == dynamicReplyList[integer].userId
                    HuYuHomepageActivity.start(mContext, isSelf, dynamicReplyList[integer].userId!!)
                }

                R.id.dynamic_detail_message_delete -> {
                    // Passing the real row position makes a successful delete reload the list
                    // instead of finishing.
                    showNotifyDialog(dynamicReplyList[integer].id, integer)
                }

                R.id.ll_new_dynamic_item -> {
                    // Tapping one's own reply only shows a toast. Any other row becomes the reply
                    // target: the input is cleared, its hint names that reply's author, and the
                    // keyboard opens.
                    if (dynamicReplyList[integer].userId == CacheManager.getInstance().userId.toInt()) {
                        ToastUtil.showToast(mContext, "不可回复自己哦")
                    } else {
                        waitReplyId = dynamicReplyList[integer].id
                        findViewById<EditText>(R.id.et_dynamic_reply_send_message).setText("")
                        findViewById<EditText>(R.id.et_dynamic_reply_send_message).setHint("回复@${dynamicReplyList[integer].avatar}")
                        KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.et_dynamic_reply_send_message))
                    }
                }
            }
        }
    }

    /**
     * Results are appended, never replaced, so every fresh load must reset currentPage and clear
     * dynamicReplyList first. Example: load-more from page 2 requests page 3 of pageNumber rows
     * for dynamicDetail.id.
     */
    override fun initData() {
        showLoadDialog()
        HttpRequest.getInstance().getDynamicReply(
            this,
            currentPage,
            pageNumber,
            dynamicDetail?.id,
            object : HttpCallBack<BaseResponse<HuYuDynamicDetailMessageBean>?>() {
                override fun onSuccess(getDynamicReplyBean: BaseResponse<HuYuDynamicDetailMessageBean>?) {
                    dismissLoadDialog()
                    // Ends whichever animation started this request.
                    if (refreshType == 1) {
                        findViewById<SmartRefreshLayout>(R.id.dynamic_reply_smart_layout).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.dynamic_reply_smart_layout).finishLoadMore()
                    }
                    // The title shows the server's total count, not the number of rows loaded so
                    // far.
                    findViewById<TitleView>(R.id.dynamic_reply_title_layout).title.text =
                        "共${getDynamicReplyBean?.total}条回复"
                    dynamicReplyList.addAll(getDynamicReplyBean!!.records as ArrayList<HuYuDynamicDetailMessageBean>)
                    dynamicReplyAdapter?.setNewData(dynamicReplyList)
                    // The empty placeholder is bound only when nothing has been loaded after this
                    // append.
                    if (dynamicReplyList.isEmpty()) EmptyViewUtils.bindEmptyView(
                        mContext,
                        dynamicReplyAdapter,
                        R.drawable.news_default_img,
                        "暂无回复，留下你的脚印吧～",
                    )
                }

                override fun onFail(code: Int, msg: String?) {
                    dismissLoadDialog()
                    if (refreshType == 1) {
                        findViewById<SmartRefreshLayout>(R.id.dynamic_reply_smart_layout).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.dynamic_reply_smart_layout).finishLoadMore()
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again. Example: a failed fetch of page 3 leaves
                        // currentPage at 2. The guard keeps it at 1 or more.
                        if (currentPage > 1) currentPage--
                    }
                    ToastUtils.showToast(msg)
                }
            },
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dynamic_reply_send_message -> {
                sendMessage()
            }

            R.id.dynamic_reply_title_first_layout_more -> {
                // -1 marks the header comment itself, so a successful delete closes the screen.
                showNotifyDialog(dynamicDetail?.id, -1)
            }

            R.id.dynamic_reply_message_header -> {
                HuYuHomepageActivity.start(
                    this@HuYuDynamicReplyActivity,
                    CacheManager.getInstance().userId.toIntOrNull() == dynamicDetail!!.userId,
                    dynamicDetail!!.userId!!,
                )
            }

            // Targets the header comment again, unlike a row tap, which targets a reply. No
            // keyboard is opened here.
            R.id.dynamic_reply_message -> {
                waitReplyId = dynamicDetail!!.id
                findViewById<EditText>(R.id.et_dynamic_reply_send_message).setText("")
                findViewById<EditText>(R.id.et_dynamic_reply_send_message).setHint("回复一下…")
            }

            // Same effect as the reply control above.
            R.id.dynamic_reply_message_likes -> {
                waitReplyId = dynamicDetail!!.id
                findViewById<EditText>(R.id.et_dynamic_reply_send_message).setText("")
                findViewById<EditText>(R.id.et_dynamic_reply_send_message).setHint("回复一下…")
            }
        }
    }

    override fun initListener() {
        // Taps on these ids are routed to onClick.
        setOnClick(
            R.id.tv_dynamic_reply_send_message,
            R.id.dynamic_reply_message_likes,
            R.id.dynamic_reply_message,
            R.id.dynamic_reply_title_first_layout_more,
            R.id.dynamic_reply_message_header,
        )

        findViewById<SmartRefreshLayout>(R.id.dynamic_reply_smart_layout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // refreshType 0 makes a failure roll this increment back.
                currentPage++
                refreshType = 0
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is cleared before the request, so the first page replaces rather than
                // extends the old rows.
                currentPage = 1
                refreshType = 1
                dynamicReplyList.clear()
                initData()
            }
        })
    }

    /**
     * 发送消息
     */
    private fun sendMessage() {
        val content = findViewById<EditText>(R.id.et_dynamic_reply_send_message).text.toString()
        // trim().isEmpty() also rejects input made only of whitespace.
        if (content.isEmpty() || content.trim().isEmpty()) {
            ToastUtil.showToast(mContext, "评论不能为空")
            return
        }
        // The input is emptied as soon as the request starts, before its result is known.
        findViewById<EditText>(R.id.et_dynamic_reply_send_message).setText("")

        showLoadDialog()
        // Posts the text under the comment's momentId with waitReplyId as the target. waitReplyId
        // is not reset afterwards, so later sends keep the same target.
        HttpRequest.getInstance().dynamicDetailSendMessageResultList(
            this,
            dynamicDetail?.momentId,
            content,
            waitReplyId,
            object : HttpCallBack<HuYuDynamicDetailMessageBean?>() {
                override fun onSuccess(recommendListBaseResponse: HuYuDynamicDetailMessageBean?) {
                    dismissLoadDialog()
                    // With a null body the dialog closes and nothing is added.
                    if (recommendListBaseResponse == null) return
                    // The new reply is appended locally without a reload, then the list scrolls to
                    // the last index. Example: five rows scroll to position 4.
                    dynamicReplyList.add(recommendListBaseResponse)
                    dynamicReplyAdapter?.setNewData(dynamicReplyList)
                    val recyclerView1: RecyclerView? =
                        findViewById<RecyclerView>(R.id.dynamic_reply_recycler_message)
                    recyclerView1?.smoothScrollToPosition(dynamicReplyList.size - 1)
                    if (dynamicReplyList.isEmpty()) {
                        EmptyViewUtils.bindEmptyView(
                            mContext,
                            dynamicReplyAdapter,
                            R.drawable.news_default_img,
                            "暂无回复，留下你的脚印吧～",
                        )
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    dismissLoadDialog()
                    ToastUtils.showToast(msg)
                }
            },
        )
    }

    /**
     * 显示删除确认弹框
     */
    private fun showNotifyDialog(delete: String?, pos: Int) {
        // Confirming with a null id does nothing, and cancelling only closes the dialog.
        val centerDialog = HuYuHitCenterDialog(mContext)
        centerDialog.setDialogTitle("是否删除该评论？")
        centerDialog.show()
        centerDialog.setOnHitCenterClickListener(object : OnHitCenterClickListener {
            override fun onDetermineClick() {
                if (delete != null) {
                    deleteMessage(pos, delete)
                }
            }

            override fun onCancelClick() {
            }
        })
    }

    /**
     * 删除评论
     */
    fun deleteMessage(read: Int, id: String) {
        showLoadDialog()
        HttpRequest.getInstance().deleteMessage(this, id, object : HttpCallBack<Any>() {
            override fun onSuccess(`object`: Any?) {
                if (read == -1) {
                    finish()
                } else {
                    // Clearing first keeps initData from appending onto the old rows. It reloads
                    // from the first page.
                    currentPage = 1
                    dynamicReplyList.clear()
                    initData()
                    // The toast appears as soon as the reload request is issued, before that
                    // reload returns.
                    ToastUtil.showToast(mContext, "删除成功")
                    dismissLoadDialog()
                }
            }

            override fun onFail(code: Int, msg: String) {
                dismissLoadDialog()
                ToastUtils.showToast(msg)
            }
        })
    }

    /**
     * Required by the keyboard listener, but the height is ignored.
     */
    override fun onSoftInputChanged(height: Int) {

    }

    override fun onDestroy() {
        // Removes the layout listener before the activity is torn down. It pairs with the
        // registration in initView.
        KeyboardUtils.removeGlobalOnLayoutListener(this.window)
        super.onDestroy()
    }

}
