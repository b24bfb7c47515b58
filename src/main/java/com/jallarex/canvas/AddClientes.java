/*
 * Saves one typed note as a clientes entry of a project and then opens VisualizarClientes on it.
 * onCreate pulls the project id from the launching intent and puts the project's name in the
 * title. salvar stores the note under that id, so onCreate must have set it first.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class AddClientes extends Activity {

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addclientes);

		Intent it = getIntent();
		// -1 remains only without intent or extras; a bundle missing the key gives getInt's
		// default 0.
		idprojeto = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idprojeto = params.getInt("idprojeto");
			}
		}
		if (idprojeto != -1) {
			String nomeprojeto = Projeto.obterpeloid(idprojeto, AddClientes.this).getnome();
			TextView tv = (TextView) findViewById(R.id.textViewclientes);
			tv.setText("Adicionar clientes de " + nomeprojeto);
		}
	}

	public void salvar(View v) {
		EditText postitet = (EditText) findViewById(R.id.postit);
		Clientes objeto = new Clientes(AddClientes.this);
		objeto.setpostit(postitet.getText().toString());
		objeto.setidprojeto(idprojeto);
		int idclientes = objeto.inserir();
		Intent intent;
			intent = new Intent(AddClientes.this,
					VisualizarClientes.class);
			Bundle params = new Bundle();
			params.putInt("idclientes", idclientes);
			intent.putExtras(params);
		startActivity(intent);
		// Closing here keeps Back from reopening the filled-in form.
		finish();
	}
}
