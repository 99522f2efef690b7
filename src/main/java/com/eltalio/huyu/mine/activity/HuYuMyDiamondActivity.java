/*
 * Shows an exchange screen that converts either star-coin income (classType 1) or charm value
 * (classType 2) through a password-protected server call. start passes the mode and both balances
 * as extras, initView reads them and builds a three-column grid of preset amounts, and initData
 * prefills the password and requests both exchange rates. The rate callbacks, the tab selectors
 * and the text watcher all rewrite the same views and share the fields classType, selectPosition,
 * proportion and starMoneyRate. The confirm button takes either the typed amount or the selected
 * preset and calls exchange or userExchangeStarMoney, which lower the local balance on success.
 */
package com.eltalio.huyu.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.MD5Utils;
import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityMyDiamondBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.login.activity.HuYuForgetPasswordActivity;
import com.eltalio.huyu.mine.adapter.HuYuRechargeListAdapter;
import com.eltalio.huyu.mine.model.HuYuRechargeList;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的钻石
 */
public class HuYuMyDiamondActivity extends BaseBindActivity<ActivityMyDiamondBinding> implements BaseQuickAdapter.OnItemClickListener {
    private String TAG = "MyDiamondActivity";
    /**
     * Charm rate in hundredths, so 70 displays as 0.70; getRate overwrites it with the server
     * value cut to an int.
     */
    private int proportion = 70;//兑换比例
    private HuYuRechargeListAdapter rechargeLIstAdapter;
    private List<HuYuRechargeList> rechargeLists;
    private int classType;//1：星币收益 2：魅力值
    private int charmValue;//总魅力值
    private int starProfit;//总星币收益
    /**
     * Star-coin rate, also in hundredths: 100 displays as 1.00.
     */
    private int starMoneyRate = 100;//星币兑换比例

    /**
     * Key read in initData to prefill the password field when a value is stored under it.
     */
    private String EXCHANGE_PASS = "EXCHANGE_PASS";//兑换密码不再保存，旧版存下的在登录时清除

    /**
     * Index into rechargeLists of the current preset; it is kept while the user types, so clearing
     * the field falls back to it.
     */
    private int selectPosition = 0;

    /**
     * The extra keys "type", "Charm" and "starProfit" must match the ones read in initView; type 1
     * opens the star-coin page, any other value the charm page.
     */
    public  static void start (Context context,int type,int charm,int starProfit){
        Intent intent = new Intent(context, HuYuMyDiamondActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("Charm",charm);
        intent.putExtra("starProfit",starProfit);
        context.startActivity(intent);
    }
    @Override
    public void init() {
        // Created here because initView hands this same list to the adapter, and
        // setRecyclerViewData and setCurrencyViewData later refill it in place instead of
        // replacing it.
        rechargeLists = new ArrayList<>();
    }

    @Override
    public void initView() {
        //判断类型
        classType = getIntent().getIntExtra("type",-1);
        mBinding.exchangeSelectorChar.setSelected(classType != 1);//魅力值兑换
        mBinding.exchangeSelectorCurrency.setSelected(classType == 1);//星币收益兑换
        charmValue = getIntent().getIntExtra("Charm",0);
        starProfit = getIntent().getIntExtra("starProfit",0);

        mBinding.rechargeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter shares rechargeLists, so the grid stays empty until a rate callback or a tab
        // switch fills the list and notifies the adapter.
        rechargeLIstAdapter = new HuYuRechargeListAdapter(proportion, rechargeLists);
        mBinding.rechargeRecyclerView.setAdapter(rechargeLIstAdapter);
        rechargeLIstAdapter.setAdapterType(classType);
        rechargeLIstAdapter.setOnItemClickListener(this);

        setData(classType);
    }


    //按类型设置界面 1：星币收益 2：魅力值
    private void setData(int type){
        mBinding.tvDiamondNumber.setText(String.valueOf(type == 1 ? starProfit : charmValue));
        mBinding.titleView.setTitle(1 == type ? "星币收益" :"魅力值收益");
        mBinding.tvDiamondText.setText(1 == type ? "星币收益" :"魅力值收益");

        mBinding.ivDiamondImage.setImageResource(1 == type ? R.drawable.hy_wallet_currency : R.drawable.hy_wallet_heart_icon);
        mBinding.tvRechargeLeft.setText(1 == type ? "兑换星币" :"兑换钻石");
        mBinding.tvRechargeLeHitMessage.setText(1 == type ? "(1星币收益=" + new BigDecimal(starMoneyRate / 100f).setScale(2, BigDecimal.ROUND_HALF_UP) + "星币)" :"(1魅力值= "+ new BigDecimal(proportion / 100f).setScale(2, BigDecimal.ROUND_HALF_UP) +" 星钻)");

        mBinding.editRechargeMoney.setHint(1 == type ? "请输入兑换星币收益(1~100000之间)" :"请输入兑换魅力值(1~100000之间)");
        mBinding.exchangeRuleIntroduce.setText(1 == type ? "*需填写大于10的整数，且为10的倍数，才可兑换。" :
                ("*需填写大于等于100的倍数，才可兑换。\n*可公众号提现:   提现比例：1：" + new BigDecimal(proportion / 100f).setScale(2, BigDecimal.ROUND_HALF_UP) + "    提现手续费：5.5%"));

        mBinding.tvConfirmPayment.setText(1 == type ? "确认兑换(30星币收益)" :"确认兑换(100魅力值)");

        mBinding.tvRechargeConsultation.setText(1 == type ? "充值咨询" :"兑换咨询");

    }


    @Override
    public void initData() {
        // Reads with an empty default, so nothing is prefilled when no value is stored.
        String exchangePWD = (String) SPUtils.get(EXCHANGE_PASS, "");
        if (exchangePWD != null && !exchangePWD.isEmpty()) mBinding.editExchangePwd.setText(exchangePWD);

        // getRate only starts two asynchronous requests; the preset list is filled later in their
        // callbacks.
        getRate();
    }

    @Override
    public void initListener() {
        setOnClick(R.id.tvConfirmPayment,
                R.id.exchange_selector_char,
                R.id.exchange_selector_currency
        );
        mBinding.tvForgetExchange.setOnClickListener(v -> {
            HuYuForgetPasswordActivity.start(mContext,3);
        });

        mBinding.titleView.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Charm mode opens web page code 8; every other mode, including star coins, opens
                // 32.
                if (classType == 2) {
                    HuYuWebActivity.start(HuYuMyDiamondActivity.this, 8);
                }else{
                    HuYuWebActivity.start(HuYuMyDiamondActivity.this, 32);
                }
            }
        });
        mBinding.editRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Integer.valueOf throws on text that is not an int, such as too many digits; the
                // catch only logs it and leaves the button text unchanged.
                try {
                    String btnName = s.toString();

                    if (classType == 1) {
                        if (btnName.length() > 0) {
                            // Typing clears the grid highlight so the typed amount, not a preset,
                            // counts as the choice.
                            rechargeLIstAdapter.setCurrentPosition(-1);


                            Integer value = Integer.valueOf(btnName);
                            // Example: 40 updates the button to 40, 45 shows the multiple-of-10
                            // toast, 5 changes nothing, and 100000 or more shows the maximum
                            // toast.
                            if (value < 100000) {
                                if (value >= 10) {
                                    if (value % 10 == 0) {
                                        mBinding.tvConfirmPayment.setText("确认兑换(" + value + "星币收益)");
                                    } else {
                                        ToastUtil.showToast(mContext, "请输入10的倍数");
                                    }
                                }
                            } else {
                                ToastUtil.showToast(mContext, "超过兑换最大值");
                            }

                        }else{
                            // Empty field: re-selects the remembered preset with type 2, which
                            // does not clear the field again, and restores its button text.
                            setSelectPos(2,selectPosition);
                            // Overwrites the text just set by setSelectPos, using the preset's
                            // getTopTitle value instead of getBottomTitle.
                            mBinding.tvConfirmPayment.setText("确认兑换(" + rechargeLists.get(selectPosition).getTopTitle() + "星币收益)");

                        }

                    } else {
                        if (btnName.length() > 0) {
                            rechargeLIstAdapter.setCurrentPosition(-1);

                            Integer value = Integer.valueOf(btnName);
                            if (value < 100000) {
                                // Same checks as star-coin mode, with 100 as step and minimum: 300
                                // is accepted, 250 gets the multiple-of-100 toast, 50 is ignored.
                                if (value >= 100) {
                                    if (value % 100 == 0) {
                                        mBinding.tvConfirmPayment.setText("确认兑换(" + btnName + " 魅力值)");
                                    } else {
                                        ToastUtil.showToast(mContext, "请输入100的倍数");
                                    }
                                }
                            } else {
                                ToastUtil.showToast(mContext, "超过兑换最大值");
                            }

                        }else{
                            setSelectPos(2,selectPosition);
                            // The last preset is the exchange-all entry, whose text setSelectPos
                            // already built from charmValue, so only the other presets are
                            // relabelled here.
                            if (selectPosition != rechargeLists.size() - 1) mBinding.tvConfirmPayment.setText("确认兑换(" + rechargeLists.get(selectPosition).getBottomTitle() + " 魅力值)");

                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }

            }
        });
    }

    /**
     * The last entry must stay the exchange-all option, because setSelectPos and onClick treat
     * index size() - 1 as exchanging the whole charm balance; notifyDataSetChanged is needed
     * because the list is changed in place.
     */
    private void setRecyclerViewData() {
        // 魅力值兑换选项
        rechargeLists.clear();
        rechargeLists.add(new HuYuRechargeList("72", 100));
        rechargeLists.add(new HuYuRechargeList("360", 500));
        rechargeLists.add(new HuYuRechargeList("720", 1000));
        rechargeLists.add(new HuYuRechargeList("1080", 1500));
        rechargeLists.add(new HuYuRechargeList("1800", 2500));
        rechargeLists.add(new HuYuRechargeList("全部兑换", 208));

        if (rechargeLIstAdapter != null) rechargeLIstAdapter.setProportion(proportion);
        if (rechargeLIstAdapter != null) rechargeLIstAdapter.notifyDataSetChanged();
    }

    /**
     * The smallest preset, 30, matches the minimum balance onClick checks before a preset
     * star-coin exchange.
     */
    private void setCurrencyViewData() {
        // 星币收益兑换选项
        rechargeLists.clear();
        rechargeLists.add(new HuYuRechargeList("30", 30));
        rechargeLists.add(new HuYuRechargeList("60", 60));
        rechargeLists.add(new HuYuRechargeList("120", 120));
        rechargeLists.add(new HuYuRechargeList("200", 200));
        rechargeLists.add(new HuYuRechargeList("600", 600));
        rechargeLists.add(new HuYuRechargeList("1000", 1000));

        if (rechargeLIstAdapter != null)
            rechargeLIstAdapter.setStarMoneyRate(starMoneyRate);//星币兑换比例
        if (rechargeLIstAdapter != null) rechargeLIstAdapter.notifyDataSetChanged();
    }

    //获取兑换比例
    public void getRate() {
        // The two requests run independently; each callback rebuilds the list and hint only when
        // the page is in its own mode, otherwise it just stores the rate for the next tab switch.
        HttpRequest.getInstance().getRate(this, new HttpCallBack<Double>() {
            @Override
            public void onSuccess(Double result) {
                //成功
                proportion = result.intValue();

                if (classType == 2) {
                    setRecyclerViewData();
                    mBinding.tvRechargeLeHitMessage.setText("(1魅力值= "+ new BigDecimal(proportion / 100f).setScale(2, BigDecimal.ROUND_HALF_UP) +" 星钻)");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                //失败
                ToastUtil.showToast(mContext, msg);
            }
        });

        HttpRequest.getInstance().getExchangeStarMoneyRate(this, new HttpCallBack<Double>() {
            @Override
            public void onSuccess(Double rate) {
                //成功
                starMoneyRate = rate.intValue();

                if (classType == 1) {
                    setCurrencyViewData();
                    mBinding.tvRechargeLeHitMessage.setText("(1星币收益=" + new BigDecimal(starMoneyRate / 100f).setScale(2, BigDecimal.ROUND_HALF_UP) + "星币)");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                //失败
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 1 clears any typed amount so the tapped preset decides the exchange.
        setSelectPos(1,position);
    }

    //设置点击兑换ui
    private void setSelectPos(int type,int position){
        selectPosition = position;

        if (type == 1) {
            mBinding.editRechargeMoney.setText("");
        }

        if (classType == 1) {
            mBinding.tvConfirmPayment.setText("确认兑换(" + rechargeLists.get(position).getBottomTitle() + " 星币收益)");

        } else {
            if (position == rechargeLists.size() - 1) {//全部兑换
                // Exchange-all needs a charm balance above 100; otherwise only a toast is shown
                // and the button text stays as it was.
                if(charmValue > 100){
                    mBinding.tvConfirmPayment.setText("确认兑换(" + charmValue + " 魅力值)");
                }else{
                    ToastUtil.showToast(mContext, "余额不足以兑换");
                }


            } else {
                mBinding.tvConfirmPayment.setText("确认兑换(" + rechargeLists.get(position).getBottomTitle() + " 魅力值)");

            }
        }

        rechargeLIstAdapter.setCurrentPosition(position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.exchange_selector_char://魅力值
                // Acting only when this tab is not yet selected avoids rebuilding the list and
                // labels on a repeat tap.
                if (!mBinding.exchangeSelectorChar.isSelected()) {
                    mBinding.exchangeSelectorChar.setSelected(true);
                    mBinding.exchangeSelectorCurrency.setSelected(false);

                    classType = 2;//魅力值
                    // The type is set before setRecyclerViewData calls notifyDataSetChanged, so
                    // the redraw uses the new type.
                    if(rechargeLIstAdapter != null)rechargeLIstAdapter.setAdapterType(classType);

                    setData(classType);

                    setRecyclerViewData();
                }

                break;
            case R.id.exchange_selector_currency://星币
                if (!mBinding.exchangeSelectorCurrency.isSelected()) {
                    mBinding.exchangeSelectorChar.setSelected(false);
                    mBinding.exchangeSelectorCurrency.setSelected(true);
                    classType = 1;//星币
                    if(rechargeLIstAdapter != null)rechargeLIstAdapter.setAdapterType(classType);

                    setData(classType);

                    setCurrencyViewData();
                }
                break;
            case R.id.tvConfirmPayment:
                String value = mBinding.editRechargeMoney.getText().toString();
                String exchangePwd = mBinding.editExchangePwd.getText().toString().trim();
                // The password is only trimmed and measured: it must be exactly 6 characters, and
                // digits are not checked here.
                if (exchangePwd.isEmpty()) {
                    ToastUtil.showToast(mContext, "请输入兑换密码!");
                    return;
                }else if(exchangePwd.length()!=6){
                    ToastUtil.showToast(mContext, "兑换密码为6位数字密码!");
                    return;
                }
                // Empty input with an empty list means no rate reply or tab switch has filled the
                // presets yet, so there is nothing to exchange.
                if (value.isEmpty() && rechargeLists.isEmpty()) {
                    ToastUtil.showToast(mContext, "请输入兑换数量");
                    return;
                }

                if (classType == 1) {//选择星币
                    if (value.isEmpty()) {
                        // A preset needs at least 30 star-coin income here; userExchangeStarMoney
                        // still checks the chosen amount against starProfit.
                        if(starProfit >= 30){
                            userExchangeStarMoney(rechargeLists.get(selectPosition).getBottomTitle(),exchangePwd);
                        }else{
                            ToastUtil.showToast(mContext, "余额不足以兑换");
                        }

                    } else {
                        Integer intValue = Integer.valueOf(value);

                        if (intValue >= 10 && intValue % 10 == 0) {
                            userExchangeStarMoney(intValue,exchangePwd);
                        } else {
                            ToastUtil.showToast(mContext, "请输入大于10，且为10的倍值");
                        }
                    }
                } else {
                    if (value.isEmpty()) {
                        // With no typed amount the selected preset decides, and the last index
                        // sends the whole charmValue.
                        if (selectPosition == rechargeLists.size() - 1) {
                            if(charmValue > 100){
                                exchange(charmValue, exchangePwd);
                            }else{
                                ToastUtil.showToast(mContext, "余额不足以兑换");
                            }

                        } else {
                            exchange(rechargeLists.get(selectPosition).getBottomTitle(), exchangePwd);
                        }
                    } else {
                        Integer intValue = Integer.valueOf(value);
                        if (intValue >= 100 && intValue % 100 == 0) {//不小于100，且为100的倍数
                            exchange(intValue, exchangePwd);
                        } else {
                            // Example: 150 gets the multiple-of-100 toast, 80 the minimum toast.
                            ToastUtil.showToast(mContext, intValue >= 100 ? "请输入100的倍数" : "请输入大于100的值");
                        }
                    }
                }


                break;
        }
    }

    /**
     * 兑换
     *
     * @param exchangeValue 兑换的魅力值
     * @param exchangePwd   兑换密码
     */
    public void exchange(int exchangeValue, String exchangePwd) {
        // Rejects locally when the amount exceeds the cached charmValue; the request sends the
        // amount as a string and the password after MD5Utils.getMD5Str.
        if (charmValue < exchangeValue) {//兑换值大于总值
            ToastUtil.showToast(this, "余额不足");
            return;
        }
        HttpRequest.getInstance().userExchange(this, String.valueOf(exchangeValue), MD5Utils.getMD5Str(exchangePwd), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                //成功
                ToastUtil.showToast(mContext, "兑换成功");
                // Only the local copy is lowered, e.g. 1000 - 300 leaves 700 on screen; the
                // balance is not fetched again.
                charmValue = charmValue - exchangeValue;
                mBinding.tvDiamondNumber.setText(String.valueOf(charmValue));
            }

            @Override
            public void onFail(int code, String msg) {
                //失败
                ToastUtil.showToast(mContext, msg);
            }
        });

    }

    /**
     * 星币兑换
     *
     * @param exchangeValue 兑换的星币收益
     * @param exchangePwd   兑换密码
     */
    public void userExchangeStarMoney(int exchangeValue, String exchangePwd) {

        // Same flow as exchange, but checks and lowers starProfit and calls userExchangeStarMoney.
        if (starProfit < exchangeValue) {//兑换值大于总值
            ToastUtil.showToast(this, "余额不足");
            return;
        }
        HttpRequest.getInstance().userExchangeStarMoney(this, String.valueOf(exchangeValue), MD5Utils.getMD5Str(exchangePwd), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                //成功
                ToastUtil.showToast(mContext, "兑换成功");
                // Example: starProfit 500 after exchanging 120 shows 380.
                starProfit = starProfit - exchangeValue;
                mBinding.tvDiamondNumber.setText(String.valueOf(starProfit));
            }

            @Override
            public void onFail(int code, String msg) {
                //失败
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_diamond;
    }
}
