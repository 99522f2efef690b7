/*
 * Shows expression items in a grid of two rows that scrolls sideways and hands a tapped item to a
 * listener. initData builds the item list from a fixed sequence and inserts three extra items only
 * when the isOpenExpression argument is 1. Some items are sent with a random outcome: on click
 * their alias is swapped for a random variant, the item goes to the listener, and the original
 * alias is put back so the list entry can be tapped again.
 */
package com.eltalio.huyu.room.dialog;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.callback.onItemListener;
import com.eltalio.base_library.view.RecyclerViewAtViewPager2;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.SendExpressionLayoutBindingImpl;
import com.eltalio.huyu.recommend.adapter.HuYuSendExpressionAdapter;
import com.eltalio.huyu.recommend.callback.onSendExpressionListener;
import com.eltalio.huyu.recommend.model.SendExpressionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SendExpressionDialogFragment extends BaseBindFragment<SendExpressionLayoutBindingImpl> implements onItemListener {

    private String TAG = "SendExpressionDialogFragment";

    private RecyclerViewAtViewPager2 send_expression_layout;
    private onSendExpressionListener listener;
    private List<SendExpressionInfo> infoList;

    /**
     * Stores the flag in the arguments bundle so initData can read it after the fragment is
     * created; only the value 1 adds the extra items.
     */
    public static SendExpressionDialogFragment newInstance(int isOpenExpression) {
        SendExpressionDialogFragment fragment = new SendExpressionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isOpenExpression",isOpenExpression);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.send_expression_layout;
    }

    public void setListener(onSendExpressionListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        send_expression_layout = rootView.findViewById(R.id.send_expression_layout);
        // With horizontal orientation, the span count of 2 sets the number of rows, so items fill
        // two rows and scroll sideways.
        send_expression_layout.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void initData() {
        // A missing argument reads as 0 and leaves the extra items out. With them the list holds
        // 28 items and without them 25, and every later item's index shifts by three, which
        // matters because clicks look items up by position.
        int isOpenExpression = getArguments().getInt("isOpenExpression",0);
        infoList = new ArrayList<>();
        infoList.add(new SendExpressionInfo("爆灯", "baodeng", R.drawable.hy_send_expression_lamp));
        infoList.add(new SendExpressionInfo("谢谢老板", "xiexielaoban", R.drawable.hy_send_expression_thank_boss));
        if(isOpenExpression == 1){
            infoList.add(new SendExpressionInfo("掷硬币", "zhiyingbi", R.drawable.hy_send_expression_coin));
            infoList.add(new SendExpressionInfo("摇麦序", "yaomaixu", R.drawable.hy_send_expression_game));
            infoList.add(new SendExpressionInfo("猜拳", "caiquan", R.drawable.hy_send_expression_boxing));
        }
        infoList.add(new SendExpressionInfo("抽签", "chouqian", R.drawable.hy_send_expression_draw));
        infoList.add(new SendExpressionInfo("857", "857", R.drawable.hy_send_expression_rock));
        infoList.add(new SendExpressionInfo("骰子", "touzi", R.drawable.hy_send_pression_dice));
        infoList.add(new SendExpressionInfo("恭喜发财", "gongxifacai", R.drawable.hy_send_expression_congratulations));
        infoList.add(new SendExpressionInfo("欢迎", "huanying", R.drawable.hy_send_expression_welcome));
        infoList.add(new SendExpressionInfo("求礼物", "qiuliwu", R.drawable.hy_send_expression_gift));
        infoList.add(new SendExpressionInfo("给个机会", "geigejihui", R.drawable.hy_send_expression_opportunity));
        infoList.add(new SendExpressionInfo("委屈", "weiqu", R.drawable.hy_send_expression_grievance));
        infoList.add(new SendExpressionInfo("爱你", "aini", R.drawable.hy_send_expression_love));
        infoList.add(new SendExpressionInfo("疑惑", "yihuo", R.drawable.hy_send_expression_doubt));
        infoList.add(new SendExpressionInfo("色眯眯", "semimi", R.drawable.hy_send_expression_yasisi));
        infoList.add(new SendExpressionInfo("亲一个", "qinyige", R.drawable.hy_send_expression_rqinyige));
        infoList.add(new SendExpressionInfo("点赞", "dianzan", R.drawable.hy_send_expression_fabulous));
        infoList.add(new SendExpressionInfo("哈哈哈", "hahaha", R.drawable.hy_send_expression_laugh));
        infoList.add(new SendExpressionInfo("略略略", "lueluelue", R.drawable.hy_send_expression_slightly));
        infoList.add(new SendExpressionInfo("生气", "shengqi", R.drawable.hy_send_expression_angry));
        infoList.add(new SendExpressionInfo("记仇", "jichou", R.drawable.hy_send_expression_bear));
        infoList.add(new SendExpressionInfo("拜拜", "baibai", R.drawable.hy_send_expression_bey));
        infoList.add(new SendExpressionInfo("吃瓜", "chigua", R.drawable.hy_chigua));
        infoList.add(new SendExpressionInfo("打Call", "dacall", R.drawable.hy_fight));
        infoList.add(new SendExpressionInfo("凉凉", "liangliang", R.drawable.hy_liangliang));
        infoList.add(new SendExpressionInfo("WinK", "wink", R.drawable.hy_wink));
        infoList.add(new SendExpressionInfo("嗨", "hai", R.drawable.hy_send_expression_hai));
        // Registering this fragment as the item listener routes taps to onItemClickListener below.
        HuYuSendExpressionAdapter adapter = new HuYuSendExpressionAdapter(getActivity(), infoList);
        adapter.setListener(this);
        send_expression_layout.setAdapter(adapter);
    }

    /**
     * Returns a value from 1 to range: a number from 0 to 99 is reduced modulo range and then
     * raised by one. For range 6, a draw of 47 gives 47 % 6 = 5, then 6. A range of 0 would throw
     * ArithmeticException.
     */
    public int random(int range) {
        return (new Random().nextInt(100) % range) + 1;
    }

    @Override
    public void onItemClickListener(int position) {
        SendExpressionInfo info = infoList.get(position);
        String originalAlias = info.getAlias();
        // Each check reads the current alias, and no replacement value equals an alias tested
        // further down, so at most one branch changes it per click.
        if (info.getAlias().equals("chouqian")) {
            info.setAlias("chouqian" + random(9));
        }

        if (info.getAlias().equals("touzi")) {
            info.setAlias("touzi" + random(6));
        }

        // A result of 1 picks coin_logo and 2 picks coin_xingyu.
        if (info.getAlias().equals("zhiyingbi")) {
            int i = random(2);
            if (i == 1) {
                info.setAlias("coin_logo");
            } else {
                info.setAlias("coin_xingyu");
            }
        }

        if (info.getAlias().equals("yaomaixu")) {
            info.setAlias("yaomaixu" + random(9));
        }

        // Results 1, 2 and 3 pick paper, scissors and stone in that order.
        if (info.getAlias().equals("caiquan")) {
            int i = random(3);
            if (i == 1) {
                info.setAlias("paper");
            } else if (i == 2) {
                info.setAlias("scissors");
            } else {
                info.setAlias("stone");
            }
        }

        // With no listener nothing is sent. The list item's alias is restored afterwards.
        if (listener != null) {
            listener.onSendExpression(info);
        }
        // The listener receives the same object held in infoList, so once this line runs that
        // object carries the original alias again. A listener that needs the random alias must
        // read it during the call.
        info.setAlias(originalAlias);
    }

    @Override
    public void onItemLongListener(int position) {

    }
}
