// Stand-in for Getui push SDK's GTIntentService (SDK not served; its push engine is native): hands each delivered intent to its callback.
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;

public abstract class GTIntentService extends Service {

    /** Intent extras: a client id (String), an online state (boolean), or a message (one of the GT*Message). */
    public static final String EXTRA_CLIENT_ID = "gt_client_id", EXTRA_ONLINE = "gt_online",
            EXTRA_MESSAGE = "gt_message", EXTRA_CLICKED = "gt_clicked", EXTRA_PAYLOAD = "gt_payload";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    @Override
    public void onCreate() {
        super.onCreate();
        onReceiveServicePid(this, android.os.Process.myPid());
    }

    /**
     * Runs the callback for the intent on the main thread. A GTNotificationMessage that arrives is shown as a
     * notification whose click brings the same intent back with EXTRA_CLICKED true; a click hands over its
     * EXTRA_PAYLOAD (bytes) as a GTTransmitMessage of the same id, as the push engine does.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) return START_NOT_STICKY;
        if (intent.hasExtra(EXTRA_CLIENT_ID)) onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        if (intent.hasExtra(EXTRA_ONLINE)) onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_ONLINE, false));
        Serializable msg = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (msg instanceof GTTransmitMessage) {
            onReceiveMessageData(this, (GTTransmitMessage) msg);
        } else if (msg instanceof GTNotificationMessage) {
            GTNotificationMessage n = (GTNotificationMessage) msg;
            if (intent.getBooleanExtra(EXTRA_CLICKED, false)) {
                onNotificationMessageClicked(this, n);
                byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
                if (payload != null) onReceiveMessageData(this, new GTTransmitMessage(n.getMessageId(), payload));
            } else {
                onNotificationMessageArrived(this, n);
                notify(n, new Intent(intent).putExtra(EXTRA_CLICKED, true));
            }
        } else if (msg instanceof GTCmdMessage) {
            onReceiveCommandResult(this, (GTCmdMessage) msg);
        }
        return START_NOT_STICKY;
    }

    private void notify(GTNotificationMessage n, Intent click) {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("getui", "push", NotificationManager.IMPORTANCE_DEFAULT));
        int id = n.getMessageId().hashCode();
        nm.notify(id, new Notification.Builder(this, "getui")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(n.getTitle())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getService(this, id, click, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
