/*
 * Saves one typed note as a receitas entry of a project and then opens VisualizarReceitas on it.
 * onCreate reads the project id from the intent extras and shows the project's name in the title.
 * salvar links the note to that id, so it depends on onCreate having run first.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class AddReceitas extends Activity {

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addreceitas);

		Intent it = getIntent();
		// -1 survives only without intent or extras; a bundle missing the key makes getInt return
		// 0.
		idprojeto = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idprojeto = params.getInt("idprojeto");
			}
		}
		if (idprojeto != -1) {
			String nomeprojeto = Projeto.obterpeloid(idprojeto, AddReceitas.this).getnome();
			TextView tv = (TextView) findViewById(R.id.textViewreceitas);
			tv.setText("Adicionar receitas de " + nomeprojeto);
		}
	}

	public void salvar(View v) {
		EditText postitet = (EditText) findViewById(R.id.postit);
		Receitas objeto = new Receitas(AddReceitas.this);
		objeto.setpostit(postitet.getText().toString());
		objeto.setidprojeto(idprojeto);
		int idreceitas = objeto.inserir();
		Intent intent;
			intent = new Intent(AddReceitas.this, VisualizarReceitas.class);
			Bundle params = new Bundle();
			params.putInt("idreceitas", idreceitas);
			intent.putExtras(params);
		startActivity(intent);
		// Finishing removes this form from the back stack.
		finish();
	}
}
