/*
 * Edits a project's three text fields, nome, criador and detalhes. onCreate reads idprojeto from
 * the Intent extras and, when one is given, copies the stored values into the matching EditTexts
 * and sets an edit title. salvar loads the same project by id, overwrites all three fields from
 * the inputs, saves it with alterar and closes the screen.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditProjeto extends Activity{

	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addprojeto);

		Intent it  = getIntent();
		// Stays -1 only if the Intent or its extras are missing; extras without the key give 0.
		idprojeto = -1;

		if( it != null ){
			Bundle params = it.getExtras();
			
			if( params != null ){
		
		
			idprojeto = params.getInt("idprojeto");
		
		}
		}

		if( idprojeto != -1 ){
			Projeto objeto = Projeto.obterpeloid(idprojeto,this);
			
			EditText nomeet = (EditText)findViewById(R.id.nome);
			nomeet.setText( objeto.getnome() );
			
			EditText criadoret = (EditText)findViewById(R.id.criador);
			criadoret.setText( objeto.getcriador() );
			
			EditText detalheset = (EditText)findViewById(R.id.detalhes);
			detalheset.setText( objeto.getdetalhes() );
			
			
			TextView tv = (TextView)findViewById(R.id.textViewprojeto);
			// Unlike the post-it edit screens, the title does not include the project name.
			tv.setText("Editar projeto ");
		}

	}

	public void salvar(View v){

		//importar os elementos de interface
		EditText nomeet = (EditText)findViewById(R.id.nome);
			
		EditText criadoret = (EditText)findViewById(R.id.criador);
			
		EditText detalheset = (EditText)findViewById(R.id.detalhes);
			

		//obtendo o objeto pelo id
		Projeto objeto = Projeto.obterpeloid(idprojeto,this);

		// Each of nome, criador and detalhes is overwritten, even when left unchanged in the form.
		objeto.setctx(this);
		objeto.setnome( nomeet.getText().toString() );
			
		objeto.setcriador( criadoret.getText().toString() );
			
		objeto.setdetalhes( detalheset.getText().toString() );
			

		//salvar esse objeto
		objeto.alterar();

		
		// Finishing returns to the previous screen.
		this.finish();
		
	}
}
