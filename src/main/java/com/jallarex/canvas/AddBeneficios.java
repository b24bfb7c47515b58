/*
 * Lets the user type one note for a project's beneficios and save it, then shows it in
 * VisualizarBeneficios. onCreate takes the project id from the intent extras and titles the screen
 * with the project's name. salvar attaches that same id to the new record, so it depends on
 * onCreate having set it.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class AddBeneficios extends Activity {

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addbeneficios);

		Intent it = getIntent();
		// Stays -1 only when there is no intent or no extras; a bundle missing the key yields 0.
		idprojeto = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idprojeto = params.getInt("idprojeto");
			}
		}
		if (idprojeto != -1) {
			String nomeprojeto = Projeto.obterpeloid(idprojeto, AddBeneficios.this).getnome();
			TextView tv = (TextView) findViewById(R.id.textViewbeneficios);
			tv.setText("Adicionar beneficios de " + nomeprojeto);
		}
	}

	public void salvar(View v) {
		EditText postitet = (EditText) findViewById(R.id.postit);
		Beneficios objeto = new Beneficios(AddBeneficios.this);
		objeto.setpostit(postitet.getText().toString());
		objeto.setidprojeto(idprojeto);
		int idbeneficios = objeto.inserir();
		Intent intent;
			intent = new Intent(AddBeneficios.this,
					VisualizarBeneficios.class);
			Bundle params = new Bundle();
			params.putInt("idbeneficios", idbeneficios);
			intent.putExtras(params);
		startActivity(intent);
		// finish() removes this form from the back stack after saving.
		finish();
	}
}
