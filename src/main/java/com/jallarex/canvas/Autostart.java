/*
 * Starts the StarterServiceSincronizador service each time this receiver gets a broadcast,
 * whatever the intent's action or extras.
 */
package com.jallarex.canvas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Autostart extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent inte) {
        Intent i = new Intent(context, StarterServiceSincronizador.class);
        context.startService(i);
      }
}
