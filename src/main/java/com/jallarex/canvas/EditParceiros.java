/*
 * Edits the text of one parceiros post-it. onCreate reads idparceiros and idprojeto from the
 * extras, fills the postit field with the stored text and writes the project name into the title.
 * salvar puts the field's current text on the record loaded by idparceiros, saves it through
 * alterar and finishes, returning to the caller.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditParceiros extends Activity{

	private int idparceiros;
	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addparceiros);

		Intent it  = getIntent();
		// The -1 sentinel remains only when no Intent or extras are present; otherwise a missing
		// key reads as 0.
		idparceiros = -1;

		if( it != null ){
			Bundle params = it.getExtras();
			
			if( params != null ){
		
		
		idprojeto = params.getInt("idprojeto");
		idparceiros = params.getInt("idparceiros");
		
		}
		}

		if( idparceiros != -1 ){
			Parceiros objeto = Parceiros.obterpeloid(idparceiros,this);
			
			//importar o elemento editText (campo de texto) da interface do layout
			EditText postitet = (EditText)findViewById(R.id.postit);
			postitet.setText( objeto.getpostit() );
			
			// Uses the idprojeto extra rather than the record's project id to find the name.
			String nomeprojeto = Projeto.obterpeloid(idprojeto,this).getnome();
			TextView tv = (TextView)findViewById(R.id.textViewparceiros);
			tv.setText("Editar parceiros de " + nomeprojeto);
		}

	}

	public void salvar(View v){

		//importar os elementos de interface
		EditText postitet = (EditText)findViewById(R.id.postit);


		//obtendo o objeto pelo id
		Parceiros objeto = Parceiros.obterpeloid(idparceiros,this);

		objeto.setctx(this);
		objeto.setpostit( postitet.getText().toString() );


		//salvar esse objeto
		objeto.alterar();

		
		this.finish();
		
	}
}
