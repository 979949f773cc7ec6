/*
 * Keeps a foreground service alive by looping a raw audio clip in a MediaPlayer and showing an
 * ongoing notification. onCreate prepares the player and enters the foreground. Each
 * onStartCommand starts playback on a new thread, and onDestroy releases the player and starts the
 * service again. The mDestroyed flag and the shared lock stop a late start call from touching the
 * player after it has been released.
 */
package com.lanvalor.hc.driver.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseApplication;

public class PlayerMusicService extends Service implements MediaPlayer.OnCompletionListener {
    private MediaPlayer mMediaPlayer;
    /**
     * Set under the service lock in onDestroy; startPlaySong checks it so a thread that runs after
     * teardown does nothing.
     */
    private boolean mDestroyed;
    private static String TAG = "PlayerMusicService";

    public static final int NOTIFICATION_ID = 18; //发送Notification的id

    /**
     * Service --> onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mMediaPlayer = MediaPlayer.create(BaseApplication.getContext(), R.raw.mute_voice);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setOnCompletionListener(this);

        // Below API 18 an empty Notification is passed to startForeground; later versions get a
        // built notification with title, text and icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(NOTIFICATION_ID, new Notification());
        } else {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist from API 26; IMPORTANCE_LOW makes the channel silent, and its id is
            // the string form of NOTIFICATION_ID, "18".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = String.valueOf(NOTIFICATION_ID);
                NotificationChannel notificationChannel = new NotificationChannel(channelId, getString(R.string.app_name) + "运行中", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Notification notification;
            // The builder uses the same "18" channel id, so on API 26 and later the notification
            // is posted into the channel created above.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), String.valueOf(NOTIFICATION_ID));
            builder.setContentTitle(getString(R.string.app_name) + "持续服务中...")
                    .setContentText("如果您有运输中订单不建议关闭应用，否则会影响您订单的运输轨迹")
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setTicker("您有新的消息")
                    .setAutoCancel(true);

            notification = builder.build();

            notificationManager.notify(NOTIFICATION_ID, notification);
            // Both notify and startForeground use NOTIFICATION_ID, so they show one notification
            // rather than two.
            startForeground(NOTIFICATION_ID, notification);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Playback starts off the main thread, and START_STICKY asks the system to recreate the
        // service if it is killed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startPlaySong();
            }
        }).start();
        return START_STICKY;
    }

    private synchronized void startPlaySong() {
        if (mDestroyed) {
            return;
        }
        // The player is null after stopPlaySong has run, so a fresh one is created before
        // starting.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(BaseApplication.getContext(), R.raw.mute_voice);
            mMediaPlayer.start();
            Log.d(TAG, "启动后台播放音乐");
        } else {
            mMediaPlayer.start();
            Log.d(TAG, "重启后台播放音乐");
        }
    }

    /**
     * Service --> onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set and the player released under the same lock as startPlaySong, so a
        // pending start either runs before release or sees mDestroyed and returns.
        synchronized (this) {
            mDestroyed = true;
            mMediaPlayer.pause();
            stopPlaySong();
        }
        stopForeground(true);
        // From API 26 a restart must use startForegroundService, which expects startForeground
        // soon after; onCreate makes that call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(getApplicationContext(), PlayerMusicService.class));
        } else {
            startService(new Intent(getApplicationContext(), PlayerMusicService.class));
        }
    }

    private void stopPlaySong() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        startPlaySong();
    }


}
