/*
 * Shows every project by name in a list, using the array from Projeto.listar as the single source
 * for both the rows and the later taps. renderizar rebuilds that array and the adapter on create
 * and again on each restart, so changes made on the add, edit or child screens appear when the
 * user comes back. A row position indexes straight into the array, so a long-press choice or a tap
 * maps to one project, whose id is sent as the "idprojeto" extra to the chosen screen. Deleting
 * goes through a confirmation dialog and then re-renders.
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
import android.widget.ListView;

//classe de listagem (visualizar) dos Projeto's
public class ListProjeto extends ListActivity {
    //atributos
    private Projeto[] objeto;
	/**
	 * Project picked by the latest context-menu choice; the delete dialog's listener reads it
	 * later, after the menu has closed.
	 */
	private Projeto obj;
	
    /**
     * Display strings, one per project and in the same order as objeto, so an adapter position
     * equals an array index.
     */
    private String[] items; 
    private ArrayAdapter<String> aa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listprojeto);
        // Tables and sync triggers exist before any screen reads or writes.
        new EsquemaBanco(this).run();

        // Rendering runs after the schema setup, so listar reads tables that already exist.
        renderizar();
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    	// Coming back from another screen restarts this activity; re-rendering picks up projects
    	// added, edited or deleted there.
    	renderizar();
    }
    //abre tela add
	public void add(View v) {
		// No extras are sent, so the add screen starts without a project id.
		Intent intent = new Intent(this, AddProjeto.class);
		startActivity(intent);
	}//end add
    
    //metodo renderizar listProjeto
    public void renderizar(){
    	
    	// Re-read on each call; a null result means there is nothing to show.
    	objeto = Projeto.listar(this);
		
		ListView lista = (ListView) findViewById(android.R.id.list); 
		if (objeto == null) {
			// INVISIBLE hides the list but keeps its space in the layout.
			lista.setVisibility(View.INVISIBLE);
		} else {
			lista.setVisibility(View.VISIBLE);
	
			// Registration happens on each render that has data; the menu itself is built in
			// onCreateContextMenu.
			registerForContextMenu(getListView());
			
			int n = objeto.length;
			items = new String[n];
			for (int i = 0; i < n; i++) {
			    // String concatenation turns a null name into the text "null" rather than
			    // throwing.
			    items[i] = "" + objeto[i].getnome();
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
        // Every row gets the same menu resource; which project it acts on is decided only when an
        // item is picked.
        mi.inflate(R.menu.listprojeto, menu);             
    }
 
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
    	AdapterView.AdapterContextMenuInfo menuInfo = 
    	  (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();  
    	// menuInfo.position is the row's adapter position, which equals the index in objeto
    	// because items was filled in the same order.
    	obj = objeto[menuInfo.position];
    	
    	switch(item.getItemId()) {
	  	   case R.id.alterar:
	  		   	Intent it = new Intent(this, EditProjeto.class);
	  		   	Bundle param = new Bundle();
	  		   	// Each target screen gets only the project id, under the "idprojeto" key.
	  		   	param.putInt("idprojeto", obj.getidprojeto());
	  		   	it.putExtras(param);
			   	startActivity(it);
			   break;
	  	   case R.id.visualizar:
	  		   Intent it1 = new Intent(this, VisualizarProjeto.class);
	  		   Bundle param1 = new Bundle();
	  		   param1.putInt("idprojeto", obj.getidprojeto());
	  		   it1.putExtras(param1);
			   startActivity(it1);
	  	       break;
	  	   case R.id.excluir:
	  		 	// The listener is an anonymous class, so it keeps a final reference to this
	  		 	// activity to reach obj and renderizar.
	  		 	final ListProjeto my = this;
	  		 	// The project gets this activity as its context before the dialog is shown;
	  		 	// excluir runs later from the dialog.
	  		 	obj.setctx(this);
	  		 	
				AlertDialog.Builder alerta = new AlertDialog.Builder(this);
				alerta.setTitle("Cuidado!!!");
				
				alerta.setMessage("Deseja mesmo deletar esse(a) projeto?");
				alerta.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int which) {
						// Deletion and the refresh happen only on confirmation, and the list is
						// re-read so it reflects the deletion.
						my.obj.excluir();
						my.renderizar();
					}//end onclick sim()
				});
				
				alerta.setNegativeButton("Nao", new DialogInterface.OnClickListener() {
					
					// "Nao" only closes the dialog; nothing is deleted.
					public void onClick(DialogInterface dialog, int which) {
						
					}//end onclick nao()
				});
				
				alerta.show();
	  		   break;
	  	   case R.id.receitas:
	  		   // The remaining cases each open one child list screen for this project, all with
	  		   // the same "idprojeto" extra.
	  		   Intent it2 = new Intent(this, ListReceitas.class);
	  		   Bundle param2 = new Bundle();
	  		   param2.putInt("idprojeto", obj.getidprojeto());
	  		   it2.putExtras(param2);
			   startActivity(it2);
			   break;
	  	   case R.id.atividades:
	  		   Intent it3 = new Intent(this, ListAtividades.class);
	  		   Bundle param3 = new Bundle();
	  		   param3.putInt("idprojeto", obj.getidprojeto());
	  		   it3.putExtras(param3);
			   startActivity(it3);
			   break;
	  	   case R.id.beneficios:
	  		   Intent it4 = new Intent(this, ListBeneficios.class);
	  		   Bundle param4 = new Bundle();
	  		   param4.putInt("idprojeto", obj.getidprojeto());
	  		   it4.putExtras(param4);
			   startActivity(it4);
			   break;
	  	   case R.id.canais:
	  		   Intent it5 = new Intent(this, ListCanais.class);
	  		   Bundle param5 = new Bundle();
	  		   param5.putInt("idprojeto", obj.getidprojeto());
	  		   it5.putExtras(param5);
			   startActivity(it5);
			   break;
	  	   case R.id.clientes:
	  		   Intent it6 = new Intent(this, ListClientes.class);
	  		   Bundle param6 = new Bundle();
	  		   param6.putInt("idprojeto", obj.getidprojeto());
	  		   it6.putExtras(param6);
			   startActivity(it6);
			   break;
	  	   case R.id.custos:
	  		   Intent it7 = new Intent(this, ListCustos.class);
	  		   Bundle param7 = new Bundle();
	  		   param7.putInt("idprojeto", obj.getidprojeto());
	  		   it7.putExtras(param7);
			   startActivity(it7);
			   break;
	  	   case R.id.parceiros:
	  		   Intent it8 = new Intent(this, ListParceiros.class);
	  		   Bundle param8 = new Bundle();
	  		   param8.putInt("idprojeto", obj.getidprojeto());
	  		   it8.putExtras(param8);
			   startActivity(it8);
			   break;
	  	   case R.id.recursos:
	  		   Intent it9 = new Intent(this, ListRecursos.class);
	  		   Bundle param9 = new Bundle();
	  		   param9.putInt("idprojeto", obj.getidprojeto());
	  		   it9.putExtras(param9);
			   startActivity(it9);
			   break;
	  	   case R.id.relacionamentos:
	  		   Intent it10 = new Intent(this, ListRelacionamentos.class);
	  		   Bundle param10 = new Bundle();
	  		   param10.putInt("idprojeto", obj.getidprojeto());
	  		   it10.putExtras(param10);
			   startActivity(it10);
			   break;
	  	   default:
	  		   // Ids not handled above go to the framework handler, whose result is returned; each
	  		   // handled case returns true.
	  		   return super.onContextItemSelected(item);
		}
    	
        return true;
    }
    
    @Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// A plain tap opens TabProjeto, the canvas hub of this project; "visualizar" in the context
		// menu opens VisualizarProjeto instead.
		int i = objeto[position].getidprojeto();
		Intent it = new Intent(this, TabProjeto.class);
		Bundle param = new Bundle();
		// A tap uses the same position-to-array mapping as the context menu.
		param.putInt("idprojeto", i);
		it.putExtras(param);
		startActivity(it);//inicia a tela vinculada
	}
    
}
