package com.jallarex.canvas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app's screens as a user does: taps, forms, context menus, dialogs. */
class Telas {

	/** The nine blocks in the order of TabProjeto's grid. */
	static final String[] GRADE = { "Clientes", "Beneficios", "Canais", "Relacionamentos", "Receitas", "Recursos",
			"Atividades", "Parceiros", "Custos" };

	/**
	 * The controller of every screen opened through abrir is kept here, so voltar can drive its
	 * lifecycle.
	 */
	private static final Map<Activity, ActivityController<?>> controles = new HashMap<>();

	/** Opens the screen that the given intent names, as the system would. */
	@SuppressWarnings("unchecked")
	static Activity abrir(Intent intent) throws Exception {
		// The intent must name its component; an implicit intent fails here.
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		ActivityController<?> controle = Robolectric.buildActivity(c, intent).setup();
		controles.put(controle.get(), controle);
		return controle.get();
	}

	/** The user comes back to this screen from the ones it opened. */
	static void voltar(Activity a) {
		// This works only for screens opened through abrir; any other screen has no controller
		// here.
		controles.get(a).pause().stop().restart().resume();
	}

	/** Opens the screen that the given one has just started. */
	static Activity seguir(Activity de) throws Exception {
		// Each call takes the next recorded start, so a second call returns the next one, or null.
		Intent intent = shadowOf(de).getNextStartedActivity();
		if (intent == null) throw new AssertionError(de.getClass().getSimpleName() + " started no screen");
		return abrir(intent);
	}

	/** Taps a cell of TabProjeto's grid and opens the block list that it starts. */
	static Activity celula(Activity tab, int i) throws Exception {
		GridView grade = (GridView) tab.findViewById(R.id.gridView1);
		// Position and id are both i; both are passed as the click's position and id.
		grade.performItemClick(grade.getChildAt(i), i, i);
		return seguir(tab);
	}

	static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void digitar(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	/** Runs the onClick method that the layout wires to the button with this label. */
	static void tocar(Activity a, String rotulo) {
		View b = achar(a.getWindow().getDecorView(), rotulo);
		if (b == null) throw new AssertionError("no button " + rotulo);
		b.performClick();
		// Idling runs whatever the click posted before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View achar(View v, String rotulo) {
		// Matches the first button, depth first, whose label equals the text exactly.
		if (v instanceof android.widget.Button && ((TextView) v).getText().toString().equals(rotulo)) return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View r = achar(((ViewGroup) v).getChildAt(i), rotulo);
				if (r != null) return r;
			}
		}
		return null;
	}

	/** The rows that a list screen shows, or null while its list is hidden. */
	static String[] linhas(Activity a) {
		ListView l = (ListView) a.findViewById(android.R.id.list);
		if (l.getVisibility() != View.VISIBLE) return null;
		String[] r = new String[l.getAdapter().getCount()];
		// A row's text is its adapter item's string form.
		for (int i = 0; i < r.length; i++) r[i] = String.valueOf(l.getAdapter().getItem(i));
		return r;
	}

	/** Picks a context-menu item on the row at this position. */
	static void menu(Activity a, int posicao, int item) {
		// Only the position is set; the view is null and the id is 0.
		AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null, posicao, 0);
		MenuItem mi = (MenuItem) Proxy.newProxyInstance(MenuItem.class.getClassLoader(), new Class<?>[] { MenuItem.class },
				(p, m, args) -> m.getName().equals("getItemId") ? (Object) item : m.getName().equals("getMenuInfo") ? info : null);
		a.onContextItemSelected(mi);
	}

	/** Answers the latest dialog with its "Sim" (true) or "Nao" (false) button. */
	static void responder(boolean sim) {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(sim ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		// The click's work runs only once the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
