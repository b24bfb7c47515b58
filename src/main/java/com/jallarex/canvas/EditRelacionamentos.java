/*
 * Edits the text of one relacionamentos post-it. onCreate reads idrelacionamentos and idprojeto
 * from the Intent extras, fills the postit field from the stored record and writes the project
 * name into the title. salvar loads the record again by idrelacionamentos, sets the edited text,
 * persists it with alterar and finishes, returning to the launching screen.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditRelacionamentos extends Activity{

	private int idrelacionamentos;
	private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addrelacionamentos);

		Intent it  = getIntent();
		// -1 is kept only when the Intent or its extras are absent; extras without
		// "idrelacionamentos" make getInt return 0.
		idrelacionamentos = -1;

		if( it != null ){
			Bundle params = it.getExtras();
			
			if( params != null ){
		
		
		idprojeto = params.getInt("idprojeto");
		idrelacionamentos = params.getInt("idrelacionamentos");
		
		}
		}

		if( idrelacionamentos != -1 ){
			Relacionamentos objeto = Relacionamentos.obterpeloid(idrelacionamentos,this);
			
			//importar o elemento editText (campo de texto) da interface do layout
			EditText postitet = (EditText)findViewById(R.id.postit);
			postitet.setText( objeto.getpostit() );
			
			// Looks up the project by the idprojeto extra, so the caller must pass it.
			String nomeprojeto = Projeto.obterpeloid(idprojeto,this).getnome();
			TextView tv = (TextView)findViewById(R.id.textViewrelacionamentos);
			tv.setText("Editar relacionamentos de " + nomeprojeto);
		}

	}

	public void salvar(View v){

		//importar os elementos de interface
		EditText postitet = (EditText)findViewById(R.id.postit);


		//obtendo o objeto pelo id
		Relacionamentos objeto = Relacionamentos.obterpeloid(idrelacionamentos,this);

		objeto.setctx(this);
		objeto.setpostit( postitet.getText().toString() );


		//salvar esse objeto
		objeto.alterar();

		
		this.finish();
		
	}
}
