/*
 * Stores one typed note as a custos entry of a project, then opens VisualizarCustos with the value
 * that inserir returned. onCreate reads the project id from the intent extras and titles the
 * screen with the project's name. salvar reuses that field, so it depends on onCreate running
 * first.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class AddCustos extends Activity {

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addcustos);

		Intent it = getIntent();
		// -1 means no extras arrived; an existing bundle without the key makes getInt return 0.
		idprojeto = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idprojeto = params.getInt("idprojeto");
			}
		}
		if (idprojeto != -1) {
			String nomeprojeto = Projeto.obterpeloid(idprojeto, AddCustos.this).getnome();
			TextView tv = (TextView) findViewById(R.id.textViewcustos);
			tv.setText("Adicionar custos de " + nomeprojeto);
		}
	}

	public void salvar(View v) {
		EditText postitet = (EditText) findViewById(R.id.postit);
		Custos objeto = new Custos(AddCustos.this);
		objeto.setpostit(postitet.getText().toString());
		objeto.setidprojeto(idprojeto);
		int idcustos = objeto.inserir();
		Intent intent;
			intent = new Intent(AddCustos.this, VisualizarCustos.class);
			Bundle params = new Bundle();
			params.putInt("idcustos", idcustos);
			intent.putExtras(params);
		startActivity(intent);
		// The form is finished so Back skips it.
		finish();
	}
}
