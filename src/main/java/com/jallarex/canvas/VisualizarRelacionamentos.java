/*
 * Shows one relationship record as text: it reads an id from the launching intent's extras, loads
 * that record, then loads its project by the stored project id, and writes the postit plus the
 * project's name, creator and details into one TextView.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class VisualizarRelacionamentos extends Activity {

	private int idrelacionamentos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.visualizarrelacionamentos);
		Intent it = getIntent();

		// -1 means no id was passed, which leaves the view empty; if extras exist without this
		// key, getInt returns 0 and the lookup runs with 0.
		idrelacionamentos = -1;
		if (it != null) {
			Bundle params = it.getExtras();
			if (params != null) {
				idrelacionamentos = params.getInt("idrelacionamentos");
			}
		}

		if (idrelacionamentos != -1) {

			Relacionamentos objeto = Relacionamentos.obterpeloid(idrelacionamentos, this);

			String dados = "";

			dados += "postit: " + objeto.getpostit() + "\n";
			Projeto objeto2 = Projeto.obterpeloid(objeto.getidprojeto(), this);
			dados += "nome projeto: " + objeto2.getnome() + "\n";
			dados += "criador projeto: " + objeto2.getcriador() + "\n";
			dados += "detalhes projeto: " + objeto2.getdetalhes() + "\n";


			TextView tv = (TextView) findViewById(R.id.dados);
			tv.setText(dados);
		}
	}
}
