/*
 * Shows one business-model canvas project as a tappable grid of nine blocks and exports it as an
 * HTML page. onCreate reads the project id from the launching intent, loads the project into obj
 * and shows its name. gerar then uses obj's id to fetch the post-its of each of the nine block
 * types, splices them into an HTML table template, writes the page and its icon images under
 * external storage, and opens it in a viewer. Tapping a grid cell opens the list screen for that
 * block and passes the same project id along.
 */
package com.jallarex.canvas;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TabProjeto extends Activity implements AdapterView.OnItemClickListener{
	private GridView grid;
	/**
	 * Holds -1 when no id arrived with the intent; onItemClick forwards it unchanged to every list
	 * screen.
	 */
	private int idprojeto;
	/**
	 * Set only when a project id was received; gerar reads its name, creator and id to build the
	 * page.
	 */
	private Projeto obj;

	@Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom title feature must be requested before setContentView and the header layout
        // installed after it, because the window rejects feature requests once content has been
        // added.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.tabprojeto);
        
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.header);            
        
        grid = (GridView) findViewById(R.id.gridView1);
        // The adapter supplies the block cells; onItemClick turns a tapped position into a list
        // screen.
        grid.setAdapter(new ViewImagemAdapterProjeto(this));
        grid.setOnItemClickListener(this);
        
       
    	Intent it = getIntent();
		// The -1 sentinel covers a missing intent or missing extras, but if extras exist without
		// an "idprojeto" key, Bundle.getInt returns 0, so the lookup below still runs.
		idprojeto = -1;
		
		if (it!=null){
			Bundle params = it.getExtras();
			if (params!=null){
				idprojeto = params.getInt("idprojeto");
			}
		}
		
		String nomeprojeto;
		if(idprojeto != -1){
			// The loaded project stays in obj so gerar can use it later; the header shows only its
			// name.
			obj = Projeto.obterpeloid(idprojeto, this);
			nomeprojeto = obj.getnome();
			obj.getcriador();
			TextView tv = (TextView) findViewById(R.id.projeto);
			tv.setText(nomeprojeto + "");
		}
    }

    /**
     * Runs as a view click handler because it takes a View. It builds the HTML text in memory,
     * writes it as <name>.html under canvas/, opens it, then copies the icon images the page
     * refers to into canvas/img.
     */
    public void gerar(View v){
		// Each block cell holds a bold placeholder word such as <b>parceria</b>. The sections
		// below replace each placeholder with a heading, an icon path relative to the HTML file
		// and one paragraph per post-it. For example, partner post-its "A" and "B" become the
		// heading plus <p>A</p><p>B</p>.
		String conteudo = 
		"<html>\n" +
		"<head>\n" +
		"<style type=\"text/css\">\n" +
		"table{\n" +
		"    width:100%;\n"+
		"}\n" +
		"</style>\n" +
		"</head>\n" +
		"<body>\n" +
		"<h2>"+
		"<b>Projeto: "+obj.getnome()+", criado por "+obj.getcriador()+"</b></h2>"+
		"\t<table id=\"tabela\" style=\"border-collapse: collapse;\">\t\t\n"+
		"\t\t<tr align=\"center\">\n"+
		"\t\t\t<table id=\"tabela\" style=\"border-collapse: collapse;\">\n" +
			    "\t\t\t\t<tr align=\"center\">\n" + 
			    "\t\t\t\t\t<td valign=\"top\" style=\"border: 2px solid;\" rowspan=\"2\"><b>parceria</b></font></td>\n" +
			    "\t\t\t\t\t<td valign=\"top\" style=\"border: 2px solid;\"><b>atividade</b></font></td>\n" +
			    "\t\t\t\t\t<td valign=\"top\" style=\"border: 2px solid;\" rowspan=\"2\"><b>beneficio</b></font></td>\n" +
			    "\t\t\t\t\t<td valign=\"top\" style=\"border: 2px solid;\"><b>relacionamento</b></font></td>\n" + 
			    "\t\t\t\t\t<td valign=\"top\" style=\"border: 2px solid;\" rowspan=\"2\"><b>cliente</b></font></td>\n" +
			    "\t\t\t\t</tr>\n"+
			    "\t\t\t\t<tr align=\"center\">\n" + 
			    "\t\t\t\t\t<td valign=\"top\" style=\"border: 2px solid;\"><b>recurso</b></font></td>\n" +
			    "\t\t\t\t\t<td valign=\"top\" style=\"border: 2px solid;\"><b>canal</b></font></td>\n" +	     
			    "\t\t\t\t</tr>\n"+
			    "\t\t\t</table>\n" +	    
		"\t\t</tr>\t\t\n"+
		"\t\t<tr align=\"center\">\n"+
		"\t\t\t<table id=\"tabela\" style=\"border-collapse: collapse;\">\n" +
		"\t\t\t\t<tr align=\"center\">\n" + 
        "\t\t\t\t\t<td valign=\"top\" style=\"border: 2px solid;\"><b>custo</b></font></td>\n" +
        "\t\t\t\t\t<td valign=\"top\" style=\"border: 2px solid;\"><b>receita</b></font></td>\n" +
		"\t\t\t\t</tr>\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n" +
		"\t\t\t</table>\n"+
		"\t\t</tr>\t\t\t\t\t\t\t\t\n"+
		"\t</table>\n" +
		"</body>\n" +
		"</html>";
		
		// Each of the nine sections follows this pattern: when listar returns null, the cell keeps
		// only its heading and icon.
		String parceria = "<p><b>Parcerias-chave</b><img src=\"img/parceiros.jpg\"></p>";
		Parceiros[] listaparceiros = Parceiros.listar(this, obj.getidprojeto());
		if (listaparceiros!=null) {
		    for (int i=0; i<listaparceiros.length; i++){
		    	parceria = parceria + "<p>"+listaparceiros[i].getpostit()+"</p>";
		    }
		}
		// replace swaps every occurrence of the exact, case-sensitive placeholder. The inserted
		// headings, such as <b>Parcerias-chave</b>, match none of the later placeholders, so later
		// replacements do not touch them.
		conteudo = conteudo.replace("<b>parceria</b>", parceria);
		
		String atividade = "<p><b>Atividades-chave</b><img src=\"img/atividades.jpg\"></p>";
		Atividades[] listaatividades = Atividades.listar(this, obj.getidprojeto());
		if (listaatividades!=null) {
		    for (int i=0; i<listaatividades.length; i++){
		    	atividade = atividade + "<p>"+listaatividades[i].getpostit()+"</p>";
			}
		}
		conteudo = conteudo.replace("<b>atividade</b>", atividade);
		
		String beneficio = "<p><b>Ofertas de Valor</b><img src=\"img/beneficios.png\"></p>";
		Beneficios[] listabeneficios = Beneficios.listar(this, obj.getidprojeto());
		if (listabeneficios!=null) { 
			for (int i=0; i<listabeneficios.length; i++){
		    	beneficio = beneficio + "<p>"+listabeneficios[i].getpostit()+"</p>";
		    }
		}
		conteudo = conteudo.replace("<b>beneficio</b>", beneficio);
		
		String relacionamento = "<p><b>Relacionamentos</b><img src=\"img/relacionamentos.png\"></p>";
		Relacionamentos[] listarelacionamentos = Relacionamentos.listar(this, obj.getidprojeto());
		if (listarelacionamentos!=null) {
		     for (int i=0; i<listarelacionamentos.length; i++){
		    	 relacionamento = relacionamento + "<p>"+listarelacionamentos[i].getpostit()+"</p>";
		    }
		}
		conteudo = conteudo.replace("<b>relacionamento</b>", relacionamento);
		
		String cliente = "<p><b>Segmentos de Clientes</b><img src=\"img/clientes.png\"></p>";
		Clientes[] listaclientes = Clientes.listar(this, obj.getidprojeto());
		if (listaclientes!=null) {
			for (int i=0; i<listaclientes.length; i++){
		    	cliente = cliente + "<p>"+listaclientes[i].getpostit()+"</p>";
		    }
		}
		conteudo = conteudo.replace("<b>cliente</b>", cliente);
		
		String recurso = "<p><b>Recursos-chave</b><img src=\"img/recursos.png\"></p>";
		Recursos[] listarecurso = Recursos.listar(this, obj.getidprojeto());
		if (listarecurso!=null) {
			for (int i=0; i<listarecurso.length; i++){
				recurso = recurso + "<p>"+listarecurso[i].getpostit()+"</p>";
		    }
		}
		conteudo = conteudo.replace("<b>recurso</b>", recurso);
		
		String canal = "<p><b>Canais</b><img src=\"img/canais.png\"></p>";
		Canais[] listacanal = Canais.listar(this, obj.getidprojeto());
		if (listacanal!=null) {
			for (int i=0; i<listacanal.length; i++){
				canal = canal + "<p>"+listacanal[i].getpostit()+"</p>";
		    }
		}
		conteudo = conteudo.replace("<b>canal</b>", canal);
		
		String custo = "<p><b>Estrutura de custos</b><img src=\"img/custos.jpg\"></p>";
		Custos[] listacusto = Custos.listar(this, obj.getidprojeto());
		if (listacusto!=null) {
			for (int i=0; i<listacusto.length; i++){
				custo = custo + "<p>"+listacusto[i].getpostit()+"</p>";
		    }
		}
		conteudo = conteudo.replace("<b>custo</b>", custo);
		
		String receita = "<p><b>Fontes de Receita</b><img src=\"img/receitas.png\"></p>";
		Receitas[] listareceita = Receitas.listar(this, obj.getidprojeto());
		if (listareceita!=null) {
			for (int i=0; i<listareceita.length; i++){
				receita = receita + "<p>"+listareceita[i].getpostit()+"</p>";
			}
		}
		conteudo = conteudo.replace("<b>receita</b>", receita);
		 
		
    	// Output goes to canvas/ on external storage, and mkdirs also creates any missing parent
    	// folders.
    	String caminhodir = Environment.getExternalStorageDirectory() +"/canvas/";
        File diretorio = new File(caminhodir);
        if(!diretorio.exists()){
        	diretorio.mkdirs();
        }
        
        // The project name becomes the file name, so projects with the same name write to the same
        // path, and FileOutputStream truncates any existing file.
        String nomearq = caminhodir+obj.getnome()+".html";
        File arquivo = new File(nomearq);
	    try{
	    	FileOutputStream arquivoescrito = new FileOutputStream(arquivo);
	      	// getBytes encodes with the platform default charset.
	      	arquivoescrito.write(conteudo.getBytes());
	      	arquivoescrito.close();
			
	      	// A file URI typed text/html lets any installed HTML viewer open the page; the toast
	      	// shows the full path.
	      	Uri uri = Uri.fromFile(new File(nomearq));
			Toast.makeText(this, "arquivo gerado em "+nomearq, Toast.LENGTH_LONG).show();
			Intent it = new Intent(Intent.ACTION_VIEW);
			it.setDataAndType(uri, "text/html");
			startActivity(it);
			
			//colocar arquivos de apoio
			File dirimg = new File(caminhodir+"img");
			dirimg.mkdirs();
			// arquivos and mipmaps are parallel arrays: entry j of one is the file written from
			// resource j of the other. These names match the img src paths in the template, so
			// both arrays must keep the same order and length.
			String arquivos[] = {"atividades.jpg","beneficios.png","canais.png","clientes.png","custos.jpg","parceiros.jpg","receitas.png","recursos.png","relacionamentos.png"};
			int mipmaps[] = {R.mipmap.atividades, R.mipmap.beneficios, R.mipmap.canais, R.mipmap.clientes, R.mipmap.custos, R.mipmap.parceiros, R.mipmap.receitas, R.mipmap.recursos, R.mipmap.relacionamentos};
			for(int j=0; j< arquivos.length ; j++){
				InputStream in = getResources().openRawResource(mipmaps[j]);
		        String caminhoimg = caminhodir+"img/"+arquivos[j];
		        FileOutputStream out = new FileOutputStream(caminhoimg);

		        // Copies in 1 KB chunks; the loop ends when read returns -1 at end of stream.
		        byte[] buff = new byte[1024];
		        int read = 0;

		        try {
		            while ((read = in.read(buff)) > 0) {
		                out.write(buff, 0, read);
		            }
		        } finally {
		            in.close();
		            out.close();
		        }
			}	 
	    } catch (FileNotFoundException e){
	    	e.printStackTrace();
		} catch (IOException e){
			e.printStackTrace();
		}
	}
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed without any action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Maps the tapped position to a list screen: 0 clients, 1 value offers, 2 channels, 3
	 * relationships, 4 revenues, 5 resources, 6 activities, 7 partners, 8 costs. Each screen
	 * receives idprojeto under the "idprojeto" key, the same key onCreate reads. Positions outside
	 * 0–8 do nothing.
	 */
	@Override //retorno dos balões do canvas
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		switch(position) {
		case 0:
			Intent i = new Intent(this, ListClientes.class);
			Bundle params = new Bundle();
			params.putInt("idprojeto", idprojeto);
			i.putExtras(params);
			startActivity(i);
			break;
		case 1:
			i = new Intent(this, ListBeneficios.class);
			params = new Bundle();
			params.putInt("idprojeto", idprojeto);
			i.putExtras(params);
			startActivity(i);
			break;
		case 2:
			i = new Intent(this, ListCanais.class);
			params = new Bundle();
			params.putInt("idprojeto", idprojeto);
			i.putExtras(params);
			startActivity(i);
			break;
		case 3:
			i = new Intent(this, ListRelacionamentos.class);
			params = new Bundle();
			params.putInt("idprojeto", idprojeto);
			i.putExtras(params);
			startActivity(i);
			break;
		case 4:
			i = new Intent(this, ListReceitas.class);
			params = new Bundle();
			params.putInt("idprojeto", idprojeto);
			i.putExtras(params);
			startActivity(i);
			break;
		case 5:
			i = new Intent(this, ListRecursos.class);
			params = new Bundle();
			params.putInt("idprojeto", idprojeto);
			i.putExtras(params);
			startActivity(i);
			break;
		case 6:
			i = new Intent(this, ListAtividades.class);
			params = new Bundle();
			params.putInt("idprojeto", idprojeto);
			i.putExtras(params);
			startActivity(i);
			break;
		case 7:
			i = new Intent(this, ListParceiros.class);
			params = new Bundle();
			params.putInt("idprojeto", idprojeto);
			i.putExtras(params);
			startActivity(i);
			break;
		case 8:
			i = new Intent(this, ListCustos.class);
			params = new Bundle();
			params.putInt("idprojeto", idprojeto);
			i.putExtras(params);
			startActivity(i);
			
		}
	}
}
