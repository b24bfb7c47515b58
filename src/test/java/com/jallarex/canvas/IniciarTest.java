package com.jallarex.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The start, as the host runs it: BOOT_COMPLETED reaches Autostart, the sync service sets its
 * alarm, the alarm runs one sync, and the launcher from the manifest opens. The README's start
 * command runs this alone and it prints the launcher's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IniciarTest {

	@Test
	public void iniciar() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ligar(app);

		Activity tela = Telas.abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		assertTrue(tela instanceof ListProjeto);
		SQLiteDatabase db = app.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		// The first open of canvas.db must create its triggers; a count of zero means the schema
		// was built without them.
		assertTrue(DatabaseUtils.longForQuery(db, "select count(*) from sqlite_master where type = 'trigger'", null) > 0);
		db.close();
		System.out.println("== tela inicial: " + tela.getClass().getSimpleName());
		mostrar(tela.getWindow().getDecorView(), "");
	}

	/** Boots as the host does: BOOT_COMPLETED, the service that it starts, then the first alarm. */
	static void ligar(Application app) throws Exception {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast's receiver runs only when the main looper is idled, and only then is the
		// service start recorded.
		shadowOf(Looper.getMainLooper()).idle();
		Intent servico = shadowOf(app).getNextStartedService();
		assertEquals(StarterServiceSincronizador.class.getName(), servico.getComponent().getClassName());
		// Flags 0 and start id 1, as for a first start. Creating the service is what schedules the
		// alarm that sincronizar fires.
		Robolectric.buildService(StarterServiceSincronizador.class, servico).create().startCommand(0, 1);
		sincronizar(app);
	}

	/** Fires the service's alarm, as the host does, and waits for the sync it starts. */
	static void sincronizar(Context app) throws Exception {
		ShadowAlarmManager alarmes = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarme = alarmes.peekNextScheduledAlarm();
		assertNotNull(alarme);
		// This sends the alarm's PendingIntent; the looper idle then delivers it.
		alarme.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		// A sync runs on a Sincronizacao thread, so the test joins those threads before checking
		// anything. Each join gives up silently after 60 s.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof Sincronizacao) t.join(60000);
		}
	}

	private static void mostrar(View v, String recuo) {
		// Hidden views and everything under them are left out of the printout.
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(recuo + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) mostrar(((ViewGroup) v).getChildAt(i), recuo + "  ");
		}
	}
}
