/*
 * Edits the text of one canais post-it. onCreate takes idcanais and idprojeto from the Intent
 * extras, prefills the postit field and sets a title naming the project. salvar then loads the
 * same record by idcanais, replaces only its postit text, saves it with alterar and finishes the
 * Activity.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditCanais extends Activity{

	private int idcanais;
	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addcanais);

		Intent it  = getIntent();
		// Stays -1 only without an Intent or extras; with extras but no "idcanais" key, getInt
		// yields 0.
		idcanais = -1;

		if( it != null ){
			Bundle params = it.getExtras();
			
			if( params != null ){
		
		
		idprojeto = params.getInt("idprojeto");
		idcanais = params.getInt("idcanais");
		
		}
		}

		if( idcanais != -1 ){
			Canais objeto = Canais.obterpeloid(idcanais,this);
			
			//importar o elemento editText (campo de texto) da interface do layout
			EditText postitet = (EditText)findViewById(R.id.postit);
			postitet.setText( objeto.getpostit() );
			
			// The title uses the idprojeto extra, so the caller has to send it along with
			// idcanais.
			String nomeprojeto = Projeto.obterpeloid(idprojeto,this).getnome();
			TextView tv = (TextView)findViewById(R.id.textViewcanais);
			tv.setText("Editar canais de " + nomeprojeto);
		}

	}

	public void salvar(View v){

		//importar os elementos de interface
		EditText postitet = (EditText)findViewById(R.id.postit);


		//obtendo o objeto pelo id
		Canais objeto = Canais.obterpeloid(idcanais,this);

		objeto.setctx(this);
		objeto.setpostit( postitet.getText().toString() );


		//salvar esse objeto
		objeto.alterar();

		
		this.finish();
		
	}
}
