/*
 * Receives Firebase Cloud Messaging pushes and shows each as a system notification whose tap sends
 * a broadcast to NotificationClickReceiver. The visible notification payload is used when present;
 * data-only messages take title, body and image from the data map instead. In both cases the data
 * map's "id" and "url" become the NotifyPath carried under ROAD_PATH. Every message then triggers
 * an unread-count refresh. Refreshed tokens are saved in Hawk, registered on a background
 * scheduler and passed to AppsFlyer.
 */
package com.zalnotix.app.notifiy.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.model.NotifyPath;
import com.swmarkets.nano.R;

import java.util.Map;

import notify.path.NotifyPathFactory;

import device.MvpPresenter;

import schedulers.SchedulerProvider;

import app.message.read.UnreadCountCache;

public class ZalnoTixMessageService extends FirebaseMessagingService {

    /**
     * Extra key under which the NotifyPath travels; NotificationClickReceiver reads it with the
     * same constant.
     */
    public static final String ROAD_PATH = "road_path";


    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification() != null) {
                String title = remoteMessage.getNotification().getTitle();
                String msgBody = remoteMessage.getNotification().getBody();
                // The image Uri is turned into a string and parsed back, so showNotification
                // receives a Uri or null.
                String imgUrl = remoteMessage.getNotification().getImageUrl() != null ? remoteMessage.getNotification().getImageUrl() + "" : null;
                showNotification(title, msgBody, imgUrl != null ? Uri.parse(imgUrl) : null, remoteMessage.getData());
            }
        } else {
            // A message with neither a notification payload nor data shows nothing but still
            // reaches the refresh below.
            if (remoteMessage.getData().size() > 0) {
                Map<String, String> message = remoteMessage.getData();
                String title = message.get("title");
                String image = message.get("image");
                String body = message.get("body");
                showNotification(title, body, !TextUtils.isEmpty(image) ? Uri.parse(image) : null, message);
            }
        }
        UnreadCountCache.getInstance().refreshUnreadCount();
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Hawk.put("deviceToken", token);
        // The registration runs on the IO scheduler, and its result is not observed here.
        MvpPresenter.registerDeviceToken().subscribeOn(SchedulerProvider.IO)
                .subscribe();
        //unIntall
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }

    /**
     * Glide's get() blocks until the image arrives, so this must run off the main thread, as
     * onMessageReceived does.
     */
    public final void showNotification(String title, String message, Uri imgUrl, Map<String, String> data) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setSmallIcon(R.mipmap.ic_launcher);
        if (imgUrl != null) {
            try {
                Bitmap bitmap = Glide.with(this).asBitmap().load(imgUrl).submit()
                        .get();
                notificationBuilder.setLargeIcon(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            notificationBuilder.setContentTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            notificationBuilder.setContentText(message);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        notificationBuilder.setAutoCancel(true);
        // Below Android O the priority is set on each notification; from O on, the channel's
        // IMPORTANCE_DEFAULT governs instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id doubles as its name; creating a channel that already exists does not
            // fail, so repeating this for each message is allowed.
            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.notification_channel_id),
                    getString(R.string.notification_channel_id), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setNumber(1);
        }
        // On the notification-payload path the data map may lack these keys, in which case both
        // arguments are null.
        NotifyPath path = NotifyPathFactory.create(data.get("id"), data.get("url"));
        Intent intent = new Intent(this, NotificationClickReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra(ROAD_PATH, path);
        // Each notification gets its own id, so none replaces another; the id is also the request code, so each
        // keeps its own tap target. The cast wraps after about 24.8 days of uptime (2^31 ms).
        int id = (int) SystemClock.uptimeMillis();
        // FLAG_ONE_SHOT lets the tap fire the broadcast only once.
        PendingIntent pi = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_ONE_SHOT);
        notificationBuilder.setContentIntent(pi);
        Notification notification = notificationBuilder.build();
        notificationManager.notify(id, notification);
    }
}
