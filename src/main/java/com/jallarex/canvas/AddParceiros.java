/*
 * Lets the user enter one note for a project's parceiros and save it, then shows it in
 * VisualizarParceiros. The project id comes from the intent extras in onCreate, which also titles
 * the screen with the project's name. salvar reuses that stored id for the new record, so it
 * relies on onCreate having run.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class AddParceiros extends Activity {

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addparceiros);

		Intent it = getIntent();
		// -1 is kept only if there is no intent or bundle; a bundle lacking the key yields 0.
		idprojeto = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idprojeto = params.getInt("idprojeto");
			}
		}
		if (idprojeto != -1) {
			String nomeprojeto = Projeto.obterpeloid(idprojeto, AddParceiros.this).getnome();
			TextView tv = (TextView) findViewById(R.id.textViewparceiros);
			tv.setText("Adicionar parceiros de " + nomeprojeto);
		}
	}

	public void salvar(View v) {
		EditText postitet = (EditText) findViewById(R.id.postit);
		Parceiros objeto = new Parceiros(AddParceiros.this);
		objeto.setpostit(postitet.getText().toString());
		objeto.setidprojeto(idprojeto);
		int idparceiros = objeto.inserir();
		Intent intent;
			intent = new Intent(AddParceiros.this,
					VisualizarParceiros.class);
			Bundle params = new Bundle();
			params.putInt("idparceiros", idparceiros);
			intent.putExtras(params);
		startActivity(intent);
		// finish() keeps Back from returning to this form.
		finish();
	}
}
