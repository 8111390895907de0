/*
 * Robolectric tests for two notification services. An FCM message carrying the gcm.n.e key must
 * post exactly one notification with the given title, body and channel, and that notification must
 * open ActivitySplash. Resending the same message without gcm.n.e must not add a notification. A
 * null notification handed to the OneSignal handler must yield false.
 */
package com.evralia.fbdownloader.notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import java.util.List;

import com.evralia.fbdownloader.ActivitySplash;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void fcmMessageShowsNotification() {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "Title");
        b.putString("gcm.n.body", "Body");
        // setupService builds the service and runs its creation lifecycle, so onMessageReceived
        // has a context that can reach system services.
        NotificationService service = Robolectric.setupService(NotificationService.class);
        service.onMessageReceived(new RemoteMessage(b));
        // The shadow NotificationManager records every notification posted, so the list's size
        // counts notify calls.
        List<Notification> all = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("Title", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channel-01", n.getChannelId());
        assertEquals(ActivitySplash.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // The count staying at 1 shows that a message without this key posts nothing new.
        b.remove("gcm.n.e");
        service.onMessageReceived(new RemoteMessage(b));
        assertEquals(1, shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void oneSignalDisplaysItself() {
        // The handler must return false even when given null.
        assertFalse(Robolectric.setupService(NotificationOneSignal.class).onNotificationProcessing(null));
    }
}
