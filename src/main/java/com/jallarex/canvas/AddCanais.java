/*
 * Saves one typed note as a canais entry of a project and then opens VisualizarCanais for it. The
 * project id arrives in the intent extras during onCreate, which also shows the project's name.
 * salvar links the new record to that stored id, so it relies on onCreate having run first.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class AddCanais extends Activity {

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addcanais);

		Intent it = getIntent();
		// -1 marks a missing intent or bundle; if the bundle exists but lacks the key, getInt
		// gives 0.
		idprojeto = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idprojeto = params.getInt("idprojeto");
			}
		}
		if (idprojeto != -1) {
			String nomeprojeto = Projeto.obterpeloid(idprojeto, AddCanais.this).getnome();
			TextView tv = (TextView) findViewById(R.id.textViewcanais);
			tv.setText("Adicionar canais de " + nomeprojeto);
		}
	}

	public void salvar(View v) {
		EditText postitet = (EditText) findViewById(R.id.postit);
		Canais objeto = new Canais(AddCanais.this);
		objeto.setpostit(postitet.getText().toString());
		objeto.setidprojeto(idprojeto);
		int idcanais = objeto.inserir();
		Intent intent;
			intent = new Intent(AddCanais.this, VisualizarCanais.class);
			Bundle params = new Bundle();
			params.putInt("idcanais", idcanais);
			intent.putExtras(params);
		startActivity(intent);
		// The form is closed so Back returns past it.
		finish();
	}
}
