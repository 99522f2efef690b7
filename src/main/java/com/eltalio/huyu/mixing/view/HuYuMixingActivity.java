/*
 * Runs the music-mixing screen: a player bar with play/pause, progress, volume and loop buttons
 * above two paged lists, recommended songs and downloads, filtered by a search box. init takes the
 * shared presenter and scans downloaded files; initView restores the loop flag and volume from
 * CacheManager and builds the pager; initData redraws the bar for a track the presenter already
 * holds; initListener registers this activity with RTCClient and wires the widgets. Starting,
 * pausing and resuming go through RTCClient and are then mirrored into the fragments, while the
 * onProgress and onNext callbacks refresh the bar text.
 */
package com.eltalio.huyu.mixing.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.base_library.base.LocalMusicInfo;
import com.eltalio.base_library.callback.onDownListener;
import com.eltalio.base_library.utils.DownloadUtils;
import com.eltalio.base_library.utils.FileUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.TimeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityMixingBinding;
import com.eltalio.huyu.mixing.adapter.HuYuMixingAdapter;
import com.eltalio.huyu.mixing.bean.HuYuMusicInfo;
import com.eltalio.huyu.mixing.fragment.HuYuDownLoadMixingFragment;
import com.eltalio.huyu.mixing.fragment.HuYuMixingFragment;
import com.eltalio.huyu.mixing.listener.onMixingDialogListener;
import com.eltalio.huyu.mixing.listener.onMixingListener;
import com.eltalio.huyu.mixing.presenter.HuYuMixingPresenter;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as listener for both fragments, for RTCClient and for DownloadUtils, so all playback and
 * download events meet here.
 */
public class HuYuMixingActivity extends BaseBindActivity<ActivityMixingBinding> implements onMixingListener, onDownListener, onMixingDialogListener {


    /**
     * Last search text, pushed to both fragments on every edit.
     */
    private String keyWord;

    private HuYuMixingPresenter presenter;

    private List<HuYuMusicInfo> musicInfoList;

    private HuYuMixingFragment mixingFragment;

    private HuYuDownLoadMixingFragment downLoadMixingFragment;

    private long currentMusicTime;//当前播放音乐的时长，毫秒单位
    private long localCurrentTime;//当前播放位置，毫秒单位
    private String localTotalDuration;//当前播放位置，时分秒格式
    /**
     * The same list object the presenter owns; onDeleteLocal indexes into it.
     */
    private List<LocalMusicInfo> localMusicInfoList;
    private HuYuMusicInfo mixingInfo;
    private HuYuMixingAdapter mixingAdapter;
    private int currentLocal;
    /**
     * Level taken from the volume seek bar, first read from CacheManager.
     */
    private int mixingPlayVolume;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mixing;
    }

    @Override
    public void init() {
        presenter = HuYuMixingPresenter.getInstance();
        // The presenter is a singleton, so this context is cleared again in onDestroy.
        presenter.setContext(this);
        // The scan needs the context, so it must follow setContext.
        localMusicInfoList = presenter.getLocalMusic();
    }


    @Override
    public void initView() {
        // The loop button's selected state is the saved loop flag; onClick flips and saves it.
        mBinding.mixingPlayLoopType.setSelected(CacheManager.getInstance().getPlayLoopType());

        // Restores the saved volume to both the slider and the mixer before anything plays.
        mixingPlayVolume = CacheManager.getInstance().getMixingPlayVolume();
        mBinding.mixingVolumeSeek.setProgress(mixingPlayVolume);
        RTCClient.getInstance().mixingVolume(mixingPlayVolume);

        // Titles and fragments are matched by index: recommended songs first, downloads second.
        List<String> title = new ArrayList<>();
        title.add("推荐歌曲");
        title.add("我的下载");
        List<Fragment> fragments = new ArrayList<>();
        mixingFragment = new HuYuMixingFragment();
        // Both fragments report clicks back to this activity through onMixingListener.
        mixingFragment.setListener(this);
        fragments.add(mixingFragment);
        downLoadMixingFragment = new HuYuDownLoadMixingFragment();
        downLoadMixingFragment.setListener(this);
        fragments.add(downLoadMixingFragment);
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), fragments, title);
        mBinding.mixingDialogViewPager.setAdapter(adapter);
        mBinding.mixingDialogViewPager.setScroll(true);
        mBinding.mixingDialogTabLayout.setViewPager(mBinding.mixingDialogViewPager);
    }

    @Override
    public void initData() {

        // The presenter outlives the activity, so a track started on an earlier visit is redrawn
        // here using RTCClient's current length; since each startMusic clears the other kind, only
        // one of these two branches runs after such a call.
        if (presenter.getLocalMusicInfo() != null) {
            currentMusicTime = RTCClient.getInstance().getDurationMillis();
            String duration = TimeUtils.getInstance().timeParse(currentMusicTime);
            mBinding.mixingPlayPause.setSelected(true);
            mBinding.mixingPlayEndTime.setText(duration);
            mBinding.mixingPlaySinger.setText(presenter.getLocalMusicInfo().getSinger());
            mBinding.mixingPlayName.setText(presenter.getLocalMusicInfo().getName());
        }

        if (presenter.getMusicInfo() != null) {
            long duration = RTCClient.getInstance().getDurationMillis();
            currentMusicTime = duration;
            String totalDuration = TimeUtils.getInstance().timeParse(duration);
            mBinding.mixingPlayPause.setSelected(true);
            mBinding.mixingPlayEndTime.setText(totalDuration);
            mBinding.mixingPlaySinger.setText(presenter.getMusicInfo().getSinger());
            mBinding.mixingPlayName.setText(presenter.getMusicInfo().getName());
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach from the shared RTCClient and presenter so neither keeps pointing at this
        // activity after it is destroyed.
        RTCClient.getInstance().setListener(null);
        if (presenter != null) {presenter.setContext(null);}
    }

    @Override
    public void initListener() {
        // Routes taps on these views to onClick.
        setOnClick(R.id.mixing_play_pause, R.id.mixing_play_volume, R.id.mixing_play_loop_type,
                R.id.mixing_title_editor);
        // Registration is undone in onDestroy.
        RTCClient.getInstance().setListener(this);


        mBinding.mixingDialogTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinding.mixingSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit, including clearing the box, sends the full text to both lists.
                keyWord = s.toString();
                if (mixingFragment != null) {mixingFragment.search(keyWord);}
                if (downLoadMixingFragment != null) {downLoadMixingFragment.search(keyWord);}
            }
        });

        mBinding.mixingPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // When onProgress pushes the bar to 100 (not a user drag), the bar and start time
                // snap back to zero for the next track.
                if (progress == 100 && !fromUser) {
                    mBinding.mixingPlayProgress.setProgress(0);
                    mBinding.mixingPlayStartTime.setText("00:00");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.e(getTAG(), "onStartTrackingTouch = " + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks by fraction on a 0 to 100 scale: progress 37 gives 37 / 100 = 0.37,
                // rounded half-up to two places, so 0.37 is sent.
                RTCClient.getInstance().seekTo(new BigDecimal((float) seekBar.getProgress() / 100F).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
            }
        });


        mBinding.mixingVolumeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Each move applies the level at once to both mixing and playback volume.
                mixingPlayVolume = progress;
                RTCClient.getInstance().mixingVolume(progress);
                RTCClient.getInstance().playBackVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    public void onClick(View v) {

        // A selected play button means playing: selected pauses RTCClient and both fragments,
        // unselected resumes them.
        switch (v.getId()) {
            case R.id.mixing_play_pause:
                if (mBinding.mixingPlayPause.isSelected()) {
                    RTCClient.getInstance().pauseMixing();
                    if (downLoadMixingFragment != null) {downLoadMixingFragment.pauseMixing();}
                    if (mixingFragment != null) {mixingFragment.pauseMixing();}
                } else {
                    RTCClient.getInstance().resumeMixing();
                    if (downLoadMixingFragment != null) {downLoadMixingFragment.resumeMixing();}
                    if (mixingFragment != null) {mixingFragment.resumeMixing();}
                }
                // Flipped last so the branch above reads the state from before the tap.
                mBinding.mixingPlayPause.setSelected(!mBinding.mixingPlayPause.isSelected());
                break;
            case R.id.mixing_play_volume:
                // Toggles the volume slider between shown and hidden.
                if (mBinding.mixingVolumeSeek.getVisibility() == View.GONE) {
                    mBinding.mixingVolumeSeek.setVisibility(View.VISIBLE);
                } else {
                    mBinding.mixingVolumeSeek.setVisibility(View.GONE);
                }
                break;
            case R.id.mixing_play_loop_type:
                mBinding.mixingPlayLoopType.setSelected(!mBinding.mixingPlayLoopType.isSelected());
                // The new loop flag is saved as soon as it changes.
                CacheManager.getInstance().setPlayLoopType(mBinding.mixingPlayLoopType.isSelected());
                break;
        }
    }

    @Override
    public void startMusic(LocalMusicInfo info) {
        // The returned value is kept as the track length in milliseconds for the end-time label
        // and for onProgress.
        currentMusicTime = presenter.startMusic(info);
        String totalDuration = TimeUtils.getInstance().timeParse(currentMusicTime);
        mBinding.mixingPlayPause.setSelected(true);
        mBinding.mixingPlayEndTime.setText(totalDuration);
        mBinding.mixingPlayName.setText(info.getName());
        mBinding.mixingPlaySinger.setText(info.getSinger());
        // A local track is passed on only to the recommended fragment; the HuYuMusicInfo overload
        // below tells only the downloads fragment.
        if (mixingFragment != null) {
            mixingFragment.startMusic(info);
        }
    }

    @Override
    public void startMusic(HuYuMusicInfo info) {
        currentMusicTime = presenter.startMusic(info);
        String totalDuration = TimeUtils.getInstance().timeParse(currentMusicTime);
        mBinding.mixingPlayPause.setSelected(true);
        mBinding.mixingPlayEndTime.setText(totalDuration);
        mBinding.mixingPlayName.setText(info.getName());
        mBinding.mixingPlaySinger.setText(info.getSinger());
        if (downLoadMixingFragment != null) {
            downLoadMixingFragment.startMusic(info);
        }
    }

    @Override
    public void onPauseMixing(int type) {
        RTCClient.getInstance().pauseMixing();
        mBinding.mixingPlayPause.setSelected(false);
        // The main button shows paused for either type; type 1 updates the downloads list and any
        // other value the recommended list.
        if (type == 1) {
            if (downLoadMixingFragment != null) {downLoadMixingFragment.pauseMixing();}
        } else {
            if (mixingFragment != null) {mixingFragment.pauseMixing();}
        }
    }

    @Override
    public void onResumeMixing(int type) {
        // Mirrors onPauseMixing: the main button shows playing and the type picks which list to
        // update.
        RTCClient.getInstance().resumeMixing();
        mBinding.mixingPlayPause.setSelected(true);
        if (type == 1) {
            if (downLoadMixingFragment != null) {downLoadMixingFragment.resumeMixing();}
        } else {
            if (mixingFragment != null) {mixingFragment.resumeMixing();}
        }
    }

    @Override
    public void onDownload(HuYuMusicInfo info) {
        // The file is saved as song name, the literal "-歌手-" and singer plus ".mp3", e.g. "Song"
        // by "A" becomes "Song-歌手-A.mp3"; the result arrives in onDownloadSuccess or
        // onDownloadFail.
        showLoadDialog("下载中");
        DownloadUtils.getInstance().downloadMusic(this,
                info.getLink(),
                info.getName() + "-歌手-" + info.getSinger() + ".mp3",
                this);
    }

    @Override
    public void onNext(LocalMusicInfo localMusicInfo, int musicTime) {
        // Stored before the UI post because onProgress uses it to compute elapsed time.
        currentMusicTime = musicTime;
        if (presenter != null) {presenter.setLocalMusicInfo(localMusicInfo);}
        // Widget changes are posted to the UI thread, so this callback may come from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.mixingPlayPause.setSelected(true);
                String totalDuration = TimeUtils.getInstance().timeParse(musicTime);
                mBinding.mixingPlayEndTime.setText(totalDuration);
                mBinding.mixingPlayName.setText(localMusicInfo.getName());
                mBinding.mixingPlaySinger.setText(localMusicInfo.getSinger());
                if (mixingFragment != null) {mixingFragment.onNext(localMusicInfo);}
                if (downLoadMixingFragment != null) {downLoadMixingFragment.onNext(localMusicInfo);}
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        // progress runs from 0 to 1; e.g. 0.25 on a 200000 ms track sets the bar to 25 and elapsed
        // time to 50000 ms.
        mBinding.mixingPlayProgress.setProgress((int) (progress * 100));
        long current = (long) (currentMusicTime * progress);
        // Returns early if the elapsed milliseconds are the same as on the last call.
        if (localCurrentTime == current) {return;}
        localCurrentTime = current;
        String totalDuration = TimeUtils.getInstance().timeParse(current);
        // Many millisecond values format to the same text, so the label is posted only when the
        // formatted time differs from the last one shown.
        if (totalDuration.equals(localTotalDuration)) {return;}
        localTotalDuration = totalDuration;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.mixingPlayStartTime.setText(totalDuration);
            }
        });
    }

    @Override
    public void onDownloadSuccess(String path, String name) {
        // Closes the dialog opened in onDownload, then hands the new file's path and name to both
        // lists.
        dismissLoadDialog();
        if (downLoadMixingFragment != null) {downLoadMixingFragment.onDownloadSuccess(path, name);}
        if (mixingFragment != null) {mixingFragment.onDownloadSuccess(path, name);}
    }

    @Override
    public void onDownloadFail() {
        // Failure only closes the dialog and shows a toast; no list is changed.
        dismissLoadDialog();
        ToastUtil.showToast(this, "下载失败");
    }


    @Override
    public void onMixingDialogListener(int position) {

    }

    @Override
    public void onDeleteLocal(int position) {
        // Deletes the file of the entry at position in the list scanned in init; a position
        // outside that list makes List.get throw IndexOutOfBoundsException.
        FileUtils.getInstance().delete(localMusicInfoList.get(position).getPath());
    }


}
