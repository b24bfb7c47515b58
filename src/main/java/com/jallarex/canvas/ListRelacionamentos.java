/*
 * Lists Relacionamentos entries by their post-it text, scoped to one project when a positive id
 * comes in the "idprojeto" extra, otherwise showing all of them with the add button hidden.
 * onCreate resolves that id, writes the project's name into the header and keeps the id for the
 * add and edit screens. renderizar refills objeto and a parallel array of labels at most 80
 * characters long; positions from the context menu and taps index into objeto. Deletion is
 * confirmed in a dialog and followed by a re-render, which also runs on each restart.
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

public class ListRelacionamentos extends ListActivity {
	private Relacionamentos[] objeto;
	private Relacionamentos obj;
	private String[] items; 
    private ArrayAdapter<String> aa;
    
    /**
     * Project filter; -1 without extras and 0 when extras lack the key, because Bundle.getInt
     * defaults to 0, and either value lists everything.
     */
    private int idprojeto;
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listrelacionamentos);
        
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
		msg.setText("Relacionamentos de " + nomeprojeto);
        renderizar();
    }

    @Override
    protected void onRestart() {
    	super.onRestart();
    	// Coming back from add, edit or view re-reads the list so their changes show.
    	renderizar();
    }
    
    
    public void add(View v) {
 		Intent it = new Intent(this, AddRelacionamentos.class);
		Bundle param = new Bundle();
		// The add screen gets the current project id; when it is not positive the add button is
		// already hidden.
		param.putInt("idprojeto", idprojeto);
		it.putExtras(param);

		startActivity(it);
	}
    
    public void renderizar(){
    	objeto = Relacionamentos.listar(this);
    	// Only a positive id limits the list to one project; -1 and 0 go to the else branch.
    	if(idprojeto>0) { 
    		objeto = Relacionamentos.listar(this, idprojeto);
    	} else {
    		Button b = (Button) findViewById(R.id.addedit); 
			// GONE removes the button and the space it took, so entries can be added only when a
			// project id was given.
			b.setVisibility(View.GONE);
			objeto = Relacionamentos.listar(this);
		}
		ListView lista = (ListView) findViewById(android.R.id.list);
		
		if (objeto == null) {
			lista.setVisibility(View.INVISIBLE);
		} else {
			lista.setVisibility(View.VISIBLE);
	
			registerForContextMenu(getListView());
			
			int n = objeto.length;
			items = new String[n];
			
			// A label longer than 80 characters becomes its first 77 plus "...", 80 in total; a
			// 90-character post-it shows 77 characters and the dots, while one of exactly 80 stays
			// whole.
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
        mi.inflate(R.menu.listrelacionamentos, menu);             
    }
 
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
    	AdapterView.AdapterContextMenuInfo menuInfo = 
    	  (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();  
    	// The position is the adapter row, which equals the index in objeto because items was
    	// built in the same order.
    	obj = objeto[menuInfo.position];
    	
    	switch(item.getItemId()) {
	  	   case R.id.visualizar: 
	  		  Intent it = new Intent(this, VisualizarRelacionamentos.class);
	  		  Bundle param = new Bundle();
	  		  // Viewing needs only the entry id; the edit case also passes idprojeto.
	  		  param.putInt("idrelacionamentos", obj.getidrelacionamentos());
	  		  it.putExtras(param);
			  startActivity(it);
	  		  break;
	  	   case R.id.alterar:
	  		 Intent it2 = new Intent(this, EditRelacionamentos.class);
	  		 Bundle param2 = new Bundle();
	  		 param2.putInt("idrelacionamentos", obj.getidrelacionamentos());
	  		 param2.putInt("idprojeto", idprojeto);
	  		 it2.putExtras(param2);
	  		 startActivity(it2);
			 break; 
	  	   case R.id.excluir:
	  		final ListRelacionamentos my = this;
 		 	// The entry is given this activity as its context before the dialog; excluir runs
 		 	// later from the listener.
 		 	obj.setctx(this);
 		 	
			AlertDialog.Builder alerta = new AlertDialog.Builder(this);
			alerta.setTitle("Cuidado!!!");
			
			alerta.setMessage("Deseja mesmo deletar esse(a) relacionamentos?");
			alerta.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					// Removal and refresh run only after "Sim"; "Nao" closes the dialog and
					// changes nothing.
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
	  		   // Items not handled here go to the framework, and its result is returned.
	  		   return super.onContextItemSelected(item);
		}
    	
        return true;
    }
    
    @Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// A plain tap opens the same view screen as "visualizar" in the context menu.
		int i = objeto[position].getidrelacionamentos();
		Intent it = new Intent(this, VisualizarRelacionamentos.class);
		Bundle param = new Bundle();
		param.putInt("idrelacionamentos", i);
		it.putExtras(param);
		startActivity(it);//inicia a tela vinculada
	}
    
    
    
    
}
