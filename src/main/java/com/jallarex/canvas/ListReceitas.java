/*
 * Lists Receitas entries by their post-it text, either for one project or, when no positive
 * project id arrives, for all projects with the add button hidden. onCreate reads the project id
 * from the "idprojeto" extra, puts the project's name in the header and keeps the id for the add
 * and edit screens. renderizar fills objeto and a parallel array of shortened labels; positions
 * from the context menu and from taps index into objeto. Deleting asks for confirmation and then
 * re-renders, as does each restart.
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

public class ListReceitas extends ListActivity {
	private Receitas[] objeto;
	private Receitas obj;
	private String[] items; 
    private ArrayAdapter<String> aa;
    
    /**
     * Project filter; it stays -1 when the intent has no extras, and Bundle.getInt gives 0 when
     * extras exist without the key, and both values mean show all.
     */
    private int idprojeto;
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listreceitas);
        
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
		msg.setText("Receitas de " + nomeprojeto);
        renderizar();
    }

    @Override
    protected void onRestart() {
    	super.onRestart();
    	// Coming back from add, edit or view re-reads the list so changes made there show.
    	renderizar();
    }
    
    
    public void add(View v) {
 		Intent it = new Intent(this, AddReceitas.class);
		Bundle param = new Bundle();
		// The add screen gets the current project id; when it is not positive the add button is
		// already hidden by renderizar.
		param.putInt("idprojeto", idprojeto);
		it.putExtras(param);

		startActivity(it);
	}
    
    public void renderizar(){
    	objeto = Receitas.listar(this);
    	// Only positive ids filter by project; -1 and 0 fall to the else branch.
    	if(idprojeto>0) { 
    		objeto = Receitas.listar(this, idprojeto);
    	} else {
    		Button b = (Button) findViewById(R.id.addedit); 
			// GONE removes the button and its space from the layout, so adding is possible only
			// when a project id was given.
			b.setVisibility(View.GONE);
			objeto = Receitas.listar(this);
		}
		ListView lista = (ListView) findViewById(android.R.id.list);
		
		if (objeto == null) {
			lista.setVisibility(View.INVISIBLE);
		} else {
			lista.setVisibility(View.VISIBLE);
	
			registerForContextMenu(getListView());
			
			int n = objeto.length;
			items = new String[n];
			
			// Labels longer than 80 characters are cut to 77 plus "...", keeping each row at 80 at
			// most; a 100-character post-it shows its first 77 characters, while an 80-character
			// one is shown whole.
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
        mi.inflate(R.menu.listreceitas, menu);             
    }
 
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
    	AdapterView.AdapterContextMenuInfo menuInfo = 
    	  (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();  
    	// The row position matches the index in objeto because items was filled in the same order.
    	obj = objeto[menuInfo.position];
    	
    	switch(item.getItemId()) {
	  	   case R.id.visualizar:
	  		  Intent it = new Intent(this, VisualizarReceitas.class);
	  		  Bundle param = new Bundle();
	  		  // Viewing needs only the entry id; the edit case below also passes idprojeto.
	  		  param.putInt("idreceitas", obj.getidreceitas());
	  		  it.putExtras(param);
			  startActivity(it);
	  		  break;
	  	   case R.id.alterar:
	  		 Intent it2 = new Intent(this, EditReceitas.class);
	  		 Bundle param2 = new Bundle();
	  		 param2.putInt("idreceitas", obj.getidreceitas());
	  		 param2.putInt("idprojeto", idprojeto);
	  		 it2.putExtras(param2);
	  		 startActivity(it2);
			 break; 
	  	   case R.id.excluir:
	  		final ListReceitas my = this;
 		 	// The entry gets this activity as its context before the dialog; excluir runs later
 		 	// from the listener.
 		 	obj.setctx(this);
 		 	
			AlertDialog.Builder alerta = new AlertDialog.Builder(this);
			alerta.setTitle("Cuidado!!!");
			
			alerta.setMessage("Deseja mesmo deletar esse(a) receitas?");
			alerta.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					// Delete and refresh happen only when "Sim" is tapped; "Nao" just closes the
					// dialog.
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
		// A plain tap does the same as "visualizar" in the context menu.
		int i = objeto[position].getidreceitas();
		Intent it = new Intent(this, VisualizarReceitas.class);
		Bundle param = new Bundle();
		param.putInt("idreceitas", i);
		it.putExtras(param);
		startActivity(it);//inicia a tela vinculada
	}
    
    
    
    
}
