/*
 * Lists Recursos entries by their post-it text, for one project when a positive id arrives in the
 * "idprojeto" extra, otherwise for all projects with the add button hidden. onCreate resolves that
 * id, shows the project's name in the header and keeps the id for the add and edit screens.
 * renderizar fills objeto and a parallel array of labels cut to 80 characters; context-menu and
 * tap positions index into objeto. A deletion is confirmed in a dialog and followed by a
 * re-render, which also runs on each restart.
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

public class ListRecursos extends ListActivity {
	private Recursos[] objeto;
	private Recursos obj;
	private String[] items; 
    private ArrayAdapter<String> aa;
    
    /**
     * Project filter; -1 when the intent carries no extras, 0 when extras lack the key, since
     * Bundle.getInt defaults to 0, and both mean list everything.
     */
    private int idprojeto;
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listrecursos);
        
        Intent it = getIntent();
		idprojeto = -1;
		if (it != null) {
			Bundle param = it.getExtras();
			if (param != null) {
				idprojeto = param.getInt("idprojeto");
			}
		}
		String nomeprojeto = Projeto.obterpeloid(idprojeto, this).getnome();
		TextView msg = (TextView) findViewById(R.id.msgtxtview);
		msg.setText("Recursos de " + nomeprojeto);
        renderizar();
    }

    @Override
    protected void onRestart() {
    	super.onRestart();
    	// Returning from add, edit or view re-reads the list so changes made there appear.
    	renderizar();
    }
    
    
    public void add(View v) {
 		Intent it = new Intent(this, AddRecursos.class);
		Bundle param = new Bundle();
		// The add screen receives the current project id; when it is not positive the add button
		// is already hidden.
		param.putInt("idprojeto", idprojeto);
		it.putExtras(param);

		startActivity(it);
	}
    
    public void renderizar(){
    	objeto = Recursos.listar(this);
    	// Only a positive id narrows the list to one project; -1 and 0 take the else branch.
    	if(idprojeto>0) { 
    		objeto = Recursos.listar(this, idprojeto);
    	} else {
    		Button b = (Button) findViewById(R.id.addedit); 
			// GONE removes the button and its space, so new entries can be added only from a
			// project's list.
			b.setVisibility(View.GONE);
			objeto = Recursos.listar(this);
		}
		ListView lista = (ListView) findViewById(android.R.id.list);
		
		if (objeto == null) {
			lista.setVisibility(View.INVISIBLE);
		} else {
			lista.setVisibility(View.VISIBLE);
	
			registerForContextMenu(getListView());
			
			int n = objeto.length;
			items = new String[n];
			
			// Labels over 80 characters become the first 77 plus "...", exactly 80 in total; a
			// 120-character post-it shows 77 characters and the dots, an 80-character one is shown
			// as is.
			final int tamanhoReduzido = 80;
			for (int i = 0; i < n; i++) {
				String conteudo = objeto[i].getpostit();
				if (conteudo.length() > tamanhoReduzido) {
					conteudo = conteudo.substring(0, tamanhoReduzido-3) + "...";
					items[i] = "" + conteudo;
				}
			    else {
			    	items[i] = "" + objeto[i].getpostit();
			    }
			}
			
			aa = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
			setListAdapter(aa);		
		}
		
        
    }//end renderizar
    
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.listrecursos, menu);             
    }
 
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
    	AdapterView.AdapterContextMenuInfo menuInfo = 
    	  (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();  
    	// The position is the adapter row, which is also the index in objeto since items follows
    	// the same order.
    	obj = objeto[menuInfo.position];
    	
    	switch(item.getItemId()) {
	  	   case R.id.visualizar:
	  		  Intent it = new Intent(this, VisualizarRecursos.class);
	  		  Bundle param = new Bundle();
	  		  // Viewing passes only the entry id; editing below also passes idprojeto.
	  		  param.putInt("idrecursos", obj.getidrecursos());
	  		  it.putExtras(param);
			  startActivity(it);
	  		  break;
	  	   case R.id.alterar:
	  		 Intent it2 = new Intent(this, EditRecursos.class);
	  		 Bundle param2 = new Bundle();
	  		 param2.putInt("idrecursos", obj.getidrecursos());
	  		 param2.putInt("idprojeto", idprojeto);
	  		 it2.putExtras(param2);
	  		 startActivity(it2);
			 break; 
	  	   case R.id.excluir:
	  		final ListRecursos my = this;
 		 	// The entry is given this activity as its context before the dialog opens; excluir
 		 	// runs later from the listener.
 		 	obj.setctx(this);
 		 	
			AlertDialog.Builder alerta = new AlertDialog.Builder(this);
			alerta.setTitle("Cuidado!!!");
			
			alerta.setMessage("Deseja mesmo deletar esse(a) recursos?");
			alerta.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					// Removal and refresh happen only on "Sim"; "Nao" closes the dialog without
					// changes.
					my.obj.excluir();
					my.renderizar();
				}//end onclick sim()
			});
			
			alerta.setNegativeButton("Nao", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					
				}//end onclick nao()
			});
			
			alerta.show();
	  		   break;
	  		   
	  	   default:
	  		   // Unhandled items go to the framework, and its result is returned.
	  		   return super.onContextItemSelected(item);
		}
    	
        return true;
    }
    
    @Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// A plain tap behaves like "visualizar" in the context menu.
		int i = objeto[position].getidrecursos();
		Intent it = new Intent(this, VisualizarRecursos.class);
		Bundle param = new Bundle();
		param.putInt("idrecursos", i);
		it.putExtras(param);
		startActivity(it);//inicia a tela vinculada
	}
    
    
    
    
}
