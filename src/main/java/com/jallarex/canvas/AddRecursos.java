/*
 * Saves one typed note as a recursos entry of a project, then opens VisualizarRecursos with the
 * value that inserir returned. onCreate takes the project id from the launching intent and titles
 * the screen with the project's name. salvar reuses that field, so it relies on onCreate having
 * run first.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class AddRecursos extends Activity {

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addrecursos);

		Intent it = getIntent();
		// -1 means no intent or extras were received; a bundle without the key gives 0.
		idprojeto = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idprojeto = params.getInt("idprojeto");
			}
		}
		if (idprojeto != -1) {
			String nomeprojeto = Projeto.obterpeloid(idprojeto, AddRecursos.this).getnome();
			TextView tv = (TextView) findViewById(R.id.textViewrecursos);
			tv.setText("Adicionar recursos de " + nomeprojeto);
		}
	}

	public void salvar(View v) {
		EditText postitet = (EditText) findViewById(R.id.postit);
		Recursos objeto = new Recursos(AddRecursos.this);
		objeto.setpostit(postitet.getText().toString());
		objeto.setidprojeto(idprojeto);
		int idrecursos = objeto.inserir();
		Intent intent;
			intent = new Intent(AddRecursos.this, VisualizarRecursos.class);
			Bundle params = new Bundle();
			params.putInt("idrecursos", idrecursos);
			intent.putExtras(params);
		startActivity(intent);
		// finish() keeps Back from returning to the filled-in form.
		finish();
	}
}
