/*
 * Shows the postit text of one Atividades record for editing: onCreate takes the ids from the
 * intent and fills the form, and salvar writes the edited text back and closes the screen.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditAtividades extends Activity{
	private int idatividades;
	private int idprojeto;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addatividades);
		
		Intent it=getIntent();
	    // Stays -1 only when the intent has no extras; Bundle.getInt returns 0 for a missing key,
	    // so extras without idatividades give 0 and the edit branch still runs.
	    idatividades=-1;
	    
		if (it!=null)
		{
			Bundle params=it.getExtras();
			if (params!=null) 
			{
				idprojeto=params.getInt("idprojeto");
				idatividades=params.getInt("idatividades");
			}
		}
		
		if(idatividades!=-1)
		{
			//Buscar dados para exibir no edittext
			Atividades objeto=Atividades.obterpeloid(idatividades,this);

			//Apresentar dados para editar
			
			//buscar componentes da tela
			EditText postitet=(EditText)findViewById(R.id.postit);
			
			//apresentar dados nos componente
			postitet.setText(objeto.getpostit());
			// Looks up the project named by idprojeto only to put its name in the screen title.
			String nomeprojeto=Projeto.obterpeloid(idprojeto,this).getnome();
			
			TextView tv=(TextView) findViewById(R.id.textViewatividades);
			tv.setText("Editar atividades de "+nomeprojeto);
		}
	}
	public void salvar(View v)
	{
		//buscar componentes da tela
		EditText postitet=(EditText)findViewById(R.id.postit);
		
		
		//popular com dados do form
		
		Atividades objeto=Atividades.obterpeloid(idatividades, EditAtividades.this);
		objeto.setctx(EditAtividades.this);
		objeto.setpostit(postitet.getText().toString());
		
		
		objeto.alterar();
		// Closes this screen and goes back to the one that opened it.
		finish();//retornar
		
	}

}
