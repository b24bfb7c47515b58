/*
 * Lists Custos records by their postit text, with any text longer than 80 characters cut to 80. It
 * shows either the records of the project whose id arrives in the launching Intent or, without a
 * positive id, those returned by the one-argument listar, with the add button hidden. onCreate
 * reads the id and sets the header, then renderizar fills objeto and builds items at matching
 * indexes. Tapping a row opens VisualizarCustos. The long-press menu views or edits the chosen
 * record, or deletes it after a confirmation, and then renders again.
 */
package com.jallarex.canvas;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class ListCustos extends ListActivity {

	/**
	 * Set by onContextItemSelected and read later by the delete dialog's Sim listener, which runs
	 * after that method has returned.
	 */
	private Custos obj;

    // Membros relevantes da lista.
    private String[] items;
    private Custos[] objeto;
    private ArrayAdapter<String> aa;
    /**
     * Stays -1 without extras and becomes 0 when the extras lack the key, since Bundle.getInt
     * defaults to 0; only values above 0 select the per-project listing and keep the add button.
     */
    private int idprojeto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listcustos);


        Intent it = getIntent();

        idprojeto = -1;

        if (it != null) {

            Bundle params = it.getExtras();

            if (params != null)

                idprojeto = params.getInt("idprojeto");
        }

        Projeto projeto = Projeto.obterpeloid(idprojeto,this);
        String nomeprojeto = projeto.getnome();
        TextView tv = (TextView)findViewById(R.id.msgtxtview);
        tv.setText("Custos de "+nomeprojeto);

		renderizar();

    }
    /**
     * Reloads the list each time the activity returns from being stopped, so changes made in the
     * add, edit or view screens started here show up.
     */
    @Override
    protected void onRestart() {

    	super.onRestart();

		renderizar();
    }
 
    //Trata o clique do botao
    public void add(View v) {
 
    	Intent intent = new Intent(this, AddCustos.class);


        Bundle params = new Bundle();

        params.putInt("idprojeto",idprojeto);

        intent.putExtras(params);

        startActivity(intent);
    }
        
    //Renderiza a lista de objetos na tela
    public void renderizar(){ 

        objeto = Custos.listar(this); //default

        if(idprojeto > 0)
        {
            objeto = Custos.listar(this,idprojeto);
        }
        else
        {
            // With no positive project id the add button is removed; GONE also frees its layout
            // space.
            Button eb = (Button)findViewById(R.id.addedit);
            eb.setVisibility(Button.GONE);
            objeto = Custos.listar(this); //default

        }

    	ListView lista = (ListView) findViewById(android.R.id.list);
        //Nenhum objeto encontrado
    	if(objeto == null){        	
        	lista.setVisibility(View.INVISIBLE);

        }else{
        	lista.setVisibility(View.VISIBLE);




    		// Registering enables the long-press menu built in onCreateContextMenu and handled in
    		// onContextItemSelected.
    		this.registerForContextMenu(getListView());

			int n = objeto.length;

			// Exibe o postit de cada objeto na lista
			this.items = new String[n];

            // Example: a 100-character postit shows its first 77 characters plus three dots, 80 in
            // all; one of 80 characters or fewer is shown unchanged.
            int max_caracs_txt_lista=80;

            String texto_post_it="";

			for (int i = 0; i < n; i++)
            {
                //Obtem copia do campo postit
                texto_post_it=objeto[i].getpostit();

                if (texto_post_it.length() > max_caracs_txt_lista)
                {
                    texto_post_it=texto_post_it.substring(0, max_caracs_txt_lista-3)+"...";
                }

                // items[i] matches objeto[i], which is what lets the click handlers use a list
                // position as an index into objeto.
                this.items[i] = ""+texto_post_it;
            }

			// Define um array adapter de strings para a listview
			this.aa = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, this.items);
			setListAdapter(this.aa);
        }	
    }
     
    //Cria o menu de contexto
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    	super.onCreateContextMenu(menu, v, menuInfo);

    	getMenuInflater().inflate(R.menu.listcustos, menu);

    }

    //Chamado quando uma opcao ee selecionada no menu de contexto
    public boolean onContextItemSelected(MenuItem item) {
        boolean ok = false;
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        //Atribui objeto selecionado a variavel 
        				
        obj = objeto[info.position];
    	switch (item.getItemId()) {      
    	            
        	case R.id.visualizar:

                    Intent intent = new Intent(this, VisualizarCustos.class);


                    Bundle params = new Bundle();

                    params.putInt("idcustos",obj.getidcustos());

                    intent.putExtras(params);

                    startActivity(intent);
        			ok = true;
        			break;
        	case R.id.alterar:

                    Intent intent1 = new Intent(this, EditCustos.class);

                    Bundle params1 = new Bundle();

                    params1.putInt("idcustos",obj.getidcustos());

                    // Unlike the view screen, the edit screen also receives the project id.
                    params1.putInt("idprojeto",idprojeto);

                    intent1.putExtras(params1);

                    startActivity(intent1);
        			ok = true;
        			break;

        	case R.id.excluir:
				// The record gets this activity as its context before excluir may run.
				obj.setctx(this);

        		AlertDialog.Builder alerta = new AlertDialog.Builder(this);
                alerta.setTitle("Cuidado!!!");
                alerta.setMessage("Deseja mesmo deletar esse(a) custos?");
                // Only Sim deletes; renderizar then reloads the records so the removed row leaves
                // the list.
                alerta.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    //Acao para o botao Sim
        			obj.excluir();
                	renderizar();

                }
                });
                alerta.setNegativeButton("Nao", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    //Acao para o botao Nao

                }
                });
                alerta.show();
                ok = true;
                break;

    		default:
        		ok = super.onContextItemSelected(item);
        		break;
    	}
    	return ok;
    }
    
    //Trata o clique em um item da lista
    public void onListItemClick(ListView l, View v, int position, long id) {

        // A plain tap skips the menu and opens the view screen for the record at this position.
        int idcustos = objeto[position].getidcustos();

        Intent intent = new Intent(this, VisualizarCustos.class);

        Bundle params = new Bundle();

        params.putInt("idcustos",idcustos);

        intent.putExtras(params);

        startActivity(intent);
    }
}
