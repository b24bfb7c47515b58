/*
 * Lets the user type one note for a project's atividades and save it, then opens
 * VisualizarAtividades on the saved record. onCreate reads the project id from the launching
 * intent and puts the project's name in the title. salvar reuses that stored id, so it relies on
 * onCreate having run first.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class AddAtividades extends Activity {

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addatividades);

		Intent it = getIntent();
		// -1 means no extras were received; a bundle without the "idprojeto" key makes getInt
		// return its default 0 instead.
		idprojeto = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idprojeto = params.getInt("idprojeto");
			}
		}
		if (idprojeto != -1) {
			String nomeprojeto = Projeto.obterpeloid(idprojeto, AddAtividades.this).getnome();
			TextView tv = (TextView) findViewById(R.id.textViewatividades);
			tv.setText("Adicionar atividades de " + nomeprojeto);
		}
	}

	public void salvar(View v) {
		EditText postitet = (EditText) findViewById(R.id.postit);
		Atividades objeto = new Atividades(AddAtividades.this);
		objeto.setpostit(postitet.getText().toString());
		objeto.setidprojeto(idprojeto);
		int idatividades = objeto.inserir();
		Intent intent;
			intent = new Intent(AddAtividades.this, VisualizarAtividades.class);
			Bundle params = new Bundle();
			params.putInt("idatividades", idatividades);
			intent.putExtras(params);
		startActivity(intent);
		// Closing the form means Back from the list screen skips it.
		finish();
	}
}
