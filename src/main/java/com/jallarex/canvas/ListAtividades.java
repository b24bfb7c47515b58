/*
 * Lists the post-its of the atividades type, either for one project or for every project. onCreate
 * reads idprojeto from the extras and sets the title, and renderizar fills the list; it runs again
 * on onRestart and after a delete, so the list reflects changes made elsewhere. The objeto array
 * backs the list rows by index, and the context-menu and click handlers use that index to open the
 * view or edit screens or to delete a post-it after confirmation.
 */
package com.jallarex.canvas;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class ListAtividades extends ListActivity{
 
	/**
	 * Row labels shown in the list, one per element of objeto and in the same order.
	 */
	private String[] items;
	private ArrayAdapter<String> aa;
	
	/**
	 * Records behind the rows; the position of a row is its index here.
	 */
	private Atividades[]   objeto;
	private int          idprojeto;
	/**
	 * The record chosen from the context menu, kept in a field so the delete confirmation listener
	 * can reach it later.
	 */
	private Atividades          obj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listatividades);

		Intent it = getIntent();
		// -1 when no extras arrive; renderizar treats any value that is not positive as "all
		// projects".
		idprojeto = -1;
		
		if( it != null ){
			Bundle params = it.getExtras();
			
			if( params != null )
				idprojeto = params.getInt("idprojeto");
		}

		//apresentar os dados obtidos da tabela projeto
		String nomeprojeto = Projeto.obterpeloid(idprojeto,this).getnome();
		TextView tv = (TextView)findViewById(R.id.msgtxtview);
		tv.setText("Atividades de " + nomeprojeto);
		
		renderizar();
	}

	
	@Override
	protected void onRestart(){
		super.onRestart();	
		
		// Redraws when the user comes back to this screen, for example after adding or editing a
		// post-it.
		renderizar();
	}
	
	public void add(View v){

		Intent intent = new Intent(this,AddAtividades.class);
		Bundle params = new Bundle();
		
		// The new post-it is created for the project this list shows.
		params.putInt("idprojeto",idprojeto);
		
		intent.putExtras(params);
		startActivity(intent);
	}

	
	public void renderizar(){
		// The result of this call is always replaced by one of the two branches below.
		objeto = Atividades.listar(this);
		
		if(idprojeto > 0){
			objeto = Atividades.listar(this,idprojeto);
		}else{
			// With no project selected there is nothing to add to, so the add button is hidden.
			Button b = (Button)findViewById(R.id.addedit);
			b.setVisibility( View.GONE );
			objeto = Atividades.listar(this);
		}
		
		ListView lista = (ListView)findViewById(android.R.id.list);
		
		// A null result hides the list rather than showing an empty adapter.
		if( objeto == null )  
			lista.setVisibility( View.INVISIBLE );
		else{
			lista.setVisibility( View.VISIBLE );
			
			//para podermos exibir o menuContexto
			registerForContextMenu(getListView());
			
			final int n = objeto.length;
			items = new String[n];
			
			//montando cada linha com informacoes a respeito da atividade
			String texto;
			// Longer texts are cut to 77 characters plus "...", so a 100-character text shows as
			// 80 characters, while an 80-character text is shown whole.
			int limite = 80;
			
			for( int i = 0; i < n; i++ ){
				texto = objeto[i].getpostit();
				items[i] = ( texto.length() > limite ) ? texto.substring(0,limite-3) + "..." : ""+objeto[i].getpostit();			
			}
				
			// A new adapter replaces the previous one each time renderizar runs.
			aa = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,items);
			setListAdapter(aa);
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	
		super.onCreateContextMenu(menu, v, menuInfo);
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.listatividades, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item){
			
		// The menu info gives the row position, which indexes objeto because items was built in
		// the same order.
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();  
	    //pega o objeto exato
		obj = objeto[menuInfo.position];
		
		boolean retorno = false;
		
		switch (item.getItemId()) {
	        	
		case R.id.visualizar:
	            
	        Intent intent = new Intent(ListAtividades.this,VisualizarAtividades.class);
	        Bundle params = new Bundle(); 
			// The view screen needs only the post-it's id.
			params.putInt("idatividades",obj.getidatividades());		  
		    intent.putExtras(params);	  
	        startActivity(intent);
	         
	        retorno = true;
	        break;
	            
	       case R.id.alterar:
	    	   
	    	Intent intentedit = new Intent(ListAtividades.this,EditAtividades.class);
			Bundle paramsedit = new Bundle();
			paramsedit.putInt("idatividades",obj.getidatividades());
			// idprojeto is passed too, so the edit screen can name the project in its title.
			paramsedit.putInt("idprojeto",idprojeto);
			intentedit.putExtras(paramsedit);	
					
	        startActivity(intentedit);
	    	retorno = true;
	        break;
	           
	       // Deleting asks for confirmation first; the record receives this Activity as its
	       // context through setctx before excluir runs in the dialog.
	       case R.id.excluir:
	    	//executa a exclusão do post-it
	    	obj.setctx(this);
	    	   
	        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
	        alerta.setTitle("Cuidado!!!");
	        alerta.setMessage("Deseja mesmo deletar esse(a) atividades?");
	        
	        alerta.setPositiveButton("Sim",new DialogInterface.OnClickListener() {
	        	
	        		@Override
					public void onClick(DialogInterface dialog, int which) {
					          	 
					// After excluir, renderizar reloads objeto, keeping row positions matched to
					// the records.
					obj.excluir();
					//atualizar a lista
					renderizar();
					}
	        });
	           
	        // Choosing "Nao" closes the dialog and does nothing else.
	        alerta.setNegativeButton("Nao",new DialogInterface.OnClickListener() {
	        	
	        	@Override
				public void onClick(DialogInterface dialog, int which) {
				           	 
					}
	        });
	           
	        alerta.show();
	           
	        // The item is marked as handled at once; the delete itself happens only if "Sim" is
	        // chosen later.
	        retorno =  true;
	        break;
		    
	       default:
	    	   // Items not handled here go to the default handling.
	    	   retorno =  super.onContextItemSelected(item);
		}
		
		return retorno;
	}

	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		
	     // A plain tap opens the same view screen as the "visualizar" menu item, using the row
	     // position to find the id.
	     int idatividades = objeto[position].getidatividades();
	     	
	     Intent intent = new Intent( this, VisualizarAtividades.class);
	     Bundle params = new Bundle();
	     
	     //atributos necessarios para visualizar
	     params.putInt("idatividades",idatividades);
	     
	     intent.putExtras(params); 
	     startActivity(intent);
	}

}
