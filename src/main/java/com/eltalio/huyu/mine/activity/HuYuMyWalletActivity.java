/*
 * Shows the user's wallet, with four balance figures fetched from the server and buttons that open
 * web pages, a details screen or the exchange screen. initData loads the balances once during
 * setup, and onRestart loads them again each time the activity comes back to the front. Each load
 * shows a loading dialog, and both callback paths dismiss it. The exchange buttons read their
 * numbers back from the text views that the load filled in, so those views are the page's only
 * store of the balances.
 */
package com.eltalio.huyu.mine.activity;

import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityMyWalletBinding;
import com.eltalio.huyu.details.view.DetailsActivity;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.model.HuYuMyWalletBalance;
import com.eltalio.huyu.web.HuYuWebActivity;

/**
 * 我的钱包页面
 */
public class HuYuMyWalletActivity extends BaseBindActivity<ActivityMyWalletBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        // Routes clicks on these six views to onClick below; the title bar's right image gets its
        // own listener instead.
        setOnClick(R.id.wallet_balance_diamonds_detailed, R.id.wallet_balance_diamonds_recharge, R.id.wallet_currency_exchange,
                R.id.wallet_balance_currency_recharge, R.id.wallet_char_exchange, R.id.wallet_balance_currency_detailed);

        //标题栏右侧按钮
        mBinding.titleView.getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击明细
                DetailsActivity.newInstance(HuYuMyWalletActivity.this, 1);
            }
        });
    }

    @Override
    public void initData() {
        //请求数据
        getMyWalletBalance();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reload here because the balances may have changed while this activity was stopped.
        getMyWalletBalance();
    }

    /**
     * 获取我的钱包的数据
     */
    private void getMyWalletBalance() {
        showLoadDialog();
        HttpRequest.getInstance().getMyWalletBalance(HuYuMyWalletActivity.this, new HttpCallBack<HuYuMyWalletBalance>() {

            @Override
            public void onSuccess(HuYuMyWalletBalance huYuMyWalletBalance) {
                dismissLoadDialog();
                // A null body leaves the previous figures on screen; the dialog is already
                // dismissed either way.
                if (huYuMyWalletBalance != null) {
                    //余额钻石
                    mBinding.walletBalanceDiamondsNumber.setText(huYuMyWalletBalance.getDiamondNum() + "");
                    //魅力值
                    mBinding.walletProfitCharNumber.setText(huYuMyWalletBalance.getCharmValue() + "");
                    //余额星币
                    mBinding.walletBalanceCurrencyNumber.setText(huYuMyWalletBalance.getStarMoney() + "");
                    //星币收益
                    mBinding.walletProfitCurrencyNumber.setText(huYuMyWalletBalance.getStarIncome() + "");
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoadDialog();
                // On failure the views keep whatever they showed before, and only the server's
                // message is shown.
                ToastUtils.showToast(errMsg);
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //余额钻石明细
            case R.id.wallet_balance_diamonds_detailed:
                //进入明细页面
                HuYuWebActivity.start(HuYuMyWalletActivity.this, 4);
                break;
            //余额钻石充值
            case R.id.wallet_balance_diamonds_recharge:
                //进入充值页面
                HuYuWebActivity.start(HuYuMyWalletActivity.this, 12);
                break;
            //星币兑换
            case R.id.wallet_currency_exchange:
                // Passes the charm value and the star-coin income, parsed from their text views;
                // Integer.valueOf needs both to hold plain integer text, as written by a
                // successful load. The mode argument, 1 here and 2 for the charm exchange below,
                // is the only difference between the two calls.
                HuYuMyDiamondActivity.start(mContext, 1, Integer.valueOf(mBinding.walletProfitCharNumber.getText().toString()), Integer.valueOf(mBinding.walletProfitCurrencyNumber.getText().toString()));
                break;
            //余额星币充值
            case R.id.wallet_balance_currency_recharge:
                HuYuWebActivity.start(HuYuMyWalletActivity.this, 34);
                break;
            //魅力值兑换
            case R.id.wallet_char_exchange:
                HuYuMyDiamondActivity.start(mContext, 2, Integer.valueOf(mBinding.walletProfitCharNumber.getText().toString()), Integer.valueOf(mBinding.walletProfitCurrencyNumber.getText().toString()));
                break;
            //余额星币明细
            case R.id.wallet_balance_currency_detailed:
                HuYuWebActivity.start(HuYuMyWalletActivity.this, 31);
                break;
        }
    }
}
