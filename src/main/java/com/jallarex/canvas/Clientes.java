package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Each instance is one row of the clientes table in canvas.db; the static methods open the
 * database themselves, and the instance methods act only when a Context was supplied.
 */
public class Clientes {
	
	private static final String dbname="canvas.db";
	
	//campos da tabela
	public static final String CREATE_clientes="CREATE TABLE if not exists " +
	 "clientes(idclientes integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
	 
	//chave primária da tabela
	private int idclientes;
	
	//campos da tabela
	private String postit;
	private int idprojeto;
	
	//campo referente ao servidor on-line (central de dados)
	private int idservidor;
	
	public Clientes(){
		     
	}
	
	//contexto para acesso ao banco de SQLite
	private Context ctx=null;
		
	//construtor que recebe o contexto da activity que está o chamando
	public Clientes(Context ctx){
		this.ctx = ctx;
	}//construtor
	
	
	//*********************************************************************************
	//                                    CRUD
	//*********************************************************************************
	
	//C
	public int inserir(){
		
		// Stays 0 when ctx is null; a failed insert yields -1 instead.
		int i = 0;
		
		// Without a Context nothing is written and 0 is returned, which a caller cannot tell apart
		// from a row id.
		if(ctx!=null){
			
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
	            Context.MODE_PRIVATE, null);
	      
	    //se a tabela não existir cria
	    
	    
	    //tabela projeto
	    db.execSQL("CREATE TABLE if not exists " +
	        "projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    //tabela clientes
	    db.execSQL("CREATE TABLE if not exists " +
	        "clientes(idclientes integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	     
	    //grava os dados 
	    ContentValues valores = new ContentValues();
	    // postit may be null; ContentValues stores it as SQL NULL.
	    valores.put("postit", getpostit());
	    valores.put("idprojeto", getidprojeto());
	    
	    // SQLiteDatabase.insert returns the new row id, or -1 on failure; the long is cast to int,
	    // so ids above Integer.MAX_VALUE would wrap. idservidor is not written here, so new rows
	    // take the column default 0.
	    i = (int) db.insert("clientes", null, valores);
	    db.close();
	  
			
		} //fim ctx
		return(i);
	}//inserir
	
	//R select padrão ou simples
	//select* ou *
	public static Clientes[] listar(Context ctx){
		
		Clientes[] clientesbd = null;
		
		if(ctx!=null){
			
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
	            Context.MODE_PRIVATE, null);
	      
	    //se a tabela não existir cria
	    
	    
	    //tabela projeto
	    db.execSQL("CREATE TABLE if not exists " +
	        "projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    //tabela clientes
	    db.execSQL("CREATE TABLE if not exists " +
	        "clientes(idclientes integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    
	    
	     // campos da consulta 
	     String [] campos = {"idclientes","postit", "idprojeto", "idservidor"};
	     
	     //faz a consulta ao banco
	     Cursor c = db.query("clientes", campos, null, null, null, null, "postit");
	     
	     //verifica se há registros e exibe
	     int n = c.getCount();
	     
	     // An empty table gives null rather than a zero-length array, so every caller must check
	     // for null before reading length.
	     if(n==0){
	    	 c.close();
	    	 db.close();
	    	 return(null);
	     }
	     else{ 
	    	 //cria um array com base no cursor c
	    	 clientesbd = new Clientes[n];
	    	 //move o cursor para o primeiro item (loop)
	    	 c.moveToFirst();
	    	 // The loop runs exactly getCount() times, so the cursor is read once per row in the
	    	 // order of postit.
	    	 for(int i=0;i<clientesbd.length;i++){          
	             
	             // recupera os atributos do cursor c array campos
	             int idclientes = c.getInt(0); 
	             // getString returns null for a NULL postit; getInt returns 0 for a NULL idprojeto
	             // or idservidor.
	             String postit = c.getString(1);
	             int idprojeto = c.getInt(2);
	             int idservidor = c.getInt(3);
	             
	             // Built with the no-argument constructor, so these objects carry no Context;
	             // inserir, alterar and excluir do nothing on them until setctx is called.
	             clientesbd[i] = new Clientes();
	             clientesbd[i].setidclientes(idclientes);
	             clientesbd[i].setpostit(postit);
	             clientesbd[i].setidprojeto(idprojeto);
	             clientesbd[i].setidservidor(idservidor);
	             
	     		 //move o cursor para o próximo
	    		 c.moveToNext();
	    	 }//fim for
	    	 c.close();
	    	 db.close();
	     }//fim else    
		} //fim ctx
		// Null both when ctx is null and when no rows exist.
		return(clientesbd);
	}//listar
	
	//R select personalizado (sobrecarga)
	public static Clientes[] listar(Context ctx, int idparent){
		
		Clientes[] clientesbd = null;
		
	if(ctx!=null){
			
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
	            Context.MODE_PRIVATE, null);
	      
	    //se a tabela não existir cria
	    
	    //tabela projeto
	    db.execSQL("CREATE TABLE if not exists " +
	        "projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    //tabela clientes
	    db.execSQL("CREATE TABLE if not exists " +
	        "clientes(idclientes integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    
	    
	     // campos da consulta 
	     String [] campos = {"idclientes","postit", "idprojeto", "idservidor"};
	     
	     //faz a consulta ao banco
	     Cursor c = db.query("clientes", campos, "idprojeto="+idparent, null, null, null, "postit");
	     
	     //verifica se há registros e exibe
	     int n = c.getCount();
	     
	     // Same rule as the unfiltered listar: no matching rows gives null, not an empty array.
	     if(n==0){
	    	 c.close();
	    	 db.close();
	    	 return(null);
	     }
	     else{ 
	    	 //cria um array com base no cursor c
	    	 clientesbd = new Clientes[n];
	    	 //move o cursor para o primeiro item (loop)
	    	 c.moveToFirst();
	    	 for(int i=0;i<clientesbd.length;i++){          
	             
	             // recupera os atributos do cursor c array campos
	    		 int idclientes = c.getInt(0); 
		         String postit = c.getString(1);
		         int idprojeto = c.getInt(2);
		         int idservidor = c.getInt(3);
		             
		         // These objects also have no Context; call setctx before saving or deleting them.
		         clientesbd[i] = new Clientes();
		         clientesbd[i].setidclientes(idclientes);
		         clientesbd[i].setpostit(postit);
		         clientesbd[i].setidprojeto(idprojeto);
		         clientesbd[i].setidservidor(idservidor);
	             
	     		 //move o cursor para o próximo
	    		 c.moveToNext();
	           
	    	 }//fim for
	    	 c.close();
	    	 db.close();
	     }//fim else    
	}//fim ctx
	return(clientesbd);
	}//listar
	
	//Recebe um id
	//Retorna um objeto
	public static Clientes obterpeloid(long id, Context ctx){
		
		//cria e isntancia um array de objetos chamando o listar(context ctx)
		Clientes[] objeto = listar(ctx);
		//sem registros
		if(objeto==null){
			// Null here means either no Context or an empty table.
			return(null);
		}
		//atribui o valor -1 a posição
		int posicao = -1;
		//percorre o array de objetos
		for(int i=0;i<objeto.length;i++){
			//se o id do objeto for igual ao id enviado por parâmetro
			if(objeto[i].getidclientes()==id){
				//guarda a posição
				posicao=i;
			}//if id
		}//for percorre o objeto
		
		//se posição for == -1 retorna nulo
		if(posicao==-1){
			// No row with that idclientes; the full table was loaded to find this out.
			return(null);
		}//if posicao null
		else{
			//retorna o objeto na posição
			return(objeto[posicao]);
		}//else
	}//obter objeto pelo id
	
	
	
	
	//U
	public void alterar(){
		
		// With no Context the update is silently skipped.
		if(ctx!=null){
			
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
	            Context.MODE_PRIVATE, null);
	      
	    //se a tabela não existir cria    
	    
	    //tabela projeto
	    db.execSQL("CREATE TABLE if not exists " +
	        "projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    //tabela clientes
	    db.execSQL("CREATE TABLE if not exists " +
	        "clientes(idclientes integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    
	    // tempo is reset to now on every update, which moves the row's place in mindatasinc and
	    // miniddatasinc.
	    String sql = "update clientes set postit=?, idprojeto=?, idservidor=?, tempo=CURRENT_TIMESTAMP where idclientes=?";
	    
	    // getidclientes is 0 on an object that was never loaded or given an id, and then no row is
	    // updated.
	    db.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), getidclientes()});
	        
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
	    //tabela clientes
	    db.execSQL("CREATE TABLE if not exists " +
        	"clientes(idclientes integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
	    
	    // The id is a Java int, so concatenating it into the where clause yields only digits or a
	    // minus sign.
	    String newid = ""+getidclientes();
	    
	    db.delete("clientes", "idclientes=" +newid,null);
	    db.close();
	    
		} //fim ctx
	}//excluir
		
	//maximo id
	//último registro fornecido pelo servidor
	public static int maxidservidor(Context ctx){
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
	    db.execSQL(CREATE_clientes);
	    
	    // max over an empty table gives NULL, which getInt reads as 0; the same 0 appears when
	    // every row still has the default idservidor.
	    String sql = "select max(idservidor) as maxid from clientes";
	    Cursor c = db.rawQuery(sql, null);
	    // An aggregate query always returns one row, so moveToFirst succeeds even on an empty
	    // table.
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
	    db.execSQL(CREATE_clientes);
	    
	    String sql = "select min(tempo) as tempo from clientes";
	    Cursor c = db.rawQuery(sql, null);
	    c.moveToFirst();
	    // Null when the table is empty, since min over no rows is NULL.
	    String data = c.getString(0);
	    
	    c.close();
	    db.close();
	    
	    return(data);
	}//data de inicio de sinc
	
	public static int miniddatasinc(Context ctx){
		//abre um banco de dados já existe (modo privado) ou cria um (nulo)
	    SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
	    db.execSQL(CREATE_clientes);
	    
	    //recupera o idservidor do registro com a menor data
	    String sql = "select idservidor from clientes where tempo = (select min(tempo) as tempo from clientes)";
	    // When several rows share the oldest tempo, the first row the cursor returns is used.
	    Cursor c = db.rawQuery(sql, null);
	    // On an empty table no row matches, moveToFirst returns false, and the getInt after it
	    // throws.
	    c.moveToFirst();
	    int qtd = c.getInt(0);
	    
	    c.close();
	    db.close();
	    
	    return(qtd);
	}//data de inicio de sinc
	
	
	//compara o id informado por parâmetro com o id do servidor retorna o objeto
	//obtido pelo servidor
	public static Clientes obterpeloidservidor(long id, Context ctx){
		
		//cria e isntancia um array de objetos chamando o listar(context ctx)
		Clientes[] objeto = listar(ctx);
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
			// Several rows may share idservidor 0 from the column default; the loop keeps the last
			// match, so looking up 0 returns the last such row in postit order.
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
	
	public int getidclientes() {
		return idclientes;
	}
	
	public void setidclientes(int idclientes) {
		this.idclientes = idclientes;
	}
	
	public Context getctxclientes() {
		return ctx;
	}
	
	/**
	 * Needed on objects built by listar before any write method will act.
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
