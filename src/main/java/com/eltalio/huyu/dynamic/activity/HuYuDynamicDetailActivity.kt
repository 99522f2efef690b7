/*
 * Shows one moment's detail screen: the moment itself, its author, likes, comment count, topics,
 * pictures or a goods card, and a paged list of comments. getDynamicDetail copies the server
 * detail into the shared newDynamicBean and setData renders it. Later like, follow, buy and
 * comment calls change that bean in their callbacks and redraw only the views they affect.
 * Comments build up in allList one page at a time, driven by currentPage, and are shown through
 * dynamicDetailMessageAdapter. Any failure callback that receives code 6001 closes the screen
 * through deleteActivity.
 */
package com.eltalio.huyu.dynamic.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.eltalio.base_library.http.HttpCallBack
import com.eltalio.base_library.utils.EmptyViewUtils
import com.eltalio.base_library.utils.KeyboardUtils
import com.eltalio.base_library.utils.TimeUtils
import com.eltalio.base_library.utils.ToastUtils
import com.eltalio.base_library.utils.UserLevelUtils
import com.eltalio.base_library.utils.UserMemberUtils
import com.eltalio.base_library.utils.UserRankUtils
import com.eltalio.huyu.R
import com.eltalio.huyu.base.BaseLibActivity
import com.eltalio.huyu.dynamic.adapter.HuYuDynamicDetailMessageAdapter
import com.eltalio.huyu.dynamic.adapter.HuYuNewDynamicImageAdapter
import com.eltalio.huyu.dynamic.adapter.HuYuNewDynamicImageSingleAdapter
import com.eltalio.huyu.dynamic.adapter.HuYuNewDynamicImageThreeAdapter
import com.eltalio.huyu.dynamic.adapter.HuYuNewSpeakAdapter
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailMessageBean
import com.eltalio.huyu.dynamic.bean.HuYuNewDynamicBean
import com.eltalio.huyu.http.HttpRequest
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener
import com.eltalio.huyu.recommend.dialog.HuYuBuyShopDialog
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog
import com.eltalio.huyu.rongIM.IMManager
import com.eltalio.huyu.rongIM.manager.CacheManager
import com.eltalio.huyu.rongIM.model.Event
import com.eltalio.huyu.rongIM.util.ToastUtil
import com.eltalio.huyu.util.GlideUtils
import com.eltalio.huyu.util.HelperUtils
import com.eltalio.huyu.web.HuYuWebActivity
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_dynamic_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also listens for soft-keyboard height changes, so that hiding the keyboard clears the pending
 * reply target.
 */
class HuYuDynamicDetailActivity : BaseLibActivity(), KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Read from the "momentId" intent extra in initView. If the extra is missing, Kotlin's
     * toString on null stores the text "null" here.
     */
    private var momentId:String = ""
    /**
     * Sent with every new comment. It is reset to empty whenever the soft keyboard closes.
     */
    private var waitReplyId:String = ""
    /**
     * Created empty in initView, then filled field by field by getDynamicDetail. Most handlers
     * dereference it with !!, so initView must run before any click or callback.
     */
    var newDynamicBean : HuYuNewDynamicBean? = null
    /**
     * Holds every comment page loaded so far, in request order. Delete, refresh, restart and send
     * all edit this list and then refresh the adapter from it.
     */
    var allList:ArrayList<HuYuDynamicDetailMessageBean>? = null
    var dynamicDetailMessageAdapter : HuYuDynamicDetailMessageAdapter? = null
    /**
     * Stores the total page count from the last comment response.
     */
    var pages = 1
    var lastSize = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_detail
    }

    /**
     * Loads the current comment page and shows the loading dialog while it runs.
     */
    override fun initData() {
        setMessage(false,true)
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }
    override fun initView() {
        initImmersionBar()
        KeyboardUtils.registerSoftInputChangedListener(this, this)
        registerEvent()
        allList = arrayListOf()
        // getStringExtra returns null when the extra is absent, and toString turns that null into
        // the text "null".
        momentId = intent.getStringExtra("momentId").toString()
        newDynamicBean = HuYuNewDynamicBean()
        dynamicDetailMessageAdapter = HuYuDynamicDetailMessageAdapter(this)
        rv_dynamic_detail_message.layoutManager = LinearLayoutManager(this)
        rv_dynamic_detail_message.adapter = dynamicDetailMessageAdapter
        // The position passed to each branch is used as an index into allList, so the adapter's
        // rows must stay in the same order as allList.
        dynamicDetailMessageAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
              // Both the reply area and the whole row open the reply screen. The tapped comment is
              // passed as a Serializable under "dataBean".
              R.id.dynamic_detail_item_reply_layout -> {
                  val intent = Intent(this@HuYuDynamicDetailActivity, HuYuDynamicReplyActivity::class.java)
                  val bundle = Bundle()
                  bundle.putSerializable("dataBean", allList!![position])
                  intent.putExtras(bundle)
                  startActivity(intent)
              }
                // The boolean tells the homepage whether the commenter is the signed-in user. A
                // cached userId that is not numeric gives null, so the flag is false.
                R.id.dynamic_detail_message_header->{
                    HuYuHomepageActivity.start(
                        mContext,
                        CacheManager.getInstance().userId.toIntOrNull() == allList!![position]!!.userId,allList!![position]!!.userId!!.toInt()
                    )
                }
                R.id.ll_new_dynamic_item-> {
                    val intent = Intent(this@HuYuDynamicDetailActivity, HuYuDynamicReplyActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("dataBean", allList!![position])
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                // Asks for confirmation first, then deleteMessage removes the comment both on the
                // server and at this position in the list.
                R.id.dynamic_detail_message_delete->{
                    showNotifyDialog(allList!![position].id,position)
                }
            }
        }

        // The page is advanced before the request is sent. If the request fails, setMessage's
        // failure handler moves it back so the same page can be asked for again.
        tv_dynamic_detail_more.setOnClickListener {
            currentPage++
            setMessage(false, true)
        }
        // Opens the author's homepage and passes a flag saying whether the author is the signed-in
        // user.
        header.setOnClickListener {
            HuYuHomepageActivity.start(this@HuYuDynamicDetailActivity,
                CacheManager.getInstance().userId.toIntOrNull() == newDynamicBean!!.userId,newDynamicBean!!.userId)
        }
        // Runs at the same time as the comment request started from initData. The two requests
        // update separate views, so the order in which they finish does not matter.
        getDynamicDetail()

        img_message.setOnClickListener {
            hideKeyboard()
        }
        tv_dynamic_detail_send_message.setOnClickListener {
            sendMessage()
        }
        // Sends the current like state, so the success handler knows whether to add or remove a
        // like.
        zan.setOnClickListener {
            addZan(newDynamicBean!!.like!!,newDynamicBean!!.id!!)
        }
        //关注
        add_follow.setOnClickListener {
            // The branch follows the relation value: a toast when blocked, a delete prompt for
            // your own moment, a follow request when not followed, and a private chat otherwise.
            if (newDynamicBean!!.relation==3) {
                ToastUtil.showToast(mContext,"已拉黑无法关注！")
            }else if (newDynamicBean!!.relation==99){
                showDeleteDynamicDialog(newDynamicBean!!.id)
            } else if (newDynamicBean!!.relation==0) {
                addAttentionOrBlackList(1,newDynamicBean!!.userId!!)
            }else{
                // Opens the chat using the bean's avatar field as the display text and the author
                // id as a string.
                IMManager.getInstance().jumpToConversation(mContext, newDynamicBean!!.avatar,newDynamicBean!!.userId!!.toString())
            }
        }
    }

    /**
     * Draws every part of the moment from newDynamicBean. It is called again after each detail
     * fetch, so each branch sets visibility both on and off instead of assuming the layout's
     * starting state.
     */
    private fun setData(){
        GlideUtils.getInstance().LoadImageCircle150(mContext, newDynamicBean?.profilePictureKey, header)
        name.text = newDynamicBean?.avatar
        content.text = newDynamicBean?.content
        messageNum.text= newDynamicBean?.comments.toString()
        time.text = newDynamicBean?.releaseTime
        newDynamicBean?.let {
            val memberLevel = it.membershipLevel
            UserMemberUtils.getInstance().setMemberGif(mContext,imgDynamicMemberLevel,memberLevel)
        }
        setZan()
        setMessageNum()
        // The top badge shows only when topType equals 1. A null bean also hides it.
        imgDynamicTop.visibility = if (newDynamicBean == null || newDynamicBean!!.topType != 1) View.GONE else View.VISIBLE
        newDynamicBean?.let {
            val level = it.vipLevel
            UserLevelUtils.getInstance().backAssignment(vipLevel, level)
        }
        newDynamicBean?.let {
            val rank = it.rankLevel
            UserRankUtils.getInstance().assignment(mContext, rankLevel, rank)
        }

        // The horizontal topic strip appears only for a non-null, non-empty topic list. A new
        // adapter is built on each call.
        if(newDynamicBean?.momentsTopicList!=null){
            if(newDynamicBean?.momentsTopicList!!.size>0){
                rvSpeakNew.visibility =View.VISIBLE
                val adapter = HuYuNewSpeakAdapter()
                adapter.setNewData(newDynamicBean?.momentsTopicList)
                rvSpeakNew.layoutManager= LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
                rvSpeakNew.adapter = adapter
            }else{
                rvSpeakNew.visibility =View.GONE
            }
        } else{
            rvSpeakNew.visibility =View.GONE
        }

        // When shops is 1 the goods card replaces the picture grid. If wares is null as well, both
        // areas stay hidden.
        if (newDynamicBean!!.shops==1){
            rv_new_dynamic.visibility = View.GONE
            if (newDynamicBean!!.wares!=null) {
                rlShop.visibility = View.VISIBLE
                // Goods of type 7 show goodsPicture as text instead of loading it as an image.
                if (newDynamicBean!!.wares.goodsType==7){
                    shopGiftImg.visibility = View.GONE
                    shopBeautifulNum.visibility = View.VISIBLE
                    shopBeautifulNum.text = newDynamicBean!!.wares.goodsPicture
                }else{
                    shopGiftImg.visibility = View.VISIBLE
                    shopBeautifulNum.visibility = View.GONE
                    GlideUtils.getInstance().LoadImage120(mContext, newDynamicBean!!.wares.goodsPicture, shopGiftImg)
                }
                //购买
                if (newDynamicBean!!.wares.goodsStatus==1){
                    shopBuy.text = "购买"
                    shopBuy.setTextColor(resources.getColor(R.color.white))
                    shopBuy.setBackgroundResource(R.drawable.bg_c13_955to8d7)
                }else if (newDynamicBean!!.wares.goodsStatus==2){
                    shopBuy.text = "已售出"
                    shopBuy.setTextColor(resources.getColor(R.color.color_FF72AD))
                    shopBuy.setBackgroundResource(R.drawable.bg_s1_ff72_wffb36)
                }else{
                    shopBuy.text = "已下架"
                    shopBuy.setTextColor(resources.getColor(R.color.color_FF72AD))
                    shopBuy.setBackgroundResource(R.drawable.bg_s1_ff72_wffb36)
                }

                // The status is read again when the button is tapped, not when it is drawn. A
                // purchase that succeeds changes it to 2, so later taps show the sold toast.
                shopBuy.setOnClickListener {
                    if (newDynamicBean!!.wares.goodsStatus==1) {
                        buyShop(newDynamicBean)
                    }else if (newDynamicBean!!.wares.goodsStatus==2){
                        ToastUtil.showToast(mContext,"该商品已售出")
                    }else{
                        ToastUtil.showToast(mContext,"该商品已下架")
                    }
                }
                HelperUtils.getInstance().setShopType(newDynamicBean!!.wares.goodsType,shopType)
                shopType.text = newDynamicBean!!.wares.goodsLabel
                shopGiftName.text = newDynamicBean!!.wares.goodsName
                shopMoney.text = newDynamicBean!!.wares.goodsPrice.toString()
                shopNum.text = "x" + newDynamicBean!!.wares.goodsNum.toString()
                shopGiftDetail.text = newDynamicBean!!.wares.goodsDescribe
                // createTime goes through TimeUtils.stampToDate to build the listing-time label.
                shopGiftTime.text = "上架时间：" + TimeUtils.getInstance().stampToDate(newDynamicBean!!.wares.createTime)
                shopGiftMore.setOnClickListener {
                    HuYuWebActivity.start(mContext, 10, newDynamicBean!!.moreUrl)
                }
                rlShop.setOnClickListener {
                    HuYuWebActivity.start(mContext, 10, newDynamicBean!!.moreUrl)
                }
            }else{
                rlShop.visibility = View.GONE
            }
        }else{
            rlShop.visibility = View.GONE
            // The layout depends on the picture count. 2 or 4 pictures use a two-column grid, so 4
            // gives 2×2. A single picture uses one column. Null hides the area. Every other count,
            // including an empty list, 3 or 9, uses a three-column grid.
            if (newDynamicBean!!.pictures!=null&&(newDynamicBean?.pictures?.size==2||newDynamicBean?.pictures?.size==4)){
                rv_new_dynamic.visibility = View.VISIBLE
                val adapter = HuYuNewDynamicImageAdapter()
                adapter.setNewData(newDynamicBean?.pictures?: arrayListOf())
                rv_new_dynamic.layoutManager = GridLayoutManager(
                    mContext,2
                )
                rv_new_dynamic.adapter = adapter
                adapter.setOnItemClickListener { adapter, view, position ->
                    HuYuBigImageActivity.start(mContext, newDynamicBean!!.pictures as ArrayList<String>?,position)
                }
            } else if (newDynamicBean?.pictures?.size==1){
                // A single picture uses a plain vertical list with the single-image adapter.
                rv_new_dynamic.visibility = View.VISIBLE
                val adapter = HuYuNewDynamicImageSingleAdapter()
                adapter.setNewData(newDynamicBean?.pictures?: arrayListOf())
                rv_new_dynamic.layoutManager = LinearLayoutManager(mContext)
                rv_new_dynamic.adapter = adapter
                adapter.setOnItemClickListener { adapter, view, position ->
                    HuYuBigImageActivity.start(mContext, newDynamicBean?.pictures as ArrayList<String>?,position)
                }
            } else if(newDynamicBean?.pictures==null){
                // The area is hidden only when pictures is null.
                rv_new_dynamic.visibility = View.GONE
            } else{
                // This branch covers every count not handled above. An empty list also lands here
                // and gives a visible grid with no items.
                rv_new_dynamic.visibility = View.VISIBLE
                val adapter = HuYuNewDynamicImageThreeAdapter()
                adapter.setNewData(newDynamicBean?.pictures)
                rv_new_dynamic.layoutManager = GridLayoutManager(
                    mContext,3
                )
                rv_new_dynamic.adapter = adapter
                adapter.setOnItemClickListener { adapter, view, position ->
                    HuYuBigImageActivity.start(mContext, newDynamicBean!!.pictures as ArrayList<String>?,position)
                }
            }
        }
        if (newDynamicBean != null) {
            setFollow(newDynamicBean!!.relation)
        }
        // Any gender value other than "女" gets the male icon.
        age.setImageResource(if (newDynamicBean!!.gender=="女") R.drawable.hy_qualification_item_sex_woman else R.drawable.hy_qualification_item_sex_man)
    }

    /**
     * Shows the total as price×count. For example, price 30 and count 2 displays "30x2=60".
     * Confirming sends waresId to getBuyShop.
     */
    private fun buyShop(bean: HuYuNewDynamicBean?) {
        val buyShopDialog = HuYuBuyShopDialog(mContext)
        // The dialog object already exists at this point, but it is never shown when there is no
        // goods data.
        if (bean==null||bean.wares==null) return
        buyShopDialog.setDialogTitle(bean.wares.goodsName)
        buyShopDialog.setBuyMoney("" + bean.wares.goodsPrice+"x"+bean.wares.goodsNum+"="+(bean.wares.goodsPrice*bean.wares.goodsNum))
        buyShopDialog.show()
        buyShopDialog.setOnHitCenterClickListener(object : OnHitCenterClickListener {
            override fun onDetermineClick() {
                getBuyShop(bean.waresId,bean)
            }
            override fun onCancelClick() {
            }
        })
    }

    /**
     * Buys the goods with the given id while the loading dialog shows.
     */
    private fun getBuyShop(goodsId:Int,bean: HuYuNewDynamicBean?) {
        showLoadDialog()
        HttpRequest.getInstance().getBuyShop(mContext,goodsId,object :HttpCallBack<Any>() {
            override fun onSuccess(recommendListBaseResponse: Any?) {
                // Marks the goods as sold in the bean, so the buy button's click handler rejects
                // any further purchase.
                bean!!.wares.goodsStatus = 2
                shopBuy.text = "已售出"
                shopBuy.setBackgroundResource(R.drawable.bg_40black_c13)
                dismissLoadDialog()
                ToastUtil.showToast(mContext,"购买成功")
            }
            override fun onFail(errorCode: Int, errorMsg: String?) {
                // Error code 201 opens the recharge dialog. Any other failure shows the server
                // message, but only when it is not empty.
                if (errorCode==201){
                    showRechargeDialog()
                }else{
                    if (errorMsg.isNullOrEmpty().not()) {
                        ToastUtils.showToast(errorMsg)
                    }
                }
                dismissLoadDialog()
            }
        })
    }

    /**
     * Confirming deletes the comment by id. A null id makes the confirm button do nothing.
     */
    private fun showNotifyDialog(commentId:String?,pos:Int) {
        val hitCenterDialog = HuYuHitCenterDialog(mContext)
        hitCenterDialog.setDialogTitle("是否删除该评论？")
        hitCenterDialog.show()
        hitCenterDialog.setOnHitCenterClickListener(object : OnHitCenterClickListener {
            override fun onDetermineClick() {
                // pos was captured when the dialog opened and is used later by deleteMessage to
                // remove the row from allList.
                commentId?.let { deleteMessage(pos,it) }
            }
            override fun onCancelClick() {
            }
        })
    }

    /**
     * Asks for confirmation before deleting the moment. A null id makes the confirm button do
     * nothing.
     */
    private fun showDeleteDynamicDialog(momentId:String?) {
        val hitCenterDialog = HuYuHitCenterDialog(mContext)
        hitCenterDialog.setDialogTitle("是否删除该动态？")
        hitCenterDialog.show()

        hitCenterDialog.setOnHitCenterClickListener(object : OnHitCenterClickListener {
            override fun onDetermineClick() {
                momentId?.let { deleteDynamic(it) }
            }

            override fun onCancelClick() {
            }
        })
    }

    /**
     * Deletes the moment on the server. On success it posts a sticky EventInfo with status 6 and
     * then closes this screen.
     */
    fun deleteDynamic(momentId:String) {
        showLoadDialog()
        HttpRequest.getInstance().deleteDynamic(this,momentId,object :HttpCallBack<Any>() {
            override fun onSuccess(recommendListBaseResponse: Any?) {
                EventBus.getDefault().postSticky(Event.EventInfo(6, ""))
                dismissLoadDialog()
                // Sending 6001 here reuses deleteActivity's close path.
                deleteActivity(6001)
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                dismissLoadDialog()
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * Chooses the filled or outline like icon, then shows the like count, capped at "99+".
     */
    private fun setZan() {
        if (newDynamicBean!!.like!!){
            zan.setImageResource(R.mipmap.hy_dynamic_likes_icon)
        }else{
            zan.setImageResource(R.mipmap.hy_dynamic_like_icon)
        }
        // Counts above 99 show "99+". For example, 100 shows "99+" and 99 shows "99". likes must
        // not be null or the !! throws.
        if (newDynamicBean?.likes!!>99){
            zanNum.text = "99+"
        }else{
            zanNum.text= newDynamicBean?.likes.toString()
        }
    }

    /**
     * Uses the same 99+ cap as the like count. setData writes messageNum directly first, and this
     * call then overwrites it.
     */
    private fun setMessageNum() {
        if (newDynamicBean?.comments!!>99){
            messageNum.text = "99+"
        }else{
            messageNum.text= newDynamicBean?.comments.toString()
        }
    }

    /**
     * The server call is the same for liking and unliking. isLike is the state before the tap and
     * decides which way the count moves locally.
     */
    private fun addZan(isLike :Boolean,momentId:String) {
        showLoadDialog()
        HttpRequest.getInstance().addZan(this,momentId,object :HttpCallBack<Any>() {
            override fun onSuccess(recommendListBaseResponse: Any?) {
                // The count is changed locally, not fetched again. For example, 5 liked becomes 4
                // unliked, and 0 unliked becomes 1 liked. A decrement never goes below 0.
                var likes= newDynamicBean?.likes!!
                if (isLike) {
                    if (likes>0) likes-- else likes = 0
                    newDynamicBean?.like = false
                }else{
                    if (likes>0) likes++ else likes=1
                    newDynamicBean?.like = true
                }
                newDynamicBean!!.likes = likes
                setZan()
                // postSticky also reaches subscribers that are currently registered. So if
                // registerEvent has registered this activity, onEventInfo below runs and fetches
                // the detail again.
                EventBus.getDefault().postSticky(Event.EventInfo(2, ""))
                dismissLoadDialog()
            }
            override fun onFail(errorCode: Int, errorMsg: String?) {
                deleteActivity(errorCode)
                dismissLoadDialog()
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * Only code 6001 closes the screen. Every failure handler passes its server error code here,
     * so a 6001 from any request ends the activity.
     */
    fun deleteActivity(code: Int) {
        if (code == 6001) {
            mContext.finish()
        }
    }

    /**
     * Removes a comment on the server. On success it updates the local count and list without
     * reloading.
     */
    fun deleteMessage(pos:Int,commentId:String) {
        showLoadDialog()
        HttpRequest.getInstance().deleteMessage(this,commentId,object :HttpCallBack<Any>() {
            override fun onSuccess(recommendListBaseResponse: Any?) {
                // The comment count goes down by one and never below 0. For example, 1 becomes 0,
                // and 0 stays 0.
                var comments = newDynamicBean?.comments!!
                if (comments>0) comments-- else comments = 0
                newDynamicBean!!.comments = comments
                setMessageNum()
                // Removing by index assumes the list has not been reloaded since the dialog
                // captured pos.
                allList?.removeAt(pos)
                dynamicDetailMessageAdapter?.setNewData(allList)
                ToastUtil.showToast(mContext,"删除成功")
                dismissLoadDialog()
                // Switches to the empty view if this deletion removed the last loaded comment.
                setMessage()
            }
            override fun onFail(errorCode: Int, errorMsg: String?) {
                dismissLoadDialog()
                deleteActivity(errorCode)
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * Shows the empty view or the list background depending on allList. It does not fetch
     * anything. The longer overload below does the network request.
     */
    fun setMessage() {
        // allList must already exist, because the !! throws if it is null. initView creates it.
        if (allList?.isEmpty()!!) {
            EmptyViewUtils.bindEmptyView(mContext,dynamicDetailMessageAdapter,R.drawable.dynamic_default_img,"暂无评论，留下你的脚印吧～")
            llMessage.setBackgroundColor(mContext.resources.getColor(R.color.transparent))
            tvMessage.visibility = View.GONE
        } else {
            llMessage.background = mContext.resources.getDrawable(R.drawable.bg_c10_wff_b36)
            tvMessage.visibility = View.VISIBLE
        }
    }

    // relation: 0 not followed, 1/2 followed (chat), 3 blocked, 99 own moment (delete)
    fun setFollow(relation: Int) {
        // Relation values not listed here leave the button exactly as it was.
        when (relation) {
            1,2-> {
                add_follow.visibility = View.VISIBLE
                shopBuy.visibility = View.VISIBLE
                add_follow.background = getDrawable(R.drawable.hy_chat_btn)
                add_follow.text = "私聊"
            }

            0,3-> {
                add_follow.visibility = View.VISIBLE
                shopBuy.visibility = View.VISIBLE
                add_follow.background = getDrawable(R.drawable.hy_follow_btn)
                add_follow.text = "关注"
            }

            // For your own moment, the follow button becomes a delete action and the buy button is
            // hidden.
            99 -> {
                add_follow.visibility = View.VISIBLE
                shopBuy.visibility = View.GONE
                add_follow.setBackgroundResource(R.color.transparent)
                add_follow.text = getString(R.string.delete)
                add_follow.setTextColor(resources.getColor(R.color.color_FF72AD))
            }
        }
    }

    /**
     * Type 1 follows and type 2 unfollows. The relation is updated locally from the type, not read
     * back from the server.
     */
    private fun addAttentionOrBlackList(type:Int,userId : Int) {
        showLoadDialog()
        HttpRequest.getInstance().addAttentionOrBlackList(this,type,userId,object :HttpCallBack<Any>() {
            override fun onSuccess(o: Any?) {
                // Any other type leaves the relation unchanged, but the button is still redrawn
                // and the event is still posted.
                when (type) {
                    1->{
                        newDynamicBean?.relation = 1
                        ToastUtil.showToast(mContext,"关注成功")
                    }
                    2->{
                        newDynamicBean?.relation = 0
                        ToastUtil.showToast(mContext,"取消关注")
                    }
                    else->{}
                }

                newDynamicBean?.let {
                    val relation = it.relation
                    setFollow(relation)
                }
                EventBus.getDefault().postSticky(Event.EventInfo(2, ""))
                dismissLoadDialog()
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                deleteActivity(errorCode)
                dismissLoadDialog()
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * Events with status 2 trigger a new detail fetch. Every other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventInfo(suspension: Event.EventInfo) {
        when (suspension.status) {
            2->{
                getDynamicDetail()
            }
        }
    }

    /**
     * Coming back to this screen, for example from the reply screen, reloads the comments from
     * page 1 so new replies appear.
     */
    override fun onRestart() {
        super.onRestart()
        currentPage = 1
        allList?.clear()
        setMessage(false,true)
    }

    /**
     * Requests the page at currentPage, using pageNumber as the page size. When isAddMessage is
     * true, the returned records are not added. isShowDialog controls the loading dialog only on
     * success, because failure always dismisses it.
     */
    private fun setMessage(isAddMessage:Boolean,isShowDialog:Boolean) {
        if (isShowDialog) showLoadDialog()
        HttpRequest.getInstance().dynamicDetailMessageResultList(this,currentPage,pageNumber,momentId,object :HttpCallBack<com.eltalio.huyu.http.BaseResponse<HuYuDynamicDetailMessageBean>>() {
            override fun onSuccess(recommendListBaseResponse: com.eltalio.huyu.http.BaseResponse<HuYuDynamicDetailMessageBean>?) {
                if (isShowDialog) dismissLoadDialog()
                recommendListBaseResponse?.let {
                    val records = recommendListBaseResponse!!.records as java.util.ArrayList<HuYuDynamicDetailMessageBean>?
                    pages = recommendListBaseResponse!!.pages
                    // The "more" button stays visible while later pages remain. For example, with
                    // 3 pages it shows on page 1 or 2 and hides on page 3.
                    if (recommendListBaseResponse!!.pages>currentPage) {
                        tv_dynamic_detail_more.visibility = View.VISIBLE
                    }else{
                        tv_dynamic_detail_more.visibility = View.GONE
                    }
                    // Records are added to what is already loaded, so callers that want a fresh
                    // list clear allList and reset currentPage first.
                    if (records != null && records.isNotEmpty() && !isAddMessage) {
                        lastSize = records!!.size
                        allList?.addAll(records)
                        dynamicDetailMessageAdapter?.setNewData(allList)
                    }
                    setMessage()
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                deleteActivity(errorCode)
                dismissLoadDialog()
                // Moves the page counter back after a failed "more" request. For example, a failed
                // move from page 2 to 3 returns it to 2, and page 1 is never lowered.
                if (currentPage > 1) currentPage--
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * Refreshes the moment and its author without replacing newDynamicBean, so listeners that read
     * it with !! stay valid.
     */
    private fun getDynamicDetail() {
        // currentPage and pageNumber are sent here too, so the detail request shares the comment
        // page counter.
        HttpRequest.getInstance().dynamicDetailResultList(this,currentPage,pageNumber,momentId,object :HttpCallBack<com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailBean>() {
            override fun onSuccess(recommendListBaseResponse: com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailBean?) {
                recommendListBaseResponse?.let {
                    newDynamicBean!!.age = recommendListBaseResponse!!.age
                    newDynamicBean!!.avatar = recommendListBaseResponse.avatar
                    newDynamicBean!!.comments = recommendListBaseResponse.comments
                    newDynamicBean!!.content = recommendListBaseResponse.content
                    newDynamicBean!!.delete = recommendListBaseResponse.isDelete
                    newDynamicBean!!.gender = recommendListBaseResponse.gender
                    newDynamicBean!!.id = recommendListBaseResponse.id
                    newDynamicBean!!.like = recommendListBaseResponse.isLike
                    newDynamicBean!!.likes = recommendListBaseResponse.likes
                    newDynamicBean!!.pictures = recommendListBaseResponse.pictures
                    newDynamicBean!!.profilePictureKey = recommendListBaseResponse.profilePictureKey
                    newDynamicBean!!.relation = recommendListBaseResponse.relation
                    newDynamicBean!!.releaseTime = recommendListBaseResponse.releaseTime
                    newDynamicBean!!.userId = recommendListBaseResponse.userId
                    // The follow button is drawn here, before the remaining fields are copied.
                    // setData draws it again at the end.
                    newDynamicBean?.let {
                        val relation = it.relation
                        setFollow(relation)
                    }
                    newDynamicBean!!.moreUrl = recommendListBaseResponse.moreUrl
                    newDynamicBean!!.wares = recommendListBaseResponse.wares
                    newDynamicBean!!.waresId = recommendListBaseResponse.waresId
                    newDynamicBean!!.shops = recommendListBaseResponse.shops
                    newDynamicBean!!.topType = recommendListBaseResponse.topType
                    newDynamicBean!!.vipLevel = recommendListBaseResponse.vipLevel
                    newDynamicBean!!.rankLevel = recommendListBaseResponse.rankLevel
                    newDynamicBean!!.membershipLevel = recommendListBaseResponse.membershipLevel
                    newDynamicBean!!.momentsTopicList = recommendListBaseResponse.momentsTopicList
                    setData()
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                deleteActivity(errorCode)
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * Posts the text in the input box as a comment on this moment, replying to waitReplyId when
     * one is set.
     */
    private fun sendMessage() {
        var message = et_dynamic_detail_send_message.text.toString()
        // Text that is empty or only whitespace is rejected. Text that passes is sent untrimmed.
        if (message.isNotEmpty()&&message.trim().isNotEmpty()) {
            // The input box is cleared before the request, so a failed send loses the typed text.
            et_dynamic_detail_send_message.setText("")
            showLoadDialog()
            HttpRequest.getInstance().dynamicDetailSendMessageResultList(this,momentId,message,waitReplyId,object :HttpCallBack<HuYuDynamicDetailMessageBean>() {
                override fun onSuccess(recommendListBaseResponse: HuYuDynamicDetailMessageBean?) {
                    // Adds one to the stored comment count before setMessageNum redraws it.
                    newDynamicBean?.let {
                        newDynamicBean!!.comments = it.comments+1
                    }
                    dismissLoadDialog()
                    // Append to a loaded list; an empty list is reloaded from the first page
                    if (allList==null||allList!!.size != 0) {
                        recommendListBaseResponse?.let {
                            allList?.add(recommendListBaseResponse!!)
                            setMessageNum()
                            dynamicDetailMessageAdapter?.notifyDataSetChanged()
                        }
                    }else {
                        setMessageNum()
                        currentPage = 1
                        allList?.clear()
                        dynamicDetailMessageAdapter?.notifyDataSetChanged()
                        setMessage(false,true)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    deleteActivity(errorCode)
                    dismissLoadDialog()
                    ToastUtils.showToast(errorMsg)
                }
            })
        }else{
            ToastUtil.showToast(mContext,"评论不能为空")
        }
    }

    /**
     * Pull-to-refresh is the only gesture. Loading more comments happens through the "more" button
     * instead.
     */
    override fun initListener() {
        smtDynamicDetail.setEnableLoadMore(false)
        smtDynamicDetail.setOnRefreshListener {
            // The refresh spinner is stopped immediately. Both reloads then run without the pull
            // indicator, and the comment reload also has no loading dialog.
            it.finishRefresh()
            currentPage = 1
            allList!!.clear()
            dynamicDetailMessageAdapter?.notifyDataSetChanged()
            setMessage(false, false)
            getDynamicDetail()
        }
    }

    /**
     * A height of 0 means the keyboard is hidden. The next comment then goes to the moment instead
     * of a reply, and the hint returns to the default.
     */
    override fun onSoftInputChanged(height: Int) {
        if (height==0){
            waitReplyId=""
            et_dynamic_detail_send_message.hint="评论一下…"
        }
    }

    /**
     * Removes the keyboard layout listener registered in initView before the base class tears down
     * the activity.
     */
    override fun onDestroy() {
        KeyboardUtils.removeGlobalOnLayoutListener(window)
        super.onDestroy()
    }

}
