// Stand-in for Getui push SDK's PushManager (SDK not served; its push engine is native): a local client id, no push server.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class userServiceClass) {
    }

    /** Registers the service and delivers the client id to it, as the push engine does after start. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        try {
            context.startService(new Intent(context, serviceClass)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context)));
        } catch (IllegalStateException e) {
            // Not allowed from the background: the id is delivered on the next registration.
        }
    }

    /** This install's client id, made once and kept. */
    public String getClientid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("getui_push", Context.MODE_PRIVATE);
        String cid = sp.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("cid", cid).apply();
        }
        return cid;
    }
}
