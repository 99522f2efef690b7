// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_dynamic_detail: each property finds its view by id.
package kotlinx.android.synthetic.main.activity_dynamic_detail

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltalio.huyu.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each property here calls findViewById again on every read, and the !! throws
 * NullPointerException as soon as the id is not in the current layout; the Kotlin Android
 * Extensions synthetic properties instead cache each view they find in the activity and give null
 * for a missing id without throwing on the read itself.
 */
val Activity.add_follow: TextView get() = findViewById<TextView>(R.id.add_follow)!!
val Activity.age: ImageView get() = findViewById<ImageView>(R.id.age)!!
val Activity.content: TextView get() = findViewById<TextView>(R.id.content)!!
val Activity.et_dynamic_detail_send_message: EditText get() = findViewById<EditText>(R.id.et_dynamic_detail_send_message)!!
val Activity.header: ImageView get() = findViewById<ImageView>(R.id.header)!!
val Activity.imgDynamicMemberLevel: ImageView get() = findViewById<ImageView>(R.id.imgDynamicMemberLevel)!!
val Activity.imgDynamicTop: ImageView get() = findViewById<ImageView>(R.id.imgDynamicTop)!!
val Activity.img_message: ImageView get() = findViewById<ImageView>(R.id.img_message)!!
val Activity.llMessage: LinearLayout get() = findViewById<LinearLayout>(R.id.llMessage)!!
val Activity.messageNum: TextView get() = findViewById<TextView>(R.id.messageNum)!!
val Activity.name: TextView get() = findViewById<TextView>(R.id.name)!!
val Activity.rankLevel: ImageView get() = findViewById<ImageView>(R.id.rankLevel)!!
val Activity.rlShop: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlShop)!!
val Activity.rvSpeakNew: RecyclerView get() = findViewById<RecyclerView>(R.id.rvSpeakNew)!!
val Activity.rv_dynamic_detail_message: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_dynamic_detail_message)!!
val Activity.rv_new_dynamic: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_new_dynamic)!!
val Activity.shopBeautifulNum: TextView get() = findViewById<TextView>(R.id.shopBeautifulNum)!!
val Activity.shopBuy: TextView get() = findViewById<TextView>(R.id.shopBuy)!!
val Activity.shopGiftDetail: TextView get() = findViewById<TextView>(R.id.shopGiftDetail)!!
val Activity.shopGiftImg: ImageView get() = findViewById<ImageView>(R.id.shopGiftImg)!!
val Activity.shopGiftMore: View get() = findViewById<View>(R.id.shopGiftMore)!!
val Activity.shopGiftName: TextView get() = findViewById<TextView>(R.id.shopGiftName)!!
val Activity.shopGiftTime: TextView get() = findViewById<TextView>(R.id.shopGiftTime)!!
val Activity.shopMoney: TextView get() = findViewById<TextView>(R.id.shopMoney)!!
val Activity.shopNum: TextView get() = findViewById<TextView>(R.id.shopNum)!!
val Activity.shopType: TextView get() = findViewById<TextView>(R.id.shopType)!!
val Activity.smtDynamicDetail: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.smtDynamicDetail)!!
val Activity.time: TextView get() = findViewById<TextView>(R.id.time)!!
val Activity.tvMessage: TextView get() = findViewById<TextView>(R.id.tvMessage)!!
val Activity.tv_dynamic_detail_more: TextView get() = findViewById<TextView>(R.id.tv_dynamic_detail_more)!!
val Activity.tv_dynamic_detail_send_message: TextView get() = findViewById<TextView>(R.id.tv_dynamic_detail_send_message)!!
val Activity.vipLevel: ImageView get() = findViewById<ImageView>(R.id.vipLevel)!!
val Activity.zan: ImageView get() = findViewById<ImageView>(R.id.zan)!!
val Activity.zanNum: TextView get() = findViewById<TextView>(R.id.zanNum)!!
