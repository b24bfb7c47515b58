/*
 * Lets the user type one note for a project's relacionamentos and save it, then shows it in
 * VisualizarRelacionamentos. onCreate reads the project id from the intent extras and sets a title
 * containing the project's name. salvar stores the note under that same id, so it depends on
 * onCreate having set the field first.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class AddRelacionamentos extends Activity {

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addrelacionamentos);

		Intent it = getIntent();
		// Stays -1 only when the intent or its extras are absent; a bundle that lacks the
		// "idprojeto" key makes getInt return 0.
		idprojeto = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idprojeto = params.getInt("idprojeto");
			}
		}
		if (idprojeto != -1) {
			String nomeprojeto = Projeto.obterpeloid(idprojeto, AddRelacionamentos.this).getnome();
			TextView tv = (TextView) findViewById(R.id.textViewrelacionamentos);
			tv.setText("Adicionar relacionamentos de " + nomeprojeto);
		}
	}

	public void salvar(View v) {
		EditText postitet = (EditText) findViewById(R.id.postit);
		Relacionamentos objeto = new Relacionamentos(AddRelacionamentos.this);
		objeto.setpostit(postitet.getText().toString());
		objeto.setidprojeto(idprojeto);
		int idrelacionamentos = objeto.inserir();
		Intent intent;
			intent = new Intent(AddRelacionamentos.this,
					VisualizarRelacionamentos.class);
			Bundle params = new Bundle();
			params.putInt("idrelacionamentos", idrelacionamentos);
			intent.putExtras(params);
		startActivity(intent);
		// Closing the form means Back from the list skips it.
		finish();
	}
}
