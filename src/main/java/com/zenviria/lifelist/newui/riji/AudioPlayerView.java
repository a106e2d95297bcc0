/*
 * Plays one audio URI through a MediaPlayer behind a play/pause button, a seek bar and two time
 * labels. setAudioUri releases any old player, builds a new one and prepares it asynchronously.
 * Until the prepared callback sets the flag and the seek bar's max, the button, the seek bar and
 * isPlaying leave the player alone. While playing, a main-thread runnable refreshes the bar and
 * the current time every 500 ms. Detaching from the window releases the player, and reattaching
 * rebuilds it from the remembered URI.
 */
package com.zenviria.lifelist.newui.riji;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.databinding.ViewAudioPlayerBinding;

import java.util.Locale;

/**
 * 日记里的录音/音频块：播放、暂停、拖动进度，显示当前时间和总时长（view_audio_player）。
 */
public class AudioPlayerView extends FrameLayout {

    private final ViewAudioPlayerBinding binding;
    /**
     * Bound to the main looper, so progress updates always touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private Uri audioUri;
    /**
     * True only once the current player has fired onPrepared. Every use of the player except
     * release checks it, because the player's state calls are not valid before preparation.
     */
    private boolean prepared;

    /**
     * Reposts itself only while the player is still playing, so it stops on its own one tick after
     * playback ends. For example, a position of 65400 ms shows as 01:05.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                int position = mediaPlayer.getCurrentPosition();
                binding.seekBar.setProgress(position);
                binding.currentTimeTextView.setText(formatTime(position));
                if (mediaPlayer.isPlaying()) {
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    public AudioPlayerView(Context context) {
        super(context);
        binding = ViewAudioPlayerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.playButton.setImageResource(android.R.drawable.ic_media_play);
        binding.currentTimeTextView.setText(formatTime(0));
        binding.durationTextView.setText(formatTime(0));
        binding.playButton.setOnClickListener(v -> togglePlay());
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from the updater also lands here, so the fromUser check keeps those
                // ticks from seeking the player to where it already is.
                if (fromUser && mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo(progress);
                    binding.currentTimeTextView.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setAudioUri(Uri uri) {
        // Frees the previous player and resets prepared, so callbacks from the old player cannot
        // mark the new one ready.
        release();
        audioUri = uri;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                // The max is the duration in milliseconds, so a progress value is already a
                // millisecond position that seekTo can take.
                binding.seekBar.setMax(mp.getDuration());
                binding.durationTextView.setText(formatTime(mp.getDuration()));
            });
            // Playback finished, so the button, bar and label go back to the start and the updater
            // is dropped.
            mediaPlayer.setOnCompletionListener(mp -> {
                binding.playButton.setImageResource(android.R.drawable.ic_media_play);
                binding.seekBar.setProgress(0);
                binding.currentTimeTextView.setText(formatTime(0));
                handler.removeCallbacks(progressUpdater);
            });
            // Returns at once. The player counts as ready only when the prepared listener above
            // runs.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // If the source cannot be set, the player stays unprepared and the controls do
            // nothing.
            LogUtils.Sming(" AudioPlayerView setAudioUri " + e);
        }
    }

    public Uri getAudioUri() {
        return audioUri;
    }

    private void togglePlay() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.playButton.setImageResource(android.R.drawable.ic_media_play);
            handler.removeCallbacks(progressUpdater);
        } else {
            mediaPlayer.start();
            binding.playButton.setImageResource(android.R.drawable.ic_media_pause);
            // Posting starts the refresh loop. pause removes it, and so do completion and release.
            handler.post(progressUpdater);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    private void release() {
        // Callbacks are removed before the player is freed, so the updater never reaches a
        // released player.
        handler.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach the player is null but audioUri is kept, so the same audio is prepared
        // again.
        if (mediaPlayer == null && audioUri != null) {
            setAudioUri(audioUri);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 离开页面时停止播放并释放播放器
        release();
    }

    /**
     * Truncates to whole seconds, and minutes are not capped. For example, 125000 gives 02:05 and
     * 3725000 gives 62:05.
     */
    private static String formatTime(int millis) {
        int totalSeconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
