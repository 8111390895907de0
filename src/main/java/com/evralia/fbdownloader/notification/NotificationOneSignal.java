/*
 * Hooks into OneSignal's notification extension point without changing incoming notifications.
 */
package com.evralia.fbdownloader.notification;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

public class NotificationOneSignal extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        // False leaves showing the notification to OneSignal.
        return false;
    }
}
