package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Each instance is one row of the custos table in canvas.db; the same pattern as Clientes, with
 * idcustos as key.
 */
public class Custos {
	
	private static final String dbname="canvas.db";
	
	//campos da tabela
	public static final String CREATE_custos="CREATE TABLE if not exists " +
	 "custos(idcustos integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
	 
	//chave primária da tabela
	private int idcustos;
	
	//campos da tabela
	private String postit;
	private int idprojeto;
	
	//campo referente ao servidor on-line (central de dados)
	private int idservidor;
	
	//contexto para acesso ao banco de SQLite
	private Context ctx=null;
		
	//construtor vazio ou padrão (default)
	public Custos(){
		     
	}
	
	//construtor que recebe o contexto da activity que está o chamando
	public Custos(Context ctx){
		this.ctx = ctx;
	}//construtor
	
	
	//*********************************************************************************
	//                                    CRUD
	//*********************************************************************************
	
	//C
	public int inserir(){
		
		// 0 only when ctx is null; a failed insert gives -1.
		int i = 0;
		
		// Without a Context, 0 is returned and nothing is stored.
		if(ctx!=null){
			
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
	            Context.MODE_PRIVATE, null);
	      
	    //se a tabela não existir cria
	    
	    //tabela projeto
	    db.execSQL("CREATE TABLE if not exists " +
	        "projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    //tabela custos
	    db.execSQL(CREATE_custos);
	     
	    //grava os dados 
	    ContentValues valores = new ContentValues();
	    // A null postit is stored as SQL NULL.
	    valores.put("postit", getpostit());
	    valores.put("idprojeto", getidprojeto());
	    
	    // The new row id, or -1 on failure, cast from long to int; idservidor is left to its
	    // default 0.
	    i = (int) db.insert("custos", null, valores);
	    db.close();
	  
			
		} //fim ctx
		return(i);
	}//inserir
	
	//R select padrão ou simples
	//select* ou *
	public static Custos[] listar(Context ctx){
		
		Custos[] custosbd = null;
		
		if(ctx!=null){
			
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
	            Context.MODE_PRIVATE, null);
	      
	    //se a tabela não existir cria
	    
	    
	    //tabela projeto
	    db.execSQL("CREATE TABLE if not exists " +
	        "projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    //tabela custos
	    db.execSQL("CREATE TABLE if not exists " +
	        "custos(idcustos integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    
	    
	     // campos da consulta 
	     String [] campos = {"idcustos","postit", "idprojeto", "idservidor"};
	     
	     //faz a consulta ao banco
	     Cursor c = db.query("custos", campos, null, null, null, null, "postit");
	     
	     //verifica se há registros e exibe
	     int n = c.getCount();
	     
	     // Empty result gives null, not a zero-length array.
	     if(n==0){
	    	 c.close();
	    	 db.close();
	    	 return(null);
	     }
	     else{ 
	    	 //cria um array com base no cursor c
	    	 custosbd = new Custos[n];
	    	 //move o cursor para o primeiro item (loop)
	    	 c.moveToFirst();
	    	 // One pass per row returned, in postit order.
	    	 for(int i=0;i<custosbd.length;i++){          
	             
	             // recupera os atributos do cursor c array campos
	             int idcustos = c.getInt(0); 
	             // NULL columns come back as null for postit and 0 for the int fields.
	             String postit = c.getString(1);
	             int idprojeto = c.getInt(2);
	             int idservidor = c.getInt(3);
	             
	             // No Context is attached; call setctx before alterar or excluir on these objects.
	             custosbd[i] = new Custos();
	             custosbd[i].setidcustos(idcustos);
	             custosbd[i].setpostit(postit);
	             custosbd[i].setidprojeto(idprojeto);
	             custosbd[i].setidservidor(idservidor);
	             
	     		 //move o cursor para o próximo
	    		 c.moveToNext();
	    	 }//fim for
	    	 c.close();
	    	 db.close();
	     }//fim else    
		} //fim ctx
		// Null for a missing Context as well as for an empty table.
		return(custosbd);
	}//listar
	
	//R select personalizado (sobrecarga)
	public static Custos[] listar(Context ctx, int idparent){
		
		Custos[] custosbd = null;
		
	if(ctx!=null){
			
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
	            Context.MODE_PRIVATE, null);
	      
	    //se a tabela não existir cria    
	    
	    
	    //tabela projeto
	    db.execSQL("CREATE TABLE if not exists " +
	        "projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    //tabela custos
	    db.execSQL(CREATE_custos);
	    
	    
	     // campos da consulta 
	     String [] campos = {"idcustos","postit", "idprojeto", "idservidor"};
	     
	     //faz a consulta ao banco
	     Cursor c = db.query("custos", campos, "idprojeto="+idparent, null, null, null, "postit");
	     
	     //verifica se há registros e exibe
	     int n = c.getCount();
	     
	     // No costs for that project gives null.
	     if(n==0){
	    	 c.close();
	    	 db.close();
	    	 return(null);
	     }
	     else{ 
	    	 //cria um array com base no cursor c
	    	 custosbd = new Custos[n];
	    	 //move o cursor para o primeiro item (loop)
	    	 c.moveToFirst();
	    	 for(int i=0;i<custosbd.length;i++){          
	             
	             // recupera os atributos do cursor c array campos
	    		 int idcustos = c.getInt(0); 
		         String postit = c.getString(1);
		         int idprojeto = c.getInt(2);
		         int idservidor = c.getInt(3);
		             
		         // Carries no Context, like the unfiltered list.
		         custosbd[i] = new Custos();
		         custosbd[i].setidcustos(idcustos);
		         custosbd[i].setpostit(postit);
		         custosbd[i].setidprojeto(idprojeto);
		         custosbd[i].setidservidor(idservidor);
	             
	     		 //move o cursor para o próximo
	    		 c.moveToNext();
	           
	    	 }//fim for
	    	 c.close();
	    	 db.close();
	     }//fim else    
	}//fim ctx
	return(custosbd);
	}//listar
	
	//Recebe um id
	//Retorna um objeto
	public static Custos obterpeloid(long id, Context ctx){
		
		//cria e isntancia um array de objetos chamando o listar(context ctx)
		Custos[] objeto = listar(ctx);
		//sem registros
		if(objeto==null){
			// Null for no Context or no rows at all.
			return(null);
		}
		//atribui o valor -1 a posição
		int posicao = -1;
		//percorre o array de objetos
		for(int i=0;i<objeto.length;i++){
			//se o id do objeto for igual ao id enviado por parâmetro
			if(objeto[i].getidcustos()==id){
				//guarda a posição
				posicao=i;
			}//if id
		}//for percorre o objeto
		
		//se posição for == -1 retorna nulo
		if(posicao==-1){
			// No row with that idcustos.
			return(null);
		}//if posicao null
		else{
			//retorna o objeto na posição
			return(objeto[posicao]);
		}//else
	}//obter objeto pelo id
	
	
	
	
	//U
	public void alterar(){
		
		// Silently skipped when no Context was given.
		if(ctx!=null){
			
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
	            Context.MODE_PRIVATE, null);
	      
	    //se a tabela não existir cria    
	    
	    
	    //tabela projeto
	    db.execSQL("CREATE TABLE if not exists " +
	        "projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    //tabela custos
	    db.execSQL("CREATE TABLE if not exists " +
	        "custos(idcustos integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    
	    // Every update stamps tempo with the current time, changing the result of mindatasinc and
	    // miniddatasinc.
	    String sql = "update custos set postit=?, idprojeto=?, idservidor=?, tempo=CURRENT_TIMESTAMP where idcustos=?";
	    
	    // An idcustos of 0 on an unloaded object matches no row.
	    db.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), getidcustos()});
	        
	    db.close();
		} //fim ctx
	}//alterar
	
	
	//D
	public void excluir(){
		
		if(ctx!=null){
			
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
	            Context.MODE_PRIVATE, null);
	      
	    //se a tabela não existir cria    
	    
	    //tabela projeto
	    db.execSQL("CREATE TABLE if not exists " +
        	"projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    //tabela custos
	    db.execSQL("CREATE TABLE if not exists " +
        	"custos(idcustos integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    
	    // An int concatenated into the where clause yields only digits or a minus sign.
	    String newid = ""+getidcustos();
	    
	    db.delete("custos", "idcustos=" +newid,null);
	    db.close();
	    
		} //fim ctx
	}//excluir
		
	//maximo id
	//último registro fornecido pelo servidor
	public static int maxidservidor(Context ctx){
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
	    db.execSQL(CREATE_custos);
	    
	    // NULL from an empty table reads as 0, the same as when all rows keep the default
	    // idservidor.
	    String sql = "select max(idservidor) as maxid from custos";
	    Cursor c = db.rawQuery(sql, null);
	    c.moveToFirst();
	    int qtd = c.getInt(0);
	    
	    c.close();
	    db.close();
	    
	    return(qtd);
	}//máximo idservidor
	
	//data mais antiga registrada na tabela
	public static String mindatasinc(Context ctx){
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
	    db.execSQL(CREATE_custos);
	    
	    String sql = "select min(tempo) as tempo from custos";
	    Cursor c = db.rawQuery(sql, null);
	    c.moveToFirst();
	    // Null when the table has no rows.
	    String data = c.getString(0);
	    
	    c.close();
	    db.close();
	    
	    return(data);
	}//data de inicio de sinc
	
	public static int miniddatasinc(Context ctx){
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
	    db.execSQL(CREATE_custos);
	    
	    //recupera o idservidor do registro com a menor data
	    String sql = "select idservidor from custos where tempo = (select min(tempo) as tempo from custos)";
	    // Ties on the oldest tempo take the first row the cursor returns.
	    Cursor c = db.rawQuery(sql, null);
	    // With no rows, moveToFirst returns false and the getInt after it throws.
	    c.moveToFirst();
	    int qtd = c.getInt(0);
	    
	    c.close();
	    db.close();
	    
	    return(qtd);
	}//data de inicio de sinc
	
	
	//compara o id informado por parâmetro com o id do servidor retorna o objeto
	//obtido pelo servidor
	public static Custos obterpeloidservidor(long id, Context ctx){
		
		//cria e isntancia um array de objetos chamando o listar(context ctx)
		Custos[] objeto = listar(ctx);
		//sem registros
		if(objeto==null){
			return(null);
		}
		//atribui o valor -1 a posição
		int posicao = -1;
		//percorre o array de objetos
		for(int i=0;i<objeto.length;i++){
			//se o id do objeto for igual ao id enviado por parâmetro
			if(objeto[i].getidservidor()==id){
				//guarda a posição
				posicao=i;
			}//if id
		}//for percorre o objeto
		
		//se posição for == -1 retorna nulo
		if(posicao==-1){
			// Rows left at the default idservidor 0 all match a lookup of 0; the loop keeps the
			// last one in postit order.
			return(null);
		}//if posicao null
		else{
			//retorna o objeto na posição
			return(objeto[posicao]);
		}//else
	}//obter objeto pelo id
	
		
	//*****************************************************************************
	//                                   get and set
	//*****************************************************************************
	
	public int getidcustos() {
		return idcustos;
	}
	
	public void setidcustos(int idcustos) {
		this.idcustos = idcustos;
	}
	
	public Context getctxcustos() {
		return ctx;
	}
	
	/**
	 * Must be set on objects from listar before write methods take effect.
	 */
	public void setctx(Context ctx) {
		this.ctx = ctx;
	}
	
	public String getpostit() {
		return postit;
	}
	
	public void setpostit(String postit) {
		this.postit = postit;
	}
	
	public int getidprojeto() {
		return idprojeto;
	}
	
	public void setidprojeto(int idprojeto) {
		this.idprojeto = idprojeto;
	}
	
	public int getidservidor() {
		return idservidor;
	}
	
	public void setidservidor(int idservidor) {
		this.idservidor = idservidor;
	}
	

}//classe
