/*
 * Shows the room music panel as this activity's content and routes its events between two song
 * fragments, the shared HuYuMixingPresenter singleton, the RTCClient mixer and DownloadUtils. The
 * fragments send play, pause, resume and download requests through this activity as their
 * listener. It forwards playback to the presenter or mixer and then tells the matching fragment,
 * so that fragment's list shows the new state. RTCClient calls back here from initListener until
 * onDestroy clears it, and download results come back through onDownloadSuccess or onDownloadFail.
 */
package com.eltalio.huyu.mixing.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.base_library.base.LocalMusicInfo;
import com.eltalio.base_library.callback.onDownListener;
import com.eltalio.base_library.utils.DownloadUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityMixingDialogBinding;
import com.eltalio.huyu.databinding.RoomMixingDialogLayoutBinding;
import com.eltalio.huyu.mixing.bean.HuYuMusicInfo;
import com.eltalio.huyu.mixing.fragment.HuYuDownLoadMixingFragment;
import com.eltalio.huyu.mixing.fragment.HuYuMixingFragment;
import com.eltalio.huyu.mixing.listener.onMixingListener;
import com.eltalio.huyu.mixing.presenter.HuYuMixingPresenter;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's music screen, opened from the chat room: the room mixing panel (search, recommended
 * and downloaded songs) inside the activity's own container. Playback goes through the same
 * presenter and RTC mixer as HuYuMixingActivity, so the music keeps playing in the room after this
 * screen closes.
 */
public class HuYuMixingDialogActivity extends BaseBindActivity<ActivityMixingDialogBinding> implements onMixingListener, onDownListener {

    private RoomMixingDialogLayoutBinding panel;
    private HuYuMixingPresenter presenter;
    private HuYuMixingFragment mixingFragment;
    private HuYuDownLoadMixingFragment downLoadMixingFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mixing_dialog;
    }

    @Override
    public void init() {
        // The presenter is a process-wide singleton, so its context is pointed at this activity
        // each time the screen opens.
        presenter = HuYuMixingPresenter.getInstance();
        presenter.setContext(this);
    }

    @Override
    public void initView() {
        // With attachToRoot true, the panel is added under the activity's root view, and the
        // binding is kept for every later view lookup.
        panel = RoomMixingDialogLayoutBinding.inflate(getLayoutInflater(), (ViewGroup) mBinding.getRoot(), true);
        List<String> title = new ArrayList<>();
        title.add("推荐歌曲");
        title.add("我的下载");
        List<Fragment> fragments = new ArrayList<>();
        mixingFragment = new HuYuMixingFragment();
        mixingFragment.setListener(this);
        fragments.add(mixingFragment);
        downLoadMixingFragment = new HuYuDownLoadMixingFragment();
        downLoadMixingFragment.setListener(this);
        fragments.add(downLoadMixingFragment);
        // Titles and fragments share index order: tab 0 is the recommended songs and tab 1 the
        // downloads. The tab strip gets the same titles.
        panel.roomMixingDialogViewPager.setAdapter(new HomePageAdapter(getSupportFragmentManager(), fragments, title));
        panel.roomMixingDialogTabLayout.setTabData(title.toArray(new String[0]));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Registers this activity with the RTCClient singleton; onDestroy removes it again.
        RTCClient.getInstance().setListener(this);
        panel.roomMixingDialogTitle.setOnClickListener(v -> startActivity(HuYuMixingActivity.class)); // the full player: progress, volume, loop
        panel.roomMixingDialogTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and the position matches the fragment order built in
                // initView.
                panel.roomMixingDialogViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        panel.mixingSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is sent to both lists, including clearing the box to an empty string,
                // so each list filters its own songs by the same keyword.
                String keyWord = s.toString();
                if (mixingFragment != null) {mixingFragment.search(keyWord);}
                if (downLoadMixingFragment != null) {downLoadMixingFragment.search(keyWord);}
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the RTCClient listener so the singleton stops calling into this finished
        // activity. The music itself is left to the presenter and mixer.
        RTCClient.getInstance().setListener(null);
    }

    @Override
    public void startMusic(LocalMusicInfo info) {
        // A LocalMusicInfo is played by the presenter and then reported to the recommended-songs
        // fragment.
        presenter.startMusic(info);
        if (mixingFragment != null) {mixingFragment.startMusic(info);}
    }

    @Override
    public void startMusic(HuYuMusicInfo info) {
        // A HuYuMusicInfo is played by the presenter and then reported to the downloads fragment.
        presenter.startMusic(info);
        if (downLoadMixingFragment != null) {downLoadMixingFragment.startMusic(info);}
    }

    @Override
    public void onPauseMixing(int type) {
        // The mixer is paused for any type. Type 1 picks the downloads fragment to update, and any
        // other value picks the recommended one, e.g. type 0 updates mixingFragment.
        RTCClient.getInstance().pauseMixing();
        if (type == 1) {
            if (downLoadMixingFragment != null) {downLoadMixingFragment.pauseMixing();}
        } else {
            if (mixingFragment != null) {mixingFragment.pauseMixing();}
        }
    }

    @Override
    public void onResumeMixing(int type) {
        // Uses the same routing as onPauseMixing: resume the mixer, then update the fragment
        // chosen by type.
        RTCClient.getInstance().resumeMixing();
        if (type == 1) {
            if (downLoadMixingFragment != null) {downLoadMixingFragment.resumeMixing();}
        } else {
            if (mixingFragment != null) {mixingFragment.resumeMixing();}
        }
    }

    @Override
    public void onDownload(HuYuMusicInfo info) {
        // The loading dialog stays until onDownloadSuccess or onDownloadFail dismisses it.
        showLoadDialog("下载中");
        // The file name is built as name-歌手-singer.mp3, e.g. name "Hello" and singer "Ann" give
        // "Hello-歌手-Ann.mp3". This activity receives the result as the onDownListener.
        DownloadUtils.getInstance().downloadMusic(this, info.getLink(),
                info.getName() + "-歌手-" + info.getSinger() + ".mp3", this);
    }

    @Override
    public void onNext(LocalMusicInfo localMusicInfo, int musicTime) {
        // The presenter is updated on the calling thread, while the fragment updates are posted to
        // the UI thread because they touch views.
        presenter.setLocalMusicInfo(localMusicInfo);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mixingFragment != null) {mixingFragment.onNext(localMusicInfo);}
                if (downLoadMixingFragment != null) {downLoadMixingFragment.onNext(localMusicInfo);}
            }
        });
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onDownloadSuccess(String path, String name) {
        dismissLoadDialog();
        // Both fragments receive the saved path and name.
        if (downLoadMixingFragment != null) {downLoadMixingFragment.onDownloadSuccess(path, name);}
        if (mixingFragment != null) {mixingFragment.onDownloadSuccess(path, name);}
    }

    @Override
    public void onDownloadFail() {
        dismissLoadDialog();
        ToastUtil.showToast(this, "下载失败");
    }
}
