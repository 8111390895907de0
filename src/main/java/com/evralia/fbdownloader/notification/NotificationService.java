/*
 * Receives Firebase Cloud Messaging messages and posts a local notification when a message has a
 * notification payload. Tapping the notification opens the splash activity.
 */
package com.evralia.fbdownloader.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.evralia.fbdownloader.ActivitySplash;
import com.evralia.fbdownloader.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationService extends FirebaseMessagingService {

    //拿到远程消息
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages have no notification part, so they are ignored.
        if (remoteMessage.getNotification() != null) {
            showNotificationMessage(this,remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());
        }
    }


    //自定义消息显示
    private void showNotificationMessage(Context context, String title, String body) {
        Intent intent = new Intent(this, ActivitySplash.class);
        // If the splash activity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating the same id again on every message keeps
        // the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, which is updated to match the latest intent.
        PendingIntent resultIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // On O and later, the channel's importance and sound apply. setSound and setDefaults
        // matter on older versions.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "channel-01")
                .setSmallIcon(R.drawable.ic_notifications_black_24dp)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(resultIntent);
        // The cast keeps the low 32 bits of the time. Each notification gets its own id, so it
        // does not replace earlier ones.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }

}
