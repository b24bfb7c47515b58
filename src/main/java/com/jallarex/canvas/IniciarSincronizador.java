/*
 * On every broadcast it receives, starts a new Sincronizacao with the given context, unless the
 * static Sincronizacao.sincronizando flag is already set.
 */
package com.jallarex.canvas;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IniciarSincronizador extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		if(!Sincronizacao.sincronizando){
			Sincronizacao sinc = new Sincronizacao();
			sinc.setContext(context);
			sinc.start();
		}
	}
}
