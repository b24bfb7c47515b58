/*
 * Schedules a repeating wake-up alarm that broadcasts to IniciarSincronizador, with the first run
 * due immediately each time the service is started.
 */
package com.jallarex.canvas;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class StarterServiceSincronizador extends Service {
	/**
	 * Returning null means clients cannot bind; the service is only started.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent queroquevcfaca, int id) {
		Intent iniciasincronizador = new Intent(this,
			IniciarSincronizador.class);
		iniciasincronizador.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Reusing request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent, so
		// starting the service again replaces the alarm instead of adding a second one.
		PendingIntent faca = 
			PendingIntent.getBroadcast(
			this, 0,
			iniciasincronizador,
			PendingIntent.FLAG_UPDATE_CURRENT
		);
		final AlarmManager alarme = (AlarmManager)
			getSystemService(ALARM_SERVICE);
		// repeat roughly every two minutes
		alarme.setInexactRepeating(AlarmManager.RTC_WAKEUP, 
			System.currentTimeMillis(),
			120000L,
			faca);
	}

	@Override
	public void onDestroy() {
	}

}
