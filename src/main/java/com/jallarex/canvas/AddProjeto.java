/*
 * Collects a new project's name, creator and details, stores them through Projeto.inserir and
 * opens TabProjeto with the returned value under "idprojeto". That is the same key the note
 * screens read their project from.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class AddProjeto extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addprojeto);
	}

	public void salvar(View v) {
		EditText nomeet = (EditText) findViewById(R.id.nome);
		EditText criadoret = (EditText) findViewById(R.id.criador);
		EditText detalheset = (EditText) findViewById(R.id.detalhes);
		Projeto objeto = new Projeto(AddProjeto.this);
		objeto.setnome(nomeet.getText().toString());
		objeto.setcriador(criadoret.getText().toString());
		objeto.setdetalhes(detalheset.getText().toString());
		int idprojeto = objeto.inserir();
		Intent intent;
		intent = new Intent(AddProjeto.this, TabProjeto.class);
		Bundle params = new Bundle();
		params.putInt("idprojeto", idprojeto);
		intent.putExtras(params);
		startActivity(intent);
		// The form is closed so Back from the tabs does not reopen it.
		finish();
	}
}
