/*
 * Shows a one-column list of game rooms fetched over HTTP and a button that enters or creates the
 * user's own room. On start, initData asks GamePresenter for the user's room and loads the list.
 * The onSuccess and onFail listener callbacks store either a roomId or an error and relabel the
 * button. A click posts an Event.EventRoomBean with the stored id, or, for error code 14001, asks
 * the presenter for an id, and onGetRoomId then creates a chat room and posts its id.
 */
package com.eltalio.huyu.game.view

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltalio.base_library.http.HttpCallBack
import com.eltalio.base_library.utils.EmptyViewUtils
import com.eltalio.base_library.utils.ToastUtils
import com.eltalio.huyu.R
import com.eltalio.huyu.base.BaseBindActivity
import com.eltalio.huyu.databinding.ActivityGameListBinding
import com.eltalio.huyu.game.listener.onGameListener
import com.eltalio.huyu.game.presenter.GamePresenter
import com.eltalio.huyu.http.HttpRequest
import com.eltalio.huyu.recommend.model.HuYuRecommendList
import com.eltalio.huyu.rongIM.manager.CacheManager
import com.eltalio.huyu.rongIM.model.Event
import com.eltalio.huyu.rongIM.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_game_list.*

import org.greenrobot.eventbus.EventBus

class HuYuGameListActivity : BaseBindActivity<ActivityGameListBinding>(), BaseQuickAdapter.OnItemClickListener,onGameListener{
    private var gameRoomListAdapter : HuYuGameRoomListAdapter?=null
    private var allList : ArrayList<HuYuRecommendList>?=null
    private var presenter: GamePresenter?=null
    /**
     * Zero means no own room is known; onSuccess sets it, and onClick then posts it instead of
     * creating a room.
     */
    private var roomId = 0
    private var errorCode = 0
    private var errorMsg : String?=null

    /**
     * 0 means refresh and 1 means load-more; the HTTP callbacks read it to decide whether to clear
     * allList and which spinner to finish.
     */
    private var refreshType = 0

    override fun init() {
        presenter = GamePresenter(this,this)
    }

    override fun initView() {
        gameList.setEnableLoadMore(false);
        allList = arrayListOf()
        gameRoomListAdapter = HuYuGameRoomListAdapter(this,"")
        rvGameList.layoutManager = GridLayoutManager(mContext,1)
        rvGameList.adapter = gameRoomListAdapter
        // Taps reach onItemClick, which posts the tapped room's id.
        gameRoomListAdapter!!.onItemClickListener = this
    }

    override fun initData() {
        presenter?.getUserGameRoom()
        getGameListData()
    }

    private fun getGameListData(){
        HttpRequest.getInstance().getGameListData(this, object : HttpCallBack<ArrayList<HuYuRecommendList>>(){
            override fun onSuccess(data: ArrayList<HuYuRecommendList>?) {
                // On load-more the reply is appended to allList; on refresh allList is cleared
                // first, so the new reply replaces the old rows.
                if (refreshType == 1){
                    gameList.finishLoadMore()
                }else{
                    allList?.clear()
                    gameList.finishRefresh()
                }
                // A null or empty result adds no rows, refreshes the adapter and shows the empty
                // view.
                if (!data.isNullOrEmpty()){
                    allList?.addAll(data)
                    gameRoomListAdapter!!.setNewData(allList)
                }else{
                    gameRoomListAdapter!!.notifyDataSetChanged()
                    EmptyViewUtils.bindEmptyView(mContext, gameRoomListAdapter, R.drawable.hy_empty_wusc_icon,"\u6682\u65e0\u6e38\u620f\u623f\u95f4")
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                // A failure leaves allList unchanged, stops the matching spinner and shows the
                // server message.
                if (refreshType == 1){
                    gameList.finishLoadMore()
                }else{
                    gameList.finishRefresh()
                }
                ToastUtils.showToast(errorMsg)
            }

        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // If getItem gives null, the let block is skipped and null itself is passed to post.
        EventBus.getDefault().post(gameRoomListAdapter?.getItem(position)?.let {
            Event.EventRoomBean(
                it.roomId
            )
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the presenter?. calls in onClick do nothing.
        presenter = null
    }

    override fun initListener() {
        setOnClick(R.id.game_list_create_layout)
        gameList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Each handler closes its own spinner at once. onRefresh then refetches, while
                // onLoadMore only sets refreshType.
                refreshLayout.finishLoadMore()
                refreshType = 1
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.finishRefresh()
                refreshType = 0
                getGameListData()
            }

        })
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_game_list
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.game_list_create_layout -> {
                // There are three cases. A known room (non-zero roomId) is entered. Error code
                // 14001 requests an id so a room can be created. Any other state shows the stored
                // errorMsg, which is still null if onFail never ran.
                if (roomId != 0) {
                    EventBus.getDefault().post(Event.EventRoomBean(roomId))
                }else{
                    if (errorCode == 14001){
                        presenter?.getRoomID()
                    }else{
                        ToastUtil.showToast(this,errorMsg)
                    }
                }
            }
        }
    }

    override fun onFail(errorCode: Int, errorMsg: String?) {
        this.errorCode = errorCode
        this.errorMsg = errorMsg
        // Only the label changes here; what a click does depends on the errorCode and errorMsg
        // stored above.
        mBinding.gameListJumpAndCreate.text = "\u53bb\u521b\u5efa"
    }

    override fun onSuccess(roomId: Int) {
        // A non-zero id here takes priority over any earlier error in onClick, because roomId is
        // checked first.
        this.roomId = roomId
        mBinding.gameListJumpAndCreate.text = "\u8fdb\u5165\u623f\u95f4"
    }

    override fun onGetRoomId(roomId: Int) {
        // Room title: user name cut to 12 characters, or the room id when there is no user name
        var roomName = ""
        if (CacheManager.getInstance().userName != null) {
            // For example, a 15-character name keeps its first 12 characters before the fixed
            // suffix. A name of exactly 12 characters yields the whole name either way, and a
            // 5-character name is used whole.
            roomName = if (CacheManager.getInstance().userName.length >= 12) {
                CacheManager.getInstance().userName.substring(0, 12) + "\u7684\u6e38\u620f\u623f"
            } else {
                CacheManager.getInstance().userName + "\u7684\u6e38\u620f\u623f"
            }
        } else {
            roomName = roomId.toString() + "\u7684\u6e38\u620f\u623f"
        }
        // This is the request body for createChatRoom: the cut title, the cached user head as the
        // cover key, and the fixed values typeId 12, mode 2 and allowMicFree 1.
        val createChatRoomMap = HashMap<String, Any>()
        createChatRoomMap["title"] = roomName
        createChatRoomMap["coverPictureKey"] = CacheManager.getInstance().userHead
        createChatRoomMap["typeId"] = 12
        createChatRoomMap["mode"] = 2
        createChatRoomMap["allowMicFree"] = 1
        HttpRequest.getInstance().createChatRoom(this,createChatRoomMap,object : HttpCallBack<HuYuRecommendList>(){
            override fun onSuccess(recommendList: HuYuRecommendList?) {
                // A null body counts as no result: nothing is posted and no toast appears.
                if (recommendList != null){
                    EventBus.getDefault().post(Event.EventRoomBean(recommendList.roomId))
                    ToastUtils.showCustomToast(mContext,"\u521b\u5efa\u6210\u529f")
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                // A creation failure only shows the message; roomId stays 0, so the next click
                // goes through the errorCode check again.
                ToastUtil.showToast(mContext,errorMsg)
            }

        })
    }
}
