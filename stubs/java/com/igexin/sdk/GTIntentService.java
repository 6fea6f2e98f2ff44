// Stand-in for Getui push SDK's GTIntentService (SDK not served; its push engine is native): hands each delivered intent to its callback.
package com.igexin.sdk;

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
            EXTRA_MESSAGE = "gt_message", EXTRA_CLICKED = "gt_clicked";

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

    /** Runs the callback for the intent on the main thread; a GTNotificationMessage counts as clicked when EXTRA_CLICKED is true. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) return START_NOT_STICKY;
        if (intent.hasExtra(EXTRA_CLIENT_ID)) onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        if (intent.hasExtra(EXTRA_ONLINE)) onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_ONLINE, false));
        Serializable msg = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (msg instanceof GTTransmitMessage) {
            onReceiveMessageData(this, (GTTransmitMessage) msg);
        } else if (msg instanceof GTNotificationMessage) {
            if (intent.getBooleanExtra(EXTRA_CLICKED, false)) {
                onNotificationMessageClicked(this, (GTNotificationMessage) msg);
            } else {
                onNotificationMessageArrived(this, (GTNotificationMessage) msg);
            }
        } else if (msg instanceof GTCmdMessage) {
            onReceiveCommandResult(this, (GTCmdMessage) msg);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
