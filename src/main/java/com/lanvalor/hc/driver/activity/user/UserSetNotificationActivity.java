/*
 * Lets the driver control push delivery, notification volume and the system notification page for
 * this app. The switch starts from JPush's stopped state and stops or resumes the push service as
 * it is toggled. The seek bar reads and writes the notification stream volume through
 * AudioManager. A tap on rl_layout builds the settings intent that suits the device's Android
 * version.
 */
package com.lanvalor.hc.driver.activity.user;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseActivity;

/**
 * 通知设置, opened from UserSettingActivity. The switch shows whether the push service runs,
 * stops it when turned off and resumes it when turned on (a login resumes it too),
 * the seek bar sets the notification volume, and rl_layout opens the system notification settings
 * of this app.
 */
public class UserSetNotificationActivity extends BaseActivity {
    @BindView(R.id.switch_button)
    Switch mSwitch;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;

    private AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_set_notification);
        ButterKnife.bind(this);
        setTitle("通知设置");

        // The checked state is set before the listener is attached, so this first setChecked
        // neither stops nor resumes push.
        mSwitch.setChecked(!JPushInterface.isPushStopped(getApplicationContext()));
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Resume runs only if push is actually stopped, so turning the switch on while
                // push is running does nothing.
                if (isChecked && JPushInterface.isPushStopped(getApplicationContext())) {
                    JPushInterface.resumePush(getApplicationContext());
                } else if (!isChecked) {
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The bar's range is the stream's own maximum, so progress maps directly onto a volume
        // step: progress 5 sets volume 5.
        seek_bar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
        seek_bar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made from code are ignored, so only the user's drags change the volume.
                if (!fromUser) {
                    return;
                }
                try {
                    // Flag 0 changes the volume without showing the system volume panel or playing
                    // a sound.
                    audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progress, 0);
                } catch (SecurityException e) {
                    // Muting while Do Not Disturb is managed elsewhere is not allowed.
                    ToastShowShort("请在系统设置中调整通知音量");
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

    @OnClick(R.id.rl_layout)
    public void onViewClicked() {
        Intent intent = new Intent();
        // Android 8.0 and later have a page for the app's notification settings. Older versions
        // open the app's details page instead, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }
}
