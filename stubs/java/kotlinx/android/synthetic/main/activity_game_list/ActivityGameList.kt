// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_game_list: each property finds its view by id.
package kotlinx.android.synthetic.main.activity_game_list

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.eltalio.huyu.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.gameList: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.gameList)!!
val Activity.rvGameList: RecyclerView get() = findViewById<RecyclerView>(R.id.rvGameList)!!
