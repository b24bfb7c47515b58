/*
 * Edits the text of one beneficios post-it. onCreate reads the ids from the launching Intent,
 * fills the postit field from the stored record and titles the screen with the project's name.
 * salvar, wired from the layout, copies the edited text onto the record, saves it with alterar and
 * closes the screen, so it depends on idbeneficios having been set by onCreate first.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditBeneficios extends Activity{

	private int idbeneficios;
	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addbeneficios);

		Intent it  = getIntent();
		// -1 means "no record" and skips the prefill below; it survives only when there is no
		// Intent or no extras, because Bundle.getInt returns 0 for a missing key.
		idbeneficios = -1;

		if( it != null ){
			Bundle params = it.getExtras();
			
			if( params != null ){
		
		
		idprojeto = params.getInt("idprojeto");
		idbeneficios = params.getInt("idbeneficios");
		
		}
		}

		if( idbeneficios != -1 ){
			Beneficios objeto = Beneficios.obterpeloid(idbeneficios,this);
			
			//importar o elemento editText (campo de texto) da interface do layout
			EditText postitet = (EditText)findViewById(R.id.postit);
			postitet.setText( objeto.getpostit() );
			
			// The title uses the project id stored on the record itself, not the idprojeto extra.
			String nomeprojeto = Projeto.obterpeloid(objeto.getidprojeto(),this).getnome();
			TextView tv = (TextView)findViewById(R.id.textViewbeneficios);
			tv.setText("Editar beneficios de " + nomeprojeto);
		}

	}

	public void salvar(View v){

		//importar os elementos de interface
		EditText postitet = (EditText)findViewById(R.id.postit);


		//obtendo o objeto pelo id
		Beneficios objeto = Beneficios.obterpeloid(idbeneficios,this);

		objeto.setctx(this);
		objeto.setpostit( postitet.getText().toString() );


		//salvar esse objeto
		objeto.alterar();

		
		// Closing returns to the screen that started this one.
		this.finish();
		
	}
}
